/*
 * Implements MassageCase by handing each connect-side operation to the BluetoothLeService
 * singleton's addBleRequest, wrapping each characteristic in a BleRequest of the matching type.
 * Scanning instead builds its own EasyLeScanner on each call. saveLastDevice writes a MassRecord
 * through the database dao and then stores that record's id as LAST_RECORD_ID in local storage.
 * discoverGattServices copies every discovered characteristic into BleServiceManager, keyed by
 * UUID string.
 */
package com.torredex.mass.treat

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.content.BroadcastReceiver
import android.content.Context
import com.torredex.base.data.LocalDataHelper
import com.torredex.ble.BleServiceManager
import com.torredex.ble.constant.IntentFilterUtil
import com.torredex.ble.scan.EasyLeScanner
import com.torredex.ble.scan.EasyScanCallback
import com.torredex.ble.service.BleRequest
import com.torredex.ble.service.BluetoothLeService
import com.torredex.common.db.AppDatabase
import com.torredex.common.db.entities.MassRecord

class MassageCaseImpl: MassageCase {
    override suspend fun saveLastDevice(
        context: Context,
        deviceAddress: String,
        planIdx: Int,
        planTime: Int,
        planName: String,
        strength: Int
    ) {
        //1.记录数据库
        val dao = AppDatabase.getDatabase(context).massRecordDao()
        val massRecord = MassRecord()
        massRecord.deviceAddress = deviceAddress
        // The device name is fixed to the same "mbr" string that scanDevices passes to startScan.
        massRecord.deviceName = "mbr"
        massRecord.strength = strength
        massRecord.createTime = System.currentTimeMillis()
        massRecord.planTime = planTime
        massRecord.planIdx = planIdx
        massRecord.planName = planName
        // Both timestamps come from one clock read, so a new record starts with equal create and
        // update times.
        massRecord.updateTime = massRecord.createTime

        //写入数据库，并保存本次记录的ID
        dao.insert(massRecord)
        // The id is stored only after the insert call returns, so LAST_RECORD_ID names the row
        // written here.
        LocalDataHelper.getInstance(context).putString("LAST_RECORD_ID",massRecord.id)
    }

    override fun scanDevices(context: Context, easyScanCallback: EasyScanCallback) {
        // A new scanner is built on every call, and the caller's callback receives its results.
        val leScanner = EasyLeScanner.Builder()
            .setCallBack(easyScanCallback)
            .build()
        leScanner.startScan(context,"mbr")
    }

    override fun disConnect(address:String) {
        // Disconnecting goes through the same request path as reads and writes, as a CLOSE_GATT
        // request with no characteristic.
        BluetoothLeService.getInstance().addBleRequest(BleRequest(BleRequest.RequestType.CLOSE_GATT,address,null))
    }

    override fun addRequest(request: BleRequest) {
        BluetoothLeService.getInstance().addBleRequest(request)
    }

    override fun addBleReadRequest(characteristics:Array<BluetoothGattCharacteristic?>, address: String?) {
        // Queues one request per element in array order. Null elements go into their requests
        // unchanged, and an empty array queues nothing.
        characteristics.forEach {
            val request = BleRequest(BleRequest.RequestType.READ_CHARACTERISTIC, address, it)
            BluetoothLeService.getInstance().addBleRequest(request)
        }
    }

    override fun addBleWriteRequest(characteristics:Array<BluetoothGattCharacteristic?>, address: String?) {
        // Same per-element pattern as reads, using WRITE_CHARACTERISTIC.
        characteristics.forEach {
            val request = BleRequest(BleRequest.RequestType.WRITE_CHARACTERISTIC, address, it)
            BluetoothLeService.getInstance().addBleRequest(request)
        }
    }

    override fun addBleNotifyRequest(characteristics:Array<BluetoothGattCharacteristic?>, address: String?) {
        // Same per-element pattern again, using CHARACTERISTIC_NOTIFICATION.
        characteristics.forEach {
            val request = BleRequest(
                BleRequest.RequestType.CHARACTERISTIC_NOTIFICATION, address, it
            )
            BluetoothLeService.getInstance().addBleRequest(request)
        }
    }

    override fun openBroadcastReceiver(context: Context, receiver: BroadcastReceiver) {
        // The receiver gets the intents from makeConnectIntentFilter until closeBroadcastReceiver
        // is called with the same context.
        context.registerReceiver(receiver, IntentFilterUtil.makeConnectIntentFilter())
    }

    override fun closeBroadcastReceiver(context: Context, receiver: BroadcastReceiver) {
        // Unregistering a receiver that is not registered throws IllegalArgumentException. It is
        // caught and printed, so closing twice does not crash.
        try {
            context.unregisterReceiver(receiver)
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    override fun discoverGattServices(gattServices: List<BluetoothGattService>?) {
        // Null means there are no services, so nothing is stored.
        if (gattServices == null) return
        for (gattService in gattServices) {
            val gattCharacteristics = gattService.characteristics
            for (gattCharacteristic in gattCharacteristics) {
                // Every characteristic of every service is stored, keyed by its UUID string.
                BleServiceManager.getInstance()
                    .setBLECharacter(gattCharacteristic.uuid.toString(), gattCharacteristic)
            }
        }
    }

}
