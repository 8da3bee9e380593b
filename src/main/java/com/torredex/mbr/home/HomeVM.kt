/*
 * Holds home-screen state: it loads the latest stored massage record and uses stored flags to
 * decide whether an unfinished session should trigger a Bluetooth reconnect. It also sends stop
 * and close requests to the device. Database work runs in viewModelScope coroutines, and results
 * reach observers through postValue, so the screen watches massRecord and reconnectAddress. The
 * IS_MASS_DOING flag in LocalDataHelper is shared state: getLastMassRecord and stopMass both clear
 * it, and the reconnect path runs only while it is set.
 */
package com.torredex.mbr.home

import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torredex.base.data.LocalDataHelper
import com.torredex.base.data.SingleLiveEvent
import com.torredex.base.util.DateUtils
import com.torredex.ble.BleServiceManager
import com.torredex.ble.constant.GattInfo
import com.torredex.ble.plan.PlanManager
import com.torredex.ble.service.BleRequest
import com.torredex.ble.service.BluetoothLeService
import com.torredex.common.db.AppDatabase
import com.torredex.common.db.entities.MassRecord
import com.torredex.common.util.LogUtil
import com.torredex.net.RetrofitApi
import com.torredex.net.RetrofitUtils
import com.torredex.net.bean.GetRecordDetailData
import com.torredex.net.observer.MDataObserver
import com.torredex.net.param.GetRecordDetailParams
import com.google.gson.Gson
import java.util.Calendar
import kotlinx.coroutines.launch

class HomeVM : ViewModel() {
    /**
     * Starts as null and is posted only when a stored record exists, so with an empty table
     * observers see only this initial null.
     */
    private val _massRecord = MutableLiveData<MassRecord?>(null)
    val massRecord: LiveData<MassRecord?> = _massRecord
    /**
     * All work happens in getLastMassRecord, so a call with no stored record changes nothing.
     */
    fun showTreatmentMessage(context: Context) {
        getLastMassRecord(context)
    }

    private fun getLastMassRecord(context: Context) {
        val massRecordDao = AppDatabase.getDatabase(context).massRecordDao()
        LogUtil.e(TAG, "获取推拿记录")
        viewModelScope.launch {
            // let skips everything, including the post below, when the table has no last record.
            massRecordDao.getLast()?.let {
                // The resume check runs only when a session was marked in progress but the service
                // is not treating now; otherwise the record is simply shown.
                if (LocalDataHelper.getInstance(context).getBoolean("IS_MASS_DOING", false) &&
                    !BluetoothLeService.isTreating
                ) {
                    // plan index 100 marks a custom plan
                    if (it.planIdx == PlanManager.MASSAGE_PLAN_CUSTOM_PLAN) {
                        LogUtil.e(TAG, "自定义模式，不走重连，重置推拿中标记")
                        LocalDataHelper.getInstance(context).putBoolean("IS_MASS_DOING", false)
                    } else {
                        // planTime is converted from minutes to ms, and the session counts as
                        // running until 30 s before its planned end: createTime 1,000,000 with
                        // planTime 20 ends at 2,200,000, so a reconnect happens only while now is
                        // below 2,170,000 and IS_LOGIN is true.
                        if (it.createTime + it.planTime * 60 * 1000 - 30000 > System.currentTimeMillis() &&
                            LocalDataHelper.getInstance(context).getBoolean("IS_LOGIN", false)
                        ) {
                            LogUtil.e(TAG, "开始恢复蓝牙连接")
                            // Posts the stored device address for the observer to reconnect to; a
                            // missing LAST_BLE_NAME posts an empty string.
                            _reconnectAddress.postValue(
                                LocalDataHelper.getInstance(context)
                                    .getString("LAST_BLE_NAME", "") ?: ""
                            )
                        } else {
                            LogUtil.e(TAG, "推拿已结束，重置推拿中标记")
                            LocalDataHelper.getInstance(context)
                                .putBoolean("IS_MASS_DOING", false)
                        }
                    }
                }else {
                    LogUtil.e(TAG, "直接获取上次推拿记录:")
                }
                // Posted in every branch after the flag handling, so the record is shown whether
                // or not a reconnect was requested.
                _massRecord.postValue(it)
            }
        }
    }

    /**
     * Posts only after the update call returns, so the shown value follows the stored one.
     */
    fun updateCurrentRecord(context: Context, massRecord: MassRecord) {
        viewModelScope.launch {
            val massRecordDao = AppDatabase.getDatabase(context).massRecordDao()
            massRecordDao.update(massRecord)
            _massRecord.postValue(massRecord)
        }
    }

    fun stopMass(context: Context) {
        val deviceMac = LocalDataHelper.getInstance(context).getString("LAST_BLE_NAME", "") ?: ""
        // With no saved device address nothing is sent and IS_MASS_DOING stays set.
        if (deviceMac.length > 0) {
            val bluetoothLeService = BluetoothLeService.getInstance()
            val requestCharacter = BleServiceManager.getInstance().getBLECharacter(
                GattInfo.STATUS_CONTROL
            )
            // Writes a single UINT8 value 0 at offset 0 to the status-control characteristic; if
            // that characteristic isn't found the write is skipped, but the close below is still
            // queued.
            if (requestCharacter != null) {
                requestCharacter.setValue(0x00, BluetoothGattCharacteristic.FORMAT_UINT8, 0x00)
                bluetoothLeService?.addBleRequest(
                    BleRequest(
                        BleRequest.RequestType.WRITE_CHARACTERISTIC,
                        deviceMac,
                        requestCharacter
                    ), true
                )
            }
            // Requested after the stop write; if there is no service instance both requests are
            // skipped, yet the flag below is still cleared.
            bluetoothLeService?.addBleRequest(
                BleRequest(
                    BleRequest.RequestType.CLOSE_GATT,
                    deviceMac,
                    null
                )
            )
            LocalDataHelper.getInstance(context).putBoolean("IS_MASS_DOING", false)
        }
    }

    /**
     * Declared below its first use, but it is read only inside a coroutine launched after
     * construction, so it is initialised by then.
     */
    private val _reconnectAddress = SingleLiveEvent<String>()
    val reconnectAddress: LiveData<String> = _reconnectAddress

    /**
     * Queries today's detail records with the token; the result only goes to the log, and no state
     * changes on success or failure.
     */
    fun checkLoginStateInvalid(token: String) {
        // Calendar.MONTH is zero-based (January is 0) and is passed to DateUtils unchanged for
        // both bounds.
        val cld = Calendar.getInstance()
        val todayStart = DateUtils.getStartTimeOfDay(
            cld.get(Calendar.YEAR),
            cld.get(Calendar.MONTH),
            cld.get(Calendar.DAY_OF_MONTH)
        )
        val todayEnd = DateUtils.getEndTimeOfDay(
            cld.get(Calendar.YEAR),
            cld.get(Calendar.MONTH),
            cld.get(Calendar.DAY_OF_MONTH)
        )
        // Both bounds are sent as formatted strings covering the start and end of the same day.
        val params = GetRecordDetailParams(
            DateUtils.getFullTimeFormat(todayStart),
            DateUtils.getFullTimeFormat(todayEnd)
        )
        RetrofitUtils.createApi(RetrofitApi::class.java).getRecordDetail(token, 1, 1,params)
            .subscribe(object : MDataObserver<GetRecordDetailData>() {
                override fun onSuccess(data: GetRecordDetailData) {
                    LogUtil.e(TAG, "获取当日详细记录成功 data=" + Gson().toJson(data))

                }

                override fun onError(errorMsg: String) {
                    LogUtil.e(TAG, "获取当日详细记录失败$errorMsg")
                }
            })
    }

    companion object {
        const val TAG = "HomeVM"
    }
}
