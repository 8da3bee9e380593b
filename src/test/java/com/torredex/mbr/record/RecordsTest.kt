/*
 * Tests the usage-record calendar and list, and the feedback screen, of MainActivity. Records are
 * created through the app's own records API call before the screen opens. The calendar's month
 * views are then polled until their sets of record days load, and days are tapped with synthetic
 * touch events at computed grid cells. The list's paging is driven through its SmartRefreshLayout.
 * Dates come from the real clock, so every record falls in the current month or the month before
 * it.
 */
package com.torredex.mbr.record

import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.haibin.calendarview.CalendarView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.torredex.base.data.LocalDataHelper
import com.torredex.mbr.AppTest
import com.torredex.mbr.R
import com.torredex.mbr.home.MainActivity
import com.torredex.mbr.widget.CustomMonthView
import com.torredex.net.RetrofitApi
import com.torredex.net.RetrofitUtils
import com.torredex.net.param.AddRecordParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class RecordsTest : AppTest() {
    /**
     * Read once for each test instance. month is made 1-based to match the month field of the
     * calendar's views.
     */
    private val today: Calendar = Calendar.getInstance()
    private val year = today.get(Calendar.YEAR)
    private val month = today.get(Calendar.MONTH) + 1

    /**
     * For example, day(1, 8, 11) gives the 1st of this month at 08:11:00. Locale.US keeps the
     * digits in ASCII.
     */
    private fun day(d: Int, hour: Int = 9, minute: Int = 0, m: Int = month, y: Int = year) =
        String.format(Locale.US, "%04d-%02d-%02d %02d:%02d:00", y, m, d, hour, minute)

    private fun openRecords(): MainActivity {
        val main = launch(MainActivity::class.java)
        main.findViewById<View>(R.id.card_view_usage_record).performClick()
        waitFor { main.findNavController(R.id.fragment_container_view).currentDestination?.id == R.id.massRecordFragment }
        waitFor { main.findViewById<View>(R.id.calendarView) != null }
        return main
    }

    private fun monthView(main: MainActivity, y: Int, m: Int): CustomMonthView {
        val pager = main.findViewById<CalendarView>(R.id.calendarView).monthViewPager
        // The pager also keeps neighbouring months as children, so the view matching year and
        // month is picked. first throws if that month is not loaded.
        return (0 until pager.childCount).map { pager.getChildAt(it) as CustomMonthView }.first { it.year == y && it.month == m }
    }

    /** Taps the day of the current month in the calendar. */
    private fun tap(main: MainActivity, d: Int) {
        val view = monthView(main, year, month)
        // clear() drops every field first, so set gives midnight on the 1st of this month.
        val first = Calendar.getInstance().apply { clear(); set(year, month - 1, 1) }
        // Cells are counted from a week starting on Sunday. If the 1st falls on a Wednesday
        // (DAY_OF_WEEK 4), day 1 is index 3, and day 10 is index 12, in row 1, column 5.
        val index = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + d - 1
        // Aims at the cell's centre, assuming 7 columns and 6 rows fill the view. width / 7 is
        // integer division.
        val x = (index % 7 + 0.5f) * (view.width / 7)
        val y = (index / 7 + 0.5f) * (view.height / 6)
        val time = SystemClock.uptimeMillis()
        // A down and an up at the same point and time make a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** Stores a record of the logged-in user through the app's own call to the records endpoint. */
    private fun addRecord(operatingTime: String, planId: Int, strength: Int, seconds: Int) {
        // Empty strings fill the fields these tests never read. The plan id and the duration in
        // seconds are passed as text.
        val params = AddRecordParams("", operatingTime, strength, "", "$seconds", "$planId", "$seconds", "", "")
        // blockingFirst waits for the server's answer, so the record exists before the screen
        // queries it.
        val answer = RetrofitUtils.createApi(RetrofitApi::class.java).addRecord(LocalDataHelper.getInstance(app).getString("TOKEN", ""), params).blockingFirst()
        assertEquals(200, answer.code)
    }

    private fun rows(main: MainActivity) = main.findViewById<RecyclerView>(R.id.recordListView).adapter!!.itemCount

    @Test
    fun monthShowsADotOnEachDayWithRecordsAndPagingLoadsItsDays() {
        logIn()
        addRecord(day(1), 30, 3, 600)
        // Calendar.add rolls the year back in January, so py and pm always name the previous
        // month.
        val previous = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }
        val py = previous.get(Calendar.YEAR); val pm = previous.get(Calendar.MONTH) + 1
        addRecord(day(15, m = pm, y = py), 31, 2, 900)
        val main = openRecords()
        val view = monthView(main, year, month)
        // hasRecordDays stays null until that month's query has answered.
        waitFor { view.hasRecordDays != null }
        // Days are keyed as yyyyMMdd strings for this month only, so the previous month's record
        // is absent here.
        assertEquals(setOf(String.format(Locale.US, "%04d%02d01", year, month)), view.hasRecordDays)
        val dotColors = mutableListOf<Int>()
        // A Canvas subclass records the paint colour of every circle drawn, and only the dots in
        // the record colour are counted.
        view.draw(object : Canvas() {
            override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) {
                dotColors.add(paint.color)
            }
        })
        val withRecord = main.getColor(R.color.calendar_point_not_empty_color)
        assertEquals(1, dotColors.count { it == withRecord })

        // Paging back one month makes that month's view load its own record days.
        main.findViewById<CalendarView>(R.id.calendarView).monthViewPager.currentItem -= 1
        val before = monthView(main, py, pm)
        waitFor { before.hasRecordDays != null }
        assertEquals(setOf(String.format(Locale.US, "%04d%02d15", py, pm)), before.hasRecordDays)
    }

    @Test
    fun aDaysRecordsAreListedNewestFirstInPagesOfTen() {
        logIn()
        // Twelve records on day 1, from 08:00 to 08:11, lasting 600 to 1260 seconds.
        repeat(12) { addRecord(day(1, 8, it), 31, 4, 600 + it * 60) }
        val main = openRecords()
        waitFor { monthView(main, year, month).hasRecordDays != null }
        tap(main, 1)
        // The first page holds 10 rows.
        waitFor { rows(main) == 10 }
        val list = main.findViewById<RecyclerView>(R.id.recordListView)
        // measure(0, 0) passes unspecified sizes, and the layout then binds the visible rows.
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The newest record, it = 11, comes first: 08:11, and 600 + 11 × 60 = 1260 s is shown as
        // 21 minutes. Plan id 31 is displayed as 塑形.
        assertEquals("开始时间：08:11", first.findViewById<TextView>(R.id.startTime).text)
        assertEquals("方案：塑形", first.findViewById<TextView>(R.id.plan).text)
        assertEquals("强度：4", first.findViewById<TextView>(R.id.strength).text)
        assertEquals("时长：21分钟", first.findViewById<TextView>(R.id.duration).text)

        // Loading more appends the remaining 2.
        main.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoLoadMore()
        waitFor { rows(main) == 12 }
        val refresh = main.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // Waits until loading more has settled, so that the refresh starts from the idle state.
        waitFor { refresh.state == com.scwang.smart.refresh.layout.constant.RefreshState.None }
        refresh.autoRefresh()
        // A refresh reloads only the first page, so the count drops back to 10.
        waitFor { rows(main) == 10 }
    }

    @Test
    fun exactlyTenRecordsStayWhenTheNextPageIsEmpty() {
        logIn()
        repeat(10) { addRecord(day(1, 8, it), 30, 3, 600) }
        val main = openRecords()
        waitFor { monthView(main, year, month).hasRecordDays != null }
        tap(main, 1)
        waitFor { rows(main) == 10 }
        val refresh = main.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // autoLoadMore returns true when it starts loading.
        assertTrue(refresh.autoLoadMore())
        val start = System.nanoTime()
        // At least 2 s (2_000_000_000 ns) must pass and the layout must settle, which gives the
        // empty second page time to come back.
        waitFor { System.nanoTime() - start > 2_000_000_000 && refresh.state == com.scwang.smart.refresh.layout.constant.RefreshState.None }
        assertEquals(10, rows(main))
        // The empty-state view stays hidden, because the day still has records.
        assertEquals(View.GONE, main.findViewById<View>(R.id.textView).visibility)
    }

    @Test
    fun aDayWithoutRecordsShowsTheEmptyState() {
        logIn()
        addRecord(day(1), 30, 3, 600)
        val main = openRecords()
        waitFor { monthView(main, year, month).hasRecordDays != null }
        // Day 2 has no records.
        tap(main, 2)
        waitFor { main.findViewById<View>(R.id.textView).visibility == View.VISIBLE }
        assertEquals(0, rows(main))
    }

    private fun openFeedback(): MainActivity {
        val main = launch(MainActivity::class.java)
        main.findViewById<View>(R.id.card_view_feedback).performClick()
        waitFor { main.findViewById<View>(R.id.et_feedback) != null }
        return main
    }

    @Test
    fun feedbackReachesTheServerAndThanksReturnHome() {
        val user = logIn()
        val main = openFeedback()
        main.findViewById<EditText>(R.id.et_feedback).setText("按摩很舒服")
        main.findViewById<View>(R.id.btn_submit).performClick()
        val nav = main.findNavController(R.id.fragment_container_view)
        // A successful submit navigates to the thanks dialog.
        waitFor { nav.currentDestination?.id == R.id.feedbackDialog }
        // The server stores each message as the user's phone, a colon and the text.
        assertTrue(server.feedback.contains("${user.phone}: 按摩很舒服"))
        dialog(main).requireView().findViewById<Button>(R.id.btn_confirm).performClick()
        waitFor { nav.currentDestination?.id == R.id.homeFragment }
    }

    @Test
    fun emptyFeedbackIsRefusedAndTheCallButtonDials() {
        logIn()
        val main = openFeedback()
        // Counted before submitting, so any message sent would show up.
        val sent = server.feedback.size
        main.findViewById<View>(R.id.btn_submit).performClick()
        assertEquals("输入的内容不能为空！", ShadowToast.getTextOfLatestToast())
        assertEquals(sent, server.feedback.size)
        main.findViewById<View>(R.id.btn_call).performClick()
        // The call button starts a dial intent instead of calling directly.
        val intent = waitForIntent()
        assertEquals(Intent.ACTION_DIAL, intent.action)
        assertEquals("tel:400-000-0000", intent.dataString)
    }
}
