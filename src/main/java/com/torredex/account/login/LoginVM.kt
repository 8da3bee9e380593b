/*
 * Drives phone login against the network API by fetching dialing codes, requesting an SMS code,
 * and logging in with either that code or a one-key token. Each call creates an API from
 * RetrofitUtils, subscribes an MDataObserver, and posts results into private MutableLiveData
 * exposed as read-only LiveData. Both login paths share loginState, so observers see the outcome
 * of whichever attempt finished last, while payloads go to separate streams. The SMS path needs
 * getCode first, because login takes the uuid that arrives through smsCodeData.
 */
package com.torredex.account.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torredex.common.bean.RequestResult
import com.torredex.common.util.LogUtil
import com.torredex.net.RetrofitApi
import com.torredex.net.RetrofitUtils
import com.torredex.net.bean.NationCodeData
import com.torredex.net.bean.OneKeyLoginData
import com.torredex.net.bean.SmsCodeData
import com.torredex.net.bean.SmsCodeLoginData
import com.torredex.net.observer.MDataObserver
import com.torredex.net.param.OneKeyLoginParams
import com.torredex.net.param.SmsCodeLoginParams
import com.torredex.net.param.SmsCodeParams

class LoginVM: ViewModel() {
    /**
     * Starts with an empty SmsCodeData, so observers get a value before any code is requested.
     */
    private val _smsCodeData = MutableLiveData(SmsCodeData())
    val smsCodeData: LiveData<SmsCodeData> = _smsCodeData


    /**
     * Has no initial value, so observers receive nothing until a login attempt finishes.
     */
    private val _loginState = MutableLiveData<RequestResult>()

    val loginState: LiveData<RequestResult> = _loginState

    private val _smsCodeLoginData = MutableLiveData(SmsCodeLoginData())

    val smsCodeLoginData: LiveData<SmsCodeLoginData> = _smsCodeLoginData

    private val _oneKeyLoginData = MutableLiveData<OneKeyLoginData>()

    val oneKeyLoginData: LiveData<OneKeyLoginData> = _oneKeyLoginData

    private val _nationCodeListData = MutableLiveData<List<String>>()

    val nationCodeListData: LiveData<List<String>> = _nationCodeListData

    fun getNationCodeList(){
        val api = RetrofitUtils.createApi(RetrofitApi::class.java)
        api.getNationCodeList().subscribe(object :MDataObserver<NationCodeData>(){
            override fun onError(errorMsg: String) {
                LogUtil.e("Login","获取手机号码区号列表失败，errorMsg=$errorMsg")
            }
            override fun onSuccess(data: NationCodeData) {
                // postValue hands the list to the main thread, so it works whichever thread runs
                // this callback.
                _nationCodeListData.postValue(data.data.nationCode)
                LogUtil.e("Login","获取手机号码区号列表成功:${data.data.nationCode.joinToString()}")
            }
        })
    }

    fun getCode(nationCode: String,phoneNumber: String) {
        val params = SmsCodeParams()
        params.userphone = phoneNumber
        // An empty nation code leaves the field at SmsCodeParams' default instead of sending an
        // empty string.
        if (nationCode.isNotEmpty()){
            params.nationCode = nationCode
        }
        val api = RetrofitUtils.createApi(RetrofitApi::class.java)
        api.postSmsCode(params).subscribe(object : MDataObserver<SmsCodeData>() {
            override fun onError(errorMsg: String?) {
                LogUtil.e("Login","登录失败"+errorMsg)
            }

            override fun onSuccess(data: SmsCodeData?) {
                // A null payload is dropped, so smsCodeData keeps its previous value.
                if (data != null) {
                    _smsCodeData.postValue(data)
                    LogUtil.e("Login","获取验证码成功:"+data.uuid)
                }
            }
        })
    }

    fun login(nationCode: String,phoneNumber: String, uuid: String, msgCode: String){
        val params = SmsCodeLoginParams()
        // The match is exact. For example, nation code "+44" and phone "7700" become "+447700",
        // while "+86" sends the bare number. Unlike getCode, the code is merged into userphone
        // rather than sent separately.
        params.userphone = if (nationCode != "+86"){
            //非大陆用户需要添加区号前缀
            "$nationCode$phoneNumber"
        } else {
            phoneNumber
        }
        params.uuid = uuid
        params.msgnumber = msgCode
        // Each call gets its own RequestResult, which is filled in by whichever callback fires.
        val requestResult = RequestResult()
        val api = RetrofitUtils.createApi(RetrofitApi::class.java)
        api.postSmsCodeLogin(params).subscribe(object : MDataObserver<SmsCodeLoginData>() {
            override fun onError(errorMsg: String?) {
                requestResult.state = false
                requestResult.message = errorMsg
                _loginState.postValue(requestResult)
                LogUtil.e("Login","登录失败"+errorMsg)
            }

            override fun onSuccess(data: SmsCodeLoginData) {
                LogUtil.e("Login","登录成功")
                requestResult.state =true
                // The payload is posted before the success state on loginState.
                _smsCodeLoginData.postValue(data)
                _loginState.postValue(requestResult)
            }
        })
    }

    /**
     * Logs in with a token from the one-key login service.
     */
    fun oneKeyLogin(token: String) {
        val params = OneKeyLoginParams()
        params.token = token
        val requestResult = RequestResult()
        RetrofitUtils.createApi(RetrofitApi::class.java).oneKeyLogin(params).subscribe(object : MDataObserver<OneKeyLoginData>() {
            override fun onError(errorMsg: String?) {
                // Unlike login, this failure path leaves state at RequestResult's default.
                requestResult.message = errorMsg
                _loginState.postValue(requestResult)
            }

            override fun onSuccess(data: OneKeyLoginData) {
                requestResult.state = true
                _oneKeyLoginData.postValue(data)
                _loginState.postValue(requestResult)
            }
        })
    }
}
