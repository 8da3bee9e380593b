/*
 * Turns the PlanManager.MBR_CUSTOM parameter arrays into CustomPlanTechnique rows once, at
 * construction, and shows each row with its name and a selection indicator that a tap toggles.
 * Selection is kept in ItemData rather than in the views, so a recycled holder shows the right
 * state when rebound. getSelectedTechniques reads those flags back in list order.
 */
package com.torredex.mbr.widget.dialog.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torredex.ble.bean.CustomPlanTechnique
import com.torredex.ble.plan.PlanManager
import com.torredex.mbr.databinding.ItemAddTechniqueBinding

import java.util.ArrayList

class AddTechniqueAdapter(private val context: Context) :
    RecyclerView.Adapter<AddTechniqueAdapter.ViewHolder>() {

    /**
     * Filled only in init, so its size never changes afterwards.
     */
    private val list: List<ItemData>

    init {
        // Skip unset (0) and invalid (0xFF) technique slots
        list = ArrayList<ItemData>().apply {
            for (params in PlanManager.MBR_CUSTOM) {
                if (params[0] != 0 && params[0] != 0xFF) {
                    val item = ItemData(CustomPlanTechnique(params), false)
                    add(item)
                }
            }
        }
    }

    class ViewHolder(val binding: ItemAddTechniqueBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Every item starts unselected, and only row clicks flip selected.
     */
    class ItemData(val technique: CustomPlanTechnique, var selected: Boolean)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemAddTechniqueBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvTitle.text = list[position].technique.name
        holder.binding.viewSelect.isSelected = list[position].selected
        holder.itemView.setOnClickListener {
            // Looks up the holder's current position at click time instead of capturing position,
            // so the toggle hits the item this holder now shows.
            val data = list[holder.bindingAdapterPosition]
            data.selected = !data.selected
            holder.binding.viewSelect.isSelected = data.selected
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun getSelectedTechniques(): List<CustomPlanTechnique> {
        val techniques = ArrayList<CustomPlanTechnique>()
        for (itemData in list) {
            if (itemData.selected) {
                techniques.add(itemData.technique)
            }
        }
        return techniques
    }
}
