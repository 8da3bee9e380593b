/*
 * Reconnects to the massage device over Bluetooth and, once the device reports it is running,
 * opens the treatment screen. reConnect stores the application context, registers a broadcast
 * receiver and queues a GATT connect. The receiver then queues service discovery when the device
 * connects, reads the user ID and status-control characteristics once services are found, and acts
 * on the values read back. A status of 1 opens the treatment screen and fires startMass, while
 * status 3, a failed request or a disconnect of the tracked address closes the GATT and posts 506
 * to status. stopBleMass uploads a record built from the last stored massage, stops the BLE
 * service and clears the saved device keys.
 */
package com.torredex.mbr.home

import android.bluetooth.BluetoothGattCharacteristic
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.alibaba.android.arouter.launcher.ARouter
import com.torredex.base.data.LocalDataHelper
import com.torredex.base.data.SingleLiveEvent
import com.torredex.ble.BleServiceManager
import com.torredex.ble.constant.GattInfo
import com.torredex.ble.constant.ReceiverConstant
import com.torredex.ble.service.BleRequest
import com.torredex.ble.service.BluetoothLeService
import com.torredex.common.db.AppDatabase
import com.torredex.common.util.LogUtil
import com.torredex.mass.treat.MassageCase
import com.torredex.mass.treat.MassageCaseImpl
import com.torredex.base.util.DateUtils
import com.torredex.net.RetrofitApi
import com.torredex.net.RetrofitUtils
import com.torredex.net.bean.MBaseData
import com.torredex.net.observer.MDataObserver
import com.torredex.net.param.AddRecordParams

import java.lang.ref.WeakReference
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * discoverGattServices, addBleReadRequest, addBleWriteRequest and the receiver open and close
 * helpers are not declared here, so they come through the MassageCase interface, delegated to a
 * MassageCaseImpl created with each view model.
 */
class ReconnectVM : ViewModel(), MassageCase by MassageCaseImpl() {
    /**
     * Receives 505 when the GATT connects and 506 from connectFail; postValue is used so updates
     * from any thread reach observers on the main thread.
     */
    private val _status = MutableLiveData<Int>()
    val status: LiveData<Int> = _status


    /**
     * 开始治疗
     */
    private val _startMass = SingleLiveEvent(false)
    val startMass: LiveData<Boolean> = _startMass

    /**
     * 是否是第一次开始的蓝牙
     */
    private var massageOnce = false


    //region 蓝牙相关
    /**
     * 要连接的蓝牙的mac地址
     */
    var mDeviceAddress: String? = null

    /**
     * 要连接的蓝牙的mDeviceUserId
     */
    private var mDeviceUserId: String? = null

    /**
     * 控制按摩仪特征 0xfff5
     */
    private var statusControlCharacteristic: BluetoothGattCharacteristic? = null

    /**
     * 获取ID特征 0xfff9
     */
    private var deviceUserIdCharacteristic: BluetoothGattCharacteristic? = null

    /**
     * 单例管理类
     */
    private val mBleServiceManager: BleServiceManager = BleServiceManager.getInstance()
    /**
     * Holds the application context from the first reConnect; both receiver helpers do nothing
     * while it is null or its referent is gone.
     */
    private var weakReference: WeakReference<Context>? = null

    /**
     * 蓝牙广播事件
     */
    private val mGattDiscoverReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Each GATT step triggers the next: connected queues discovery, discovered queues the
        // reads, and data available acts on the values read.
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            LogUtil.i(TAG, "BroadcastReceiver message:$action")
            if (intent.getStringExtra(ReceiverConstant.EXTRA_ADDR) != null) {
                LogUtil.i(
                    TAG,
                    "接收到Acme按摩仪的设备地址 deviceAddress：" + intent.getStringExtra(ReceiverConstant.EXTRA_ADDR)
                )
            }
            // getInstance may give null here; the connected branch then skips the request through
            // the safe call, and the discovery branch returns early.
            val bluetoothLeService = BluetoothLeService.getInstance()
            if (ReceiverConstant.ACTION_GATT_CONNECTED == action) {
                LogUtil.e(TAG, "BroadcastReceiver state is : 蓝牙连接成功")
                _status.postValue(505)
                bluetoothLeService?.addBleRequest(
                    BleRequest(
                        BleRequest.RequestType.DISCOVER_SERVICE,
                        mDeviceAddress
                    )
                )
            } else if (ReceiverConstant.ACTION_GATT_SERVICES_DISCOVERED == action) {
                if (bluetoothLeService == null) return
                LogUtil.e(TAG, "成功获取所有服务和特性！")
                discoverGattServices(bluetoothLeService.getSupportedGattServices(mDeviceAddress))
                statusControlCharacteristic =
                    mBleServiceManager.getBLECharacter(GattInfo.STATUS_CONTROL)
                deviceUserIdCharacteristic =
                    mBleServiceManager.getBLECharacter(GattInfo.USER_ID) //用户ID
                // The user ID read is queued before the status read, so the status reply that can
                // open the treatment screen is requested after the ID.
                addBleReadRequest(
                    arrayOf(deviceUserIdCharacteristic),
                    mDeviceAddress
                )
                addBleReadRequest(
                    arrayOf(statusControlCharacteristic),
                    mDeviceAddress
                )
            } else if (ReceiverConstant.ACTION_DATA_AVAILABLE == action) {
                LogUtil.e(TAG, "蓝牙设备发送数据广播！")
                //获取蓝牙返回数据
                val stringExtra = intent.getStringExtra(ReceiverConstant.EXTRA_DATA)
                val uuid = intent.getStringExtra(ReceiverConstant.CHARACTERISTIC_UUID)
                if (!uuid.isNullOrEmpty()) {
                    if (!stringExtra.isNullOrEmpty()) {
                        // The trim predicate drops leading and trailing characters at or below the
                        // space code point, control characters included.
                        val realData = stringExtra.trim { it <= ' ' }
                        if (uuid == GattInfo.STATUS_CONTROL) { //控制指令
                            LogUtil.e(TAG, "状态控制广播：$realData")
                            // Only "1" and "3" act: "1" opens treatment with status 1 and "3"
                            // fails the connection; "0", "2" and any other value are ignored.
                            when (realData) {
                                "0" -> {}
                                "1" -> startMassage(realData.toInt())
                                "2" -> {}
                                "3" -> connectFail()
                            }
                        } else if (uuid == GattInfo.USER_ID) { // 用户ID-3.0新增特征 广播：48 51 52 56 50 48 100 49
                            LogUtil.i(TAG, "用户ID-3.0新增特征 广播：$realData")
                            // The value is space-separated decimal character codes, so "65 66"
                            // yields "AB". A token that is not a whole number, such as an empty
                            // one from doubled spaces, makes toInt throw inside onReceive.
                            val charCodes = realData.split(" ").toTypedArray()
                            val sb = StringBuilder()
                            for (charCode in charCodes) {
                                sb.append(charCode.toInt().toChar())
                            }
                            // Overwritten on each ID broadcast; it stays null if no ID arrives
                            // before startMassage reads it.
                            mDeviceUserId = sb.toString()
                            LogUtil.i(
                                TAG,
                                "用户ID-3.0新增特征 广播 mDeviceUserId：$mDeviceUserId"
                            )
                        }
                    }
                }
            } else if (ReceiverConstant.ACTION_REQUEST_FAILED == action) {
                LogUtil.e(TAG, "蓝牙操作请求失败")
                connectFail()
            } else if (ReceiverConstant.ACTION_GATT_DISCONNECTED == action) {
                LogUtil.e(TAG, "蓝牙连接失败")
                // Disconnects without an address, or for another device, are ignored, so only the
                // tracked device dropping triggers connectFail.
                if (intent.getStringExtra(ReceiverConstant.EXTRA_ADDR) != null) {
                    val disconnectAddr =
                        intent.getStringExtra(ReceiverConstant.EXTRA_ADDR)
                    if (mDeviceAddress == disconnectAddr) {
                        connectFail()
                    }
                }
            }
        }
    }

    /**
     * 连接蓝牙
     * @param context   上下文
     * @param address   蓝牙设备地址
     */
    fun reConnect(context: Context, address: String): Boolean {
        // Only the first context's application is kept, so the receiver outlives no activity and
        // a later call unregisters it.
        if (weakReference == null) {
            weakReference = WeakReference(context.applicationContext)
        }

        // registerBr unregisters first, so repeated reConnect calls leave a single registration.
        registerBr()
        // This scope is not viewModelScope, so clearing the view model does not cancel the queued
        // connect; mDeviceAddress is set inside it, after registerBr has already run.
        CoroutineScope(Dispatchers.IO).launch {
            mDeviceAddress = address
            val bluetoothLeService = BluetoothLeService.getInstance()
            // The connect is only queued; progress comes back through mGattDiscoverReceiver, and
            // the true returned below says nothing about whether the connection succeeds.
            bluetoothLeService.addBleRequest(BleRequest(BleRequest.RequestType.CONNECT_GATT, address, null))
        }

        return true
    }

    private fun startMassage(status: Int) {
        LogUtil.e(TAG, "startMassage")
        // The receiver is removed before navigation, so later GATT broadcasts no longer reach this
        // view model.
        unregisterBr()
        // Element 4 of the first row from getMassagePlan is passed as planIdx; the array must have
        // that index or this throws.
        ARouter.getInstance().build("/mass/TreatmentActivity")
            .withInt(
                "planIdx",
                BleServiceManager.getInstance().getMassagePlan()[0][4]
            )
            .withInt("statusControl", status)
            .withString("deviceAddress", mDeviceAddress)
            .withString("deviceUserId", mDeviceUserId)
            .navigation()
        _startMass.postValue(true)
    }

    /*************************************蓝牙操作*********************************************/
    /**
     * 蓝牙广播注册
     */
    private fun registerBr() {
        val context = weakReference?.get()
        if (context != null) {
            unregisterBr()
            openBroadcastReceiver(context, mGattDiscoverReceiver)
        }
    }

    /**
     * 蓝牙广播取消注册
     */
    private fun unregisterBr() {
        val context = weakReference?.get()
        if (context != null) {
            closeBroadcastReceiver(context, mGattDiscoverReceiver)
        }
    }


    /**
     * 连接失败，关闭蓝牙
     */
    private fun connectFail() {
        LogUtil.e(TAG, " connectFail")
        massageOnce = false
        closeBleGatt()
        // 506 is posted even when closeBleGatt queued nothing because no address was set.
        _status.postValue(506)
    }
    /**
     * 关闭蓝牙连接
     */
    private fun closeBleGatt() {
        // With no address, neither the close request nor the receiver removal happens, so the
        // receiver stays registered until onCleared or the next reConnect.
        if (!mDeviceAddress.isNullOrEmpty()) {
            BluetoothLeService.getInstance()
                .addBleRequest(BleRequest(BleRequest.RequestType.CLOSE_GATT, mDeviceAddress, null))
            unregisterBr()
        }
    }

    /**
     * 清除蓝牙阀缓存释放
     * @param context   上下文
     */
    fun stopBleMass(context: Context) {
        // updateRecord reads the stored device keys now but uploads later in viewModelScope, so
        // the upload can finish after the service stop and the key resets below.
        updateRecord(context)
        //清除蓝牙阀缓存释放
        BleServiceManager.getInstance().stopBLEService(context)
        LocalDataHelper.getInstance(context).putBoolean("IS_MASS_DOING", false)
        LocalDataHelper.getInstance(context).putString("LAST_BLE_NAME", "")
        LocalDataHelper.getInstance(context).putString("LAST_DEVICE_NAME", "")
        LocalDataHelper.getInstance(context).putString("LAST_DEVICE_CODE", "")
    }


    /**
     * 发送关闭蓝牙命令
     */
    private fun stopBLEWork() {
        // Nothing is written until service discovery has filled statusControlCharacteristic.
        if (statusControlCharacteristic != null && statusControlCharacteristic != null) {
            // Writes 0 as a single unsigned byte at offset 0.
            statusControlCharacteristic!!.setValue(0, BluetoothGattCharacteristic.FORMAT_UINT8, 0) //关闭工作指令

            addBleWriteRequest(
                arrayOf(statusControlCharacteristic!!),
                mDeviceAddress
            )
        }
    }


    private fun updateRecord(context: Context) {
        val db = AppDatabase.getDatabase(context).massRecordDao()
        // Read before stopBleMass clears them.
        val deviceCode = LocalDataHelper.getInstance(context).getString("LAST_DEVICE_CODE", "") ?: ""
        val bleName = LocalDataHelper.getInstance(context).getString("LAST_DEVICE_NAME", "") ?: ""
        viewModelScope.launch {
            // With no stored record, the coroutine ends and no upload is sent.
            val lastRecord = db.getLast()?: return@launch
            // An address set by reConnect is kept; the record's address fills it only when none
            // was set.
            mDeviceAddress = mDeviceAddress?: lastRecord.deviceAddress
            // massTime counts minutes: with 15, the start time is 15 × 60 × 1000 = 900000 ms
            // before now, and duration below becomes "900".
            val lastMassTime = System.currentTimeMillis() - lastRecord.massTime * 60 * 1000L

            // deviceVersion takes characters 4 and 5 of the stored name, so "ABCD12XY" gives "12",
            // and a name shorter than six characters gives an empty string.
            val addParams = AddRecordParams(
                "",
                operatingTime = DateUtils.getFullTimeFormat(
                    Date(
                        lastMassTime
                    )
                ),
                strength = lastRecord.strength,
                deviceId = lastRecord.deviceAddress,
                duration = (lastRecord.massTime * 60).toString(),
                planId = lastRecord.planIdx.toString(),
                planTime = (lastRecord.planTime * 60).toString(),
                deviceCode = deviceCode,
                deviceVersion = if (bleName.length >= 6) bleName.substring(4, 6) else ""
            )
            val token = LocalDataHelper.getInstance(context).getString("TOKEN", "")
            // The upload outcome is only logged; a failure is not retried and changes no LiveData.
            RetrofitUtils.createApi(RetrofitApi::class.java)
                .addRecord(token, addParams)
                .subscribe(object : MDataObserver<MBaseData>() {
                    override fun onError(errorMsg: String) {
                        LogUtil.e("TreatmentVM", "新增治疗记录失败$errorMsg")
                    }

                    override fun onSuccess(data: MBaseData) {
                        LogUtil.e("TreatmentVM", "新增治疗记录成功")
                    }

                })
        }
    }

    /*************************************蓝牙操作*********************************************/
    override fun onCleared() {
        super.onCleared()
        // Removes the receiver so broadcasts stop reaching a cleared view model; it does nothing
        // if the context reference is empty.
        unregisterBr()
    }

    companion object {
        const val TAG = "ReconnectVM"

    }

}
