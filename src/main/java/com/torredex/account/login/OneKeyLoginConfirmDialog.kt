/*
 * Shows a fixed-size confirmation dialog whose text holds two tappable links, each opening an
 * in-app web page through ARouter with a title and URL. Either button first stores the choice
 * under CONFIRM_USER_AGREEMENT (0 declines, 1 accepts). Accepting then branches on loginType: it
 * goes on to the one-key login screen, or hands a GO_LOGIN flag back to the previous back stack
 * entry and pops.
 */
package com.torredex.account.login

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.alibaba.android.arouter.launcher.ARouter
import com.torredex.account.databinding.DialogOneKeyLoginConfirmBinding
import com.torredex.base.BaseDialog
import com.torredex.base.R
import com.torredex.base.data.LocalDataHelper

class OneKeyLoginConfirmDialog : BaseDialog<DialogOneKeyLoginConfirmBinding>() {

    /**
     * Built lazily from the fragment arguments via OneKeyLoginConfirmDialogArgs.fromBundle, so
     * reading it throws if loginType is absent.
     */
    private val args: OneKeyLoginConfirmDialogArgs by navArgs()

    override fun getSize(): Pair<Int, Int> {
        // Both values are dimension resources converted to pixels, so the dialog size follows
        // screen density.
        return resources.getDimensionPixelSize(R.dimen.common_measure_375dp) to resources.getDimensionPixelSize(R.dimen.common_measure_176dp)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogOneKeyLoginConfirmBinding {
        return DialogOneKeyLoginConfirmBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val spanString = SpannableString(getString(com.torredex.account.R.string.one_key_login_confirm))
        val agreementSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter.getInstance().build("/mine/H5Activity").withString(
                    "titleName",
                    getString(com.torredex.account.R.string.account_user_agreement)
                ).withString("url", "https://app.example/mbr/article/app/type/05").navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                // Skipping super drops the default link colour and underline; only the shadow is
                // cleared and the colour set.
                ds.clearShadowLayer()
                //设置文字颜色
                ds.color = resources.getColor(R.color.color_afaef9)
            }
        }
        val privacySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter.getInstance().build("/mine/H5Activity").withString(
                    "titleName",
                    getString(com.torredex.account.R.string.account_privacy_policy)
                ).withString("url", "https://app.example/mbr/article/app/type/04").navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.clearShadowLayer()
                //设置文字颜色
                ds.color = resources.getColor(R.color.color_afaef9)
            }
        }
        // Fixed offsets into the localized string: for a 20-character string the agreement link
        // covers indices 4 to 9 and the privacy link 11 to 19. Changing the text means updating
        // these, and a string shorter than 11 characters makes setSpan throw.
        spanString.setSpan(agreementSpan, 4, 10, SPAN_EXCLUSIVE_EXCLUSIVE)
        spanString.setSpan(privacySpan, 11, spanString.length, SPAN_EXCLUSIVE_EXCLUSIVE)

        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans.
        mViewBinding!!.contentView.movementMethod = LinkMovementMethod.getInstance()
        mViewBinding!!.contentView.text = spanString

        mViewBinding!!.disagreeView.setOnClickListener {
            LocalDataHelper.getInstance(requireContext()).putInt("CONFIRM_USER_AGREEMENT", 0)
            dismiss()
        }
        mViewBinding!!.readAndAgreeView.setOnClickListener {
            LocalDataHelper.getInstance(requireContext()).putInt("CONFIRM_USER_AGREEMENT", 1)
            if (TextUtils.equals(args.loginType, "keyLogin")) {
                findNavController().navigate(OneKeyLoginConfirmDialogDirections.actionOneKeyLoginConfirmDialogToOneKeyLoginFragment())
            } else {
                findNavController().apply {
                    // The previous entry's SavedStateHandle lets the screen underneath read
                    // GO_LOGIN after the pop; with no previous entry the flag is skipped but the
                    // pop still runs.
                    previousBackStackEntry?.savedStateHandle?.set("GO_LOGIN", true)
                    popBackStack()
                }
            }
        }
    }
}
