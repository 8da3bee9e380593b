/*
 * RecyclerView adapter that shows one row per PermissionInstructions entry. It writes the entry's
 * name into the title view and its desc into the instructions view.
 */
package com.torredex.base.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torredex.base.bean.PermissionInstructions
import com.torredex.base.databinding.ItemPermissionInstructionsBinding

/**
 * Description 权限说明列表
 */
class PermissionTipsAdapter(
    private val context: Context,
    private val layoutResId: Int,
    private val dataList: List<PermissionInstructions>
) : RecyclerView.Adapter<PermissionTipsAdapter.ViewHolder>() {
    class ViewHolder(val binding: ItemPermissionInstructionsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * Inflates against parent for layout params without attaching; RecyclerView adds the row
         * itself.
         */
        val binding = ItemPermissionInstructionsBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // The row count follows the list size, so an empty list shows no rows.
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvTitle.text = dataList[position]?.name
        holder.binding.tvInstructions.text = dataList[position]?.desc
    }

}
