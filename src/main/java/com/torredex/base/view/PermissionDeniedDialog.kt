/*
 * Dialog shown when a permission is refused. It reads the permission name from its arguments and
 * puts it into the message text. It offers either cancel or a jump to the app's settings page.
 */
package com.torredex.base.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.torredex.base.BaseDialog
import com.torredex.base.R
import com.torredex.base.databinding.DialogPermissionDeniedBinding
import com.torredex.common.util.PermissionUtil

/**
 * Description 当权限被拒绝时，向用户展示弹窗，引导用户去设置里打开权限
 */
class PermissionDeniedDialog : BaseDialog<DialogPermissionDeniedBinding>() {
    companion object {
        /**
         * Argument key for the permission name. Callers must put a string under it, or the dialog
         * dismisses itself as soon as its view is created.
         */
        const val KEY_PERMISSION_NAME = "permissionName"
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogPermissionDeniedBinding {
        return DialogPermissionDeniedBinding.inflate(inflater, container, false)
    }

    override fun getSize(): Pair<Int, Int> {
        // Width and height in pixels, taken from the 375dp and 176dp dimension resources.
        return resources.getDimensionPixelSize(R.dimen.common_measure_375dp) to resources.getDimensionPixelSize(
            R.dimen.common_measure_176dp
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val permissionName = arguments?.getString(KEY_PERMISSION_NAME)
        if (null == permissionName) {
            dismiss()
            return
        }
        mViewBinding!!.contentView.text =
            getString(R.string.permission_turn_on, permissionName)
        mViewBinding!!.cancelBtn.setOnClickListener { dismiss() }
        // Dismisses first, then passes the host activity to PermissionUtil.openAppDetailsSettings;
        // requireActivity throws if the fragment is detached.
        mViewBinding!!.turnOnBtn.setOnClickListener {
            dismiss()
            PermissionUtil.openAppDetailsSettings(requireActivity())
        }
    }

}
