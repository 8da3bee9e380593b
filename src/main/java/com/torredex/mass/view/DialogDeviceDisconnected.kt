/*
 * Bottom dialog with cancel and reconnect choices for a lost connection. Cancel leaves through the
 * host activity instead of the back stack. Reconnect pops this dialog and posts a ScanEvent on the
 * default EventBus for a subscriber to act on.
 */
package com.torredex.mass.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.torredex.base.BaseBottomDialog
import com.torredex.ble.BleServiceManager
import com.torredex.common.event.ScanEvent
import com.torredex.mass.databinding.DialogDeviceDisconnectedBinding
import com.torredex.mass.operation.DeviceOperationActivity
import org.greenrobot.eventbus.EventBus

class DialogDeviceDisconnected : BaseBottomDialog<DialogDeviceDisconnectedBinding>() {
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogDeviceDisconnectedBinding {
        return DialogDeviceDisconnectedBinding.inflate(inflater, container, false)
    }

    override fun initViewAndEvents() {
        mViewBinding?.apply {
            tvCancel.setOnClickListener {
                // When hosted by DeviceOperationActivity, cancel hands off to its
                // deviceDisconnect(). Any other host is simply finished, and if the fragment has
                // no activity nothing happens.
                if (activity is DeviceOperationActivity) {
                    (activity as DeviceOperationActivity).deviceDisconnect()
                } else {
                    activity?.finish()
                }
            }
            tvReconnect.setOnClickListener {
                findNavController().popBackStack()
                // This is the same reconnect path as DialogConnectFailed and sends the value at
                // massagePlan[0][4] with the event.
                EventBus.getDefault().post(ScanEvent(BleServiceManager.getInstance().massagePlan[0][4]))
            }
        }
    }
}
