/*
 * Bottom sheet that cannot be dragged or cancelled. It shows the complete layout, and its confirm
 * button navigates up with the Navigation component.
 */
package com.torredex.base.view

import android.app.Dialog
import android.os.Bundle
import android.widget.Button

import androidx.navigation.fragment.findNavController

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DialogCompleteMass: BottomSheetDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without a host activity it falls back to the default dialog, which has no layout and no
        // confirm handler.
        activity?.let {
            val dialog = BottomSheetDialog(it, R.style.Theme_MaterialComponents_BottomSheetDialog)
            dialog.behavior.isDraggable=false
            dialog.setContentView(com.torredex.base.R.layout.dialog_complete_mass)
            dialog.findViewById<Button>(com.torredex.base.R.id.btn_confirm)?.setOnClickListener {
                findNavController().navigateUp()
            }
            return dialog
        }
        return super.onCreateDialog(savedInstanceState)
    }
    override fun onStart() {
        // This is set in onStart, once the dialog exists, so neither a back press nor a touch
        // outside closes it.
        super.onStart()
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
    }
}
