/*
 * Runs one massage session against a connected BLE device. init looks up the GATT characteristics,
 * registers a broadcast receiver, and queues notify and read requests. For a fresh session it also
 * writes the user and course IDs. Device notifications arrive as broadcasts with space-separated
 * decimal payloads, which are parsed into LiveData for status control, strength, remaining and
 * plan time, wave index, power, device code and user ID. Changes to status, strength and remaining
 * time are re-posted on EventBus. The stop paths for completion, shutdown, short circuit,
 * disconnect and manual stop all go through stopBleMass, which updates and uploads the record
 * before closing the GATT link.
 */
package com.torredex.mass.treat

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torredex.base.data.LocalDataHelper
import com.torredex.base.util.DateUtils
import com.torredex.ble.BleServiceManager
import com.torredex.ble.constant.GattInfo
import com.torredex.ble.constant.ReceiverConstant
import com.torredex.ble.plan.PlanManager
import com.torredex.ble.scan.EasyScanCallback
import com.torredex.ble.service.BleRequest
import com.torredex.ble.util.BluetoothUtil
import com.torredex.ble.util.NotificationUtil
import com.torredex.common.constant.SubNotificationMessageId
import com.torredex.common.constant.SubProduct
import com.torredex.common.db.AppDatabase
import com.torredex.common.event.CloseBleEvent
import com.torredex.common.event.CompleteMassEvent
import com.torredex.common.util.CommonUtil
import com.torredex.common.util.LogUtil
import com.torredex.mass.event.TreatmentStateChangeEvent
import com.torredex.net.RetrofitApi
import com.torredex.net.RetrofitUtils
import com.torredex.net.bean.MBaseData
import com.torredex.net.observer.MDataObserver
import com.torredex.net.param.AddRecordParams
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference
import java.util.Arrays
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Implements MassageCase by forwarding each interface method to massageCaseImpl. All BLE request
 * queuing, receiver registration and disconnects therefore go through that delegate.
 */
class TreatmentVM : ViewModel(), MassageCase {

    private val massageCaseImpl = MassageCaseImpl()

    /**
     * Set by init and used as the target of every later request. While it is null, closeBleGatt
     * skips disConnect.
     */
    internal var mDeviceAddress: String? = null

    /**
     * In this class only failures post here: 506 for a failed connect or service discovery, and
     * 508 for a GATT disconnect or any other failed request.
     */
    private val _status : MutableLiveData<Int> = MutableLiveData()
    val status : LiveData<Int> = _status

    /**
     * 当前 手法强度
     */
    internal val _strength : MutableLiveData<Int> = MutableLiveData()
    val strength : LiveData<Int> = _strength

    /**
     * Written only by receivedCurrentWave while status control is 1. updateRecord falls back to 20
     * minutes when it is still null.
     */
    internal val _planTime : MutableLiveData<Int> = MutableLiveData()
    /**
     * 当前 方案治疗时长（分钟）
     */
    val planTime : LiveData<Int> = _planTime
    /**
     * Filled from time broadcasts with at least four fields. It names the plan in the notification
     * and becomes planId on upload; the upload is skipped entirely while it is null.
     */
    private val _planIndex : MutableLiveData<Int> = MutableLiveData()
    val planIndex : LiveData<Int> = _planIndex

    /**
     * 当前 剩余时长（分钟）
     */
    internal val _remainTime : MutableLiveData<Int> = MutableLiveData()
    val remainTime : LiveData<Int> = _remainTime
    /**
     * 设备编码
     */
    private val _deviceCode = MutableLiveData<String>()
    val deviceCode: LiveData<String> = _deviceCode
    /**
     * 会员ID
     */
    private val _userId = MutableLiveData<String>()
    val userId: LiveData<String> = _userId
    /**
     * 系统广播 手法波形索引
     */
    private val _waveIdx = MutableLiveData(0)
    val waveIdx : LiveData<Int> = _waveIdx
    /**
     * 系统广播 状态控制
     */
    private val _statusControl = MutableLiveData<Int>()
    val statusControl : LiveData<Int> = _statusControl

    /**
     * 设备电量
     */
    private val _power : MutableLiveData<Int> = MutableLiveData()
    val power : LiveData<Int> = _power

    /**
     * 关于BLE的
     */
    private val mBleServiceManager = BleServiceManager.getInstance()
    private var statusControlCharacteristic: BluetoothGattCharacteristic? = null
    private var powerCharacteristic: BluetoothGattCharacteristic? = null
    private var mTimeCharacteristic: BluetoothGattCharacteristic? = null
    /**
     * Assigned in init. Calling either setStrength before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var strengthCharacteristic: BluetoothGattCharacteristic
    private var mCurrentWaveCharacteristic: BluetoothGattCharacteristic? = null
    private var planCharacteristic : BluetoothGattCharacteristic? = null
    /**
     * 设备编码
     */
    private var qrCodeCharacteristic : BluetoothGattCharacteristic? = null
    /**
     * 会员ID-3.0新增特征
     */
    private var deviceUserIdCharacteristic : BluetoothGattCharacteristic? = null
    /**
     * Starts as the value passed to init and is replaced by each decoded USER_ID notification.
     * receivedTime compares it with the stored LAST_USER_ID to detect a change of user.
     */
    private var mDeviceUserId : String? = null
    /**
     * 推拿记录ID-3.0新增特征
     */
    private var deviceCourseIdCharacteristic : BluetoothGattCharacteristic? = null
    /**
     * Decoded from MASS_COURSE_ID notifications, with the dash padding cut off so 32 characters
     * remain.
     */
    private var mDeviceCourseId : String = ""

    /**
     * Stays false until the first course-ID notification arrives. Until then receivedTime skips
     * all record bookkeeping.
     */
    private var mIsFirstReceiveRecordId = false

    /**
     * Loaded from LAST_RECORD_ID in init. An empty value means there is no local record, so
     * updateRecord leaves the database untouched. setDeviceCourseId also sends this value to the
     * device.
     */
    internal var mRecordID : String = ""

    /**
     * Held weakly, so this ViewModel does not pin the context in memory. Each method that needs it
     * silently skips its work once the context is collected.
     */
    private var weakReference: WeakReference<Context>? = null

    /**
     * MAX_STRENGTH and MIN_STRENGTH bound both the single-step and the target-walk adjustments
     * through the private setStrength clamp.
     */
    companion object{
        const val TAG = "TreatmentVM"
        /** 强度最大值 */
        const val MAX_STRENGTH = 100
        /** 强度最小值 */
        const val MIN_STRENGTH = 0
    }

    /**
     * observeForever must run on the main thread, so this ViewModel has to be created there. Each
     * postValue reaches these observers on the main thread with the new value already set. The
     * observers are never removed.
     */
    init {
        _status.observeForever {
            postStateChangeEvent()
        }
        _strength.observeForever {
            postStateChangeEvent()
        }
        _remainTime.observeForever {
            postStateChangeEvent()
            showTreatingNotification()
        }
    }

    /**
     * The running session's notification (id 205) with the remaining minutes; closeBleGatt
     * removes it when the session ends.
     */
    private fun showTreatingNotification() {
        // Nothing is shown without a context or a remaining time. closeBleGatt clears
        // IS_MASS_DOING, so a time update that arrives after the session stopped cannot bring the
        // notification back.
        val context = weakReference?.get() ?: return
        val remain = remainTime.value ?: return
        if (!LocalDataHelper.getInstance(context).getBoolean("IS_MASS_DOING", false)) return
        NotificationUtil.getInstance(context).showTreatingNotification(
            context, context.getString(com.torredex.ble.R.string.notification_title),
            PlanManager.getPlanName(context, planIndex.value ?: 0), SubNotificationMessageId.TREAT_DOING, remain,
            com.torredex.ble.R.layout.tb_notification, SubProduct.MBR
        )
    }

    /**
     * Called from the observers, so the event carries the value that was just posted together with
     * the current values of the other two fields.
     */
    private fun postStateChangeEvent(){
        EventBus.getDefault().post(TreatmentStateChangeEvent(mRecordID, status.value, strength.value, remainTime.value))
    }

    /**
     * massageStatus 0 starts a new session that writes IDs to the device, and 1 resumes one and
     * only reads the course ID back. Characteristics are looked up first because every request
     * below uses them. The receiver is registered before any request is queued, so the broadcasts
     * carrying the replies have a listener.
     */
    fun init(context: Context, address: String, massageStatus:Int, deviceUserId : String?){
        mDeviceUserId = deviceUserId

        mDeviceAddress = address
        // This is an empty string when no record ID has been stored.
        mRecordID = LocalDataHelper.getInstance(context).getString("LAST_RECORD_ID", "")?:""

        weakReference = WeakReference(context)
        statusControlCharacteristic= mBleServiceManager.getBLECharacter(GattInfo.STATUS_CONTROL)
        powerCharacteristic= mBleServiceManager.getBLECharacter(GattInfo.POWER_PERCENT)
        mTimeCharacteristic= mBleServiceManager.getBLECharacter(GattInfo.GLOBAL_TIME)
        strengthCharacteristic= mBleServiceManager.getBLECharacter(GattInfo.GLOBAL_STRENGTH)
        mCurrentWaveCharacteristic= mBleServiceManager.getBLECharacter(GattInfo.CURRENT_WAVE)
        planCharacteristic = mBleServiceManager.getBLECharacter(GattInfo.PLAN_CONTENT)
        qrCodeCharacteristic = mBleServiceManager.getBLECharacter(GattInfo.DEVICE_CODE)
        deviceUserIdCharacteristic = mBleServiceManager.getBLECharacter(GattInfo.USER_ID)
        deviceCourseIdCharacteristic = mBleServiceManager.getBLECharacter(GattInfo.MASS_COURSE_ID)

        registerBr()

        // Notifications cover five values, and the initial read adds the device code. The user and
        // course IDs are handled by addBleReadUserIdCourseId.
        addBleNotifyRequest(arrayOf(statusControlCharacteristic, strengthCharacteristic, mTimeCharacteristic, powerCharacteristic, mCurrentWaveCharacteristic), address)

        addBleReadRequest(arrayOf(statusControlCharacteristic, mCurrentWaveCharacteristic, mTimeCharacteristic, strengthCharacteristic, powerCharacteristic, qrCodeCharacteristic), address)

        addBleReadUserIdCourseId(context, massageStatus)
    }

    /**
     * Only a device code that arrived as an empty string triggers a re-read; a code that was never
     * posted (null) does not. Because receivedTime calls this on each time broadcast, the read
     * repeats as long as the code stays empty.
     */
    private fun readDeviceCode(address: String?){
        if (deviceCode.value?.length == 0){
            LogUtil.e(TAG, "设备编码为空，尝试重新读取设备编码")
            addBleReadRequest(arrayOf(qrCodeCharacteristic), address)
        }
    }

    /**
     * Status 0 writes the user ID and then the course ID, and queues the read-back of both after
     * the writes. Status 1 only reads the course ID. Any other status queues nothing.
     */
    private fun addBleReadUserIdCourseId(context: Context, status: Int){
        if (status == 0){
            val recordId = CommonUtil.generateGUID()
            val userId = LocalDataHelper.getInstance(context).getString("LAST_USER_ID", "")

            //添加推拿记录
            saveRecord(recordId, userId?:"", 0)

            //写入ID
            setDeviceUserId()
            //写入推拿记录ID-3.0新增特征
            setDeviceCourseId()
            //读ID
            addBleReadRequest(arrayOf(deviceUserIdCharacteristic, deviceCourseIdCharacteristic), mDeviceAddress)
        }else if (status == 1){
            addBleReadRequest(arrayOf(deviceCourseIdCharacteristic), mDeviceAddress)
        }
    }

    /**
     * 写入会员ID-3.0新增特征
     */
    private fun setDeviceUserId(){
        // The characteristic is looked up again, so the write uses the service's current instance.
        deviceUserIdCharacteristic = mBleServiceManager.getBLECharacter(GattInfo.USER_ID)
        val userId = weakReference?.get()?.let {
            LocalDataHelper.getInstance(it).getString("LAST_USER_ID", "")
        }?:""
        LogUtil.e(TAG, "写入用户ID-3.0新增特征 userId：$userId")
        // Each character is narrowed with toByte, which keeps the low 8 bits. 'A' becomes 65, and
        // any character above 255 loses its high bits. An empty user ID gives a zero-length array.
        val userByte = ByteArray(userId.length)
        if (userId.isNotEmpty()){
            for (i in userId.indices){
                userByte[i] = userId[i].code.toByte()
            }
        }
        val userArrayStr = Arrays.toString(userByte)
        LogUtil.i(TAG, "写入用户ID-3.0新增特征 userId Arrays：$userArrayStr")
        // The same characteristic is written and then read back, but only if the device exposes
        // it.
        deviceUserIdCharacteristic?.let {
            it.value = userByte
            addBleWriteRequest(arrayOf(it), mDeviceAddress)
            addBleReadRequest(arrayOf(it), mDeviceAddress)
        }
    }

    /**
     * 写入推拿记录id
     */
    private fun setDeviceCourseId(){
        deviceCourseIdCharacteristic = mBleServiceManager.getBLECharacter(GattInfo.MASS_COURSE_ID)

        LogUtil.i(TAG, "写入推拿记录ID-3.0新增特征 mRecordID：$mRecordID")
        // The payload is always 36 bytes: bytes 0–31 are the first 32 characters of mRecordID, and
        // bytes 32–35 are '-' (45). This requires mRecordID to have at least 32 characters. When
        // mRecordID is empty, nothing is copied in. The receiver strips the dashes again when it
        // reads the value back.
        val courseIdBytes = ByteArray(36)
        if (mRecordID.isNotEmpty()){
            for (i in courseIdBytes.indices){
                courseIdBytes[i] = if (i > 31) '-'.code.toByte() else mRecordID[i].code.toByte()
            }
        }

        val courseIdArrayStr = Arrays.toString(courseIdBytes)
        LogUtil.i(TAG, "写入推拿记录ID-3.0新增特征 mRecordID Arrays:$courseIdArrayStr")

        deviceCourseIdCharacteristic?.let {
            it.value = courseIdBytes
            addBleWriteRequest(arrayOf(deviceCourseIdCharacteristic), mDeviceAddress)
            addBleReadRequest(arrayOf(deviceCourseIdCharacteristic), mDeviceAddress)
        }
    }

    /**
     * Unregistering first keeps a repeated init from registering the same receiver twice.
     */
    private fun registerBr(){
        weakReference?.get()?.let {
            unregisterBr()
            LogUtil.e(TAG, "开启蓝牙广播监听")
            openBroadcastReceiver(it, mGattMassageReceiver)
        }
    }

    private fun unregisterBr(){
        weakReference?.get()?.let {
            LogUtil.e(TAG, "关闭蓝牙广播监听")
            closeBroadcastReceiver(it, mGattMassageReceiver)
        }
    }

    /**
     * Handles four actions: data notifications, routed by characteristic UUID; write
     * confirmations; failed requests; and GATT disconnects. Payloads are trimmed of leading and
     * trailing characters at or below a space. A field that is not a decimal integer makes toInt
     * throw NumberFormatException.
     */
    private val mGattMassageReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            LogUtil.i(TAG, "BroadcastReceiver message:$action")
            when {
                ReceiverConstant.ACTION_DATA_AVAILABLE == action -> {
                    val extraData = intent.getStringExtra(ReceiverConstant.EXTRA_DATA)
                    val extraUuid = intent.getStringExtra(ReceiverConstant.CHARACTERISTIC_UUID)
                    if (extraUuid.isNullOrEmpty())
                        return
                    if (extraData.isNullOrEmpty())
                        return
                    val data = extraData.trim { it <= ' ' }
                    when(extraUuid){
                        GattInfo.CURRENT_WAVE ->{ //当前手法波形索引号
                            LogUtil.e(TAG, "手法波形广播：$data")
                            receivedCurrentWave(data)
                        }
                        GattInfo.GLOBAL_TIME ->{ //剩余时长
                            LogUtil.e(TAG, "时间广播：$data")
                            receivedTime(data)
                        }
                        GattInfo.STATUS_CONTROL ->{ //状态控制
                            LogUtil.e(TAG, "状态控制广播：$data")
                            // Values 0 and 1 are only logged. 2 and 3 call shutDown, 4 calls
                            // completeMass, and 5 calls shortCircuit. Any other value is only
                            // posted.
                            when(data.toInt()){
                                0 ->{ //未在推拿中
                                    LogUtil.e(TAG, "蓝牙设备没有在推拿中，下发新方案")
                                }
                                1 ->{ //推拿中
                                    LogUtil.e(TAG, "蓝牙设备在推拿中！")
                                }
                                2 ->{
                                    LogUtil.e(TAG, "状态控制广播：$data" + "主机已关机")
                                    shutDown()
                                }
                                3 ->{
                                    LogUtil.e(TAG, "状态控制广播：$data" + "主机低电量关机")
                                    shutDown()
                                }
                                4 ->{
                                    LogUtil.e(TAG, "状态控制广播：$data" + "完成推拿")
                                    completeMass()
                                }
                                5 ->{
                                    LogUtil.e(TAG, "状态控制广播：$data" + "设备短路")
                                    shortCircuit()
                                }
                            }
                            // The value is posted after the stop handling, so observers see the
                            // status even when the session has already been closed.
                            _statusControl.postValue(data.toInt())
                        }
                        GattInfo.POWER_PERCENT ->{ //电量
                            LogUtil.e(TAG, "剩余电量广播：$data")
                            receivedPower(data)
                        }
                        GattInfo.GLOBAL_STRENGTH ->{ // 强度调节
                            LogUtil.e(TAG, "强度广播：$data")
                            receivedStrength(data)
                        }
                        GattInfo.DEVICE_CODE ->{ //设备编码
                            LogUtil.e(TAG, "设备编码广播：$data")
                            receivedDeviceCode(data)
                        }
                        GattInfo.USER_ID ->{ //用户ID-3.0新增特征
                            LogUtil.e(TAG, "用户ID-3.0新增特征 广播：$data")
                            // The payload is space-separated decimal char codes, rebuilt char by
                            // char. For example, "65 66 67" becomes "ABC". As in the fffa branch
                            // below, empty tokens are skipped.
                            val dataSplit = data.split(" ")
                            val userIdBuilder = StringBuilder()
                            for (item in dataSplit){
                                if (item.isNotEmpty())
                                    userIdBuilder.append(item.toInt().toChar())
                            }
                            mDeviceUserId = userIdBuilder.toString()
                            LogUtil.e(TAG, "用户ID-3.0新增特征 广播 mDeviceUserId：$mDeviceUserId")
                            _userId.postValue(mDeviceUserId)
                        }
                        GattInfo.MASS_COURSE_ID ->{ //推拿记录ID-3.0新增特征
                            LogUtil.e(TAG, "推拿记录ID-3.0新增特征广播：$data")
                            // Decoded the same way as the user ID. For example, "97 98" becomes
                            // "ab".
                            val dataSplit = data.split(" ")
                            val courseIdBuilder = StringBuilder()
                            for (item in dataSplit){
                                if (item.isNotEmpty())
                                    courseIdBuilder.append(item.toInt().toChar())
                            }
                            mDeviceCourseId = courseIdBuilder.toString()
                            // Undoes the dash padding written by setDeviceCourseId. A 36-character
                            // value of 32 ID characters plus "----" is cut back to the 32
                            // characters.
                            if (mDeviceCourseId.contains("----")){
                                mDeviceCourseId = mDeviceCourseId.substring(0, 32)
                            }

                            // The flag set next unlocks the record bookkeeping in receivedTime.
                            LogUtil.i(TAG, "推拿记录ID-3.0新增特征广播 mDeviceCourseId：$mDeviceCourseId")

                            //收到硬件发过来的上一个id值，表示可以更新UserId=nul推拿记录了。
                            mIsFirstReceiveRecordId = true

                        }
                    }
                }
                // Only a strength write confirmation is used. The value the device echoes becomes
                // the displayed strength, so the UI follows the device and not the requested
                // value.
                ReceiverConstant.ACTION_DATA_WRITE_STATUS == action -> {
                    val extraUuid = intent.getStringExtra(ReceiverConstant.CHARACTERISTIC_UUID)
                    val extraData = intent.getStringExtra(ReceiverConstant.EXTRA_DATA)
                    when {
                        GattInfo.GLOBAL_STRENGTH == extraUuid -> {//强度调节
                            if (extraData.isNullOrEmpty())
                                return
                            val data = extraData.trim { it <= ' ' }.toInt()
                            LogUtil.e(TAG, "强度调节反馈强度值：$data")
                            _strength.postValue(data)
                        }
                    }

                }
                // The failed request's type name decides in bleDisconnect whether this counts as a
                // connection failure.
                ReceiverConstant.ACTION_REQUEST_FAILED == action -> {
                    LogUtil.e(TAG, "蓝牙操作请求失败")
                    val requestType = intent.getStringExtra(ReceiverConstant.EXTRA_REQUEST)
                    requestType?.let {
                        bleDisconnect(it)
                    }
                }

                // Posts 508 and then stops without sending a stop command, because the link is
                // already gone.
                ReceiverConstant.ACTION_GATT_DISCONNECTED == action ->{
                    LogUtil.e(TAG, "蓝牙连接断开广播")
                    _status.postValue(508)
                    exceptionDisconnected()
                }
            }
        }
    }

    /**
     *  接收到 设备编码广播
     */
    private fun receivedDeviceCode(data: String){
        // Spaces are removed, so "12 34" becomes "1234".
        _deviceCode.postValue(data.replace(" ", ""))
    }

    /**
     *  接收到 剩余推拿时长广播
     */
    private fun receivedTime(data: String){
        // Each time broadcast also retries the device-code read while that code is empty.
        mDeviceAddress?.let {
            readDeviceCode(it)
        }
        // The payload needs at least minutes and seconds. With fewer than two fields, indexing
        // throws IndexOutOfBoundsException.
        val dataList = data.split(" ")
        var timeMin = dataList[0].toInt()
        val timeSec = dataList[1].toInt()
        LogUtil.e(TAG, "时间广播——time:$timeMin 分钟 $timeSec 秒")
        // With four or more fields, the remaining plan repetitions are added. For example, "5 40 2
        // 3" with plan 3 lasting 15 minutes gives 5 + 2 × 15 = 35 minutes, and the seconds rule
        // below then makes it 36.
        if (dataList.size >= 4){
            val planTimes = dataList[2].toInt()
            val planIndex = dataList[3].toInt()
            var time = PlanManager.getPlanTimeInMinute(planIndex, mBleServiceManager.massagePlan) * planTimes
            timeMin += time
            _planIndex.postValue(planIndex)

            LogUtil.e(TAG, "方案剩余执行次数——planTimes:$planTimes")
        }

        LogUtil.e(TAG, "剩余推拿时间——time:$timeMin 分钟 $timeSec 秒")
        //超过30秒（或不足一分钟但还有剩余秒数），分钟加1
        timeMin = if (timeSec > 30 || timeMin == 0 && timeSec > 0){
            timeMin + 1
        }else{
            timeMin
        }

        _remainTime.postValue(timeMin)
        // When remainTime holds 0, the session is completed and 4 is posted, so status-control
        // observers see a finished session even though the device sent no status 4.
        if (remainTime.value == 0){
            completeMass()
            _statusControl.postValue(4)
        }

        // Bookkeeping needs a live context, a stored LAST_USER_ID and at least one received course
        // ID; without any of these it stops here.
        val context = weakReference?.get() ?: return
        val userId = LocalDataHelper.getInstance(context).getString("LAST_USER_ID", null)
        if (userId.isNullOrEmpty()) return
        if (!mIsFirstReceiveRecordId) return

        //判断是否人员变更
        when(statusControl.value){
            0 -> { //重新加载方案
                updateRecord(false)
            }
            1 -> { //在推拿中
                if (mDeviceUserId == userId){
                    updateRecord(false)
                }else if (mRecordID.isEmpty()) {   //人员变更
                    // The plan index is read before launching, so the coroutine uses the value
                    // current at this broadcast.
                    val mIndex = planIndex.value?:0
                    viewModelScope.launch {
                        val massRecordDao = AppDatabase.getDatabase(context).massRecordDao()
                        val lastRecord = massRecordDao.getLast()
                        if (lastRecord == null){
                            val address = mDeviceAddress?:""
                            val mTotalTime = PlanManager.getPlanTimeInMinute(mIndex)
                            val mPlanName = PlanManager.getPlanName(context, mIndex)
                            saveLastDevice(context, address, mIndex, mTotalTime, mPlanName, 0)

                        }else{
                            updateRecord(false)
                        }
                    }
                }else{
                    updateRecord(false)
                }
            }
            else -> {}
        }
    }

    /**
     * Has two independent parts: a local database update when mRecordID is set, and a server
     * upload when isUpload is true. The database part reads the LiveData values inside the
     * coroutine, when it runs. Its massTime is planTime (default 20) minus the remaining minutes;
     * for example, 20 − 7 gives 13.
     */
    internal fun updateRecord(isUpload: Boolean){
        if (mRecordID.isNotEmpty()){
            weakReference?.get()?.let {
                viewModelScope.launch {
                    val massRecordDao = AppDatabase.getDatabase(it).massRecordDao()
                    // A record ID with no matching row ends the coroutine without writing.
                    val lastRecord = massRecordDao.getRecord(mRecordID)?:return@launch
                    val totalTime = planTime.value?: 20
                    val remainTime = remainTime.value?:0
                    lastRecord.massTime = totalTime - remainTime
                    lastRecord.strength = strength.value?:0
                    lastRecord.updateTime = System.currentTimeMillis()
                    massRecordDao.update(lastRecord)
                }
            }
        }
        if (isUpload){
            weakReference?.get()?.let {
                //新建推拿记录
                val token = LocalDataHelper.getInstance(it).getString("TOKEN", "")
                // These returns sit inside the inline let, so they leave updateRecord entirely. A
                // missing token or plan index cancels the upload.
                if (token.isNullOrEmpty()) return

                val mPlanIdx = planIndex.value?: return
                val totalTime = planTime.value?: 20
                val remainTime = remainTime.value?:0

                // This holds milliseconds. Example: 20 min gives 1,200,000. With 7 min remaining,
                // spendMs is 780,000, massageTime is "780" and planLength is "1200".
                val massageTimeMs = 60 * 1000 * totalTime

                val spendMs = massageTimeMs - 1000 * 60 * remainTime

                // The start time is back-dated by the time already spent, so the server gets when
                // the session began, not when it was uploaded.
                val startTime = System.currentTimeMillis() - spendMs
                val deviceCode = deviceCode.value?:""
                val deviceName = LocalDataHelper.getInstance(it).getString("LAST_DEVICE_NAME", "")?:""
                val startTimeText = DateUtils.getFullTimeFormat(Date(startTime))
                val deviceStrength = strength.value?:0
                val deviceId = mDeviceAddress?:""
                val massageTime = (spendMs/1000).toString()
                val planId = mPlanIdx.toString()
                val planLength = (massageTimeMs/1000).toString()
                // Characters 4 and 5 of the device name, so "ABCD12XY" gives "12". A name shorter
                // than 6 characters gives an empty string.
                val epoch = if (deviceName.length >= 6) deviceName.substring(4, 6) else ""
                val addRecordParams = AddRecordParams("", startTimeText, deviceStrength, deviceId,
                    massageTime,
                    planId,
                    planLength,
                    deviceCode,
                    epoch
                )

                // The outcome is only logged; there is no retry and the subscription is not kept.
                RetrofitUtils.createApi(RetrofitApi::class.java)
                    .addRecord(token, addRecordParams)
                    .subscribe(object : MDataObserver<MBaseData>() {
                        override fun onError(errorMsg: String) {
                            LogUtil.e(TAG, "新增治疗记录失败$errorMsg")
                        }

                        override fun onSuccess(data: MBaseData) {
                            LogUtil.e(TAG, "新增治疗记录成功")
                        }
                    })
            }
        }
    }

    /**
     * 停止广播 status 4
     */
    private fun completeMass(){
        // The receiver is dropped before stopping, so later notifications cannot trigger a second
        // stop. No stop command is written because the device reported completion itself.
        LogUtil.e(TAG, "停止 completeMass() 治疗完成")
        unregisterBr()
        stopBleMass(false)
        EventBus.getDefault().post(CompleteMassEvent())
    }

    /**
     * 停止推拿
     */
    private fun stopBleMass(stopBleWork: Boolean){
        // The record is updated and uploaded first, while the LiveData still holds the session
        // values. The optional stop write is queued before the disconnect.
        updateRecord(true)
        if (stopBleWork){
            stopBLEWork()
        }
        //断开蓝牙
        closeBleGatt()
    }

    /**
     * 手动停止
     */
    fun stopMass(){
        // A manual stop also writes status 0 to the device before disconnecting.
        LogUtil.e(TAG, "停止 stopMass() 手动点击停止推拿")
        stopBleMass(true)
    }

    /**
     * 停止广播 status 2、3
     */
    private fun shutDown(){
        // Status 2 and 3 both end up here and send the stop write.
        LogUtil.e(TAG, "停止 shutDown() 设备主动关机")
        //关机
        stopBleMass(true)
    }

    /**
     * 停止广播 status 5
     */
    private fun shortCircuit(){
        LogUtil.e(TAG, "停止 shortCircuit() 设备短路停止")
        //短路
        stopBleMass(true)
    }

    /**
     * 蓝牙异常断开的处理
     */
    private fun exceptionDisconnected(){
        // Passes false because the link is down and a write could not be delivered.
        LogUtil.e(TAG, "停止 exceptionDisconnected() 蓝牙异常断开的处理")
        stopBleMass(false)
    }

    private fun stopBLEWork(){
        statusControlCharacteristic?.let {
            // Writes a single unsigned byte, 0, at offset 0 of the status-control characteristic.
            it.setValue(0, BluetoothGattCharacteristic.FORMAT_UINT8, 0)
            addBleWriteRequest(arrayOf(it), mDeviceAddress)
        }
    }

    /**
     *  接收到 强度广播
     */
    private fun receivedStrength(data: String){
        _strength.postValue(data.toInt())
    }

    /**
     *  接收到 当前手法波形索引
     */
    private fun receivedCurrentWave(data: String){
        LogUtil.e(TAG, "receivedCurrentWave...")
        val dataList = data.split(" ")
        val currentWaveIndex = dataList[0].toInt()
        _waveIdx.postValue(currentWaveIndex)
        //推拿中更新总时间
        when(statusControl.value){
            null, 0 -> { //重新加载方案

            }
            1 -> { //在推拿中
                if (dataList.size >= 3){
                    val planIndex = dataList[1].toInt()
                    val planTimes = dataList[2].toInt()
                    val time = PlanManager.getPlanTimeInMinute(planIndex) * planTimes
                    _planTime.postValue(time)
                }
            }
            else -> {}
        }
    }

    /**
     *  接收到 电量 广播，换算为电量百分比
     */
    private fun receivedPower(data: String){
        val power = data.replace(" ", "").toInt()
        if (power == 0) return
        val calcPowerPercent = BluetoothUtil.getInstance().calcPowerPercent("TBJK", power)
        _power.postValue(calcPowerPercent)
        LogUtil.e(TAG, "接收到电量广播：Battery ADC:  $power——当前电量：$calcPowerPercent%")
    }

    /**
     * 处理蓝牙操作请求失败
     */
    fun bleDisconnect(requestType: String) {
        // CONNECT_GATT and DISCOVER_SERVICE failures are reported as 506 through connectFail. Any
        // other failed request closes the link and posts 508.
        LogUtil.e(TAG, " bleDisconnect requestType=$requestType")
        if (requestType == BleRequest.RequestType.CONNECT_GATT.name || requestType == BleRequest.RequestType.DISCOVER_SERVICE.name) {
            connectFail()
        } else {
            closeBleGatt()
            _status.postValue(508)
        }
    }

    private fun connectFail(){
        LogUtil.e(TAG, " connectFail")
        closeBleGatt()
        _status.postValue(506)
    }

    /**
     * Clears IS_MASS_DOING and the running notification, drops the receiver, and disconnects if an
     * address is known. CloseBleEvent is posted even when the context or the address is missing.
     */
    fun closeBleGatt(){
        weakReference?.get()?.let {
            LocalDataHelper.getInstance(it).putBoolean("IS_MASS_DOING", false)
            NotificationUtil.getInstance(it).cancelNotification(it, SubNotificationMessageId.TREAT_DOING)
            unregisterBr()
        }
        mDeviceAddress?.let {
            disConnect(it)
        }

        EventBus.getDefault().post(CloseBleEvent())
    }

    /**
     * -1 means no target is active.
     */
    private var targetStrengthDisposable: Disposable? = null
    private var targetStrength = -1

    /**
     * 强度加减1
     * @param address 蓝牙地址
     * @param isAdd 是否加强度
     */
    fun setStrength(address: String, isAdd: Boolean){
        // Any running target walk is cancelled first, so a manual step is never overridden by a
        // pending tick. The step starts from the last confirmed strength, or 0 if none. At 100,
        // pressing add computes 101, and 100 is written again.
        cancelTargetStrengthTimer()
        var autoStrength = strength.value?:0
        if (isAdd){
            autoStrength += 1
            val strength = min(autoStrength, MAX_STRENGTH)
            setStrength(address, strength)
        }else{
            autoStrength -= 1
            val strength = max(autoStrength, MIN_STRENGTH)
            setStrength(address, strength)
        }
    }

    private fun setStrength(address: String?, strength: Int){
        // Clamps every request to 0–100: 120 becomes 100 and -3 becomes 0. The value is written as
        // one unsigned byte. strength only changes when the device echoes the new value.
        strengthCharacteristic.setValue(
            if (strength >= 0){
                min(strength, MAX_STRENGTH)
            } else{
                max(strength, MIN_STRENGTH)
            },
            BluetoothGattCharacteristic.FORMAT_UINT8, 0
        )
        addBleWriteRequest(arrayOf(strengthCharacteristic), address)
    }

    /**
     * 取消目标强度调整
     */
    fun cancelTargetStrengthTimer(){
        // After this, isStrengthAutoChange returns false and no target is active.
        targetStrengthDisposable?.dispose()
        targetStrengthDisposable = null
        targetStrength = -1
    }

    /**
     * 开启目标强度调整
     */
    fun setTargetStrength(address: String, target: Int) {
        // Ticks immediately and then every 500 ms, with take limiting the walk to |current −
        // target| ticks. From 10 toward 13, count is 3 and step is +1, so ticks write 11, 12 and
        // 13 if each echo arrives in time. If no echo has arrived, a tick resends the same value,
        // and the walk still ends after 3 ticks. Equal strengths give take(0), which completes at
        // once and runs the cleanup.
        cancelTargetStrengthTimer()

        targetStrength = target
        val currentStrength = strength.value?: 0
        val count = abs(currentStrength - target)
        val step = if (target >= currentStrength) 1 else -1
        Observable.interval(0, 500, TimeUnit.MILLISECONDS)
            .take(count.toLong()).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    targetStrengthDisposable = d
                }

                override fun onNext(value: Long) {
                    // Each tick uses the latest confirmed strength and stops early once the target
                    // is reached. Without this check the remaining ticks would keep stepping past
                    // it.
                    if (targetStrength != -1 && targetStrength == strength.value?:0){
                        cancelTargetStrengthTimer()
                        return
                    }
                    setStrength(address, (strength.value?:0) + step)
                }

                override fun onError(e: Throwable) {
                    cancelTargetStrengthTimer()
                }

                override fun onComplete() {
                    cancelTargetStrengthTimer()
                }
            })
    }

    /**
     * Stays true from onSubscribe until the walk is cancelled, completes or fails.
     */
    fun isStrengthAutoChange(): Boolean{
        return targetStrengthDisposable != null
    }

    /**
     * Stops the strength walk and the receiver. The GATT link is only closed through the stop
     * paths and closeBleGatt.
     */
    override fun onCleared() {
        super.onCleared()
        cancelTargetStrengthTimer()
        unregisterBr()
    }


    /**
     * This and each override below forward unchanged to massageCaseImpl.
     */
    override fun addBleNotifyRequest(characteristics: Array<BluetoothGattCharacteristic?>, address: String?) {
        massageCaseImpl.addBleNotifyRequest(characteristics, address)
    }

    override fun addBleReadRequest(characteristics: Array<BluetoothGattCharacteristic?>, address: String?) {
        massageCaseImpl.addBleReadRequest(characteristics, address)
    }

    override fun addBleWriteRequest(characteristics: Array<BluetoothGattCharacteristic?>, address: String?) {
        massageCaseImpl.addBleWriteRequest(characteristics, address)
    }

    override fun addRequest(request: BleRequest) {
        massageCaseImpl.addRequest(request)
    }

    override fun closeBroadcastReceiver(context: Context, receiver: BroadcastReceiver) {
        massageCaseImpl.closeBroadcastReceiver(context, receiver)
    }

    override fun disConnect(address: String) {
        massageCaseImpl.disConnect(address)
    }

    override fun discoverGattServices(gattServices: List<BluetoothGattService>?) {
        massageCaseImpl.discoverGattServices(gattServices)
    }

    override fun openBroadcastReceiver(context: Context, receiver: BroadcastReceiver) {
        massageCaseImpl.openBroadcastReceiver(context, receiver)
    }

    /**
     * Suspends; receivedTime calls it from a viewModelScope coroutine when a changed user has no
     * stored record.
     */
    override suspend fun saveLastDevice(
        context: Context,
        deviceAddress: String,
        planIdx: Int,
        planTime: Int,
        planName: String,
        strength: Int
    ) {
        massageCaseImpl.saveLastDevice(context, deviceAddress, planIdx, planTime, planName, strength)
    }

    override fun scanDevices(context: Context, easyScanCallback: EasyScanCallback) {
        massageCaseImpl.scanDevices(context, easyScanCallback)
    }

    private fun saveRecord(mRecordID: String, userId: String, massageTimeSec: Int){
    }

}
