/*
 * Renders record rows for the selected day, one item per row, as start time of day, plan name,
 * strength and whole minutes. The adapter keeps its own row list. updateAll replaces that list's
 * contents, clear empties it, and both redraw the whole list with notifyDataSetChanged.
 */
package com.torredex.mbr.record

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torredex.base.util.DateUtils
import com.torredex.ble.plan.PlanManager
import com.torredex.mbr.R
import com.torredex.mbr.databinding.ItemMassRecordBinding
import com.torredex.net.bean.GetRecordDetailData
import java.text.ParseException
import java.util.Date

class MassRecordAdapter(private val context: Context) : RecyclerView.Adapter<MassRecordAdapter.ViewHolder>() {

    /**
     * This list belongs to the adapter. updateAll copies the caller's elements into it, so the
     * caller may later clear its own list without changing what is shown here.
     */
    private val list = mutableListOf<GetRecordDetailData.Row>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemMassRecordBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val row = list[position]
        var date: Date? = null
        try {
            // If operatingTime cannot be parsed, date stays null and an empty string is formatted
            // into the start-time text instead of failing the bind.
            date = DateUtils.parseFullTimeFormat(row.operatingTime)
        } catch (e: ParseException) {
        }
        holder.binding.startTime.setText(
            context.getString(
                R.string.record_start_time,
                if (date == null) {
                    ""
                } else {
                    DateUtils.getTimeOfDayFormat(date)
                }
            )
        )
        holder.binding.plan.setText(
            context.getString(
                R.string.record_plan,
                PlanManager.getPlanName(context, if (row.planId.isEmpty()) 0 else row.planId.toInt())
            )
        )
        holder.binding.strength.setText(context.getString(R.string.record_strength, row.strength))
        // The duration is counted down to whole minutes with integer division. For example, "125"
        // gives 2 minutes and "59" gives 0. A value that is not a number also shows 0.
        var duration = 0
        try {
            duration = row.duration.toInt()
        } catch (e: NumberFormatException) {
        }
        val minutes = duration / 60
        holder.binding.duration.setText(
            context.getString(R.string.record_duration, minutes)
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun clear() {
        list.clear()
        notifyDataSetChanged()
    }

    fun updateAll(newList: List<GetRecordDetailData.Row>) {
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ItemMassRecordBinding) : RecyclerView.ViewHolder(binding.root)
}
