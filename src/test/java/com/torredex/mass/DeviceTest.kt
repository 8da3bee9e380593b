/*
 * Runs the start of a massage under Robolectric against Massager instances acting as the devices
 * in range. DeviceAppTest's setup logs in, enables Bluetooth LE, Bluetooth and GPS, and grants the
 * permissions. Each test then turns off one condition, or prepares a Massager and stored session
 * before acting. The checks cover the dialog destinations reached, the Massager's status, the
 * preferences and database rows, and the records uploaded to the server.
 */
package com.torredex.mass

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torredex.base.data.LocalDataHelper
import com.torredex.ble.service.BluetoothLeService
import com.torredex.common.db.AppDatabase
import com.torredex.common.db.entities.CustomPlan
import com.torredex.common.db.entities.MassRecord
import com.torredex.mass.operation.OperationVM
import com.torredex.mass.treat.TreatmentActivity
import com.torredex.mbr.home.MainActivity
import kotlinx.coroutines.runBlocking
import massager.Massager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class DeviceTest : DeviceAppTest() {

    @Test
    fun eachMissingConditionStopsTheStartAtItsStep() {
        // The start click checks its conditions in a fixed order: LE support, then Bluetooth, then
        // location. Each condition is restored before the next click, so every click gets one step
        // further until the service starts.
        val operation = openPlan()
        val start = operation.findViewById<View>(R.id.btn_start_mass)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, false)
        start.performClick()
        shown(operation, R.id.dialogBLEVersionLow).findViewById<View>(R.id.btn_confirm).performClick()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)

        bluetooth(false)
        start.performClick()
        // With Bluetooth off, the click asks the system to enable it instead of showing a dialog.
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(operation).nextStartedActivityForResult.intent.action)
        bluetooth(true)

        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        start.performClick()
        shown(operation, R.id.dialogEnableLocation).findViewById<View>(R.id.tv_cancel).performClick()
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)

        // The location dialog must be gone first, so that the last click acts on the operation
        // page itself.
        waitFor { nav(operation).currentDestination?.id == R.id.deviceOperationFragment }
        start.performClick()
        assertEquals(BluetoothLeService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        shown(operation, R.id.dialogSearchDevice)
    }

    @Test
    fun missingPermissionsGoThroughTheTipsDialogThenTheDeniedDialog() {
        // Only scan and connect are denied; location remains granted from the setup.
        shadowOf(app).denyPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val operation = openPlan()
        operation.findViewById<View>(R.id.btn_start_mass).performClick()
        shown(operation, R.id.permissionTipsDialog).findViewById<View>(com.torredex.base.R.id.btn_confirm).performClick()
        var request: org.robolectric.shadows.ShadowActivity.PermissionsRequest? = null
        waitFor { shadowOf(operation).lastRequestedPermission?.also { request = it } != null }
        assertTrue(request!!.requestedPermissions.contains(Manifest.permission.BLUETOOTH_SCAN))
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.BLUETOOTH_SCAN, false)
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.BLUETOOTH_CONNECT, false)
        // Every requested permission is answered as denied, with one result for each permission in
        // the request.
        operation.onRequestPermissionsResult(request!!.requestCode, request!!.requestedPermissions,
            IntArray(request!!.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        val denied = shown(operation, R.id.permissionDeniedDialog)
        assertEquals("请在设置中开启蓝牙权限", denied.findViewById<TextView>(com.torredex.base.R.id.contentView).text)
        // The denied dialog's button opens the app's details page in the system settings.
        denied.findViewById<View>(com.torredex.base.R.id.turnOnBtn).performClick()
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, waitForIntent().action)
    }

    @Test
    fun withNoMassagerInRangeRetryScansAgainAndListsEachInRange() {
        val operation = openPlan()
        operation.findViewById<View>(R.id.btn_start_mass).performClick()
        // No Massager exists yet, so the scan finds nothing and shows the no-device dialog.
        startService()
        shown(operation, R.id.dialogNoDeviceAvailable)
        // Both devices are created after the failed scan, so only the retry can find them. The
        // list is expected in creation order.
        val massagers = listOf(Massager(), Massager("TBJK01000602", "C0:FF:EE:06:00:02"))
        shown(operation, R.id.dialogNoDeviceAvailable).findViewById<View>(R.id.tv_retry).performClick()
        val select = shown(operation, R.id.dialogDeviceSelect)
        val devices = select.findViewById<RecyclerView>(R.id.rv_device)
        // The test waits until both scan results are in the adapter, then lays the list out so
        // that holders exist for positions 0 and 1.
        waitFor { devices.adapter!!.itemCount == 2 }
        devices.measure(0, 0); devices.layout(0, 0, 1000, 1000)
        assertEquals(massagers.map { it.name }, (0..1).map { devices.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.textView).text.toString() })
    }

    @Test
    fun aSelectedCustomPlanRunsOnTheMassager() {
        val massager = Massager()
        val userId = LocalDataHelper.getInstance(app).getString("LAST_USER_ID", "")!!
        // The plan is stored for the logged-in user with index 100, which treatment.planIdx must
        // match. Its step times, 2 and 1, add up to the 3 later shown as the remaining time, and
        // the first step's name is the wave shown.
        runBlocking {
            AppDatabase.getDatabase(app).customPlanDao().insertPlan(CustomPlan("p1", userId, "午间", 100, 1, 3,
                """[{"wavIdx":7,"time":2,"name":"整理"},{"wavIdx":4,"time":1,"name":"拍法"}]"""))
        }
        val main = launch(MainActivity::class.java)
        main.findViewById<View>(com.torredex.mbr.R.id.card_view_custom).performClick()
        waitFor { main.findViewById<RecyclerView>(com.torredex.mbr.R.id.rv_scheme)?.adapter?.itemCount == 1 }
        val treatment = connect(main, main.findViewById(com.torredex.mbr.R.id.btn_start_mass))
        assertEquals(100, treatment.planIdx)
        waitFor { treatment.findViewById<TextView>(R.id.tv_remain_time).text == "3" }
        // The massager reports status 1 once the plan is running on it.
        assertEquals(1, massager.status())
        assertEquals("整理", treatment.findViewById<TextView>(R.id.tv_wave).text)
    }

    @Test
    fun aWriteTheMassagerRefusesEndsTheConnectionAsFailed() {
        val massager = Massager()
        // With writes refused, the connection ends on the connect-failed dialog, and the massager
        // stays at status 0.
        massager.refuseWrites()
        val operation = openPlan()
        connectFirst(operation, operation.findViewById(R.id.btn_start_mass))
        waitFor { nav(operation).currentDestination?.id == R.id.dialogConnectFailed }
        assertEquals(0, massager.status())
    }

    @Test
    fun closingTheScreenWhileConnectingStopsListeningToTheDevice() {
        Massager()
        val operation = openPlan()
        connectFirst(operation, operation.findViewById(R.id.btn_start_mass))
        // The activity is destroyed while the connection is still in progress. The check matches
        // on the class-name prefix, so inner receiver classes of OperationVM also count.
        controllerOf(operation).pause().stop().destroy()
        assertTrue(shadowOf(app).registeredReceivers.none { it.broadcastReceiver.javaClass.name.startsWith(OperationVM::class.java.name) })
    }

    /** A session of 通乳 on the massager, still running when the app starts again. */
    private fun interruptedSession(massager: Massager, minutesDone: Int): MassRecord {
        // Builds a record of plan 30 that started minutesDone minutes ago. For 5, createTime is
        // 300000 ms before now. The preferences then mark a session as still running on this
        // massager, with LAST_RECORD_ID pointing at the record.
        val record = MassRecord().apply {
            deviceAddress = massager.address; deviceName = "mbr"; planIdx = 30; planName = "通乳"; planTime = 20
            createTime = System.currentTimeMillis() - minutesDone * 60_000L; updateTime = createTime; massTime = minutesDone; strength = 3
        }
        runBlocking { AppDatabase.getDatabase(app).massRecordDao().insert(record) }
        LocalDataHelper.getInstance(app).apply {
            putBoolean("IS_MASS_DOING", true); putInt("LAST_PLAN_IDX", 30); putString("LAST_BLE_NAME", massager.address)
            putString("LAST_DEVICE_NAME", massager.name); putString("LAST_DEVICE_CODE", "01000601"); putString("LAST_RECORD_ID", record.id)
        }
        return record
    }

    @Test
    fun aRunningSessionIsRecoveredWhenTheAppStartsAgain() {
        val massager = Massager()
        // The massager is given the logged-in user's id and status 1, and with these recovery
        // succeeds. The recovery dialog leads to a treatment screen in status control 1 for this
        // device.
        massager.setUserId(LocalDataHelper.getInstance(app).getString("LAST_USER_ID", "")!!)
        massager.setStatus(1)
        interruptedSession(massager, 5)
        launch(MainActivity::class.java)
        startService()
        waitFor { ShadowDialog.getLatestDialog() is com.torredex.mass.view.DialogRecoveryTreat }
        val treatment = startNext(TreatmentActivity::class.java)
        assertEquals(1, treatment.statusControl)
        assertEquals(massager.address, treatment.deviceAddress)
    }

    @Test
    fun aFailedRecoverySaysSoAndClearsTheRunningFlag() {
        val massager = Massager()
        // Status 3, with no user id set on the massager, makes recovery fail. The app shows the
        // toast and clears IS_MASS_DOING; the default of true proves the flag was written as
        // false.
        massager.setStatus(3)
        interruptedSession(massager, 5)
        launch(MainActivity::class.java)
        startService()
        waitFor { ShadowToast.showedToast("恢复连接失败，请重新选择设备开始治疗！") }
        assertTrue(!LocalDataHelper.getInstance(app).getBoolean("IS_MASS_DOING", true))
    }

    @Test
    fun stoppingAnUnrecoverableSessionUploadsItsStartTimeAndDevice() {
        val massager = Massager()
        // With the location permissions denied, this session cannot be recovered, and the stored
        // record is uploaded instead.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val record = interruptedSession(massager, 5)
        launch(MainActivity::class.java)
        val user = server.usersByPhone.values.single()
        waitFor { server.records.of(user).size == 1 }
        val uploaded = server.records.of(user).single()
        // operatingTime has second resolution. The one-minute tolerance therefore allows both for
        // rounding and for the time between creating the record and uploading it.
        val start = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(uploaded["operatingTime"] as String)!!.time
        assertTrue(Math.abs(start - record.createTime) < 60_000)
        assertEquals(massager.address, uploaded["deviceId"])
        assertEquals("01000601", uploaded["deviceCode"])
        assertEquals("01", uploaded["deviceVersion"])
        // The duration is in seconds: minutesDone 5 times 60 gives 300.
        assertEquals("300", uploaded["duration"])
    }
}
