/*
 * Shows a dialog saying that a named permission is turned off, with the name read from the
 * navigation arguments. Cancel only closes the dialog; the other button closes it and then opens
 * the app's system settings page.
 */
package com.torredex.mass.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.torredex.base.BaseDialog
import com.torredex.base.R
import com.torredex.base.databinding.DialogPermissionDeniedBinding
import com.torredex.common.util.PermissionUtil

class PermissionDeniedDialog : BaseDialog<DialogPermissionDeniedBinding>() {

    private val args: PermissionDeniedDialogArgs by navArgs()

    /**
     * Width and height in pixels, converted from dimension resources, for the base dialog to
     * apply.
     */
    override fun getSize(): Pair<Int, Int> {
        return Pair(
            resources.getDimensionPixelSize(R.dimen.common_measure_375dp),
            resources.getDimensionPixelSize(R.dimen.common_measure_176dp)
        )
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogPermissionDeniedBinding {
        return DialogPermissionDeniedBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // args is read lazily from the fragment's arguments, so this throws
        // IllegalArgumentException if permissionName was missing or null.
        val permissionName = args.permissionName
        // The permission name fills the format argument of the permission_turn_on string.
        mViewBinding!!.contentView.text = getString(R.string.permission_turn_on, permissionName)

        mViewBinding!!.cancelBtn.setOnClickListener {
            dismiss()
        }

        // Opens the app's system settings so the user can grant the permission
        mViewBinding!!.turnOnBtn.setOnClickListener {
            // The dialog is dismissed first, then the settings screen is started from the host
            // activity; requireActivity throws if the dialog is no longer attached.
            dismiss()
            PermissionUtil.openAppDetailsSettings(requireActivity())
        }

    }
}
