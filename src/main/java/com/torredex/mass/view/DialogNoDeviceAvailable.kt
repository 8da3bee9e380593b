/*
 * Bottom dialog with cancel and retry choices. Retry leaves a flag for the screen below it before
 * popping back, which lets that screen restart its own work without a new navigation.
 */
package com.torredex.mass.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.torredex.base.BaseBottomDialog
import com.torredex.mass.databinding.DialogNoDeviceAvaliableBinding

class DialogNoDeviceAvailable: BaseBottomDialog<DialogNoDeviceAvaliableBinding>() {
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogNoDeviceAvaliableBinding {
        return DialogNoDeviceAvaliableBinding.inflate(inflater, container, false)
    }

    override fun initViewAndEvents() {
        mViewBinding?.apply {
            tvCancel.setOnClickListener {
                findNavController().popBackStack()
            }
            tvRetry.setOnClickListener {
                val navController = findNavController()
                // Sets RETRY to true in the saved state of the entry beneath this dialog, which
                // DialogSearchDevice.checkRetry observes. If there is no previous entry, the flag
                // is silently skipped.
                navController.previousBackStackEntry?.savedStateHandle?.set("RETRY", true)
                navController.popBackStack()
            }
        }
    }
}
