/*
 * Bottom dialog that lists the Bluetooth devices passed in its arguments and connects to the one
 * the user picks through OperationVM. Each EasyScanResult under the DEVICE_LIST argument is mapped
 * to its BluetoothDevice for SelectDeviceAdapter, whose connect callback hands the address and
 * name to the view model. The dialog then observes two LiveData streams: status codes 508 or 506
 * navigate to the connect-failed dialog, and a true startMass closes the activity unless the first
 * massage plan entry holds the custom-plan constant.
 */
package com.torredex.mass.view

import android.bluetooth.BluetoothDevice
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torredex.base.BaseBottomDialog
import com.torredex.ble.BleServiceManager
import com.torredex.ble.bean.EasyScanResult
import com.torredex.ble.plan.PlanManager
import com.torredex.mass.databinding.DialogSelectDeviceBinding
import com.torredex.mass.operation.OperationVM
import com.torredex.mass.view.adapter.SelectDeviceAdapter

class DialogSelectDevice : BaseBottomDialog<DialogSelectDeviceBinding>() {

    /**
     * viewModels() scopes this view model to the dialog, so status and startMass are observed on
     * the same instance that connectDevice is called on.
     */
    private val operationVM: OperationVM by viewModels()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogSelectDeviceBinding {
        return DialogSelectDeviceBinding.inflate(inflater, container, false)
    }

    override fun initViewAndEvents() {
        mViewBinding?.run {
            tvCancel.setOnClickListener {
                findNavController().popBackStack()
            }
            rvDevice.layoutManager = LinearLayoutManager(rvDevice.context, RecyclerView.VERTICAL, false)
            val adapter = SelectDeviceAdapter(rvDevice.context, getData(), object : SelectDeviceAdapter.OnConnectClickListener {
                override fun connect(device: BluetoothDevice) {
                    operationVM.connectDevice(rvDevice.context, device.address, device.name)
                }
            })
            rvDevice.adapter = adapter
            operationVM.status.observe(viewLifecycleOwner) {
                // Only statuses 508 and 506 open the connect-failed dialog
                when (it) {
                    // 505 and 501 reach an empty branch, so they cause no action, the same as any
                    // code not listed.
                    505, 501 -> {
                    }
                    508, 506 -> {
                        findNavController().navigate(DialogSelectDeviceDirections.actionDialogDeviceSelectToDialogConnectFailed())
                    }
                }
            }
            operationVM.startMass.observe(viewLifecycleOwner) {
                // When massagePlan[0][4] equals the custom-plan constant, the activity is left
                // open even after mass starts.
                if (it == true && BleServiceManager.getInstance().massagePlan[0][4] != PlanManager.MASSAGE_PLAN_CUSTOM_PLAN) {
                    activity?.finish()
                }
            }
        }
    }

    private fun getData(): List<BluetoothDevice> {
        val list = ArrayList<BluetoothDevice>()
        // A missing arguments bundle or key gives null, which, like an empty list, yields an empty
        // device list.
        val scanResults = arguments?.getParcelableArrayList<EasyScanResult>("DEVICE_LIST")
        if (!scanResults.isNullOrEmpty()) {
            scanResults.forEach {
                list.add(it.bluetoothDevice)
            }
        }
        return list
    }
}
