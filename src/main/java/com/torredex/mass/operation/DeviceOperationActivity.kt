/*
 * Installs the massage plan chosen by planIdx on the shared BleServiceManager and, when the device
 * disconnects, sends custom-plan sessions to the main screen while other plans simply close this
 * screen.
 */
package com.torredex.mass.operation

import android.view.LayoutInflater
import com.alibaba.android.arouter.launcher.ARouter
import com.torredex.base.BaseActivity
import com.torredex.ble.BleServiceManager
import com.torredex.ble.plan.PlanManager
import com.torredex.mass.databinding.ActivityDeviceOperationBinding

class DeviceOperationActivity : BaseActivity<ActivityDeviceOperationBinding>() {

    @JvmField
    var planIdx = PlanManager.MASSAGE_PLAN_MBR_TR_PLAN

    @JvmField
    var disconnect = false

    override fun getViewBinding() = ActivityDeviceOperationBinding.inflate(LayoutInflater.from(this))

    override fun initData() {
        // This reads planIdx, so any value set from the intent must already be in the field when
        // this runs.
        BleServiceManager.getInstance().massagePlan = PlanManager.getPlan(planIdx)
    }

    override fun initViews() {
    }

    fun deviceDisconnect() {
        if (planIdx == PlanManager.MASSAGE_PLAN_CUSTOM_PLAN) {
            ARouter.getInstance().build("/app/MainActivity").navigation()
        } else {
            finish()
        }
    }
}
