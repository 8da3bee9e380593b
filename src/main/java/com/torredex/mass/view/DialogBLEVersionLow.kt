/*
 * Bottom dialog with one confirm button, whose click pops the navigation back stack to close the
 * dialog. If the binding is null, no listener is attached and the button does nothing.
 */
package com.torredex.mass.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.torredex.base.BaseBottomDialog
import com.torredex.mass.databinding.DialogBleVersionLowBinding

class DialogBLEVersionLow: BaseBottomDialog<DialogBleVersionLowBinding>() {
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogBleVersionLowBinding {
        return DialogBleVersionLowBinding.inflate(inflater, container, false)
    }

    override fun initViewAndEvents() {
        mViewBinding?.btnConfirm?.setOnClickListener {
            findNavController().popBackStack()
        }
    }
}
