/*
 * Runs the massage treatment screen. When its data is initialized, it records the chosen plan and
 * device in local storage, and it decides what the back button does. The routing properties are
 * public @JvmField fields, so the injector can assign them directly.
 */
package com.torredex.mass.treat

import android.view.LayoutInflater
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.torredex.base.BaseActivity
import com.torredex.base.data.LocalDataHelper
import com.torredex.ble.plan.PlanManager
import com.torredex.common.util.LogUtil
import com.torredex.mass.databinding.ActivityTreatmentBinding

class TreatmentActivity : BaseActivity<ActivityTreatmentBinding>() {
    override fun getViewBinding(): ActivityTreatmentBinding  = ActivityTreatmentBinding.inflate(LayoutInflater.from(this))
    override fun initViews() {
    }
    private val treatmentVM : TreatmentVM by viewModels()

    @JvmField
    var planIdx = PlanManager.MASSAGE_PLAN_MBR_TR_PLAN

    @JvmField
    var deviceAddress = ""

    @JvmField
    var statusControl = 0

    @JvmField
    var deviceUserId:String? = null

    override fun initData() {
        // planIdx must already hold its injected value here, or the default plan's name is used.
        schemeName = PlanManager.getPlanName(this, planIdx)
        val spHelper = LocalDataHelper.getInstance(this)
        // Marks a session as in progress. onBackPressed reads this flag to choose between going to
        // the main screen and finishing.
        spHelper.putBoolean("IS_MASS_DOING",true)
        spHelper.putInt("LAST_PLAN_IDX", planIdx)
        spHelper.putString("LAST_BLE_NAME",deviceAddress)
    }

    var schemeName = ""

    override fun onBackPressed() {
        // When statusControl is 1 and deviceUserId is set but differs from LAST_USER_ID, the GATT
        // connection is closed and the screen finishes. For example, with deviceUserId "b" and a
        // stored "a", this branch is taken.
        if(statusControl == 1 && !deviceUserId.isNullOrEmpty() && deviceUserId != LocalDataHelper.getInstance(this).getString("LAST_USER_ID","")){
            //断开连接
            treatmentVM.closeBleGatt()
            finish()
            return
        }
        val sp = LocalDataHelper.getInstance(this)
        val isDoing = sp.getBoolean("IS_MASS_DOING",false)
        if( isDoing ){
            LogUtil.e(TAG,"onBackPressed")
            // Does not finish here. It opens the main screen and passes the current strength, or 0
            // when it is unset.
            ARouter.getInstance().build("/app/MainActivity").withInt("strength", treatmentVM.strength.value ?: 0).navigation()
        }else{
            finish()
        }
    }

    companion object{
        const val TAG = "TreatmentActivity"
    }
}
