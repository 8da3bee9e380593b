/*
 * Drives the treatment flow of the massage app end to end against a Massager object whose battery,
 * status, user id, strength and clock the tests set and read. The treatment() helper opens the
 * plan screen, connects through its start button and waits for the first remaining-time report of
 * 20. Each test then moves the device's clock with advance, changes its state or taps controls,
 * and polls with waitFor until the screen, the local record, the server's uploaded records or the
 * posted notification match. Device settings made before treatment() take effect at the connect,
 * as in the occupied-device test.
 */
package com.torredex.mass

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.navigation.findNavController
import com.torredex.base.data.LocalDataHelper
import com.torredex.mass.operation.DeviceOperationActivity
import com.torredex.mass.treat.TreatmentActivity
import com.torredex.mbr.home.MainActivity
import massager.Massager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TreatmentTest : DeviceAppTest() {
    /**
     * Created on first use. JUnit builds a new test instance per method, so each test gets its own
     * Massager.
     */
    private val massager by lazy { Massager() }

    /**
     * A getter, not a stored value, so every read takes the shadow of the notification manager as
     * it is at that moment.
     */
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /**
     * Returns null while the view is not yet inflated, so waitFor conditions compare against it
     * without throwing.
     */
    private fun text(activity: TreatmentActivity, id: Int) = activity.findViewById<TextView>(id)?.text?.toString()

    /** A 通乳 session, connected from its home card, with the treatment screen showing. */
    private fun treatment(): TreatmentActivity {
        // Set before connecting so the first report already carries this level, which the screen
        // later shows as 63%.
        massager.setBattery(3000)
        val operation = openPlan()
        val treatment = connect(operation, operation.findViewById(R.id.btn_start_mass))
        // Seeing 20 proves the device has reported at least once; the plan lasts 20 minutes,
        // uploaded later as planTime 1200 seconds.
        waitFor { text(treatment, R.id.tv_remain_time) == "20" }
        return treatment
    }

    @Test
    fun connectingRunsTheHandshakeWritesThePlanAndOpensTheTreatment() {
        val treatment = treatment()
        // The occupied-device test expects 1 here, so 0 marks a device this user controls.
        assertEquals(30, treatment.planIdx)
        assertEquals(0, treatment.statusControl)
        assertEquals(massager.address, treatment.deviceAddress)
        assertEquals(1, massager.status())
        val record = lastRecord()!!
        assertEquals(30, record.planIdx)
        assertEquals(record.id, LocalDataHelper.getInstance(app).getString("LAST_RECORD_ID", ""))
        // The device holds the record id followed by four dashes, and it arrives after the screen
        // opens, hence the wait.
        waitFor { massager.recordId() == record.id + "----" }
        assertEquals(LocalDataHelper.getInstance(app).getString("LAST_USER_ID", ""), massager.userId())
    }

    @Test
    fun theScreenShowsWhatTheDeviceReportsAndWritesTheStrength() {
        val treatment = treatment()
        assertEquals("通乳", text(treatment, R.id.tv_title))
        waitFor {
            text(treatment, R.id.tv_wave) == "整理" && text(treatment, R.id.tv_power) == "63%" &&
                text(treatment, R.id.tv_device_code) == "设备编号：安禾-01000601"
        }
        // advance counts seconds here: 120 s is 2 minutes, so the remaining time drops from 20 to
        // 18 while the plan time stays 20.
        massager.advance(120)
        waitFor { text(treatment, R.id.tv_wave) == "拿法" && text(treatment, R.id.tv_remain_time) == "18" && text(treatment, R.id.tv_plan_time) == "20" }

        treatment.findViewById<View>(R.id.iv_strength_add).performClick()
        waitFor { massager.strength() == 1 && text(treatment, R.id.tv_strength) == "1" }
        treatment.findViewById<View>(R.id.iv_strength_reduce).performClick()
        waitFor { massager.strength() == 0 && text(treatment, R.id.tv_strength) == "0" }

        val bar = treatment.findViewById<SeekBar>(R.id.seekbar_strength)
        val y = bar.height / 2f
        val time = SystemClock.uptimeMillis()
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, bar.paddingLeft.toFloat(), y, 0))
        // The move ends 3% of the way along the track between the paddings, and the test expects
        // strength 3 from that drag.
        val x = bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * 0.03f
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, x, y, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, x, y, 0))
        waitFor { massager.strength() == 3 && text(treatment, R.id.tv_strength) == "3" }

        // Lowering the battery level mid-session is expected to bring up the low-power tip dialog.
        massager.setBattery(2600)
        waitFor { nav(treatment).currentDestination?.id == R.id.dialogTips }
        assertEquals(treatment.getString(R.string.tips_power_low), shown(treatment, R.id.dialogTips).findViewById<TextView>(R.id.tv_content).text)
    }

    @Test
    fun finishingByHandStopsTheDeviceAndRecordsTheSession() {
        val treatment = treatment()
        // 300 s gives 20 − 5 = 15 minutes left, an uploaded duration of "300" and a local massTime
        // of 5.
        massager.advance(300)
        waitFor { text(treatment, R.id.tv_remain_time) == "15" && notifications.getNotification(205) != null }
        treatment.findViewById<View>(R.id.btn_finish).performClick()
        shown(treatment, R.id.dialogTreatmentFinish).findViewById<View>(R.id.tv_confirm).performClick()
        waitFor { massager.status() == 0 && notifications.getNotification(205) == null }
        assertTrue(treatment.isFinishing)
        // single() needs exactly one user at the server, which holds because resetApp clears the
        // users before each test.
        waitFor { server.records.of(server.usersByPhone.values.single()).size == 1 }
        val uploaded = server.records.of(server.usersByPhone.values.single()).single()
        assertEquals("30", uploaded["planId"])
        assertEquals(massager.address, uploaded["deviceId"])
        assertEquals("300", uploaded["duration"])
        assertEquals("1200", uploaded["planTime"])
        assertEquals("01000601", uploaded["deviceCode"])
        waitFor { lastRecord()!!.massTime == 5 }
        assertFalse(LocalDataHelper.getInstance(app).getBoolean("IS_MASS_DOING", true))

        // The home card reads the stored record, so it repeats the plan name and the 5 minutes.
        val home = launch(MainActivity::class.java)
        waitFor { home.findViewById<TextView>(com.torredex.mbr.R.id.tv_plan_name)?.text == "通乳" }
        assertEquals("上次按摩记录", home.findViewById<TextView>(com.torredex.mbr.R.id.textView21).text)
        assertEquals("5", home.findViewById<TextView>(com.torredex.mbr.R.id.tv_mass_time).text)
    }

    @Test
    fun theEndOfThePlanCompletesAndHomeShowsTheCompleteSheet() {
        val home = launch(MainActivity::class.java)
        val treatment = treatment()
        // Marks home as the top of the app's task, which the complete sheet on home needs in order
        // to open.
        setTop(home)
        // 1190 of 1200 seconds leaves 10 s, still shown as 1 minute; the next 10 s reach the
        // plan's end.
        massager.advance(1190)
        waitFor { text(treatment, R.id.tv_remain_time) == "1" }
        massager.advance(10)
        shown(treatment, R.id.dialogTreatmentComplete)
        waitFor { server.records.of(server.usersByPhone.values.single()).size == 1 }
        // the record carries the time the device counted, up to its last report before the end
        waitFor { lastRecord()!!.massTime >= 19 }
        waitFor { home.findNavController(com.torredex.mbr.R.id.fragment_container_view).currentDestination?.id == com.torredex.mbr.R.id.dialogCompleteMass }
    }

    @Test
    fun troubleShowsItsDialog() {
        var treatment = treatment()
        // Status 3 is expected to show the no-power tip and to stop the device.
        massager.setStatus(3)
        assertEquals(treatment.getString(R.string.tips_no_power), shown(treatment, R.id.dialogTips).findViewById<TextView>(R.id.tv_content).text)
        waitFor { massager.status() == 0 }

        // Each reconnect starts from status 0, so the handshake in treatment() runs as in the
        // other tests.
        massager.setStatus(0)
        treatment = treatment()
        massager.setStatus(5)
        assertEquals(treatment.getString(R.string.tips_short_circuit_title), shown(treatment, R.id.dialogTips).findViewById<TextView>(R.id.tv_title).text)

        massager.setStatus(0)
        treatment = treatment()
        massager.setStatus(2)
        // Status 2 is expected to make the app leave the treatment and start the operation screen
        // flagged as disconnected.
        val operation = startNext(DeviceOperationActivity::class.java)
        assertTrue(operation.disconnect)
        shown(operation, R.id.dialogDeviceDisconnected)
    }

    @Test
    fun aLostLinkReopensTheOperationScreenWhoseReconnectScansAgain() {
        treatment()
        massager.dropLink()
        val operation = startNext(DeviceOperationActivity::class.java)
        shown(operation, R.id.dialogDeviceDisconnected).findViewById<View>(R.id.tv_reconnect).performClick()
        shown(operation, R.id.dialogSearchDevice)
    }

    @Test
    fun aDeviceInUseByAnotherUserOpensWithoutAPlanAndRefusesTheControls() {
        // Both are set before connecting, so the handshake reads the device as busy with someone
        // else's session.
        massager.setUserId("someoneelse")
        massager.setStatus(1)
        val operation = openPlan()
        val treatment = connect(operation, operation.findViewById(R.id.btn_start_mass))
        assertEquals(1, treatment.statusControl)
        assertEquals("someoneelse", treatment.deviceUserId)
        // No record is stored for a session this user does not own.
        assertNull(lastRecord())
        treatment.findViewById<View>(R.id.iv_strength_add).performClick()
        assertTrue(ShadowDialog.getLatestDialog() is com.torredex.mass.view.DialogDeviceOccupy && ShadowDialog.getLatestDialog().isShowing)
        // The refused tap sends nothing, so the device keeps strength 0.
        assertEquals(0, massager.strength())
    }

    @Test
    fun theTreatmentNotificationPostsAndATapRemovesIt() {
        val treatment = treatment()
        // 60 s takes one minute off, leaving 19.
        massager.advance(60)
        waitFor { text(treatment, R.id.tv_remain_time) == "19" }
        waitFor { notifications.getNotification(205) != null }
        // each minute re-posts it; only the first post may sound
        assertTrue(notifications.getNotification(205).flags and Notification.FLAG_ONLY_ALERT_ONCE != 0)
        // Sending the content intent stands in for the user's tap on the notification.
        notifications.getNotification(205).contentIntent.send()
        waitFor { notifications.getNotification(205) == null }
        // no task of the app is known here, so the tap starts the app from its launcher entry
        assertEquals(com.torredex.mbr.splash.SplashActivity::class.java.name, waitForIntent().component!!.className)
    }
}
