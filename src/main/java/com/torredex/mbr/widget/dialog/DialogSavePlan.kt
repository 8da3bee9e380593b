/*
 * Collects a plan name, prefilled from the planName argument, checks it against CustomPlanVM, and
 * returns it to the previous back stack entry under PLAN_NAME. The dialog cannot be dismissed by
 * back press or outside touch.
 */
package com.torredex.mbr.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torredex.base.BaseDialog
import com.torredex.base.R
import com.torredex.mbr.custom.CustomPlanVM
import com.torredex.mbr.databinding.DialogSavePlanBinding
import com.hjq.toast.ToastUtils

class DialogSavePlan : BaseDialog<DialogSavePlanBinding>() {

    private val customPlanVM: CustomPlanVM by activityViewModels()

    private val args: DialogSavePlanArgs by navArgs()

    override fun getSize(): Pair<Int, Int> {
        return resources.getDimensionPixelSize(R.dimen.common_measure_268dp) to
                ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogSavePlanBinding {
        return DialogSavePlanBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

        mViewBinding?.apply {
            tvCancel.setOnClickListener {
                findNavController().popBackStack()
            }
            etPlanName.setText(args.planName)
            tvConfirm.setOnClickListener {
                // Only an empty string is refused. Whitespace-only names pass because the text is
                // not trimmed.
                if (etPlanName.text.toString().isEmpty()) {
                    ToastUtils.show("请输入方案名称！")
                    return@setOnClickListener
                }

                // A null or blank id of the plan being modified counts as a new plan, so any name
                // that already exists is refused.
                if (customPlanVM.modifyCustomPlan.value?.id.isNullOrBlank()) {
                    if (customPlanVM.checkPlanNameExist(etPlanName.text.toString())) {
                        ToastUtils.show("方案名称不能重复，请重新输入！")
                        return@setOnClickListener
                    }
                } else {
                    // When editing, the duplicate check is skipped if the name is unchanged, so a
                    // plan does not collide with itself. For example, editing plan "A" and
                    // confirming "A" passes, while typing "B" when a plan "B" exists is refused.
                    if (customPlanVM.modifyCustomPlan.value?.planName != etPlanName.text.toString() &&
                        customPlanVM.checkPlanNameExist(etPlanName.text.toString())) {
                        ToastUtils.show("方案名称不能重复，请重新输入！")
                        return@setOnClickListener
                    }
                }

                findNavController().apply {
                    // The result is written before popping, while previousBackStackEntry still
                    // points to the screen that opened this dialog.
                    previousBackStackEntry?.savedStateHandle?.set("PLAN_NAME", etPlanName.text.toString())
                    popBackStack()
                }
            }
        }
    }
}
