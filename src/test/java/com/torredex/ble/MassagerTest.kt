package com.torredex.ble

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.torredex.ble.bean.EasyScanResult
import com.torredex.ble.constant.IntentFilterUtil
import com.torredex.ble.constant.ReceiverConstant
import com.torredex.ble.scan.EasyLeScanner
import com.torredex.ble.scan.EasyScanCallback
import com.torredex.ble.service.BleRequest
import com.torredex.ble.service.BleRequest.RequestType
import com.torredex.ble.service.BluetoothLeService
import com.torredex.mbr.AppTest
import massager.Massager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Massager.Gatt::class, Massager.Scanner::class])
class MassagerTest : AppTest() {
    private lateinit var service: ServiceController<BluetoothLeService>
    private val found = mutableListOf<EasyScanResult>()
    private var scanFinished = false
    /** "uuid=value" of each data broadcast, and of each write status with "written:" before it. */
    private val heard = mutableListOf<String>()
    private val actions = mutableListOf<String>()

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            actions.add(intent.action!!)
            val uuid = intent.getStringExtra(ReceiverConstant.CHARACTERISTIC_UUID)?.substring(4, 8)
            val data = intent.getStringExtra(ReceiverConstant.EXTRA_DATA)?.trim()
            when (intent.action) {
                ReceiverConstant.ACTION_DATA_AVAILABLE -> heard.add("$uuid=$data")
                ReceiverConstant.ACTION_DATA_WRITE_STATUS -> heard.add("written:$uuid=$data")
            }
        }
    }

    @Before
    fun startService() {
        BluetoothLeService.serviceRunning = false
        BluetoothLeService.isTreating = false
        BleServiceManager.getInstance().initBLEService(app)
        service = Robolectric.buildService(BluetoothLeService::class.java, shadowOf(app).nextStartedService)
            .create().startCommand(0, 1)
    }

    @After
    fun stopService() {
        service.destroy()
    }

    private fun scan() = EasyLeScanner.Builder().setCallBack(object : EasyScanCallback {
        override fun onScanResult(result: EasyScanResult) { found.add(result) }
        override fun onScanFinish() { scanFinished = true }
        override fun onScanFailed(errorCode: Int) {}
    }).build().startScan(app, "mbr")

    private fun request(type: RequestType, address: String, uuid: String? = null, value: ByteArray? = null) {
        val ch = uuid?.let { BleServiceManager.getInstance().getBLECharacter("0000$it-0000-1000-8000-00805f9b34fb") }
        value?.let { ch!!.value = it }
        BluetoothLeService.getInstance().addBleRequest(BleRequest(type, address, ch))
    }

    @Test
    fun appRunsAPlanOnTheMassager() {
        val massager = Massager()
        scan()
        waitFor { found.isNotEmpty() }
        val address = found[0].bluetoothDevice.address
        assertEquals("TBJK01000601", found[0].bluetoothDevice.name)
        assertEquals(massager.address, address)

        app.registerReceiver(receiver, IntentFilterUtil.makeConnectIntentFilter(), Context.RECEIVER_NOT_EXPORTED)
        request(RequestType.CONNECT_GATT, address)
        waitFor { ReceiverConstant.ACTION_GATT_CONNECTED in actions }
        request(RequestType.DISCOVER_SERVICE, address)
        waitFor { ReceiverConstant.ACTION_GATT_SERVICES_DISCOVERED in actions }
        BluetoothLeService.getInstance().getSupportedGattServices(address)!!.flatMap { it.characteristics }
            .forEach { BleServiceManager.getInstance().setBLECharacter(it.uuid.toString(), it) }

        request(RequestType.READ_CHARACTERISTIC, address, "fff5")
        waitFor { "fff5=0" in heard }
        listOf("fff5", "fff3", "fff4", "fff2").forEach { request(RequestType.CHARACTERISTIC_NOTIFICATION, address, it) }

        // A two-minute custom plan: one minute of 整理 (7), one of 拍法 (4).
        val rows = listOf(byteArrayOf(0, 2, 0, 1, 100), byteArrayOf(7, 1, 0, 10, 0), byteArrayOf(4, 1, 0, 10, 0),
            byteArrayOf(-1, 0, 0, 0, 0))
        rows.forEachIndexed { i, row ->
            request(RequestType.WRITE_CHARACTERISTIC, address, "fff6", row)
            waitFor { heard.count { it.startsWith("written:fff6") } == i + 1 }
        }
        request(RequestType.WRITE_CHARACTERISTIC, address, "fff5", byteArrayOf(1))
        waitFor { "fff5=1" in heard && "fff4=7 100 1" in heard && "fff3=2 0 0 100" in heard }

        massager.advance(61)
        waitFor { "fff4=4 100 1" in heard && "fff3=0 59 0 100" in heard }

        request(RequestType.WRITE_CHARACTERISTIC, address, "fff2", byteArrayOf(5))
        waitFor { "written:fff2=5" in heard && "fff2=5" in heard }
        app.unregisterReceiver(receiver)
    }

    @Test
    fun noMassagerInRange() {
        scan()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertTrue(scanFinished)
        assertEquals(0, found.size)
    }
}
