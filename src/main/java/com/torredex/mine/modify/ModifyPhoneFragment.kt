/*
 * Inflates the FragmentModifyPhoneBinding layout and registers the fragment itself as click
 * listener for the verification-code text and the confirm button, so both taps reach onClick,
 * which tells them apart by view id.
 */
package com.torredex.mine.modify

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torredex.base.BaseFragment
import com.torredex.mine.R
import com.torredex.mine.databinding.FragmentModifyPhoneBinding

class ModifyPhoneFragment : BaseFragment<FragmentModifyPhoneBinding>(), View.OnClickListener {
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentModifyPhoneBinding {
        return FragmentModifyPhoneBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        // mViewBinding is nullable, so listeners are set only when the binding exists.
        mViewBinding?.apply {
            tvGetVerification.setOnClickListener(this@ModifyPhoneFragment)
            btnConfirm.setOnClickListener(this@ModifyPhoneFragment)
        }
    }

    override fun initData() {
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.tv_get_verification -> {

            }
            R.id.btn_confirm -> {

            }
        }
    }
}
