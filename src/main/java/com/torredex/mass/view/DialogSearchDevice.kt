/*
 * Bottom dialog that starts a device scan through OperationVM and shows an animated GIF while it
 * waits. Scan results from the devices LiveData are collected in a local list. When status reports
 * 502, the dialog goes to the no-device dialog if the list is empty. Otherwise it removes entries
 * with repeated names and passes the list to the device-select dialog in a bundle. A RETRY flag
 * placed in its own back stack entry triggers another scan.
 */
package com.torredex.mass.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.torredex.base.BaseBottomDialog
import com.torredex.ble.bean.EasyScanResult
import com.torredex.mass.R
import com.torredex.mass.databinding.DialogSearchDeviceBinding
import com.torredex.mass.operation.OperationVM

class DialogSearchDevice: BaseBottomDialog<DialogSearchDeviceBinding>() {

    /**
     * by viewModels() scopes this view model to the dialog itself, so scan state is not shared
     * with the host activity.
     */
    private val operationVM: OperationVM by viewModels()

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogSearchDeviceBinding {
        return DialogSearchDeviceBinding.inflate(inflater, container, false)
    }

    override fun initViewAndEvents() {
        mViewBinding?.apply {
            Glide.with(this@DialogSearchDevice)
                .asGif()
                .load(R.drawable.ic_search_device)
                .into(imageView10)
        }
        context?.let {
            scanDevices(it)
            checkRetry(it)
        }
    }

    private fun scanDevices(context: Context) {
        operationVM.scanDevices(context)
        // The list is captured by both observers below. It survives retries because checkRetry
        // restarts the scan without recreating the list.
        val devices = ArrayList<EasyScanResult>()
        operationVM.devices.observe(viewLifecycleOwner) { scanResult ->
            devices.add(scanResult)
        }
        operationVM.status.observe(viewLifecycleOwner) {
            // Only 502 leads to navigation. 503 and every other status value are ignored.
            if (it == 503) {
                // do nothing
            } else if (it == 502) {
                if (devices.size == 0) {
                    // Navigating only while this dialog is the current destination stops a
                    // repeated 502 from firing the action from another destination, where
                    // NavController would reject it.
                    findNavController().currentDestination?.let { currentDestination ->
                        if (currentDestination.id == R.id.dialogSearchDevice) {
                            findNavController().navigate(DialogSearchDeviceDirections.actionDialogSearchDeviceToDialogNoDeviceAvailable())
                        }
                    }
                } else {
                    findNavController().currentDestination?.let { currentDestination ->
                        if (currentDestination.id == R.id.dialogSearchDevice) {
                            if (devices.size >= 2) {
                                // Drop later results whose device name repeats an earlier one
                                for (i in 0 until devices.size - 1) {
                                    // For example, names [A,B,A,B]: at i=0, j=2 matches and is
                                    // removed, giving [A,B,B]; at i=1, j=2 matches, giving [A,B].
                                    // Devices whose names are both null count as equal, so only
                                    // the first of them is kept.
                                    for (j in devices.size - 1 downTo i + 1) {
                                        if (devices[j].bluetoothDevice.name ==
                                            devices[i].bluetoothDevice.name
                                        ) {
                                            devices.removeAt(j)
                                        }
                                    }
                                }
                            }

                            val bundle = Bundle()
                            // The list travels under the key DEVICE_LIST for the device-select
                            // dialog to read.
                            bundle.putParcelableArrayList("DEVICE_LIST", devices)
                            findNavController().navigate(R.id.action_dialogSearchDevice_to_dialogDeviceSelect, bundle)
                        }
                    }
                }
            }
        }
    }

    private fun checkRetry(context: Context) {
        // Observes RETRY on this dialog's own back stack entry, the spot where
        // DialogNoDeviceAvailable writes true before it pops back.
        findNavController().currentBackStackEntry?.savedStateHandle?.
            getLiveData<Boolean>("RETRY")?.observe(viewLifecycleOwner) { shouldRetry ->
                if (shouldRetry == true) {
                    // Resetting the flag to false first stops the LiveData from delivering true
                    // again and starting an extra scan when the observer is attached again.
                    findNavController().currentBackStackEntry?.savedStateHandle?.set("RETRY", false)
                    // Calls the view model directly, so the observers and device list created by
                    // scanDevices stay in place and receive the new results.
                    operationVM.scanDevices(context)
                }
            }
    }
}
