/*
 * Shows a first-launch agreement dialog, 320dp wide, whose tips text carries two links to
 * agreement pages. Agreeing only works with the checkbox ticked. It then posts a UVerifyEvent,
 * stores IS_FIRST_INTO as false, asks the hosting SplashActivity to open the main screen and
 * dismisses the dialog. Exiting hands over to the base activity manager's exit.
 */
package com.torredex.mbr.widget.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.torredex.base.BaseActivityManager
import com.torredex.base.BaseDialog
import com.torredex.base.R
import com.torredex.base.data.LocalDataHelper
import com.torredex.common.event.UVerifyEvent
import com.torredex.common.view.MyClickSpan
import com.torredex.mbr.databinding.DialogPermissionBinding
import com.torredex.mbr.splash.SplashActivity
import com.hjq.toast.ToastUtils
import org.greenrobot.eventbus.EventBus

class PermissionDialog : BaseDialog<DialogPermissionBinding>() {

    override fun getSize(): Pair<Int, Int> {
        return Pair(
            resources.getDimensionPixelSize(R.dimen.common_measure_320dp),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogPermissionBinding = DialogPermissionBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches are both blocked, so the dialog can only be left
        // through one of its two buttons.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

        initTips()

        mViewBinding?.apply {
            btnAgree.setOnClickListener {
                // If the checkbox is unticked, a toast asks the user to read and accept both
                // agreements, and nothing else happens.
                if (checkBox.isChecked.not()) {
                    ToastUtils.show("请阅读并同意\n《用户协议》和《隐私政策》！")
                    return@setOnClickListener
                }
                EventBus.getDefault().post(UVerifyEvent())
                // The flag is written before the screen switch. The next line casts the host
                // activity to SplashActivity, so the dialog must be shown from that activity.
                LocalDataHelper.getInstance(view.context).putBoolean("IS_FIRST_INTO", false)
                (activity as SplashActivity).gotoMain()
                dismiss()
            }

            btnExit.setOnClickListener {
                // If getInstance returns null, the safe call does nothing and the dialog stays
                // open.
                BaseActivityManager.getInstance()?.exit()
            }
        }
    }

    // Makes the two agreement titles inside the tips text open their H5 pages
    private fun initTips() {
        val tips = SpannableString(getString(R.string.string_tips))
        // Characters 7 up to 13 (end exclusive) become a link. The offsets are fixed, so any
        // change to string_tips must keep them aligned, and setSpan throws if the string is
        // shorter.
        tips.setSpan(object : MyClickSpan(requireContext(), Color.parseColor("#AFAEF9"), false) {
            override fun onClick(widget: View) {
                super.onClick(widget)
                // MyClickSpan's own onClick runs first, then the H5 route opens with a page title
                // and an article URL as extras.
                ARouter.getInstance().build("/mine/H5Activity")
                    .withString("titleName", getString(R.string.string_privacy))
                    .withString("url", "https://app.example/mbr/article/app/type/05")
                    .navigation()
            }
        }, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The second link covers characters 14 up to 20 and opens the page titled by string_yscl.
        tips.setSpan(object : MyClickSpan(requireContext(), Color.parseColor("#AFAEF9"), false) {
            override fun onClick(widget: View) {
                super.onClick(widget)
                ARouter.getInstance().build("/mine/H5Activity")
                    .withString("titleName", getString(R.string.string_yscl))
                    .withString("url", "https://app.example/mbr/article/app/type/04")
                    .navigation()
            }
        }, 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mViewBinding?.tvTips?.text = tips
        // Without a LinkMovementMethod, a TextView does not pass taps to its clickable spans, so
        // neither link would respond.
        mViewBinding?.tvTips?.movementMethod = LinkMovementMethod.getInstance()
    }
}
