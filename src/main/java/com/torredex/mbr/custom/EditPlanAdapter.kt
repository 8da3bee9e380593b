/*
 * Shows an editable list of plan techniques in which each row's duration can be raised, lowered or
 * deleted, and rows can be reordered by drag or removed by swipe. Every edit changes the caller's
 * `list` in place, so getDataList returns the live, edited data. Increases are capped by
 * getTimeSum against a 40-minute total. Pressing the drag handle reports the row's holder through
 * mOnTouchListener, and MyItemTouchCallback later calls onMove and onSwiped.
 */
package com.torredex.mbr.custom

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torredex.base.listener.MyItemTouchCallback
import com.torredex.ble.bean.CustomPlanTechnique
import com.torredex.mbr.databinding.ItemEditPlanBinding
import com.luck.picture.lib.utils.ToastUtils
import java.util.Collections

class EditPlanAdapter(
    private val context: Context,
    private val list: MutableList<CustomPlanTechnique>
) : RecyclerView.Adapter<EditPlanAdapter.ViewHolder>(), MyItemTouchCallback.ItemTouchAdapter {
    interface OnItemTouchListener {
        fun onItemClickListener(vh: RecyclerView.ViewHolder?)
    }

    /**
     * Set by the owner; it receives the row's holder whenever its drag handle is pressed.
     */
    var mOnTouchListener: OnItemTouchListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditPlanAdapter.ViewHolder {
        val binding = ItemEditPlanBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EditPlanAdapter.ViewHolder, position: Int) {
        val binding = holder.binding
        binding.tvName.text = list[position].name
        binding.tvTime.text = "${list[position].time}分钟"

        // Disabling at 1 keeps the reduce button from ever taking a duration below one minute.
        binding.ivReduce.isEnabled = list[position].time != 1

        binding.ivAdd.setOnClickListener {
            // The sum is checked before incrementing, so the total can reach 40 but not pass it:
            // rows of 20 and 19 give 39, the tap raises it to 40, and the next tap only shows the
            // toast.
            if (getTimeSum() < 40) {
                list[position].time++
                binding.tvTime.text = "${list[position].time}分钟"
                binding.ivReduce.isEnabled = true
            } else {
                ToastUtils.showToast(binding.tvName.context, "建议方案设置在40分钟以内!")
            }
        }

        binding.ivReduce.setOnClickListener {
            list[position].time--
            binding.tvTime.text = "${list[position].time}分钟"
            binding.ivReduce.isEnabled = list[position].time != 1
        }

        binding.ivDrag.setOnTouchListener{ _, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                mOnTouchListener?.onItemClickListener(holder)
            }
            // Returning true consumes the touch so the handle does not also scroll or click.
            true
        }

        binding.ivDelete.setOnClickListener {
            list.removeAt(position)
            // A full refresh rebinds every row, so each click listener picks up its row's new
            // position after the removal.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(val binding: ItemEditPlanBinding) : RecyclerView.ViewHolder(binding.root)

    fun addData(data: MutableList<CustomPlanTechnique>) {
        list.addAll(data)
        notifyDataSetChanged()
    }

    fun getDataList(): MutableList<CustomPlanTechnique> {
        return list
    }

    /**
     * An empty list gives 0.
     */
    fun getTimeSum(): Int {
        var sum = 0
        list.forEach { data ->
            sum += data.time
        }
        return sum
    }

    override fun onMove(fromPosition: Int, toPosition: Int) {
        getDataList().let {
            // Adjacent swaps shift the rows in between by one: moving 1 to 3 swaps (1,2) then
            // (2,3), so the item ends at 3 and the old items 2 and 3 move to 1 and 2.
            if (fromPosition < toPosition) {
                for (i in fromPosition until toPosition) {
                    Collections.swap(it, i, i + 1)
                }
            } else {
                for (i in fromPosition downTo toPosition + 1) {
                    Collections.swap(it, i, i - 1)
                }
            }
            notifyItemMoved(fromPosition, toPosition)
        }
    }

    override fun onSwiped(position: Int) {
        getDataList().let {
            it.removeAt(position)
            notifyItemRemoved(position)
        }
    }
}
