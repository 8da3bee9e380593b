package com.torredex.mass

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.torredex.base.data.LocalDataHelper
import com.torredex.ble.BleServiceManager
import com.torredex.ble.service.BluetoothLeService
import com.torredex.common.db.AppDatabase
import com.torredex.common.db.entities.MassRecord
import com.torredex.mass.operation.DeviceOperationActivity
import com.torredex.mass.treat.TreatmentActivity
import com.torredex.mbr.AppTest
import com.torredex.mbr.home.MainActivity
import kotlinx.coroutines.runBlocking
import massager.Massager
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config

/**
 * A logged-in phone that can do Bluetooth LE, with the massager stand-in's shadows; the system's
 * part (starting the app's Bluetooth service, turning Bluetooth and location on) is done here.
 */
@Config(shadows = [Massager.Gatt::class, Massager.Scanner::class])
abstract class DeviceAppTest : AppTest() {
    private var service: ServiceController<BluetoothLeService>? = null

    @Before
    fun phone() {
        logIn()
        BluetoothLeService.serviceRunning = false
        BluetoothLeService.isTreating = false
        BleServiceManager.getInstance().massagePlan = com.torredex.ble.plan.PlanManager.DEFAULT_PLAN
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        bluetooth(true)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    @After
    fun stopService() {
        service?.destroy()
    }

    protected fun bluetooth(on: Boolean) {
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(on)
    }

    /** Starts the Bluetooth service the app asked the system for. */
    protected fun startService() {
        var intent: Intent? = null
        waitFor { shadowOf(app).nextStartedService?.also { intent = it } != null }
        service = Robolectric.buildService(BluetoothLeService::class.java, intent).create().startCommand(0, 1)
    }

    /** The view of the dialog of this destination, once shown. */
    protected fun shown(activity: FragmentActivity, destination: Int, host: Int = R.id.fragment_container_view): View {
        waitFor { nav(activity, host).currentDestination?.id == destination }
        return dialog(activity, host).requireView()
    }

    /** Opens a preset plan's operation screen from its home card. */
    protected fun openPlan(card: Int = com.torredex.mbr.R.id.card_view_tr): DeviceOperationActivity {
        launch(MainActivity::class.java).findViewById<View>(card).performClick()
        return startNext(DeviceOperationActivity::class.java)
    }

    /** Starts, scans and taps connect on the first massager listed. */
    protected fun connectFirst(activity: FragmentActivity, start: View) {
        start.performClick()
        if (!BluetoothLeService.serviceRunning) startService()
        val select = shown(activity, R.id.dialogDeviceSelect)
        val devices = select.findViewById<RecyclerView>(R.id.rv_device)
        devices.measure(0, 0); devices.layout(0, 0, 1000, 1000)
        devices.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_connect).performClick()
    }

    /** Starts, scans and connects to the first massager listed, then opens the treatment screen. */
    protected fun connect(activity: FragmentActivity, start: View): TreatmentActivity {
        connectFirst(activity, start)
        val intent = waitForIntent()
        // the system opens the screen a moment later, when the session's record is stored
        waitFor { LocalDataHelper.getInstance(app).getString("LAST_RECORD_ID", "") != "" || intent.getIntExtra("statusControl", 0) == 1 }
        return launch(TreatmentActivity::class.java, intent)
    }

    protected fun lastRecord(): MassRecord? = runBlocking { AppDatabase.getDatabase(app).massRecordDao().getLast() }
}
