/*
 * Drives the SMS verification-code login screen. It checks the nation code, phone number and
 * six-character code as the user types, requests a code, runs a 60-second resend countdown, and
 * then passes the uuid returned with the code, together with the entered values, to LoginVM.login.
 * The result comes back through loginState, whose observer stores the login flag and token in
 * LocalDataHelper and closes the activity on success. It also requests phone-state permission,
 * sometimes after a tips dialog first, to decide whether the one-key login entry is visible.
 * Dialog results come back as Boolean flags on this destination's saved-state handle, and each
 * flag is reset to false once it has been used.
 */
package com.torredex.account.login

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import com.alibaba.android.arouter.launcher.ARouter
import com.torredex.account.R
import com.torredex.account.databinding.FragmentCodeLoginBinding
import com.torredex.base.BaseFragment
import com.torredex.base.bean.PermissionInstructions
import com.torredex.base.data.LocalDataHelper
import com.torredex.common.util.CommonUtil
import com.torredex.common.util.PatternUtil
import com.google.gson.Gson
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import permissions.dispatcher.PermissionUtils
import permissions.dispatcher.ktx.PermissionsRequester
import permissions.dispatcher.ktx.constructPermissionsRequest

/**
 * 验证码登录
 */
class CodeLoginFragment : BaseFragment<FragmentCodeLoginBinding>() {

    /**
     * 登录相关ViewModel
     */
    private val loginVM: LoginVM by viewModels()

    /**
     * 获取设备的电话状态
     */
    private lateinit var getPhonePermission: PermissionsRequester

    /**
     * Subscription of the resend countdown, captured in timeObserver.onSubscribe so that onDestroy
     * can stop the ticks.
     */
    private var mCountdownDisposable: Disposable? = null

    /**
     * 验证手机号返回的uuid,用于登录
     */
    private var mUuid: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The requester is built before super.onViewCreated so this lateinit field exists before
        // the view setup that launches it. When the permission is granted, the one-key login entry
        // is shown only if a SIM is present; otherwise it is made INVISIBLE so it keeps its layout
        // space.
        getPhonePermission = constructPermissionsRequest(
            android.Manifest.permission.READ_PHONE_STATE,
            onPermissionDenied = ::onPhoneDenied,
            onNeverAskAgain = ::onPhoneNeverAskAgain,
            requiresPermission = {
                mViewBinding?.tvNativeNumberLogin?.visibility = if (CommonUtil.hasSIM(requireContext())) View.VISIBLE
                else View.INVISIBLE
            }
        )
        super.onViewCreated(view, savedInstanceState)
    }

    fun onPhoneDenied() {
        LocalDataHelper.getInstance(requireContext()).getBoolean("phonePermission",false)
    }

    /**
     * Runs when the system will no longer show the prompt. If the permission is still missing, it
     * stores phonePermission as true, so later initViews calls skip the tips dialog and launch the
     * request directly. It then opens the permission-denied screen by deep link, which
     * launchWhenResumed defers until the fragment is resumed.
     */
    fun onPhoneNeverAskAgain() {
        if (!PermissionUtils.hasSelfPermissions(context, android.Manifest.permission.READ_PHONE_STATE)) {
            lifecycleScope.launchWhenResumed {
                LocalDataHelper.getInstance(requireContext()).putBoolean("phonePermission",true)
                findNavController().navigate(
                    NavDeepLinkRequest.Builder.fromUri(
                        Uri.parse("bytb://mbr.deeplink/permissionDenied?permissionName=电话状态")
                    ).build()
                )
            }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCodeLoginBinding =
        FragmentCodeLoginBinding.inflate(inflater, container, false)

    override fun initViews() {
        mViewBinding?.apply {
            initTips()
            // Both text fields re-run loginBtnEnable after each edit, so the button tracks the
            // nation code, phone number and code together.
            etPhoneNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    btnLogin.isEnabled = loginBtnEnable()
                }
            })
            etCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    btnLogin.isEnabled = loginBtnEnable()
                }
            })
            nationCodeLayout.setOnClickListener {
                // The popup opens only after getNationCodeList has filled a non-empty list. The
                // arrow turns to 180 degrees while the popup is open and back to 0 when it is
                // dismissed.
                loginVM.nationCodeListData.value?.let {
                    if (it.isNotEmpty()) {
                        nationCodeArrow.rotation = 180f
                        NationCodePopupWindow.show(
                            requireContext(), nationCodeLayout, it,
                            {
                                nationCodeArrow.rotation = 0f
                            },
                            { selectedCode ->
                                nationCode.text = selectedCode
                                // Phone validity depends on the nation code, so a new selection
                                // re-checks the login button.
                                btnLogin.isEnabled = loginBtnEnable()
                            })
                    }
                }
            }
            // For a valid number, requests a code and starts the resend countdown. The uuid from
            // the response is kept in mUuid for the later login call.
            tvGetVerification.setOnClickListener {
                if (etPhoneNumber.text.isNullOrEmpty() || !PatternUtil.isPhone(nationCode.text.toString(), etPhoneNumber.text.toString())) {
                    showMessage(getString(R.string.tips_please_input_number))
                    return@setOnClickListener
                }
                loginVM.getCode(nationCode.text.toString(), etPhoneNumber.text.toString())
                loginVM.smsCodeData.observe(viewLifecycleOwner) {
                    mUuid = it.uuid
                }
                // Emits 0 to 59, one value per second, starting after one second. timeObserver
                // shows 60 - (t + 1), so the label runs from 59s down to 0s before onComplete
                // restores it.
                Observable.interval(1, 1, TimeUnit.SECONDS)
                    .take(60)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(timeObserver)
            }
            tvNativeNumberLogin.setOnClickListener {
                // Defaults to -1 when nothing is stored, so only a saved value of 1 counts as
                // already agreed.
                val agreementState = LocalDataHelper.getInstance(requireContext()).getInt("CONFIRM_USER_AGREEMENT", -1)
                // Without a stored agreement or a ticked box, the confirm dialog opens with
                // keyLogin as its argument instead of the one-key login screen.
                if (agreementState != 1 && !checkBox.isChecked) {
                    findNavController().navigate(
                        CodeLoginFragmentDirections.actionLoginAuthCodeFragmentToOneKeyLoginConfirmDialog(
                            "keyLogin"
                        )
                    )
                } else {
                    // Navigating only while this destination is current stops a second tap from
                    // calling an action that the destination already reached does not define.
                    if (findNavController().currentDestination?.id == R.id.codeLoginFragment) {
                        findNavController().navigate(CodeLoginFragmentDirections.actionLoginAuthCodeFragmentToOneKeyLoginFragment())
                    }
                }
            }
            btnLogin.setOnClickListener {
                // Unlike the one-key path, this checks only the checkbox; the confirm dialog gets
                // codeLogin as its argument.
                if (!checkBox.isChecked) {
                    findNavController().navigate(CodeLoginFragmentDirections.actionLoginAuthCodeFragmentToOneKeyLoginConfirmDialog("codeLogin"))
                    return@setOnClickListener
                }
                gotoLogin()
            }
        }
        // Another destination can set GO_LOGIN to true on this entry's saved-state handle. The
        // flag is reset to false before logging in, so a re-delivered value does not trigger a
        // second login.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("GO_LOGIN")?.observe(viewLifecycleOwner) {
            if (it == true) {
                findNavController().currentBackStackEntry?.savedStateHandle?.set("GO_LOGIN", false)
                gotoLogin()
            }
        }
        loginVM.loginState.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // The login flag and the values from smsCodeLoginData are stored whatever the state
            // is. initData later treats a true IS_LOGIN with a non-empty TOKEN as already logged
            // in.
            LocalDataHelper.getInstance(requireContext()).putBoolean("IS_LOGIN", it.state)
            LocalDataHelper.getInstance(requireContext()).putString("TOKEN", loginVM.smsCodeLoginData.value?.token)
            LocalDataHelper.getInstance(requireContext()).putString("LAST_USER_ID", loginVM.smsCodeLoginData.value?.userUuid)
            if (it.state) {
                activity?.finish()
            } else {
                showMessage(it.message ?: "")
            }
        }
        // Uses the same name as the KEY_PERMISSION_TYPE passed to the tips dialog below. It is
        // consumed like GO_LOGIN and then starts the system permission request.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("PERMISSION_PHONE")?.observe(viewLifecycleOwner) {
            if (it == true) {
                findNavController().currentBackStackEntry?.savedStateHandle?.set("PERMISSION_PHONE", false)
                getPhonePermission.launch()
            }
        }
        // The tips dialog appears only while the permission is missing and onPhoneNeverAskAgain
        // has not set phonePermission. Otherwise the request launches at once, and for an already
        // granted permission that runs the SIM check directly.
        if (!LocalDataHelper.getInstance(requireContext()).getBoolean("phonePermission",false)&&!PermissionUtils.hasSelfPermissions(context, android.Manifest.permission.READ_PHONE_STATE)) {
            // The instructions reach the dialog as a Gson JSON string of a one-element list.
            val permissionList: MutableList<PermissionInstructions> = mutableListOf(PermissionInstructions("设备通话状态权限","开启设备通话状态权限，以便正常使用一键登录功能"))
            val permissionListJson: String = Gson().toJson(permissionList)
            val bundle = bundleOf("KEY_PERMISSION_LIST" to permissionListJson,"KEY_PERMISSION_TYPE" to "PERMISSION_PHONE")
            findNavController().navigate(R.id.action_loginAuthCodeFragment_to_permissionTipsDialog,bundle)
        } else {
            getPhonePermission.launch()
        }
    }

    /**
     * Repeats the field checks because GO_LOGIN can also reach this method, not only the enabled
     * button. Here the code needs at least 6 characters, while loginBtnEnable requires exactly 6.
     */
    private fun gotoLogin() {
        mViewBinding?.apply {
            if (etPhoneNumber.text.isNullOrEmpty() || !PatternUtil.isPhone(nationCode.text.toString(), etPhoneNumber.text.toString())) {
                showMessage(getString(R.string.tips_please_input_number))
                return
            }
            if (etCode.text.isNullOrEmpty() || etCode.text.toString().length < 6) {
                showMessage(getString(R.string.tips_please_input_code))
                return
            }
            loginVM.login(
                nationCode.text.toString(), etPhoneNumber.text.toString(), mUuid,
                etCode.text.toString()
            )
        }
    }

    /**
     * Finishes the activity right away when the stored IS_LOGIN is true and TOKEN is non-empty.
     * Otherwise it loads the nation codes the picker needs.
     */
    override fun initData() {
        if (LocalDataHelper.getInstance(requireContext()).getBoolean("IS_LOGIN", false) &&
            !LocalDataHelper.getInstance(requireContext())
                .getString("TOKEN", null)
                .isNullOrEmpty()) {
            activity?.finish()
        } else {
            loginVM.getNationCodeList()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops further ticks. Callbacks that run before this tolerate a missing binding
        // through mViewBinding?.
        mCountdownDisposable?.dispose()
    }

    private val timeObserver: Observer<Long>  = object : Observer<Long> {

        // Disabling the label on subscribe blocks another code request until onComplete enables it
        // again.
        override fun onSubscribe(d: Disposable) {
            mCountdownDisposable = d
            mViewBinding?.apply {
                tvGetVerification.isEnabled = false
            }

        }

        override fun onNext(t: Long) {
            mViewBinding?.apply {
                // For example, t = 0 shows 59s, t = 30 shows 29s and the last tick, t = 59, shows
                // 0s.
                tvGetVerification.text = "${60 - (t + 1)}s"
            }
        }

        override fun onError(e: Throwable) {
        }

        // Restores the label text and allows new requests after the 60th tick.
        override fun onComplete() {
            mViewBinding?.apply {
                tvGetVerification.also {
                    it.isEnabled = true
                    it.text = getString(com.torredex.base.R.string.get_verification_code)
                }
            }
        }

    }

    /**
     * Makes two ranges of the tips_privacy string clickable; each opens an H5Activity page through
     * ARouter with a title and a page address. The ranges 7 to 13 and 14 to 20 are fixed character
     * offsets with exclusive ends, so any change to the string resource needs them checked again.
     */
    private fun initTips() {
        val tipBuilder = SpannableString(getString(R.string.tips_privacy))
        val firstColor = Color.parseColor("#AFAEF9")
        tipBuilder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    ARouter.getInstance().build("/mine/H5Activity")
                        .withString("titleName", getString(R.string.account_user_agreement))
                        .withString("url", "https://app.example/mbr/article/app/type/05").navigation()
                }

                // Applies the fixed color and removes the default link underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = firstColor
                    ds.isUnderlineText = false
                }
            }, 7, 13,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val secondColor = Color.parseColor("#AFAEF9")
        tipBuilder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    ARouter.getInstance().build("/mine/H5Activity")
                        .withString("titleName", getString(R.string.account_privacy_policy))
                        .withString("url", "https://app.example/mbr/article/app/type/04").navigation()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = secondColor
                    ds.isUnderlineText = false
                }
            }, 14, 20,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mViewBinding?.tvUserInstructions?.text = tipBuilder
        // LinkMovementMethod is what lets the ClickableSpans receive taps.
        mViewBinding?.tvUserInstructions?.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Returns true only when PatternUtil accepts the nation code and phone number pair and the
     * code is exactly 6 characters. A missing view counts as an empty string, so an absent code
     * field always gives false.
     */
    internal fun loginBtnEnable(): Boolean {
        val nationCode = mViewBinding?.nationCode?.text?.toString()?:""
        val phoneNumber = mViewBinding?.etPhoneNumber?.text?.toString()?:""
        val codeNumber = mViewBinding?.etCode?.text?.toString()?:""
        return PatternUtil.isPhone(nationCode, phoneNumber) && codeNumber.length == 6
    }


}
