/*
 * Drives the start screen of a plan. It shows the plan's title and annotation, taken from the host
 * activity's plan index. A start click, or a ScanEvent for a non-custom plan, runs a fixed chain
 * of checks: BLE support, Bluetooth permissions on Android 12 and later, Bluetooth on, location
 * permission, and location services on. Only when all pass does it start the BLE service if needed
 * and open the search dialog. Each failing check stops the chain by navigating to a dialog or
 * starting a request. Permission requests pass through a tips dialog, whose answer comes back
 * through the back-stack entry's saved state. After a permanent denial, a stored flag makes later
 * requests skip that dialog.
 */
package com.torredex.mass.operation

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.torredex.base.BaseFragment
import com.torredex.base.bean.PermissionInstructions
import com.torredex.base.data.LocalDataHelper
import com.torredex.ble.BleServiceManager
import com.torredex.ble.plan.PlanManager
import com.torredex.ble.service.BluetoothLeService
import com.torredex.ble.util.BluetoothUtil
import com.torredex.ble.util.LocationUtils
import com.torredex.common.event.ScanEvent
import com.torredex.mass.R
import com.torredex.mass.databinding.FragmentDeviceOperationBinding
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import permissions.dispatcher.PermissionUtils
import permissions.dispatcher.ktx.LocationPermission
import permissions.dispatcher.ktx.PermissionsRequester
import permissions.dispatcher.ktx.constructLocationPermissionRequest
import permissions.dispatcher.ktx.constructPermissionsRequest

class DeviceOperationFragment : BaseFragment<FragmentDeviceOperationBinding>(), View.OnClickListener {

    companion object {
        const val TAG = "DeviceOperationFragment"
    }

    /**
     * Both requesters are built in onAttach, so they exist before initViews, onClick or the
     * saved-state observers launch them.
     */
    private lateinit var getBlePermission: PermissionsRequester
    private lateinit var getLocationPermission: PermissionsRequester


    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The granted callback is empty, so a grant only changes what the next start click sees; a
        // permanent denial goes to onLocationNeverAskAgain.
        getLocationPermission = constructLocationPermissionRequest(
            LocationPermission.COARSE,
            LocationPermission.FINE,
            requiresPermission = {
            },
            onNeverAskAgain = ::onLocationNeverAskAgain
        )


        getBlePermission =
            constructPermissionsRequest(
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN,
                requiresPermission = {
                },
                onNeverAskAgain = ::onBleNeverAskAgain
            )

    }

    internal fun onLocationNeverAskAgain() {
        // hasSelfPermissions is true only when both are held, so the denied dialog appears if
        // either location permission is still missing.
        if (!PermissionUtils.hasSelfPermissions(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        )
            // The navigation is held back until the fragment is resumed again after the system
            // permission dialog.
            lifecycleScope.launchWhenResumed {
                // requestLocationPermission reads this flag, so later requests skip the tips
                // dialog and call the requester directly.
                LocalDataHelper.getInstance(requireContext())
                    .putBoolean("locationPermission", true)
                val bundle = Bundle().apply {
                    // Tells the shared denied dialog which permission was refused.
                    putString("permissionName", "位置")
                }
                findNavController().navigate(
                    R.id.action_deviceOperationFragment_to_permissionDeniedDialog,
                    bundle
                )
            }
    }

    internal fun onBleNeverAskAgain() {
        // Bluetooth connect and scan are runtime permissions only from Android 12 (S), so on older
        // versions this callback does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!PermissionUtils.hasSelfPermissions(
                    context,
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_SCAN
                )
            )
                lifecycleScope.launchWhenResumed {
                    // requestBluetoothPermission reads this flag to bypass the tips dialog on
                    // later requests.
                    LocalDataHelper.getInstance(requireContext())
                        .putBoolean("bluetoothPermission", true)
                    val bundle = Bundle().apply {
                        putString("permissionName", "蓝牙")
                    }
                    findNavController().navigate(
                        R.id.action_deviceOperationFragment_to_permissionDeniedDialog,
                        bundle
                    )
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration lasts as long as the view, paired with onDestroyView, so ScanEvents are
        // handled only while the binding exists. EventBus throws if a subscriber registers twice,
        // hence the isRegistered check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters so that events arriving after the view is gone do not try to click a
        // destroyed binding.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDeviceOperationBinding {
        // attachToParent is false because the fragment adds the returned root to the container
        // itself.
        return FragmentDeviceOperationBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        activity?.apply {
            // The cast requires the host to be DeviceOperationActivity; its planIdx selects both
            // the title and the scheme annotation.
            val planName =
                PlanManager.getPlanName(applicationContext, (this as DeviceOperationActivity).planIdx)
            mViewBinding?.tvTitle?.text = planName

            mViewBinding?.tvSchemeAnnotation?.text = PlanManager.getSchemeAnnotation(
                this.applicationContext,
                this.planIdx
            )
        }

        mViewBinding?.apply {
            // Close reuses the back arrow's click handling.
            btnClose.setOnClickListener {
                ivBack.performClick()
            }
            btnStartMass.setOnClickListener(this@DeviceOperationFragment)
        }

        // Navigates only from this fragment's own destination, because the action id is not valid
        // from a dialog on top of it. The activity's disconnect flag then shows the disconnected
        // dialog as soon as the view is built.
        if (findNavController().currentDestination?.id == R.id.deviceOperationFragment) {
            if ((activity as DeviceOperationActivity?)?.disconnect == true) {
                findNavController().navigate(
                    DeviceOperationFragmentDirections.actionDeviceOperationFragmentToDialogDeviceDisconnected()
                )
            }
        }
        // The keys match the KEY_PERMISSION_TYPE values sent to the tips dialog. A true result
        // under either key launches the matching system request, and viewLifecycleOwner stops
        // delivery once the view is destroyed.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("PERMISSION_LOCATION")
            ?.observe(viewLifecycleOwner) { result ->
                if (result == true) getLocationPermission.launch()
            }
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("PERMISSION_BLUETOOTH")
            ?.observe(viewLifecycleOwner) { result ->
                if (result == true) getBlePermission.launch()
            }
    }

    override fun initData() {
    }


    /**
     * Replays a start click for any plan except the custom plan, so the whole check chain runs.
     */
    @Subscribe
    fun onScanEvent(scanEvent: ScanEvent) {
        if (scanEvent.planIdx != PlanManager.MASSAGE_PLAN_CUSTOM_PLAN) mViewBinding?.btnStartMass?.performClick()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Each failing check returns early. Bluetooth permissions are checked before the
            // enable request because, from Android 12, requesting Bluetooth enable needs
            // BLUETOOTH_CONNECT.
            R.id.btn_start_mass -> {
                if (!BluetoothUtil.getInstance()
                        .supportBLE(v.context)
                ) {
                    //设备不支持ble
                    findNavController().navigate(
                        DeviceOperationFragmentDirections.actionDeviceOperationFragmentToDialogBLEVersionLow()
                    )
                    return
                }
                // true means a request has just been started, so this click ends here.
                if (isOpenBluetoothPermission()) {
                    return
                }
                // A false result from enableBLE leads to the system request to turn Bluetooth on.
                if (!BluetoothUtil.getInstance().enableBLE(v.context)) {
                    //开启ble
                    requestBluetooth()
                    return
                }
                if (isOpenLocationPermission()) return
                if (!LocationUtils.isLocationEnable(v.context)) {
                    //开启定位
                    findNavController().navigate(
                        DeviceOperationFragmentDirections.actionDeviceOperationFragmentToDialogEnableLocation()
                    )
                    return
                }
                // Starts the BLE service, unless it is already running, before the search dialog
                // opens.
                if (BleServiceManager.getInstance() == null || !BluetoothLeService.serviceRunning) {
                    BleServiceManager.getInstance().initBLEService(v.context)
                }
                // Prevents a second navigation when a repeated click or a ScanEvent arrives while
                // a dialog is already shown.
                if (findNavController().currentDestination?.id == R.id.deviceOperationFragment) {
                    findNavController().navigate(
                        DeviceOperationFragmentDirections.actionDeviceOperationFragmentToDialogSearchDevice()
                    )
                }
            }

            else -> {
            }
        }
    }

    /**
     * 判断是否开启蓝牙权限
     * android12之前不判断
     *
     * @return true：没有
     */
    private fun isOpenBluetoothPermission(): Boolean {
        //没有蓝牙权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Missing either permission starts the request path and returns true, which stops
            // onClick.
            if (!PermissionUtils.hasSelfPermissions(
                    context,
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_SCAN
                )
            ) {
                requestBluetoothPermission()
                return true
            }
        }
        return false

    }

    private fun requestBluetoothPermission() {
        // Before any permanent denial, this shows the tips dialog with one serialized title and
        // description pair. Its answer returns under the PERMISSION_BLUETOOTH saved-state key
        // observed in initViews. After a permanent denial, the system request is launched
        // directly.
        if (!LocalDataHelper.getInstance(requireContext())
                .getBoolean("bluetoothPermission", false)
        ) {
            val permissionList = mutableListOf(
                PermissionInstructions(
                    getString(com.torredex.base.R.string.bluetooth_permission_title),
                    getString(com.torredex.base.R.string.bluetooth_permission_description)
                )
            )
            val permissionListJson = Gson().toJson(permissionList)
            val bundle = Bundle().apply {
                putString("KEY_PERMISSION_LIST", permissionListJson)
                // This type string is the saved-state key the tips dialog's result comes back
                // under.
                putString("KEY_PERMISSION_TYPE", "PERMISSION_BLUETOOTH")
            }
            findNavController().navigate(
                R.id.action_to_permissionTipsDialog,
                bundle
            )
        } else {
            getBlePermission.launch()
        }
    }

    /**
     * 定位权限
     */
    private fun isOpenLocationPermission(): Boolean {
        //没有位置权限
        if (!PermissionUtils.hasSelfPermissions(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            requestLocationPermission()
            return true
        }
        return false
    }

    private fun requestLocationPermission() {
        // Mirrors requestBluetoothPermission, using the locationPermission flag and the
        // PERMISSION_LOCATION key.
        if (!LocalDataHelper.getInstance(requireContext())
                .getBoolean("locationPermission", false)
        ) {
            val permissionList = mutableListOf(
                PermissionInstructions(
                    getString(com.torredex.base.R.string.location_permission_title),
                    getString(com.torredex.base.R.string.location_permission_description)
                )
            )
            val permissionListJson = Gson().toJson(permissionList)
            val bundle = Bundle().apply {
                putString("KEY_PERMISSION_LIST", permissionListJson)
                putString("KEY_PERMISSION_TYPE", "PERMISSION_LOCATION")
            }
            findNavController().navigate(
                R.id.action_to_permissionTipsDialog,
                bundle
            )
        } else {
            getLocationPermission.launch()
        }
    }

    private fun requestBluetooth() {
        val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)

        val requestCode = 521
        // The activity starts the request, so its result goes to the activity's onActivityResult
        // and not to this fragment.
        activity?.startActivityForResult(
            enableBtIntent,
            requestCode
        )
    }
}
