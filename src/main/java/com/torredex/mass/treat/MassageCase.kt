/*
 * Declares the massage feature's device operations: saving the last session, scanning,
 * disconnecting, queuing BLE read, write and notify requests, registering connection broadcasts
 * and storing discovered GATT characteristics. saveLastDevice is a suspend function, so callers
 * must call it from a coroutine or another suspend function.
 */
package com.torredex.mass.treat

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.content.BroadcastReceiver
import android.content.Context
import com.torredex.ble.scan.EasyScanCallback
import com.torredex.ble.service.BleRequest

interface MassageCase {

    /**
     * 模式、时长、力度信息记录
     */
    suspend fun saveLastDevice(context: Context, deviceAddress: String, planIdx:Int, planTime:Int, planName:String, strength:Int)

    /**
     * 扫描设备
     */
    fun scanDevices(context: Context, easyScanCallback: EasyScanCallback)

    /**
     * 断开连接
     */
    fun disConnect(address:String)


    fun addRequest(request: BleRequest)
    /**
     * These three methods take a nullable address and an array that may hold null characteristics.
     */
    fun addBleReadRequest(characteristics:Array<BluetoothGattCharacteristic?>, address: String?)
    fun addBleWriteRequest(characteristics:Array<BluetoothGattCharacteristic?>, address: String?)
    fun addBleNotifyRequest(characteristics:Array<BluetoothGattCharacteristic?>, address: String?)

    fun openBroadcastReceiver(context: Context, receiver: BroadcastReceiver)
    fun closeBroadcastReceiver(context: Context, receiver: BroadcastReceiver)
    fun discoverGattServices(gattServices: List<BluetoothGattService>?)
}
