/*
 * Runs the signed-in user's account actions: each public method reads the stored TOKEN from
 * LocalDataHelper, calls a RetrofitApi endpoint, and reports the outcome by posting to one of four
 * LiveData streams that the UI observes. Most methods check connectivity first and return silently
 * when offline; loginOut instead reports offline as failure, and uploadAvatar does no check.
 * LocalDataHelper keys such as TOKEN and AVATAR_URL are shared across calls: getUserInfo and
 * uploadAvatar refresh the avatar cache, and clearLoginInfo resets everything after logout or
 * account deletion.
 */
package com.torredex.mine

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torredex.base.data.LocalDataHelper
import com.torredex.base.data.SingleLiveEvent
import com.torredex.common.bean.UploadAvatarResult
import com.torredex.common.util.LogUtil
import com.torredex.common.util.NetStateUtil
import com.torredex.net.RetrofitApi
import com.torredex.net.RetrofitUtils
import com.torredex.net.bean.MBaseData
import com.torredex.net.bean.UserData
import com.torredex.net.bean.VersionData
import com.torredex.net.interceptor.Transformer
import com.torredex.net.interfaces.ILoadingView
import com.torredex.net.observer.CommonObserver
import com.torredex.net.observer.MDataObserver
import com.torredex.net.param.EditNickNameParams
import com.torredex.net.param.GetVersionParams
import java.io.InputStream
import okhttp3.ResponseBody
import org.json.JSONObject

class MineVM : ViewModel() {
    companion object {
        const val TAG = "MineVM"
    }

    // 退出登录是否成功
    private val _loginOutSuccess = SingleLiveEvent<Boolean>()
    /**
     * Receives true after a successful logout or account deletion, both of which run
     * clearLoginInfo first, and false when logout fails or the device is offline.
     */
    val loginOutSuccess: LiveData<Boolean> = _loginOutSuccess

    // 获取版本信息
    private val _versionData = MutableLiveData<VersionData>()
    /**
     * Receives null when the version request fails, so observers must handle null; it is left
     * unchanged when offline or when the response carries no data.
     */
    val versionData: LiveData<VersionData> = _versionData

    // 获取用户信息
    private val _userData = MutableLiveData<UserData>()
    /**
     * Shared by getUserInfo, editNickName and clearLoginInfo; null means the fetch failed or the
     * user signed out.
     */
    val userData: LiveData<UserData> = _userData

    // 上传头像是否成功
    private val _uploadAvatarSuccess = SingleLiveEvent<UploadAvatarResult>()
    /**
     * Carries a success flag plus either the server message or the exception text from
     * uploadAvatar.
     */
    val uploadAvatarSuccess: LiveData<UploadAvatarResult> = _uploadAvatarSuccess

    /**
     * 退出登录
     */
    fun loginOut(context: Context) {
        // Offline is reported here as an immediate failure, whereas the other network calls simply
        // return.
        if (!NetStateUtil.isNetworkAvailable(context)) {
            _loginOutSuccess.postValue(false)
            return
        }
        RetrofitUtils.createApi(RetrofitApi::class.java).loginOut(LocalDataHelper.getInstance(context).getString("TOKEN", ""))
            .subscribe(object : MDataObserver<MBaseData>() {
                override fun onError(errorMsg: String) {
                    LogUtil.e(TAG, "退出登录失败$errorMsg")
                    _loginOutSuccess.postValue(false)
                }

                override fun onSuccess(data: MBaseData?) {
                    LogUtil.e(TAG, "退出登录成功")
                    // Local login data is wiped only after the server confirms, so a failed
                    // request leaves the user signed in.
                    clearLoginInfo(context)
                    _loginOutSuccess.postValue(true)
                }
            })
    }

    /**
     * 检查是否有新版本可更新
     */
    fun checkVersion(context: Context) {
        if (!NetStateUtil.isNetworkAvailable(context)) {
            return
        }
        RetrofitUtils.createApi(RetrofitApi::class.java).getVersionInfo(GetVersionParams())
            .subscribe(object : MDataObserver<VersionData>() {
                override fun onError(errorMsg: String) {
                    LogUtil.e(TAG, "检查更新失败$errorMsg")
                    // Posts null so observers still run when no version is available.
                    _versionData.postValue(null)
                }

                override fun onSuccess(data: VersionData?) {
                    LogUtil.e(TAG, "检查更新成功")
                    // A successful response without data posts nothing, leaving the previous value
                    // in place.
                    data?.let {
                        _versionData.postValue(it)
                    }
                }
            })
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo(context: Context) {
        if (!NetStateUtil.isNetworkAvailable(context)) {
            return
        }
        RetrofitUtils.createApi(RetrofitApi::class.java).getUserInfo(LocalDataHelper.getInstance(context).getString("TOKEN", ""))
            .subscribe(object : MDataObserver<UserData>() {
                override fun onError(errorMsg: String) {
                    LogUtil.e(TAG, "获取用户信息失败$errorMsg")
                    _userData.postValue(null)
                }

                override fun onSuccess(data: UserData?) {
                    LogUtil.e(TAG, "获取用户信息成功")
                    data?.let {
                        // The avatar URL is cached before the user is published, so it is stored
                        // by the time observers fire; a missing avatar is stored as an empty
                        // string.
                        LocalDataHelper.getInstance(context).putString(
                            "AVATAR_URL",
                            it.data?.avatar ?: ""
                        )
                        _userData.postValue(it)
                    }
                }
            })
    }

    /**
     * 修改用户昵称
     */
    fun editNickName(context: Context, nickName: String) {
        if (!NetStateUtil.isNetworkAvailable(context)) {
            return
        }
        RetrofitUtils.createApi(RetrofitApi::class.java).editNickName(
            LocalDataHelper.getInstance(context)
                .getString("TOKEN", ""), EditNickNameParams(nickName)
        )
            .subscribe(object : MDataObserver<UserData>() {
                override fun onError(errorMsg: String) {
                    LogUtil.e(TAG, "修改用户昵称失败$errorMsg")
                    // Re-posts the current value so observers run again with the user unchanged.
                    _userData.postValue(_userData.value)
                }

                override fun onSuccess(data: UserData?) {
                    LogUtil.e(TAG, "修改用户昵称成功")
                    data?.let {
                        _userData.postValue(it)
                    }
                }

            })
    }

    /**
     * 上传头像
     */
    fun uploadAvatar(context: Context, fileName: String, inputStream: InputStream, loadingView: ILoadingView) {
        // No connectivity check is made before this upload.
        RetrofitUtils.uploadAvatarImg(
            LocalDataHelper.getInstance(context).getString("TOKEN", ""), fileName, inputStream
        )
            .compose(Transformer.switchSchedulers(loadingView))
            .subscribe(object : CommonObserver<ResponseBody?>() {
                override fun onError(errorMsg: String?) {
                    LogUtil.e(TAG, "上传失败！")
                    _uploadAvatarSuccess.postValue(UploadAvatarResult(false, errorMsg ?: ""))
                }

                override fun onSuccess(body: ResponseBody?) {
                    // A null body posts nothing, so observers get no result in that case.
                    if (body != null) {
                        try {
                            // An OkHttp body can be read only once, so its text is kept in result.
                            val result: String = body.string()
                            if (result != null) {
                                val json = JSONObject(result)
                                // Example: {"code":200,"imgUrl":"a.png","msg":"ok"} stores a.png
                                // as AVATAR_URL and posts (true, "ok"); code 500 skips the cache
                                // and posts (false, msg).
                                if (json.getInt("code") == 200) {
                                    LocalDataHelper.getInstance(context)
                                        .putString("AVATAR_URL", json.getString("imgUrl") ?: "")
                                }
                                _uploadAvatarSuccess.postValue(UploadAvatarResult(json.getInt("code") == 200, json.getString("msg")))
                            }
                        } catch (e: Exception) {
                            // Non-JSON text, or a missing code, msg or (on code 200) imgUrl key,
                            // throws here because org.json getters throw on absent keys; the
                            // upload is then reported as failed with the exception text.
                            e.printStackTrace()
                            _uploadAvatarSuccess.postValue(UploadAvatarResult(false, e.toString()))
                        }
                    }
                }

            })
    }

    /**
     * 注销用户
     */
    fun deleteUser(context: Context) {
        if (!NetStateUtil.isNetworkAvailable(context)) {
            return
        }
        RetrofitUtils.createApi(RetrofitApi::class.java).deleteUser(LocalDataHelper.getInstance(context).getString("TOKEN", ""))
            .subscribe(object : MDataObserver<MBaseData>() {
                override fun onError(errorMsg: String) {
                    // On failure only a log entry is written; no LiveData is updated.
                    LogUtil.e(TAG, "注销用户失败$errorMsg")
                }

                override fun onSuccess(data: MBaseData?) {
                    LogUtil.e(TAG, "注销用户成功")
                    clearLoginInfo(context)
                    // Reuses the logout event so the same observer handles leaving after account
                    // deletion.
                    _loginOutSuccess.postValue(true)
                }
            })
    }

    /**
     * 清除登录信息
     */
    private fun clearLoginInfo(context: Context) {
        // Called only after a confirmed logout or account deletion; resets the login flag, token,
        // last user id and avatar cache, and sets the agreement value to -1.
        LocalDataHelper.getInstance(context).putBoolean("IS_LOGIN", false)
        LocalDataHelper.getInstance(context).putString("TOKEN", "")
        LocalDataHelper.getInstance(context).putString("LAST_USER_ID", "")
        LocalDataHelper.getInstance(context).putString("AVATAR_URL", "")
        LocalDataHelper.getInstance(context).putInt("CONFIRM_USER_AGREEMENT", -1)

        // Posts null so userData observers see no signed-in user.
        _userData.postValue(null)
    }
}
