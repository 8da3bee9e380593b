/*
 * Shows the saved custom plans in a two-column grid, supports an edit mode for deleting plans, and
 * starts a selected plan. onResume asks the activity-scoped view model for the list. The
 * queryPlanList observer builds the adapter once and then only resets its data. Starting a plan
 * first builds and stores the massage plan. It then runs an ordered chain of Bluetooth and
 * location checks, and each failed check opens a dialog or permission request and stops.
 * Permission answers come back as savedStateHandle flags or never-ask-again callbacks, and the
 * stored local flags decide whether the explanation dialog is shown again.
 */
package com.torredex.mbr.custom

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.torredex.base.BaseFragment
import com.torredex.base.bean.PermissionInstructions
import com.torredex.base.data.LocalDataHelper
import com.torredex.ble.BleServiceManager
import com.torredex.ble.bean.CustomPlanTechnique
import com.torredex.ble.plan.PlanManager
import com.torredex.ble.service.BluetoothLeService
import com.torredex.ble.util.BluetoothUtil
import com.torredex.ble.util.LocationUtils
import com.torredex.common.event.ScanEvent
import com.torredex.mbr.R
import com.torredex.mbr.databinding.FragmentCustomPlanBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import permissions.dispatcher.PermissionUtils
import permissions.dispatcher.ktx.LocationPermission
import permissions.dispatcher.ktx.PermissionsRequester
import permissions.dispatcher.ktx.constructLocationPermissionRequest
import permissions.dispatcher.ktx.constructPermissionsRequest

class CustomPlanFragment : BaseFragment<FragmentCustomPlanBinding>() {

    /**
     * activityViewModels scopes the view model to the host activity, so other fragments in that
     * activity that request CustomPlanVM share this instance and its LiveData.
     */
    internal val customPlanVM: CustomPlanVM by activityViewModels()

    /**
     * Both requesters are built in onAttach so they are registered before the fragment starts.
     * Their requiresPermission blocks are empty, so a grant does nothing here and the user has to
     * press start again.
     */
    private lateinit var getLocationPermission: PermissionsRequester
    private lateinit var getBlePermission: PermissionsRequester

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle and is created enabled, so it takes
        // every back press while the fragment is at least started.
        addBackPressedListener()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        getLocationPermission = constructLocationPermissionRequest(
            LocationPermission.COARSE,
            LocationPermission.FINE,
            onNeverAskAgain = ::onLocationNeverAskAgain,
            requiresPermission = {}
        )
        getBlePermission = constructPermissionsRequest(
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT,
            onNeverAskAgain = ::onBleNeverAskAgain,
            requiresPermission = {}
        )
    }

    //用户选择再也不提醒
    internal fun onLocationNeverAskAgain() {
        // Runs when the user has chosen never to be asked again; it acts only if neither location
        // permission is held.
        if (!PermissionUtils.hasSelfPermissions(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            // Waits until the fragment is resumed before navigating. It saves the flag that makes
            // requestLocationPermission skip the explanation dialog and launch the system request
            // directly next time.
            lifecycleScope.launchWhenResumed {
                LocalDataHelper.getInstance(requireContext()).putBoolean("locationPermission", true)
                val request = NavDeepLinkRequest.Builder
                    .fromUri(Uri.parse("bytb://mbr.deeplink/permissionDenied?permissionName=位置"))
                    .build()
                findNavController().navigate(request)
            }
        }
    }

    //用户选择再也不提醒
    internal fun onBleNeverAskAgain() {
        // The Bluetooth scan and connect runtime permissions exist only from Android 12 (S), so on
        // older versions this callback does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!PermissionUtils.hasSelfPermissions(
                    context,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT,
                )
            ) {
                lifecycleScope.launchWhenResumed {
                    // Same flag pattern as the location case, read by requestBluetoothPermission.
                    // The denied dialog gets its name through a Bundle argument, not a deep-link
                    // query.
                    LocalDataHelper.getInstance(requireContext()).putBoolean("bluetoothPermission", true)
                    val arg = Bundle().apply {
                        putString("permissionName", "蓝牙")
                    }
                    findNavController().navigate(R.id.action_customPlanFragment_to_permissionDeniedDialog, arg)
                }
            }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCustomPlanBinding {
        return FragmentCustomPlanBinding.inflate(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so coming back from the add or edit screens refreshes the grid
        // through the queryPlanList observer.
        customPlanVM.getPlanList(requireContext())
    }

    override fun initViews() {
        // This local is captured by the listeners and the list observer. It stays null until the
        // first non-empty list arrives, and until then the modify and start buttons only show the
        // select-a-plan message.
        var customPlanAdapter: CustomPlanAdapter? = null
        mViewBinding?.apply {

            //收到位置权限回调后申请权限
            findNavController().currentBackStackEntry
                ?.savedStateHandle
                ?.getLiveData<Boolean>("PERMISSION_LOCATION")?.observe(viewLifecycleOwner) {
                    // The key matches the KEY_PERMISSION_TYPE value that requestLocationPermission
                    // passes to the tips dialog; a true value starts the system request.
                    if (it == true) {
                        getLocationPermission.launch()
                    }
                }
            //收到蓝牙权限回调后申请权限
            findNavController().currentBackStackEntry
                ?.savedStateHandle
                ?.getLiveData<Boolean>("PERMISSION_BLUETOOTH")?.observe(viewLifecycleOwner) {
                    if (it == true) {
                        getBlePermission.launch()
                    }
                }

            // Clears the adapter's edit flag and rebinds every item so they redraw without edit
            // controls. exitEdit then reloads the list so the observer restores the normal layout.
            btnComplete.setOnClickListener {
                customPlanAdapter?.run { isEdit = false }
                customPlanAdapter?.notifyDataSetChanged()
                exitEdit()
            }

            ivNoticeCancel.setOnClickListener {
                llNotice.visibility = View.GONE
            }

            ivAddPlan.setOnClickListener {
                // The plus icon reuses ivCustomAdd's listener, so both open the same add dialog.
                ivCustomAdd.performClick()
            }

            ivCustomAdd.setOnClickListener {
                findNavController()
                    .navigate(CustomPlanFragmentDirections.actionCustomPlanFragmentToDialogAddWave(true))
            }

            rvScheme.layoutManager = GridLayoutManager(rvScheme.context, 2)
            customPlanAdapter?.let { rvScheme.adapter = it }

            // Only hands the plan to the view model. Navigation to the edit screen happens in the
            // edit observer below once edit turns true.
            btnModifyPlan.setOnClickListener {
                val customPlan = customPlanAdapter?.getSelectedPlan()
                if (customPlanAdapter != null && customPlan != null) {
                    customPlanVM.modifyPlan(customPlan)
                } else {
                    showMessage("请选择推拿方案！")
                }
            }

            btnStartMass.setOnClickListener { btnStart ->
                val customPlan = customPlanAdapter?.getSelectedPlan()
                if (customPlanAdapter != null && customPlan != null) {
                    // A TypeToken is needed because the generic list type is erased at runtime.
                    val typeToken = object : TypeToken<List<CustomPlanTechnique>>() {}.type
                    val planList = Gson().fromJson<List<CustomPlanTechnique>>(customPlan.planJson, typeToken)
                    //首尾加入MBR_CUSTOM的首段和末段，中间各段转intArray
                    val planArrayList = ArrayList<IntArray>()
                    // Wraps the user's segments with the first and last rows of MBR_CUSTOM. For
                    // example, three techniques give five rows: MBR_CUSTOM's first row, three
                    // converted rows, then MBR_CUSTOM's last row.
                    planArrayList.add(PlanManager.MBR_CUSTOM[0])
                    planList.forEach { planArrayList.add(it.toIntArray()) }
                    planArrayList.add(PlanManager.MBR_CUSTOM[PlanManager.MBR_CUSTOM.size - 1])

                    val massagePlan =
                        PlanManager.changePlanByTimes(planArrayList.toTypedArray(), 1)
                    // The plan is stored before any check, so it stays set even when a later check
                    // stops this click.
                    BleServiceManager.getInstance().setMassagePlan(massagePlan)
                    //蓝牙版本和硬件
                    if (!BluetoothUtil.getInstance().supportBLE(btnStart.context)) {
                        findNavController().navigate(CustomPlanFragmentDirections.actionCustomPlanFragmentToDialogBLEVersionLow())
                        return@setOnClickListener
                    }
                    //蓝牙运行时权限
                    if (isOpenBluetoothPermission()) {
                        return@setOnClickListener
                    }
                    //蓝牙开关
                    if (!BluetoothUtil.getInstance().enableBLE(btnStart.context)) {
                        // Asks the system to turn Bluetooth on. The result goes to the activity,
                        // not this fragment.
                        requestBluetooth()
                        return@setOnClickListener
                    }
                    //发现设备缺少权限
                    if (isOpenLocationPermission()) {
                        return@setOnClickListener
                    }
                    //是否打开位置信息
                    if (!LocationUtils.isLocationEnable(btnStart.context)) {
                        findNavController().navigate(CustomPlanFragmentDirections.actionCustomPlanFragmentToDialogEnableLocation())
                        return@setOnClickListener
                    }
                    // 初始化BleService
                    if (BleServiceManager.getInstance() == null || !BluetoothLeService.serviceRunning) {
                        BleServiceManager.getInstance().initBLEService(btnStart.context)
                    }
                    //前往搜索设备界面
                    findNavController().navigate(CustomPlanFragmentDirections.actionCustomPlanFragmentToDialogSearchDevice())
                } else {
                    showMessage("请选择推拿方案！")
                }
            }
        }

        // 进入编辑方案页面
        customPlanVM.edit.observe(viewLifecycleOwner) {
            lifecycleScope.launchWhenResumed {
                // launchWhenResumed defers navigation while the fragment is paused. The
                // destination check stops a second navigation once this screen is no longer
                // current, because the action exists only from customPlanFragment.
                if (it && findNavController().currentDestination?.id == R.id.customPlanFragment) {
                    findNavController().navigate(CustomPlanFragmentDirections.actionCustomPlanFragmentToCustomEditPlanFragment())
                }
            }
        }

        // 刷新方案列表
        customPlanVM.queryPlanList.observe(viewLifecycleOwner) {
            mViewBinding?.apply {
                // A null or empty list shows the empty-state group.
                if (it.isNullOrEmpty()) {
                    groupNoPlan.visibility = View.VISIBLE
                    groupHasPlan.visibility = View.GONE
                } else {
                    if (customPlanAdapter == null) {
                        customPlanAdapter =
                            CustomPlanAdapter(requireContext(), it.toMutableList(), object : CustomPlanAdapter.OnCustomListener {
                                override fun onLongClick() {
                                    showEditViews()
                                }

                                override fun onDelete(planId: String) {
                                    customPlanVM.deletePlan(requireContext(), planId)
                                    // Checked right after the delete call: an item count of one is
                                    // taken to mean the last plan is being removed. The screen
                                    // then switches to the empty state and leaves the edit
                                    // controls.
                                    if (customPlanAdapter?.itemCount == 1) {
                                        groupNoPlan.visibility = View.VISIBLE
                                        groupHasPlan.visibility = View.GONE
                                        ivBack.visibility = View.VISIBLE
                                        btnComplete.visibility = View.GONE
                                    }
                                }
                            })

                        rvScheme.adapter = customPlanAdapter
                    } else {
                        customPlanAdapter?.resetData(it.toMutableList())
                    }
                    // Visibility is restored only outside edit mode, so a reload during editing
                    // does not bring back the buttons hidden by showEditViews.
                    if (customPlanAdapter?.isEdit == false) {
                        groupNoPlan.visibility = View.GONE
                        groupHasPlan.visibility = View.VISIBLE
                        groupBottomBtn.visibility = View.VISIBLE
                        ivAddPlan.visibility = View.VISIBLE
                    }
                }
            }
        }

        // 收到退出编辑标记时返回上一页
        findNavController().currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<Boolean>("EXIT_EDIT")?.observe(viewLifecycleOwner) {
                // A true EXIT_EDIT flag pops this fragment off the back stack.
                if (it == true) {
                    findNavController().popBackStack()
                }
            }
    }

    /**
     * Returns true when a location permission is missing and a request was started, telling the
     * caller to stop.
     */
    private fun isOpenLocationPermission(): Boolean {
        //未开启位置权限
        if (!PermissionUtils.hasSelfPermissions(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            requestLocationPermission()
            return true
        }
        //已开启位置权限
        return false
    }

    private fun requestLocationPermission() {
        // On the first request the flag is false, so the tips dialog gets a JSON list holding one
        // PermissionInstructions. Once never-ask-again has set the flag, the system request is
        // launched directly.
        if (LocalDataHelper.getInstance(requireContext()).getBoolean("locationPermission", false)) {
            getLocationPermission.launch()
        } else {
            // 位置权限说明的标题和描述
            val location = PermissionInstructions(
                getString(com.torredex.base.R.string.location_permission_title),
                getString(com.torredex.base.R.string.location_permission_description)
            )
            val locationJson = Gson().toJson(mutableListOf(location))
            val arg = Bundle().apply {
                putString("KEY_PERMISSION_LIST", locationJson)
                putString("KEY_PERMISSION_TYPE", "PERMISSION_LOCATION")
            }
            findNavController().navigate(R.id.action_to_permissionTipsDialog, arg)
        }
    }

    private fun isOpenBluetoothPermission(): Boolean {
        //未开启蓝牙权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!PermissionUtils.hasSelfPermissions(
                    context,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT,
                )
            ) {
                requestBluetoothPermission()
                return true
            }
        }
        //已开启蓝牙权限
        return false
    }

    private fun requestBluetoothPermission() {
        if (LocalDataHelper.getInstance(requireContext()).getBoolean("bluetoothPermission", false)) {
            getBlePermission.launch()
        } else {
            // 蓝牙权限说明的标题和描述
            val bluetooth = PermissionInstructions(
                getString(com.torredex.base.R.string.bluetooth_permission_title),
                getString(com.torredex.base.R.string.bluetooth_permission_description)
            )
            val bluetoothJson = Gson().toJson(mutableListOf(bluetooth))
            val arg = Bundle().apply {
                putString("KEY_PERMISSION_LIST", bluetoothJson)
                putString("KEY_PERMISSION_TYPE", "PERMISSION_BLUETOOTH")
            }
            findNavController().navigate(R.id.action_to_permissionTipsDialog, arg)
        }
    }

    @Subscribe
    fun onScanEvent(scanEvent: ScanEvent) {
        // For the custom plan index, this simulates a start press, which reruns the whole check
        // chain with the currently selected plan.
        if (scanEvent.planIdx == PlanManager.MASSAGE_PLAN_CUSTOM_PLAN) {
            mViewBinding?.btnStartMass?.performClick()
        }
    }

    override fun initData() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration lives from onViewCreated to onDestroyView, so events only arrive while the
        // binding exists. The isRegistered guard avoids the exception EventBus throws on a second
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    private fun requestBluetooth() {
        val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        activity?.startActivityForResult(enableBtIntent, 521)
    }

    private fun addBackPressedListener() {
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // While edit mode shows the Complete button, back leaves edit mode instead of
                // leaving the screen. Otherwise it acts as an ivBack click.
                if (mViewBinding?.btnComplete?.visibility == View.VISIBLE) {
                    mViewBinding?.btnComplete?.performClick()
                } else {
                    mViewBinding?.ivBack?.performClick()
                }
            }
        })
    }

    internal fun showEditViews() {
        mViewBinding?.apply {
            groupBottomBtn.visibility = View.GONE
            // INVISIBLE hides the back icon but keeps its layout space.
            ivBack.visibility = View.INVISIBLE
            llNotice.visibility = View.GONE
            ivAddPlan.visibility = View.GONE
            btnComplete.visibility = View.VISIBLE
        }
    }

    private fun exitEdit() {
        mViewBinding?.apply {
            // Reloads the list so the observer, now seeing isEdit false, shows the bottom buttons
            // and add icon again.
            customPlanVM.getPlanList(requireContext())
            btnComplete.visibility = View.GONE
            ivBack.visibility = View.VISIBLE
        }
    }
}
