/*
 * Checks the home screen of MainActivity: the card built from an intent extra or from the newest
 * MassRecord in the database, the double-back exit, the usage guide and the complete sheet.
 * Records are inserted straight into the database before launch, and the running-session case also
 * sets IS_MASS_DOING and BluetoothLeService.isTreating. The card fills in after launch, so tests
 * wait for the plan name before reading the other fields.
 */
package com.torredex.mbr

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.findNavController
import com.torredex.base.data.LocalDataHelper
import com.torredex.ble.service.BluetoothLeService
import com.torredex.common.db.AppDatabase
import com.torredex.common.db.entities.MassRecord
import com.torredex.common.event.CompleteMassEvent
import com.torredex.mbr.home.MainActivity
import com.torredex.mine.web.H5Activity
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeTest : AppTest() {

    @After
    fun stopTreating() {
        // isTreating lives on BluetoothLeService rather than on the test instance, so a test that
        // sets it must clear it or later tests would see a running session.
        BluetoothLeService.isTreating = false
    }

    private fun home(intent: Intent? = null): MainActivity =
        launch(MainActivity::class.java, intent)

    /**
     * Unlike the treatment helper this throws when the view is missing, since home's card views
     * exist once the activity is set up.
     */
    private fun text(activity: MainActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * Stores a 20-minute 塑形 record at strength 4 with equal create and update times; runBlocking
     * waits for the insert so the record is present before home launches.
     */
    private fun record(createTime: Long, massTime: Int) = MassRecord().apply {
        planName = "塑形"; planIdx = 31; planTime = 20; strength = 4
        this.createTime = createTime; updateTime = createTime; this.massTime = massTime
        runBlocking { AppDatabase.getDatabase(app).massRecordDao().insert(this@apply) }
    }

    @Test
    fun cardWithoutRecordShowsTheStrengthFromTreatment() {
        // With no record in the database the card takes the strength from the intent extra and
        // leaves the plan name empty.
        val main = home(Intent(app, MainActivity::class.java).putExtra("strength", 6))
        assertEquals("6", text(main, R.id.tv_strength))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.cl_mass_info).visibility)
        assertEquals("", text(main, R.id.tv_plan_name))
    }

    @Test
    fun cardShowsTheLastFinishedRecord() {
        // An hour-old record with 20 minutes is shown as the last session.
        record(System.currentTimeMillis() - 3600_000, 20)
        val main = home()
        waitFor { text(main, R.id.tv_plan_name) == "塑形" }
        assertEquals("上次按摩记录", text(main, R.id.textView21))
        assertEquals("20", text(main, R.id.tv_mass_time))
        assertEquals("4", text(main, R.id.tv_strength))
    }

    @Test
    fun cardShowsTheRemainingMinutesOfARunningSession() {
        // Created 5 minutes ago on a 20-minute plan, with both running flags set, so the card
        // shows 20 − 5 = 15 minutes remaining.
        record(System.currentTimeMillis() - 5 * 60_000, 5)
        LocalDataHelper.getInstance(app).putBoolean("IS_MASS_DOING", true)
        BluetoothLeService.isTreating = true
        val main = home()
        waitFor { text(main, R.id.tv_plan_name) == "塑形" }
        assertEquals("正在按摩中", text(main, R.id.textView21))
        assertEquals("剩余时间", text(main, R.id.textView20))
        assertEquals("15", text(main, R.id.tv_mass_time))
    }

    @Test
    fun secondBackWithinTwoSecondsLeaves() {
        val main = home()
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        // The first press only warns with a toast; a second press within two seconds finishes the
        // activity.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back))
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back))
        assertTrue(main.isFinishing)
        // Leaving also stops the Bluetooth service.
        assertEquals(BluetoothLeService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }

    @Test
    fun usageGuideOpensTheLocalPage() {
        val main = home()
        main.findViewById<View>(R.id.card_use_guide).performClick()
        val page = startNext(H5Activity::class.java)
        assertEquals("file:///android_asset/guide/use_guide.html", page.url)
        assertEquals("使用指南", page.findViewById<TextView>(R.id.tv_title).text)
        assertEquals(View.VISIBLE, page.findViewById<View>(com.torredex.mine.R.id.webView).visibility)
    }

    @Test
    fun finishedMassageShowsTheCompleteSheet() {
        val main = home()
        // Without marking home as the top activity the event would not open the sheet.
        setTop(main)
        EventBus.getDefault().post(CompleteMassEvent())
        val nav = main.findNavController(R.id.fragment_container_view)
        waitFor { nav.currentDestination?.id == R.id.dialogCompleteMass }
        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        var sheet: DialogFragment? = null
        // Waits until the sheet's dialog exists, then takes the last fragment as the sheet.
        waitFor { host.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.dialog?.also { sheet = host.fragments.last() as DialogFragment } != null }
        sheet!!.dialog!!.findViewById<Button>(com.torredex.base.R.id.btn_confirm).performClick()
        // Confirming closes the sheet and navigation returns to the home destination.
        waitFor { nav.currentDestination?.id == R.id.homeFragment }
    }
}
