package com.torredex.base.listener

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Rows move up and down by drag (started from a handle, not a long press) and leave by a swipe;
 * the listener hears when a drag ends.
 */
class MyItemTouchCallback(
    private val adapter: ItemTouchAdapter,
    private val listener: OnDragListener
) : ItemTouchHelper.Callback() {

    interface ItemTouchAdapter {
        fun onMove(fromPosition: Int, toPosition: Int)
        fun onSwiped(position: Int)
    }

    interface OnDragListener {
        fun onFinishDrag()
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, ItemTouchHelper.START or ItemTouchHelper.END)

    override fun isLongPressDragEnabled(): Boolean = false

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        adapter.onMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        adapter.onSwiped(viewHolder.bindingAdapterPosition)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        listener.onFinishDrag()
    }
}
