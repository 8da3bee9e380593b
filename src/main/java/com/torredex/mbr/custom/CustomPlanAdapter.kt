/*
 * Shows saved plans as a list of names and backs a two-mode picker over a list that the caller
 * owns and this adapter changes in place. In normal mode a tap selects one row. `selectPosition`
 * remembers that row, and `getSelectedPlan` reads it back. A long press switches every row to edit
 * mode and shows delete icons. A delete reports the plan id to the listener, then removes the row
 * and shifts the selection to match.
 */
package com.torredex.mbr.custom

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torredex.common.db.entities.CustomPlan
import com.torredex.mbr.databinding.ItemCustomPlanBinding

class CustomPlanAdapter(
    private val context: Context,
    private val list: MutableList<CustomPlan>,
    private val onCustomListener: OnCustomListener
) : RecyclerView.Adapter<CustomPlanAdapter.ViewHolder>() {

    var isEdit: Boolean = false
    /**
     * Index of the selected row. It starts at the first row and is not reset by deletes or
     * `resetData`, so it can point past the end. For example, with three plans and index 2
     * selected, deleting index 2 leaves it at 2 with size 2, so `getSelectedPlan` returns null.
     */
    private var selectPosition = 0

    class ViewHolder(val binding: ItemCustomPlanBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(ItemCustomPlanBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            tvName.text = list[position].planName

            ivDelete.visibility = if (isEdit) View.VISIBLE else View.GONE
            ivDelete.setOnClickListener {
                // Bound position goes stale once earlier items are removed
                val currentPosition = holder.bindingAdapterPosition
                if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // The id is read before `removeAt`, while the row still exists in the list.
                onCustomListener.onDelete(list[currentPosition].id)
                list.removeAt(currentPosition)
                notifyItemRemoved(currentPosition)
                // A plan above the selected one is gone, so the selected plan moved up a row.
                if (currentPosition < selectPosition) selectPosition--
                if (list.size == 0){
                    isEdit = false
                }
            }

            if (!isEdit){
                // The highlight is compared against the live adapter position, so only the
                // selected row is marked, and only outside edit mode.
                tvName.isSelected = selectPosition == holder.bindingAdapterPosition
            } else {
                tvName.isSelected = false
            }
            tvName.setOnClickListener {
                if (!isEdit){
                    tvName.isSelected = true
                    selectPosition = holder.bindingAdapterPosition
                    // A full rebind is needed so the previously highlighted row loses its
                    // highlight.
                    notifyDataSetChanged()
                }
            }
            tvName.setOnLongClickListener {
                onCustomListener.onLongClick()
                isEdit = true
                // Rebinds every row so each one shows its delete icon and drops the selection
                // highlight.
                notifyDataSetChanged()
                // Returning true consumes the long press, so the tap listener does not also select
                // the row.
                true
            }
        }
    }

    override fun getItemCount(): Int = list.size

    @SuppressLint("NotifyDataSetChanged")
    fun resetData(dataList: List<CustomPlan>) {
        // Clears the caller's list before copying, so the adapter and its owner keep sharing one
        // list instance.
        list.clear()
        list.addAll(dataList)
        notifyDataSetChanged()
    }

    fun getSelectedPlan(): CustomPlan? {
        if (selectPosition < list.size) {
            return list[selectPosition]
        }
        return null
    }

    interface OnCustomListener {
        fun onDelete(planId: String)
        fun onLongClick()
    }
}
