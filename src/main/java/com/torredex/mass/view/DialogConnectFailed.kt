/*
 * Bottom dialog with cancel and reconnect choices. Both first pop the back stack to close the
 * dialog. Reconnect also posts a ScanEvent on the default EventBus, leaving any rescan to whatever
 * subscriber handles that event.
 */
package com.torredex.mass.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.torredex.base.BaseBottomDialog
import com.torredex.ble.BleServiceManager
import com.torredex.common.event.ScanEvent
import com.torredex.mass.databinding.DialogConnectFailedBinding
import org.greenrobot.eventbus.EventBus

class DialogConnectFailed : BaseBottomDialog<DialogConnectFailedBinding>() {
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogConnectFailedBinding {
        return DialogConnectFailedBinding.inflate(inflater, container, false)
    }

    override fun initViewAndEvents() {
        mViewBinding?.apply {
            tvCancel.setOnClickListener {
                findNavController().popBackStack()
            }
            tvReconnect.setOnClickListener {
                findNavController().popBackStack()
                // The event carries the value at index [0][4] of massagePlan, read from the
                // BleServiceManager singleton when the click happens.
                EventBus.getDefault().post(ScanEvent(BleServiceManager.getInstance().massagePlan[0][4]))
            }
        }
    }
}
