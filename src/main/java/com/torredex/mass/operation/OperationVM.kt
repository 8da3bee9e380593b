/*
 * Takes a BLE massage device from scan through connection to starting a treatment screen.
 * scanDevices and connectDevice register one broadcast receiver, and GATT events from the BLE
 * service drive all later steps through it: connect, then service discovery, then caching
 * characteristics, queuing reads and subscribing to notifications. Status and user-id data decide
 * between two paths. One writes the current massage plan segment by segment, each write confirmed
 * by a write-status broadcast. The other resumes the device's running session. Both set
 * massageOnce so later data is ignored, and failures close the GATT and publish a code through
 * status.
 */
package com.torredex.mass.operation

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
import com.torredex.ble.bean.EasyScanResult
import com.torredex.ble.constant.GattInfo
import com.torredex.ble.constant.ReceiverConstant
import com.torredex.ble.plan.PlanManager
import com.torredex.ble.scan.EasyScanCallback
import com.torredex.ble.service.BleRequest
import com.torredex.ble.service.BleRequest.RequestType
import com.torredex.ble.service.BluetoothLeService
import com.torredex.common.util.CommonUtil
import com.torredex.common.util.LogUtil
import com.torredex.mass.treat.MassageCase
import com.torredex.mass.treat.MassageCaseImpl
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * MassageCase is implemented by delegating to a MassageCaseImpl created with each view model
 * instance, so any state that object keeps belongs to this instance alone.
 */
class OperationVM : ViewModel(), MassageCase by MassageCaseImpl() {
    companion object {
        const val TAG = "OperationVM"
    }

    /**
     * The context is held weakly so the view model does not keep an Activity alive. registerBr and
     * unregisterBr do nothing while it is null or has been collected.
     */
    private var weakReference: WeakReference<Context>? = null

    /**
     * Codes are set with postValue from receiver and scan callbacks, so an observer may see only
     * the latest of several codes posted in quick succession.
     */
    private val _status = MutableLiveData<Int>()
    val status: LiveData<Int> = _status

    private val _devices = SingleLiveEvent<EasyScanResult>()
    val devices: LiveData<EasyScanResult> = _devices

    /**
     * Starts as false and becomes true only in startMassage, after navigation to the treatment
     * screen has been requested.
     */
    private val _startMass = SingleLiveEvent<Boolean>(false)
    val startMass: LiveData<Boolean> = _startMass

    private val mBleServiceManager = BleServiceManager.getInstance()

    /**
     * Set inside connectDevice's IO coroutine and sent with every BLE request. It also filters
     * disconnect broadcasts, so a disconnect from another address is ignored.
     */
    private var mDeviceAddress: String? = null

    /**
     * 设备的用户 id 通过蓝牙广播发送过来
     */
    private var mDeviceUserId: String? = null

    /**
     * Only replaced when connectDevice receives a non-empty name, and saved as LAST_DEVICE_NAME
     * once the link is up.
     */
    private var mDeviceName: String? = null

    /**
     * 蓝牙设备应用状态 1 推拿中 0 空闲
     */
    private var mMassageStatus = -1

    /**
     * 整个推拿流程是否成功执行
     */
    private var massageOnce = false

    /**
     * 状态控制
     */
    private var statusControlCharacteristic: BluetoothGattCharacteristic? = null

    /**
     * 功率控制
     */
    private var powerCharacteristic: BluetoothGattCharacteristic? = null

    /**
     * 强度
     */
    private var strengthCharacteristic: BluetoothGattCharacteristic? = null

    /**
     * 时间控制
     */
    private var mTimeCharacteristic: BluetoothGattCharacteristic? = null

    /**
     * 当前波形切换
     */
    private var mCurrentWaveCharacteristic: BluetoothGattCharacteristic? = null

    /**
     * 推拿方案
     */
    private var planCharacteristic: BluetoothGattCharacteristic? = null

    /**
     * 扫码码信息
     */
    private var qrCodeCharacteristic: BluetoothGattCharacteristic? = null

    /**
     * 推送设备端用户ID信息
     */
    private var deviceUserIdCharacteristic: BluetoothGattCharacteristic? = null

    /**
     * 推送设备端目前的课程ID信息
     */
    private var deviceCourseIdCharacteristic: BluetoothGattCharacteristic? = null

    /**
     * Index of the plan segment being written. For a three-segment plan, segment 0 is written
     * first; write statuses then move it to 1 and 2, each writing that segment. The third status
     * makes it 3, which equals the size, so completeWritePlan runs.
     */
    private var planWaveIdx = 0

    /**
     * 蓝牙连接与数据广播
     */
    private val mGattDiscoverReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Branches on the intent action. Each branch either queues the next BLE request or changes
        // the fields that the status and user-id checks below read.
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            LogUtil.i(TAG, "BroadcastReceiver message:$action")
            if (intent.getStringExtra(ReceiverConstant.EXTRA_ADDR) != null) {
                LogUtil.i(
                    TAG,
                    "接收到示例按摩仪的设备地址 deviceAddress：" + intent.getStringExtra(ReceiverConstant.EXTRA_ADDR)
                )
            }
            val mBluetoothService = BluetoothLeService.getInstance()
            if (ReceiverConstant.ACTION_GATT_CONNECTED == action) {
                LogUtil.e(TAG, "BroadcastReceiver state is : 蓝牙连接成功")
                // Posted as soon as the link is up, before any services are known.
                _status.postValue(505)
                if (mDeviceName.isNullOrEmpty().not()) {
                    val helper = LocalDataHelper.getInstance(
                        context
                    )
                    helper.putString("LAST_DEVICE_NAME", mDeviceName)
                }
                // Discovery is queued rather than run here; its result arrives later as
                // ACTION_GATT_SERVICES_DISCOVERED.
                mBluetoothService?.addBleRequest(
                    BleRequest(
                        RequestType.DISCOVER_SERVICE,
                        mDeviceAddress
                    )
                )
                LogUtil.e(TAG, "BroadcastReceiver RequestType : 开始获取所有特性和服务")
            } else if (ReceiverConstant.ACTION_GATT_SERVICES_DISCOVERED == action) {
                mBluetoothService?.run {
                    LogUtil.e(TAG, "成功获取所有服务和特性！")
                    // The characteristic lookups below run after discoverGattServices has been
                    // given this device's services. Any lookup may leave a field null, and a null
                    // planCharacteristic means startNewMassagePlan writes nothing.
                    discoverGattServices(getSupportedGattServices(mDeviceAddress))
                    // 蓝牙初始化
                    statusControlCharacteristic =
                        mBleServiceManager.getBLECharacter(GattInfo.STATUS_CONTROL)
                    powerCharacteristic =
                        mBleServiceManager.getBLECharacter(GattInfo.POWER_PERCENT)
                    mTimeCharacteristic =
                        mBleServiceManager.getBLECharacter(GattInfo.GLOBAL_TIME)
                    strengthCharacteristic =
                        mBleServiceManager.getBLECharacter(GattInfo.GLOBAL_STRENGTH)
                    mCurrentWaveCharacteristic =
                        mBleServiceManager.getBLECharacter(GattInfo.CURRENT_WAVE)

                    planCharacteristic =
                        mBleServiceManager.getBLECharacter(GattInfo.PLAN_CONTENT)
                    qrCodeCharacteristic =
                        mBleServiceManager.getBLECharacter(GattInfo.DEVICE_CODE)
                    // 用户ID特征
                    deviceUserIdCharacteristic =
                        mBleServiceManager.getBLECharacter(GattInfo.USER_ID)
                    deviceCourseIdCharacteristic =
                        mBleServiceManager.getBLECharacter(GattInfo.MASS_COURSE_ID)

                    // The user id is only read once here and is never subscribed. The resume check
                    // needs a non-empty mDeviceUserId, so if status 1 arrives first, nothing
                    // happens until the user-id data comes and the check runs again.
                    addBleReadRequest(arrayOf(deviceUserIdCharacteristic), mDeviceAddress) // 读取用户id信息
                    addBleReadRequest(
                        arrayOf(
                            statusControlCharacteristic, mTimeCharacteristic
                        ), mDeviceAddress
                    )
                    // Status, time, strength, power and current wave are subscribed, so later
                    // changes arrive as ACTION_DATA_AVAILABLE broadcasts without further reads.
                    addBleNotifyRequest(
                        arrayOf(
                            statusControlCharacteristic,
                            mTimeCharacteristic,
                            strengthCharacteristic,
                            powerCharacteristic,
                            mCurrentWaveCharacteristic
                        ), mDeviceAddress
                    )
                }
            } else if (ReceiverConstant.ACTION_DATA_AVAILABLE == action) {
                LogUtil.e(TAG, "蓝牙设备发送数据广播！")
                val value =
                    intent.getStringExtra(ReceiverConstant.EXTRA_DATA)
                val characteristicUUID =
                    intent.getStringExtra(ReceiverConstant.CHARACTERISTIC_UUID)
                // A broadcast missing either the UUID or the value is dropped before any field
                // changes.
                if (characteristicUUID.isNullOrEmpty() || value.isNullOrEmpty()) {
                    return
                }
                // Trims every character up to and including space from both ends, so control
                // characters are removed as well as blanks.
                val trimValue = value.trim { it <= ' ' }
                when (characteristicUUID) {
                    GattInfo.STATUS_CONTROL -> {
                        LogUtil.e(TAG, "状态控制广播：$trimValue")
                        // An idle device gets a new plan immediately, once. The massageOnce flag
                        // set inside startNewMassagePlan keeps a second "0" from restarting the
                        // write and makes the check below return early.
                        if (trimValue == "0" && !massageOnce) {
                            LogUtil.e(TAG, "蓝牙设备没有在推拿中，下发新方案")
                            startNewMassagePlan()
                        }
                        // Stored after the idle check, so the resume check further down sees the
                        // value just received. The text must parse as a decimal integer.
                        mMassageStatus = trimValue.toInt()
                    }
                    GattInfo.GLOBAL_TIME -> {
                        LogUtil.e(TAG, "时间广播：$trimValue")
                        // The time value is space-separated; only the fourth field is read, and it
                        // is only logged.
                        val times = trimValue.split(" ")
                        if (times.size >= 4) {
                            // 蓝牙设备返回的方案编号
                            LogUtil.e(TAG, "receive 时间广播, 蓝牙设备返回的方案编号：${times[3].toInt()}")
                        }
                    }
                    GattInfo.USER_ID -> {
                        // 获取用户ID
                        LogUtil.i(TAG, "用户ID-3.0新增特征 广播：$trimValue")
                        // The user id arrives as space-separated decimal character codes. For
                        // example, "85 49 50" becomes "U12", and empty tokens from repeated spaces
                        // are skipped.
                        val values = trimValue.split(" ")
                        val sb = StringBuilder()
                        for (token in values) {
                            if (token.isEmpty()) continue
                            sb.append(token.toInt().toChar())
                            LogUtil.e(
                                TAG, "char：" + token + ",toInt" + token.toInt() + ",toChar" + token.toInt()
                                    .toChar()
                            )
                        }
                        mDeviceUserId = sb.toString()
                        LogUtil.e(TAG, "用户ID-3.0新增特征 广播 mDeviceUserId：$mDeviceUserId")
                    }
                }
                // Runs after every data broadcast, whatever its characteristic. Nothing more
                // happens once a plan write or resume has begun, or before any status has been
                // received. Of the remaining states, only 1 acts.
                if (massageOnce || mMassageStatus == -1) {
                    // 推拿启动，不在处理设备回应
                    return
                }
                if (mMassageStatus == 1) {
                    // 该设备在推拿
                    if (mDeviceUserId.isNullOrEmpty().not()) {
                        LogUtil.e(TAG, "蓝牙设备在推拿中！")
                        LogUtil.e(TAG, "推拿 mDeviceUserId=$mDeviceUserId")
                        val userId = mDeviceUserId?.trim()
                        val lastUserId = LocalDataHelper.getInstance(context)
                            .getString("LAST_USER_ID", "")
                        // The emptiness test uses the trimmed copy, but the comparisons use
                        // mDeviceUserId as received. For example, with LAST_USER_ID "U12", a
                        // device reporting "U12" gets a new plan, while one reporting "U99"
                        // resumes through startMassage(1).
                        if (userId.isNullOrEmpty() || mDeviceUserId == lastUserId || mDeviceUserId.equals(
                                CommonUtil.defaultUserId
                            )
                        ) {
                            // 用户ID为空、与本地存储的ID相同或为默认ID时，重新下发方案
                            LogUtil.e(TAG, "开始重新下发方案！")
                            startNewMassagePlan()
                            return
                        }
                        // Set before startMassage so that any data still arriving returns early at
                        // the check above.
                        massageOnce = true
                        startMassage(1)
                    }
                }
            } else if (ReceiverConstant.ACTION_DATA_WRITE_STATUS == action) {
                val uuid = intent.getStringExtra(ReceiverConstant.CHARACTERISTIC_UUID)
                LogUtil.e(TAG, "获取写入特性返回的状态码 uuid=$uuid")
                when (uuid) {
                    GattInfo.PLAN_CONTENT -> {
                        // Every PLAN_CONTENT write-status broadcast advances the index. The next
                        // segment is written only after the previous one reports back, so segments
                        // go out one at a time and in order.
                        planWaveIdx++
                        LogUtil.e(
                            TAG,
                            "写入推拿方案:  planWaveIdx:$planWaveIdx  mSelectPlan.length:" + mBleServiceManager.massagePlan.size
                        )
                        if (planWaveIdx == mBleServiceManager.massagePlan.size) {
                            LogUtil.e(TAG, "推拿方案写入成功！")
                            completeWritePlan()
                        } else if (planWaveIdx < mBleServiceManager.massagePlan.size) {
                            writePlan(planWaveIdx, planCharacteristic)
                        }
                    }
                }
            } else if (ReceiverConstant.ACTION_REQUEST_FAILED == action) {
                LogUtil.e(TAG, "蓝牙操作请求失败")
                // The extra carries a RequestType name, which bleDisconnect compares with the enum
                // names.
                val request = intent.getStringExtra(ReceiverConstant.EXTRA_REQUEST)
                if (request != null) {
                    bleDisconnect(request)
                }
            } else if (ReceiverConstant.ACTION_GATT_DISCONNECTED == action) {
                LogUtil.e(TAG, "蓝牙连接失败")
                if (intent.getStringExtra(ReceiverConstant.EXTRA_ADDR) != null) {
                    val disconnectDeviceAddress =
                        intent.getStringExtra(ReceiverConstant.EXTRA_ADDR)
                    if (mDeviceAddress == disconnectDeviceAddress) {
                        connectFail()
                    }
                }
            }
        }
    }

    /**
     * Records the context, starts the scan with this callback and then registers the receiver.
     * Both scan finish and scan failure unregister the receiver before posting their code.
     */
    fun scanDevices(context: Context) {
        weakReference = WeakReference(context)
        scanDevices(context, object : EasyScanCallback {
            override fun onScanResult(scanResult: EasyScanResult) {
                _devices.postValue(scanResult)
                LogUtil.e(TAG, "扫描到的设备名称：${scanResult.bluetoothDevice.name}")
            }

            override fun onScanFinish() {
                LogUtil.e(TAG, "onScanFinish")
                unregisterBr()
                _status.postValue(502)
            }

            override fun onScanFailed(errorCode: Int) {
                LogUtil.e(TAG, "onScanFailed")
                unregisterBr()
                _status.postValue(503)
            }
        })
        registerBr()
    }

    fun connectDevice(context: Context, address: String, deviceName: String? = null) {
        // An existing context is kept while it is still alive. The receiver is registered on the
        // caller's thread before the connect request is queued.
        if (weakReference == null || weakReference?.get() == null) {
            weakReference = WeakReference(context)
        }
        registerBr()
        // This scope is not viewModelScope, so onCleared does not cancel it. mDeviceAddress is
        // only assigned once the coroutine runs.
        CoroutineScope(Dispatchers.IO).launch {
            mDeviceAddress = address
            if (deviceName.isNullOrEmpty().not()) {
                mDeviceName = deviceName
            }
            BluetoothLeService.getInstance().addBleRequest(
                BleRequest(
                    RequestType.CONNECT_GATT,
                    address,
                    null
                )
            )
        }
    }

    /**
     * 开始发送新方案
     */
    private fun startNewMassagePlan() {
        LogUtil.e(TAG, "startNewMassagePlan")
        val plans = mBleServiceManager.massagePlan
        // massageOnce is set before the write. If planCharacteristic is null, nothing is sent, but
        // further status data is still ignored until a failure clears the flag.
        mBleServiceManager.massagePlan = PlanManager.changePlanByTimes(plans, 1)
        massageOnce = true
        planWaveIdx = 0
        if (null != planCharacteristic) {
            LogUtil.i(TAG, "开始写入推拿方案: mSelectPlan.length:" + mBleServiceManager.massagePlan.size)
            writePlan(planWaveIdx, planCharacteristic)
        }
    }

    /**
     * 写入第 idx 段推拿方案
     */
    private fun writePlan(idx: Int, planCharacteristic: BluetoothGattCharacteristic?) {
        // Each segment holds Ints, and toByte keeps only the low 8 bits; for example, 200 becomes
        // the byte -56.
        val data = mBleServiceManager.massagePlan[idx]
        val plan = ByteArray(data.size)
        for (i in data.indices) {
            plan[i] = data[i].toByte()
        }
        // The value is stored on the characteristic object itself, and the queued request carries
        // only that reference.
        planCharacteristic?.value = plan
        BluetoothLeService.getInstance().addBleRequest(
            BleRequest(
                RequestType.WRITE_CHARACTERISTIC,
                mDeviceAddress,
                planCharacteristic
            )
        )
    }

    private fun completeWritePlan() {
        LogUtil.e(TAG, "completeWritePlan")
        // Runs once all plan segments have reported a write status. The start command is queued as
        // a write request and is not awaited before navigation.
        statusControlCharacteristic?.apply {
            // This writes the single byte 1 at offset 0.
            setValue(1, BluetoothGattCharacteristic.FORMAT_UINT8, 0) // 启动
            addBleWriteRequest(arrayOf(this), mDeviceAddress)
        }
        // Status 0 marks a freshly written plan, while the resume path passes 1.
        startMassage(0)
        saveLastDevice()
    }

    /**
     * 推拿启动
     */
    private fun startMassage(status: Int) {
        LogUtil.e(TAG, "startMassage")
        unregisterBr()
        // planIdx is taken from index 4 of the first plan segment, so the plan must be non-empty
        // and its first segment must hold at least five values.
        ARouter.getInstance().build("/mass/TreatmentActivity")
            .withInt("planIdx", BleServiceManager.getInstance().massagePlan[0][4])
            .withInt("statusControl", status)
            .withString("deviceAddress", mDeviceAddress)
            .withString("deviceUserId", mDeviceUserId).navigation()

        _startMass.postValue(true)
    }

    private fun saveLastDevice() {
        // If the context is gone, nothing is saved. The save itself runs in viewModelScope and is
        // cancelled if the view model is cleared.
        val context = weakReference?.get() ?: return
        viewModelScope.launch {
            val idx = BleServiceManager.getInstance().massagePlan[0][4]
            LogUtil.e(
                TAG, "保存新的推拿记录，planIdx:" + idx +
                        ",planName:" + PlanManager.getPlanName(context, idx) +
                        ",planTime:" + PlanManager.getPlanTimeInMinute(idx)
            )
            saveLastDevice(
                context,
                mDeviceAddress ?: "",
                idx, PlanManager.getPlanTimeInMinute(idx), PlanManager.getPlanName(context, idx), 0
            )
        }
    }

    /**
     * Always unregisters before registering, so repeated scan or connect calls leave at most one
     * registration of mGattDiscoverReceiver.
     */
    private fun registerBr() {
        weakReference?.run {
            get()?.let {
                unregisterBr()
                openBroadcastReceiver(it, mGattDiscoverReceiver)
            }
        }
    }

    private fun unregisterBr() {
        weakReference?.run {
            get()?.let {
                closeBroadcastReceiver(it, mGattDiscoverReceiver)
            }
        }
    }

    private fun bleDisconnect(requestType: String) {
        LogUtil.e(TAG, " bleDisconnect requestType=$requestType")
        // A failed connect or discovery is treated as a connection failure. Any other failed
        // request clears massageOnce, closes the GATT and posts its own code.
        if (requestType == RequestType.CONNECT_GATT.name || requestType == RequestType.DISCOVER_SERVICE.name) {
            connectFail()
            return
        }
        massageOnce = false
        closeBleGatt()
        _status.postValue(508)
    }

    private fun connectFail() {
        LogUtil.e(TAG, " connectFail")
        massageOnce = false
        closeBleGatt()
        _status.postValue(506)
    }

    /**
     * Without a known address, no close request is queued and the receiver stays registered.
     */
    private fun closeBleGatt() {
        if (mDeviceAddress.isNullOrEmpty().not()) {
            BluetoothLeService.getInstance().addBleRequest(
                BleRequest(
                    RequestType.CLOSE_GATT,
                    mDeviceAddress,
                    null
                )
            )
            unregisterBr()
        }
    }

    /**
     * Unregisters while the context may still be reachable, then drops the reference so later
     * calls to registerBr do nothing.
     */
    override fun onCleared() {
        super.onCleared()
        unregisterBr()
        weakReference = null
    }
}
