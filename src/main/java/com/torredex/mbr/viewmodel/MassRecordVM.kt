/*
 * Fetches record details for one day, and the days that have records for one month, from the
 * network API, and exposes each result as LiveData. Both fetches return without posting anything
 * while token is null or empty. Each fetch builds a time range from DateUtils with month minus
 * one, calls the API, and posts a result object tagged with the requested date, or null on error.
 * hasDetailRecord then answers from the last month list that has been delivered.
 */
package com.torredex.mbr.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torredex.base.util.DateUtils
import com.torredex.common.util.LogUtil
import com.torredex.mbr.record.MassRecordFragment
import com.torredex.net.RetrofitApi
import com.torredex.net.RetrofitUtils
import com.torredex.net.bean.GetCalendarListData
import com.torredex.net.bean.GetRecordDetailData
import com.torredex.net.observer.MDataObserver
import com.torredex.net.param.GetRecordDetailParams
import com.google.gson.Gson

class MassRecordVM : ViewModel() {


    /**
     * Must be set before either fetch; until then both return early and observers receive nothing.
     */
    var token : String? = null
    private val TAG = "MassRecordVM"

    /**
     * Mutable copies stay private; the read-only LiveData below exposes the same objects to
     * observers.
     */
    private val _recordDetailList = MutableLiveData<RecordDetail>()
    private val _recordCalendarList = MutableLiveData<CalendarList>()
    val recordDetailList : LiveData<RecordDetail> = _recordDetailList
    val recordCalendarList : LiveData<CalendarList> = _recordCalendarList

    fun getRecordDetailData(year : Int, month: Int, day : Int, pageNum : Int){
        if (token.isNullOrEmpty()){
            return
        }
        // The month is passed minus one, so a month of 3 reaches DateUtils as 2; start and end of
        // that single day bound the query.
        val startTime = DateUtils.getStartTimeOfDay(year, month - 1, day)
        val endTime = DateUtils.getEndTimeOfDay(year, month - 1, day)
        val params = GetRecordDetailParams(
            beginOperatingTime = DateUtils.getFullTimeFormat(startTime),
            endOperatingTime = DateUtils.getFullTimeFormat(endTime)
        )
        RetrofitUtils.createApi(RetrofitApi::class.java)
            .getRecordDetail(token!!, MassRecordFragment.PAGE_SIZE, pageNum, params)
            .subscribe(object : MDataObserver<GetRecordDetailData>(){
                override fun onSuccess(data: GetRecordDetailData) {
                    LogUtil.e(TAG, "获取详细记录成功 data=${Gson().toJson(data)}")
                    // postValue works from any thread; the requested date lets observers match a
                    // result with the day they asked for.
                    _recordDetailList.postValue(RecordDetail(year, month, day, data.rows))
                }

                override fun onError(errorMsg: String) {
                    LogUtil.e(TAG, "获取详细记录失败$errorMsg")
                    // Failure is signalled by posting null, so observers must handle a null value.
                    _recordDetailList.postValue(null)
                }
            })
    }

    fun getCalendarList(year : Int, month : Int){
        if (token.isNullOrEmpty()){
            return
        }
        val startTime = DateUtils.getStartTimeOfMonth(year, month - 1)
        val endTime = DateUtils.getEndTimeOfMonth(year, month - 1)
        val params = GetRecordDetailParams(
            beginOperatingTime = DateUtils.getFullTimeFormat(startTime),
            endOperatingTime = DateUtils.getFullTimeFormat(endTime)
        )
        RetrofitUtils.createApi(RetrofitApi::class.java)
            .getCalendarList(token!!, params)
            .subscribe(object : MDataObserver<GetCalendarListData>(){
                override fun onSuccess(data: GetCalendarListData) {
                    LogUtil.e(TAG, "日历查询记录成功 data=${Gson().toJson(data)}")
                    // Keeps only days whose hasRecord() is true, then turns each datelist into a
                    // dash-free string, e.g. YYYY-MM-DD becomes YYYYMMDD.
                    val queryList = data.rows.filter {
                        it.hasRecord()
                    }.map {
                        // Splitting on '-' and appending the parts in order is the same as
                        // removing every dash.
                        val parts = it.datelist.split('-')
                        val sb = StringBuilder()
                        parts.forEach { item -> 
                            sb.append(item)
                        }
                        sb.toString()
                    }
                    _recordCalendarList.postValue(CalendarList(year, month, queryList))
                }
                override fun onError(errorMsg: String) {
                    LogUtil.e(TAG, "日历查询记录失败$errorMsg")
                    _recordCalendarList.postValue(null)
                }
            })
    }

    /**
     * 是否有详细记录
     */
    fun hasDetailRecord(date : String) : Boolean{
        // Reads the current value, which is null before the first month result or after an error;
        // a value posted but not yet dispatched to the main thread is not seen yet.
        val value = _recordCalendarList.value ?: return false
        value.list.forEach {
            // date must be in the dash-free form stored in the list, or it never matches.
            if (it == date){
                return true
            }
        }
        return false
    }


    fun setEmptyRecord(){
        // Posting null clears the detail list the same way a failed fetch does.
        _recordDetailList.postValue(null)
    }

    /**
     * month holds the value the caller passed, before the minus-one shift for DateUtils.
     */
    class RecordDetail(val year : Int, val month: Int, val day: Int, val list : List<GetRecordDetailData.Row>){

    }

    class CalendarList(val year: Int, val month: Int,  val list : List<String>){

    }


}
