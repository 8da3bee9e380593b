/*
 * Non-cancellable dialog that lists permission explanations and reports confirmation through the
 * Navigation back stack. Its arguments carry two values: a JSON list that Gson parses into
 * PermissionTipsAdapter rows, and a key name. Pressing confirm writes true under that key in the
 * previous entry's SavedStateHandle, then pops this dialog. The calling destination can then read
 * or observe the result.
 */
package com.torredex.base.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.torredex.base.BaseDialog
import com.torredex.base.R
import com.torredex.base.databinding.DialogPermissionTipsBinding
import com.torredex.base.bean.PermissionInstructions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Description 权限说明弹窗
 */
class PermissionTipsDialog : BaseDialog<DialogPermissionTipsBinding>() {

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogPermissionTipsBinding {
        return DialogPermissionTipsBinding.inflate(inflater, container, false)
    }

    override fun getSize(): Pair<Int, Int> {
        return resources.getDimensionPixelSize(R.dimen.common_measure_375dp) to resources.getDimensionPixelSize(
            R.dimen.common_measure_276dp
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bind = mViewBinding ?: return

        isCancelable = false

        bind.btnConfirm.setOnClickListener {
            val navController = findNavController()
            val key = arguments?.getString("KEY_PERMISSION_TYPE")
            // The result is stored before popBackStack, so the earlier destination already holds
            // it when it returns. With no previous entry, nothing is stored.
            navController.previousBackStackEntry?.savedStateHandle?.set(key!!, true)
            navController.popBackStack()
        }

        val permissionListJson = arguments?.getString("KEY_PERMISSION_LIST")
        // The TypeToken keeps the generic element type, so Gson builds PermissionInstructions
        // objects rather than maps.
        val instructionsList: List<PermissionInstructions> = Gson().fromJson(
            permissionListJson, object : TypeToken<List<PermissionInstructions>>() {}.type
        )
        // With an empty list the RecyclerView gets no layout manager or adapter.
        if (instructionsList.isEmpty()) {
            return
        }
        view.context.let {
            val layoutManager = LinearLayoutManager(it)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            bind.rvPermission.layoutManager = layoutManager

            val adapter =
                PermissionTipsAdapter(
                    it,
                    R.layout.item_permission_instructions,
                    instructionsList
                )
            bind.rvPermission.adapter = adapter
        }
    }
}
