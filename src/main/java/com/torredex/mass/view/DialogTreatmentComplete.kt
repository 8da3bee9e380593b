/*
 * Bottom dialog shown when a treatment ends; its confirm button finishes the hosting activity and,
 * when the treatment's plan index equals the custom-plan constant, also clears the main screen
 * through BaseActivityManager and reopens /app/MainActivity through ARouter.
 */
package com.torredex.mass.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.torredex.base.BaseActivityManager
import com.torredex.base.BaseBottomDialog
import com.torredex.ble.plan.PlanManager
import com.torredex.mass.databinding.DialogTreatmentCompleteBinding
import com.torredex.mass.treat.TreatmentActivity
import com.torredex.mass.treat.TreatmentVM

class DialogTreatmentComplete : BaseBottomDialog<DialogTreatmentCompleteBinding>() {

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogTreatmentCompleteBinding {
        return DialogTreatmentCompleteBinding.inflate(inflater, container, false)
    }

    /**
     * Shares the TreatmentActivity's view model so planIndex reflects the running treatment; the
     * cast requires the dialog to be hosted by TreatmentActivity.
     */
    private val treatmentVM: TreatmentVM by lazy {
        ViewModelProvider(activity as TreatmentActivity).get(TreatmentVM::class.java)
    }

    override fun initViewAndEvents() {
        mViewBinding?.run {
            btnConfirm?.setOnClickListener {
                // finish() only schedules closing, so the plan check and navigation below still
                // run in this click.
                activity?.finish()
                if (treatmentVM.planIndex.value == PlanManager.MASSAGE_PLAN_CUSTOM_PLAN) {
                    BaseActivityManager.getInstance()?.clearMain()
                    ARouter.getInstance().build("/app/MainActivity").navigation()
                }
            }
        }
    }
}
