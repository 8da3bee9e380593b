/*
 * Runs the home screen: it shows the latest massage record, opens massage plans, and tries to
 * resume an interrupted BLE treatment. initViews asks homeVM to load the record and then reacts to
 * three LiveData streams. massRecord fills the record card, reconnectAddress starts the resume
 * path (permission check, service start, then recoveryTreat), and reconnectVM.status closes or
 * fails that resume. LocalDataHelper keys (IS_LOGIN, IS_MASS_DOING, LAST_PLAN_IDX, LAST_BLE_NAME)
 * and the static BluetoothLeService flags act as shared state for every branch. EventBus is
 * registered in initData and unregistered in onDestroyView, and its events reload or update the
 * shown record.
 */
package com.torredex.mbr.home

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.alibaba.android.arouter.launcher.ARouter
import com.torredex.base.BaseFragment
import com.torredex.base.data.LocalDataHelper
import com.torredex.base.view.TipDialog
import com.torredex.ble.BleServiceManager
import com.torredex.ble.plan.PlanManager
import com.torredex.ble.service.BluetoothLeService
import com.torredex.common.event.CloseBleEvent
import com.torredex.mass.event.TreatmentStateChangeEvent
import com.torredex.mass.view.DialogRecoveryTreat
import com.torredex.mbr.R
import com.torredex.mbr.databinding.FragmentHomeBinding
import com.torredex.mine.MineActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import permissions.dispatcher.PermissionUtils

class HomeFragment : BaseFragment<FragmentHomeBinding>(), View.OnClickListener {

    private val homeVM: HomeVM by viewModels()
    private val reconnectVM: ReconnectVM by viewModels()
    private var dialogRecoveryTreat: DialogRecoveryTreat? = null
    /**
     * Set by recoveryTreat on its first call; any later call returns early while this stays true,
     * so the reconnect and dialog are not started twice.
     */
    var reconnect = false
    override fun getViewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater, viewGroup, false)
    }

    override fun initViews() {

        mViewBinding?.apply {

            // 进入页面时，展示强度
            if ((activity as MainActivity).strength > 0) {
                tvStrength.text = "${(activity as MainActivity).strength}"
            }

            // 进入页面时，加载治疗信息
            homeVM.showTreatmentMessage(ivTabMine.context)
            homeVM.massRecord.observe(viewLifecycleOwner) {
                if (it == null) {
                    groupMassRecord.visibility = View.VISIBLE
                } else {
                    groupMassRecord.visibility = View.VISIBLE
                    // 在过去延续时长内，并且 未按摩完成
                    if (!LocalDataHelper.getInstance(requireContext())
                            .getBoolean("IS_MASS_DOING", false) ||
                        it.createTime + it.planTime * 60 * 1000 <= System.currentTimeMillis() ||
                        !BluetoothLeService.isTreating
                    ) {
                        textView21.text = "上次按摩记录"
                        textView20.text = "按摩时间"
                        tvMassTime.text = "${it.massTime}"
                        clMassInfo.setBackgroundResource(R.drawable.bg_mass_record)
                    } else {
                        textView21.text = "正在按摩中"
                        textView20.text = "剩余时间"
                        tvMassTime.text = "${it.planTime - it.massTime}"
                        clMassInfo.setBackgroundResource(R.drawable.bg_current_mass)
                    }
                    tvPlanName.text = it.planName
                    tvStrength.text = "${it.strength}"
                }
            }

            homeVM.reconnectAddress.observe(viewLifecycleOwner) {
                if (!it.isNullOrEmpty()) {
                    // Stored custom plans are not resumed automatically; the observer returns
                    // before any plan, permission or reconnect work.
                    if (LocalDataHelper.getInstance(requireContext())
                            .getInt("LAST_PLAN_IDX", -1) == PlanManager.MASSAGE_PLAN_CUSTOM_PLAN
                    ) {
                        return@observe
                    }
                    // Loads the stored plan into the service manager before reconnecting so the
                    // resumed session runs the same plan.
                    BleServiceManager.getInstance()
                        .setMassagePlan(PlanManager.getPlan(LocalDataHelper.getInstance(requireContext()).getInt("LAST_PLAN_IDX", -1)))
                    /// 检查权限
                    // 部分权限未获得
                    val hasLocationPermission = PermissionUtils.hasSelfPermissions(context, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    // From API 31 (Build.VERSION_CODES.S) scan and connect are runtime
                    // permissions; below that only the location check decides.
                    val hasBluetoothPermission = if (isAndroid12()) PermissionUtils.hasSelfPermissions(context, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT) else true
                    if (!hasLocationPermission || !hasBluetoothPermission) {
                        showMessage("缺少蓝牙服务权限，无法恢复治疗")
                        // Without permissions the stored session is stopped instead of left
                        // pending.
                        reconnectVM.stopBleMass(requireContext())
                        return@observe
                    }
                    if (!BluetoothLeService.serviceRunning) {
                        // 开启服务
                        BleServiceManager.getInstance().initBLEService(requireContext())
                        // 延时处理工作

                        val checkMassTask = object : Runnable {
                            // Counts reposts. The first run is at 500 ms; it reposts while times
                            // is 0, 1 or 2, so there are at most four checks over about 2 s. If
                            // the service is still not running when times reaches 3, it stops
                            // without calling recoveryTreat.
                            var times = 0
                            override fun run() {
                                if (!BluetoothLeService.serviceRunning) {
                                    if (times >= 3) {
                                        return
                                    }
                                    mViewBinding?.view?.postDelayed(this, 500)
                                    times ++
                                } else {
                                    // it is the reconnect address captured from the enclosing
                                    // observer.
                                    recoveryTreat(it)
                                }
                            }

                        }
                        view.postDelayed(checkMassTask, 500)
                    } else {
                        recoveryTreat(it)
                    }
                }
            }
            reconnectVM.status.observe(viewLifecycleOwner) {
                // Status 505 closes the dialog and reloads the record. 506 and 508 clear
                // IS_MASS_DOING so later taps do not treat the old session as running.
                if (it == 505) {
                    dialogRecoveryTreat?.dismiss()
                    homeVM.showTreatmentMessage(ivTabMine.context)
                } else if (it == 508 || it == 506) {
                    LocalDataHelper.getInstance(requireContext())
                        .putBoolean("IS_MASS_DOING", false)
                    showMessage("恢复连接失败，请重新选择设备开始治疗！")
                    dialogRecoveryTreat?.dismiss()
                }
            }

            ivTabMine.setOnClickListener(this@HomeFragment)
            clMassInfo.setOnClickListener(this@HomeFragment)
            // All plan cards route through startMass, which checks login and any running session.
            cardViewTr.setOnClickListener { startMass(cardViewRxyjk.context, PlanManager.MASSAGE_PLAN_MBR_TR_PLAN) }
            cardViewSx.setOnClickListener { startMass(cardViewRxyjk.context, PlanManager.MASSAGE_PLAN_MBR_SX_PLAN) }
            cardViewRxyjk.setOnClickListener {
                startMass(
                    cardViewRxyjk.context,
                    PlanManager.MASSAGE_PLAN_MBR_RXYJK_PLAN
                )
            }

            cardViewCustom.setOnClickListener {
                startMass(
                    cardViewCustom.context,
                    PlanManager.MASSAGE_PLAN_CUSTOM_PLAN
                )
            }

            // Usage records and feedback need a logged-in user; otherwise the login activity is
            // opened and navigation is skipped.
            cardViewUsageRecord.setOnClickListener {
                if (!LocalDataHelper.getInstance(requireContext())
                        .getBoolean("IS_LOGIN", false)
                ) {
                    showMessage("请登录！")
                    ARouter.getInstance().build("/account/LoginActivity").navigation()
                    return@setOnClickListener
                }
                findNavController().navigate(
                    HomeFragmentDirections.actionToMassRecordFragment()
                )
            }
            cardViewFeedback.setOnClickListener {
                if (!LocalDataHelper.getInstance(requireContext())
                        .getBoolean("IS_LOGIN", false)
                ) {
                    showMessage("请登录！")
                    ARouter.getInstance().build("/account/LoginActivity").navigation()
                    return@setOnClickListener
                }
                findNavController().navigate(
                    HomeFragmentDirections.actionHomeFragmentToFeedbackFragment()
                )
            }
            cardUseGuide.setOnClickListener {
                // Opens the bundled guide page from the app assets in the H5 activity.
                ARouter.getInstance().build("/mine/H5Activity")
                    .withString("titleName", getString(com.torredex.base.R.string.use_guide))
                    .withString("url", "file:///android_asset/guide/use_guide.html").navigation()
            }

            cardViewProduct.setOnClickListener {
            }
        }
    }
    private fun isAndroid12(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    }
    override fun initData() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        checkLoginStateInvalid()
    }

    /**
     * Decides where a plan tap goes. It sends the user to login if not logged in. It reopens the
     * running treatment if the same plan is in progress. It shows a tip naming the busy plan if a
     * different plan is in progress. Otherwise it starts plan selection.
     */
    private fun startMass(
        context: Context,
        planIdx: Int
    ) {
        if (!LocalDataHelper.getInstance(context)
                .getBoolean("IS_LOGIN", false)
        ) {
            ARouter.getInstance().build("/account/LoginActivity").navigation()
            return
        }
        val lastPlanIdx = LocalDataHelper.getInstance(context).getInt("LAST_PLAN_IDX", -1)
        if (LocalDataHelper.getInstance(context).getBoolean("IS_MASS_DOING", false)) {
            if (lastPlanIdx == planIdx) {
                // The plan index comes from element 4 of the first row of the service manager's
                // current plan, not from planIdx.
                var runningPlanIdx = BleServiceManager.getInstance().massagePlan[0][4]
                // The stored LAST_BLE_NAME is passed as the device address; null becomes an empty
                // string.
                gotoTreat(runningPlanIdx, LocalDataHelper.getInstance(context).getString("LAST_BLE_NAME", "") ?: "")
            } else {
                // 其他计划正在按摩
                TipDialog(context, String.format(getString(com.torredex.base.R.string.treating_tips),
                    context.let { PlanManager.getPlanName(it, lastPlanIdx) })).show()
            }
        } else {
            // The custom plan is edited in-app first; the others go straight to the device
            // operation activity with their index.
            if (planIdx != PlanManager.MASSAGE_PLAN_CUSTOM_PLAN) {
                ARouter.getInstance().build("/mass/DeviceOperationActivity")
                    .withInt("planIdx", planIdx).navigation()
            } else {
                findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToCustomPlanFragment())
            }

        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_tab_mine -> {
                val intent = Intent(activity, MineActivity::class.java)
                startActivity(intent)
            }

            R.id.cl_mass_info -> {
                // The record card opens the treatment screen only when the stored flag and the
                // service state both say a treatment is running.
                if (!LocalDataHelper.getInstance(requireContext())
                        .getBoolean("IS_MASS_DOING", false) || !BluetoothLeService.isTreating) {
                    return;
                }
                var runningPlanIdx = BleServiceManager.getInstance().massagePlan[0][4]
                gotoTreat(runningPlanIdx, LocalDataHelper.getInstance(v.context).getString("LAST_BLE_NAME", "") ?: "")
            }

        }
    }

    private fun gotoTreat(
        planIdx: Int,
        deviceAddress: String
    ) {
        ARouter.getInstance()
            .build("/mass/TreatmentActivity")
            .withInt("planIdx", planIdx)
            .withString("deviceAddress", deviceAddress)
            .navigation()
    }

    /**
     * When BLE is closed, reloading lets the card switch back to last-record mode.
     */
    @Subscribe
    fun onCloseBleEvent(closeBleEvent: CloseBleEvent) {
        context?.let { homeVM.showTreatmentMessage(it) }
    }

    @Subscribe
    fun treatmentStateChange(event: TreatmentStateChangeEvent) {
        // Events are ignored until a record is loaded and when they carry no record id.
        val record = homeVM.massRecord.value ?: return
        if (event.recordId.isNullOrEmpty()) {
            return
        }
        // A different id means another session now owns the record, so the card is reloaded rather
        // than patched.
        if (record.id != event.recordId) {
            // 治疗记录出现改变， 更新主页治疗记录
            homeVM.showTreatmentMessage(requireContext())
            return
        }
        // 未按摩完成，则更新数据库
        if (LocalDataHelper.getInstance(requireContext())
                .getBoolean("IS_MASS_DOING", false)
            && record.createTime + record.planTime * 60 * 1000 > System.currentTimeMillis()
        ) {
            record.massTime = record.planTime - (event.remainTime ?: 0)
            event.strength?.let {
                record.strength = it.toInt()
            }
            record.updateTime = System.currentTimeMillis()
            // The record object is changed in place and then handed to homeVM to persist.
            homeVM.updateCurrentRecord(requireContext(), record)

        }
    }

    /**
     * 恢复治疗：重连设备并显示恢复对话框
     */
    internal fun recoveryTreat(address: String) {
        if (reconnect) return
        reconnect = true
        // The dialog is created once and reused on later recoveries.
        if (dialogRecoveryTreat == null) {
            dialogRecoveryTreat =
                DialogRecoveryTreat(requireContext())
        }
        // The reconnect result arrives through reconnectVM.status, which the observer in initViews
        // handles.
        reconnectVM.reConnect(requireContext(), address)
        dialogRecoveryTreat?.show()
    }

    private fun checkLoginStateInvalid() {
        if (!LocalDataHelper.getInstance(requireContext())
                .getBoolean("IS_LOGIN", false)
        ) {
            return
        }
        // The default is an empty string, so the early return happens only if getString itself
        // returns null.
        val token = LocalDataHelper.getInstance(requireContext())
            .getString("TOKEN", "") ?: return

        homeVM.checkLoginStateInvalid(token)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in initData; the isRegistered checks keep register and
        // unregister balanced across view recreation.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


}
