/*
 * Lets a logged-in user send feedback text and offers a phone-call button. The login token is read
 * from LocalDataHelper under "TOKEN" in initViews and again in each onResume. A null or empty
 * token disables the input and the submit button, and initViews also routes to the login screen.
 * Submitting posts the token and text through RetrofitApi, and on success it navigates to the
 * feedback dialog. A failure is only logged.
 */
package com.torredex.mbr.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.alibaba.android.arouter.launcher.ARouter
import com.torredex.base.BaseFragment
import com.torredex.base.data.LocalDataHelper
import com.torredex.common.util.CommonUtil
import com.torredex.common.util.LogUtil
import com.torredex.mbr.databinding.FragmentFeedbackBinding
import com.torredex.net.RetrofitApi
import com.torredex.net.RetrofitUtils
import com.torredex.net.bean.FeedbackData
import com.torredex.net.observer.MDataObserver
import com.torredex.net.param.FeedbackParams
import permissions.dispatcher.ktx.PermissionsRequester
import permissions.dispatcher.ktx.constructPermissionsRequest

class FeedbackFragment : BaseFragment<FragmentFeedbackBinding>() {

    companion object {
        const val TAG = "FeedbackFragment"
    }

    /**
     * Built in onViewCreated, and it places the call only once CALL_PHONE is granted; reading it
     * before that throws.
     */
    lateinit var getCallPermission: PermissionsRequester
    private var token: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getCallPermission = constructPermissionsRequest(
            android.Manifest.permission.CALL_PHONE
        ) {
            activity?.let { CommonUtil.makingACall(it, "400-000-0000") }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFeedbackBinding {
        return FragmentFeedbackBinding.inflate(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        mViewBinding?.let {
            // Reading the token on every resume re-enables the controls after the user returns
            // from the login screen.
            token = LocalDataHelper.getInstance(it.btnSubmit.context)
                .getString("TOKEN", null)
            it.etFeedback.isEnabled = !token.isNullOrEmpty()
            it.btnSubmit.isEnabled = !token.isNullOrEmpty()
        }
    }

    override fun initViews() {
        mViewBinding?.let {
            token = LocalDataHelper.getInstance(it.btnSubmit.context)
                .getString("TOKEN", null)
            if(token.isNullOrEmpty()) {
                showMessage("请登录！")
                ARouter.getInstance().build("/account/LoginActivity").navigation()
            }
            it.btnSubmit.setOnClickListener { _ ->
                if (it.etFeedback.text.toString().isEmpty()) {
                    showMessage("输入的内容不能为空！")
                } else {
                    submitFeedback(it.etFeedback.text.toString())
                }
            }
            it.btnCall.setOnClickListener {
                activity?.let {
                    CommonUtil.gotoPhoneCallPage(
                        it,
                        "400-000-0000"
                    )
                }
            }

        }
    }

    override fun initData() {

    }

    private fun submitFeedback(feedback: String) {
        val api = RetrofitUtils.createApi(RetrofitApi::class.java)
        api.postAddFeedback(token, FeedbackParams().apply {
            feedbackMsg = feedback
        }).subscribe(object : MDataObserver<FeedbackData>() {
            override fun onSuccess(data: FeedbackData) {
                // If the fragment has lost its activity, the success result is dropped;
                // runOnUiThread keeps navigation on the main thread.
                activity?.run {
                    runOnUiThread {
                        findNavController().navigate(FeedbackFragmentDirections.actionFeedbackFragmentToFeedbackDialog())
                    }
                }
            }

            // The user sees no message here; the error text only goes to the log.
            override fun onError(errorMsg: String) {
                LogUtil.e(TAG, "意见反馈内容提交失败：$errorMsg")
            }

        })
    }
}
