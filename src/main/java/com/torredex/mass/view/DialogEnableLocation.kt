/*
 * Bottom dialog with two choices. Cancel only pops the back stack. Enable pops the dialog and then
 * asks LocationUtils to start the location settings flow from the host activity.
 */
package com.torredex.mass.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.torredex.base.BaseBottomDialog
import com.torredex.ble.util.LocationUtils
import com.torredex.mass.databinding.DialogEnableLocationBinding

class DialogEnableLocation : BaseBottomDialog<DialogEnableLocationBinding>() {
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogEnableLocationBinding {
        return DialogEnableLocationBinding.inflate(inflater, container, false)
    }

    override fun initViewAndEvents() {
        mViewBinding?.apply {
            tvCancel.setOnClickListener {
                findNavController().popBackStack()
            }
            tvEnable.setOnClickListener {
                findNavController().popBackStack()
                // activity!! throws NullPointerException if the fragment has no host activity when
                // the click is handled. The 522 is passed through as an argument.
                LocationUtils.startLocationService(activity!!, 522)
            }
        }
    }
}
