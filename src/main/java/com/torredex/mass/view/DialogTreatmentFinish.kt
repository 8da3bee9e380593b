/*
 * A bottom dialog that confirms ending the massage. Cancel pops the navigation back stack. Confirm
 * calls stopMass on the TreatmentVM shared with the hosting activity, then finishes that activity.
 */
package com.torredex.mass.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.torredex.base.BaseBottomDialog
import com.torredex.mass.databinding.DialogTreatmentFinishBinding
import com.torredex.mass.treat.TreatmentVM

/**
 * Asks before ending the massage by hand; ending stops the device, records the session and
 * leaves the treatment screen.
 */
class DialogTreatmentFinish : BaseBottomDialog<DialogTreatmentFinishBinding>() {

    /**
     * activityViewModels returns the instance scoped to the hosting activity, so this is the same
     * TreatmentVM the activity's other fragments obtain.
     */
    private val treatmentVM: TreatmentVM by activityViewModels()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogTreatmentFinishBinding =
        DialogTreatmentFinishBinding.inflate(inflater, container, false)

    override fun initViewAndEvents() {
        // The safe call skips wiring both listeners when the binding is null.
        mViewBinding?.run {
            tvCancel.setOnClickListener { findNavController().popBackStack() }
            tvConfirm.setOnClickListener {
                treatmentVM.stopMass()
                // The safe call makes this a no-op if the dialog is no longer attached.
                activity?.finish()
            }
        }
    }
}
