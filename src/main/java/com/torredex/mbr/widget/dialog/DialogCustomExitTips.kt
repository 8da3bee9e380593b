/*
 * Asks the user whether to leave editing. Cancel tells the screen underneath to exit by writing
 * EXIT_EDIT = true into its saved state and then closes; Continue only closes. Unlike the other
 * dialogs, this one does not disable cancelling here.
 */
package com.torredex.mbr.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.torredex.base.BaseDialog
import com.torredex.base.R
import com.torredex.mbr.databinding.DialogCustomExitTipsBinding

class DialogCustomExitTips : BaseDialog<DialogCustomExitTipsBinding>() {

    override fun getSize(): Pair<Int, Int> {
        return resources.getDimensionPixelSize(R.dimen.common_measure_268dp) to
                ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogCustomExitTipsBinding {
        return DialogCustomExitTipsBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mViewBinding?.apply {
            tvCancel.setOnClickListener {
                //设置NavBackStackEntry的savedStateHandle
                findNavController().apply {
                    // This must run before popBackStack, while previousBackStackEntry is still the
                    // screen below this dialog. If there is no previous entry, the write is
                    // skipped and the dialog only closes.
                    previousBackStackEntry?.savedStateHandle?.set("EXIT_EDIT", true)
                    popBackStack()
                }
            }
            tvContinue.setOnClickListener {
                findNavController().popBackStack()
            }
        }
    }
}
