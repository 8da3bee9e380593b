/*
 * Drives the custom-plan screens of MainActivity under Robolectric: the plan list, the
 * add-technique dialog, the plan editor, and the save, exit and delete flows. Plans are written to
 * and read back from the database's plan DAO under the stored last user id. The UI is driven by
 * clicks, and the navigation destination is polled with waitFor. Every test calls logIn before
 * openPlans, so that plan() and the DAO queries find a user id. The helpers find views again on
 * every call, because navigation rebuilds the fragments and the lists rebind their rows.
 */
package com.torredex.mbr.custom

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.torredex.base.data.LocalDataHelper
import com.torredex.common.db.AppDatabase
import com.torredex.common.db.entities.CustomPlan
import com.torredex.mbr.AppTest
import com.torredex.mbr.R
import com.torredex.mbr.home.MainActivity
import com.torredex.mbr.widget.dialog.adapter.AddTechniqueAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CustomPlanTest : AppTest() {
    /**
     * Set only by openPlans, and every other helper reads it, so openPlans must run first in each
     * test.
     */
    private lateinit var main: MainActivity
    /**
     * A getter, so each read asks the current activity's nav host for its controller instead of
     * keeping a stale one.
     */
    private val nav: NavController get() = main.findNavController(R.id.fragment_container_view)
    /**
     * Also a getter, so each query goes through the database instance that getDatabase returns at
     * that moment.
     */
    private val dao get() = AppDatabase.getDatabase(app).customPlanDao()

    /**
     * Inserts synchronously through runBlocking and returns the plan, keyed by name plus
     * createTime. The default json has two techniques whose times, 5 and 3, add up to 8. After one
     * add, aSelectedPlanIsModified expects 9.
     */
    private fun plan(name: String, createTime: Long, json: String = """[{"wavIdx":7,"time":5,"name":"整理"},{"wavIdx":3,"time":3,"name":"连扣"}]""") =
        CustomPlan(name + createTime, LocalDataHelper.getInstance(app).getString("LAST_USER_ID", "")!!, name, 100, createTime, 8, json)
            .also { runBlocking { dao.insertPlan(it) } }

    private fun openPlans() {
        main = launch(MainActivity::class.java)
        main.findViewById<View>(R.id.card_view_custom).performClick()
        // Both conditions are needed, because the destination can change before the fragment's
        // view and its list exist.
        waitFor { nav.currentDestination?.id == R.id.customPlanFragment && main.findViewById<View>(R.id.rv_scheme) != null }
    }

    private fun list(id: Int): RecyclerView {
        var rv: RecyclerView? = null
        // Looks in the activity first, then in the top dialog, so the same helper finds rv_wave
        // inside the add dialog.
        waitFor { main.findViewById<RecyclerView>(id)?.also { rv = it } != null || dialogView()?.findViewById<RecyclerView>(id)?.also { rv = it } != null }
        // Measures 1000 px wide and at most 4000 px tall, then lays out by hand, so rows are bound
        // and findViewHolderForAdapterPosition can return them in the adapter's latest state.
        rv!!.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        rv!!.layout(0, 0, 1000, rv!!.measuredHeight)
        return rv!!
    }

    /**
     * Uses rv only for its id and lays the list out again each time, so a row read after a click,
     * move or delete shows the current order.
     */
    private fun row(rv: RecyclerView, position: Int): View = list(rv.id).findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Dialog destinations are searched for as DialogFragments among the child fragments of the
     * activity's first fragment, and the last of them is taken as the one on top.
     */
    private fun dialogView(): View? = main.supportFragmentManager.fragments.firstOrNull()?.childFragmentManager?.fragments
        ?.filterIsInstance<DialogFragment>()?.lastOrNull()?.view

    private fun dialog(id: Int): View {
        // Waits for the destination and the dialog's view together, because the view appears after
        // navigation.
        waitFor { nav.currentDestination?.id == id && dialogView() != null }
        return dialogView()!!
    }

    /**
     * Reads the names in adapter order, one row at a time, so the order reflects any drag or
     * delete.
     */
    private fun names(rv: RecyclerView) = (0 until rv.adapter!!.itemCount).map { row(rv, it).findViewById<TextView>(R.id.tv_name).text.toString() }

    /** Picks techniques in the add dialog by their place in it and adds them. */
    private fun addTechniques(vararg positions: Int) {
        val view = dialog(R.id.dialogAddWave)
        val waves = list(R.id.rv_wave)
        // Each click toggles that row's pick; tv_add then adds everything picked to the plan.
        positions.forEach { row(waves, it).performClick() }
        view.findViewById<View>(R.id.tv_add).performClick()
    }

    private fun saveAs(name: String) {
        // Opens the save dialog, types the name and confirms, but does not wait for the result, so
        // callers either wait for navigation or read the toast.
        main.findViewById<View>(R.id.btn_save).performClick()
        val view = dialog(R.id.dialogSavePlan)
        view.findViewById<EditText>(R.id.et_plan_name).setText(name)
        view.findViewById<View>(R.id.tv_confirm).performClick()
    }

    @Test
    fun plansAreListedNewestFirstOrTheEmptyStateShows() {
        logIn()
        openPlans()
        // With no plans the add icon shows and the list is hidden.
        waitFor { main.findViewById<View>(R.id.iv_custom_add).visibility == View.VISIBLE }
        assertEquals(View.GONE, main.findViewById<View>(R.id.rv_scheme).visibility)

        // The plans are inserted while the list is already shown, so the test goes home and
        // reopens the screen to make it reload. createTime 2000 must be listed ahead of 1000.
        plan("早间", 1000); plan("晚间", 2000)
        main.onBackPressedDispatcher.onBackPressed()
        waitFor { nav.currentDestination?.id == R.id.homeFragment && main.findViewById<View>(R.id.card_view_custom) != null }
        main.findViewById<View>(R.id.card_view_custom).performClick()
        waitFor { nav.currentDestination?.id == R.id.customPlanFragment && main.findViewById<RecyclerView>(R.id.rv_scheme)?.adapter?.itemCount == 2 }
        assertEquals(listOf("晚间", "早间"), names(list(R.id.rv_scheme)))
    }

    @Test
    fun aNewPlanIsComposedLimitedToFortyMinutesAndSaved() {
        logIn()
        openPlans()
        main.findViewById<View>(R.id.iv_add_plan).performClick()
        // With nothing picked, the add button refuses with a toast and stays on the dialog.
        dialog(R.id.dialogAddWave).findViewById<View>(R.id.tv_add).performClick()
        assertEquals("请添加至少1种手法！", ShadowToast.getTextOfLatestToast())
        addTechniques(0, 1)
        waitFor { nav.currentDestination?.id == R.id.customEditPlanFragment && main.findViewById<RecyclerView>(R.id.rv_technique)?.adapter?.itemCount == 2 }
        val rows = list(R.id.rv_technique)
        assertEquals(listOf("整理", "连扣"), names(rows))
        val add = row(rows, 0).findViewById<View>(R.id.iv_add)
        // Each technique starts at 1 minute, since 38 adds show 39. Together with the second row's
        // 1 minute the total is 40, so one more add would make 41.
        repeat(38) { add.performClick() }
        assertEquals("39分钟", row(rows, 0).findViewById<TextView>(R.id.tv_time).text)
        add.performClick()
        // The over-limit add is refused with a toast, and the row keeps 39.
        assertEquals("建议方案设置在40分钟以内!", ShadowToast.getTextOfLatestToast())
        assertEquals("39分钟", row(rows, 0).findViewById<TextView>(R.id.tv_time).text)
        // Drops row 0 to 38, so the plan totals 38 + 1 = 39 minutes, the treatmentTime checked
        // after saving.
        row(rows, 0).findViewById<View>(R.id.iv_reduce).performClick()

        // An empty name is refused with a toast, and the dialog stays open.
        saveAs("")
        assertEquals("请输入方案名称！", ShadowToast.getTextOfLatestToast())
        plan("已有", 1)
        // Cancel closes the save dialog and returns to the editor without saving.
        dialogView()!!.findViewById<View>(R.id.tv_cancel).performClick()
        waitFor { nav.currentDestination?.id == R.id.customEditPlanFragment }
        saveAs("我的方案")
        waitFor { nav.currentDestination?.id == R.id.customPlanFragment }
        // Looks the plan up by user id and name.
        val saved = runBlocking { dao.getPlan(LocalDataHelper.getInstance(app).getString("LAST_USER_ID", "")!!, "我的方案") }!!
        assertEquals(39L, saved.treatmentTime)
        waitFor { names(list(R.id.rv_scheme)).contains("我的方案") }
    }

    @Test
    fun aUsedNameIsRefused() {
        logIn()
        // Inserted before the screen opens, so the list shows it as soon as it loads.
        plan("已有", 1)
        openPlans()
        waitFor { main.findViewById<RecyclerView>(R.id.rv_scheme).adapter?.itemCount == 1 }
        main.findViewById<View>(R.id.iv_add_plan).performClick()
        addTechniques(2)
        waitFor { nav.currentDestination?.id == R.id.customEditPlanFragment }
        saveAs("已有")
        assertEquals("方案名称不能重复，请重新输入！", ShadowToast.getTextOfLatestToast())
        // A refused name keeps the save dialog as the current destination.
        assertEquals(R.id.dialogSavePlan, nav.currentDestination?.id)
    }

    @Test
    fun aRecycledRowShowsTheMarkOfTheTechniqueItIsBoundTo() {
        logIn()
        openPlans()
        main.findViewById<View>(R.id.iv_add_plan).performClick()
        dialog(R.id.dialogAddWave)
        val waves = list(R.id.rv_wave)
        val adapter = waves.adapter as AddTechniqueAdapter
        val picked = waves.findViewHolderForAdapterPosition(0) as AddTechniqueAdapter.ViewHolder
        val other = waves.findViewHolderForAdapterPosition(3) as AddTechniqueAdapter.ViewHolder
        // Picks the technique at position 0.
        picked.itemView.performClick()
        // as a scrolling list reuses them, each row's view is bound to the other's technique
        adapter.bindViewHolder(picked, 3)
        adapter.bindViewHolder(other, 0)
        assertFalse(picked.binding.viewSelect.isSelected)
        assertTrue(other.binding.viewSelect.isSelected)
    }

    @Test
    fun afterADragOrADeleteTheButtonsActOnTheRowShown() {
        logIn()
        openPlans()
        main.findViewById<View>(R.id.iv_add_plan).performClick()
        addTechniques(0, 1, 2)
        waitFor { main.findViewById<RecyclerView>(R.id.rv_technique)?.adapter?.itemCount == 3 }
        val rows = list(R.id.rv_technique)
        // a drag of the first row below the second, as ItemTouchHelper reports it
        val touch = (0 until rows.itemDecorationCount).map { rows.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().first()
        // The callback is held in the private mCallback field, so it is read by reflection.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(touch) as ItemTouchHelper.Callback
        val first = rows.findViewHolderForAdapterPosition(0)!!
        // onMove swaps positions 0 and 1, and clearView then ends the drag the way a lifted finger
        // would.
        callback.onMove(rows, first, rows.findViewHolderForAdapterPosition(1)!!)
        callback.clearView(rows, first)
        waitFor { names(list(R.id.rv_technique)) == listOf("连扣", "整理", "㨰法") }
        // Adding on the row now shown first raises 连扣 to 2 minutes while the moved 整理 stays at 1,
        // so the button follows the displayed row.
        row(rows, 0).findViewById<View>(R.id.iv_add).performClick()
        assertEquals(listOf("2分钟", "1分钟", "1分钟"), (0..2).map { row(rows, it).findViewById<TextView>(R.id.tv_time).text.toString() })

        // Deleting the first row removes 连扣 and leaves 整理 and 㨰法.
        row(rows, 0).findViewById<View>(R.id.iv_delete).performClick()
        waitFor { names(list(R.id.rv_technique)) == listOf("整理", "㨰法") }
        // Adding on the new row 1 changes only 㨰法, which shows that positions are current after
        // the delete.
        row(rows, 1).findViewById<View>(R.id.iv_add).performClick()
        assertEquals(listOf("1分钟", "2分钟"), (0..1).map { row(rows, it).findViewById<TextView>(R.id.tv_time).text.toString() })
    }

    @Test
    fun aSelectedPlanIsModified() {
        logIn()
        // Kept so that its userId can be used to query plans afterwards.
        val old = plan("周末", 1000)
        openPlans()
        waitFor { main.findViewById<RecyclerView>(R.id.rv_scheme).adapter?.itemCount == 1 }
        // With one plan listed, modify opens it in the editor with its two stored techniques.
        main.findViewById<View>(R.id.btn_modify_plan).performClick()
        waitFor { main.findViewById<RecyclerView>(R.id.rv_technique)?.adapter?.itemCount == 2 }
        val rows = list(R.id.rv_technique)
        assertEquals(listOf("整理", "连扣"), names(rows))
        // One more minute on the second technique lifts the total from 5 + 3 = 8 to 9.
        row(rows, 1).findViewById<View>(R.id.iv_add).performClick()
        // Saving a modified plan under its own name is accepted. single() then shows the plan was
        // updated, not duplicated.
        saveAs("周末")
        waitFor { nav.currentDestination?.id == R.id.customPlanFragment }
        waitFor { runBlocking { dao.getPlans(old.userId) }.single().treatmentTime == 9L }
    }

    @Test
    fun editModeDeletesAPlanAndCompleteBringsTheButtonsBack() {
        logIn()
        // The plan being deleted is newer, so it is listed in row 0.
        val gone = plan("删掉", 2000); plan("留下", 1000)
        openPlans()
        waitFor { main.findViewById<RecyclerView>(R.id.rv_scheme).adapter?.itemCount == 2 }
        val plans = list(R.id.rv_scheme)
        // A long click on a name switches the list to edit mode, which swaps the complete button
        // for the start button.
        row(plans, 0).findViewById<View>(R.id.tv_name).performLongClick()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.btn_complete).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.btn_start_mass).visibility)
        // The list is found again because edit mode rebinds its rows with delete buttons.
        row(list(R.id.rv_scheme), 0).findViewById<View>(R.id.iv_delete).performClick()
        // The deletion is checked in the database, not only on screen.
        waitFor { runBlocking { dao.getPlans(gone.userId) }.map { it.planName } == listOf("留下") }
        main.findViewById<View>(R.id.btn_complete).performClick()
        waitFor { main.findViewById<View>(R.id.btn_start_mass).visibility == View.VISIBLE }
        assertEquals(listOf("留下"), names(list(R.id.rv_scheme)))
        assertEquals(View.GONE, main.findViewById<View>(R.id.btn_complete).visibility)
    }

    @Test
    fun leavingTheEditorAsksFirst() {
        logIn()
        openPlans()
        main.findViewById<View>(R.id.iv_add_plan).performClick()
        addTechniques(0)
        waitFor { nav.currentDestination?.id == R.id.customEditPlanFragment }
        // Both the system back press and the back icon lead to the exit tips dialog.
        main.onBackPressedDispatcher.onBackPressed()
        // Continue dismisses the tips and keeps the editor.
        dialog(R.id.dialogCustomExitTips).findViewById<View>(R.id.tv_continue).performClick()
        waitFor { nav.currentDestination?.id == R.id.customEditPlanFragment }
        main.findViewById<View>(R.id.iv_back).performClick()
        // Cancel leaves the editor without saving.
        dialog(R.id.dialogCustomExitTips).findViewById<View>(R.id.tv_cancel).performClick()
        waitFor { nav.currentDestination?.id == R.id.customPlanFragment }
        // Nothing was stored, and the list screen still shows its empty state.
        assertTrue(runBlocking { dao.getPlans(LocalDataHelper.getInstance(app).getString("LAST_USER_ID", "")!!) }.isEmpty())
        assertFalse(main.findViewById<View>(R.id.iv_custom_add).visibility != View.VISIBLE)
    }
}
