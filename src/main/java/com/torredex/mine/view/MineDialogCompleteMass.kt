/*
 * Bottom dialog with a single confirm button that navigates up; neither a back press nor a tap
 * outside can dismiss it.
 */
package com.torredex.mine.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.torredex.base.BaseBottomDialog
import com.torredex.base.databinding.DialogCompleteMassBinding

class MineDialogCompleteMass : BaseBottomDialog<DialogCompleteMassBinding>() {

    /**
     * The flags are set after super.onStart, when the dialog exists. setCancelable(false) blocks
     * dismissal by the back key and setCanceledOnTouchOutside(false) blocks outside taps, which
     * leaves btnConfirm as the way out.
     */
    override fun onStart() {
        super.onStart();
        dialog?.run {
            setCanceledOnTouchOutside(false);
            setCancelable(false); //设置是否可点击取消键
        }
    }


    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogCompleteMassBinding {
        return DialogCompleteMassBinding.inflate(inflater, container, false)
    }

    override fun initViewAndEvents() {

        mViewBinding?.run {
            // The binding types btnConfirm as nullable, which view binding does when a view is not
            // in every layout configuration; the safe call skips the listener in that case.
            btnConfirm?.setOnClickListener {
                findNavController().navigateUp()
            }
        }
    }

}
