/*
 * Shows dialing codes as a RecyclerView list with one text row per string, and reports taps
 * through an optional callback that gets the code and its position. The list is fixed at
 * construction.
 */
package com.torredex.account.login

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torredex.account.databinding.ItemPopupNationCodeBinding

class NationCodePopupAdapter(private val list: List<String>) :
    RecyclerView.Adapter<NationCodePopupAdapter.ViewHolder>() {
    /**
     * While this is null, taps are ignored.
     */
    var itemClickListener: ((areaCode: String, position: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemPopupNationCodeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.codeView.text = list[position]
        holder.itemView.setOnClickListener {
            // The position is read at click time rather than captured during binding, so the
            // reported index follows the holder if items shift.
            val index = holder.bindingAdapterPosition
            itemClickListener?.invoke(list[index], index)
        }
    }

    class ViewHolder(val binding: ItemPopupNationCodeBinding) :
        RecyclerView.ViewHolder(binding.root)

}
