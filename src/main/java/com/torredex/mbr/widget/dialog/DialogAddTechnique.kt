/*
 * Shows a dialog where the user picks techniques from a two-column grid and passes the selection
 * to the activity-scoped CustomPlanVM. The gotoEdit argument, read through navArgs, decides
 * whether an empty selection is refused and is also forwarded to addTechnique. Both buttons close
 * the dialog by popping the navigation back stack, so it has to be opened as a navigation
 * destination.
 */
package com.torredex.mbr.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.torredex.base.BaseDialog
import com.torredex.base.R
import com.torredex.mbr.custom.CustomPlanVM
import com.torredex.mbr.databinding.DialogAddTechniqueBinding
import com.torredex.mbr.widget.dialog.adapter.AddTechniqueAdapter
import com.hjq.toast.ToastUtils

class DialogAddTechnique : BaseDialog<DialogAddTechniqueBinding>() {

    /**
     * activityViewModels returns the instance held by the host activity, so addTechnique changes
     * the same state that other fragments of that activity observe.
     */
    private val customPlanVM: CustomPlanVM by activityViewModels()

    private val args: DialogAddTechniqueArgs by navArgs()

    override fun getSize(): Pair<Int, Int> {
        return resources.getDimensionPixelSize(R.dimen.common_measure_268dp) to
                ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogAddTechniqueBinding {
        return DialogAddTechniqueBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press and outside touches are disabled, so the dialog closes only through Cancel or
        // Add.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

        mViewBinding?.apply {
            val adapter = AddTechniqueAdapter(rvWave.context)
            // Two columns, scrolling vertically.
            rvWave.layoutManager = GridLayoutManager(rvWave.context, 2, GridLayoutManager.VERTICAL, false)
            rvWave.adapter = adapter

            tvCancel.setOnClickListener {
                findNavController().popBackStack()
            }
            tvAdd.setOnClickListener {
                val selectedTechniques = adapter.getSelectedTechniques()
                // An empty selection is refused only when gotoEdit is true. When it is false, an
                // empty list still reaches addTechnique and the dialog closes.
                if (args.gotoEdit && selectedTechniques.isEmpty()) {
                    ToastUtils.show("请添加至少1种手法！")
                    return@setOnClickListener
                }
                customPlanVM.addTechnique(args.gotoEdit, selectedTechniques)
                findNavController().popBackStack()
            }
        }
    }
}
