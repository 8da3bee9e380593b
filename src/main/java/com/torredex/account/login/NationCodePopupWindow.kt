/*
 * Builds and shows a dropdown list of dialing codes under an anchor view. show inflates the list
 * layout and wires an adapter whose taps pass the chosen code to selectedCallback and then dismiss
 * the popup. It then sizes the window and displays it offset below the anchor. The popup is
 * returned so the caller can hold or dismiss it, and dismissListener runs on every dismissal,
 * including after a selection.
 */
package com.torredex.account.login

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.torredex.account.databinding.PopupNationCodeBinding
import com.torredex.base.R
import kotlin.math.min

class NationCodePopupWindow : PopupWindow() {

    companion object {
        /**
         * This sets the number of rows visible before the list has to scroll.
         */
        private const val MAX_DISPLAY_ITEM = 6

        fun show(
            context: Context,
            anchorView: ViewGroup,
            list: List<String>,
            dismissListener: OnDismissListener,
            selectedCallback: ((String) -> Unit)
        ): NationCodePopupWindow {
            val popup = NationCodePopupWindow()
            val width = context.resources.getDimensionPixelSize(R.dimen.common_measure_62dp)
            val itemHeight = context.resources.getDimensionPixelSize(R.dimen.common_measure_30dp)
            val translationY = context.resources.getDimensionPixelSize(
                R.dimen.common_measure_12dp
            )
            val binding = PopupNationCodeBinding.inflate(LayoutInflater.from(context), anchorView, false)
            binding.listView.layoutManager = LinearLayoutManager(context)
            val adapter = NationCodePopupAdapter(list)
            adapter.itemClickListener = { areaCode: String, _ ->
                selectedCallback(areaCode)
                popup.dismiss()
            }
            binding.listView.adapter = adapter
            popup.contentView = binding.root
            popup.width = width
            // For example, ten codes at 30dp give 6 × 30 = 180dp, and three codes give 90dp. An
            // empty list gives height 0.
            popup.height = min(list.size, MAX_DISPLAY_ITEM) * itemHeight
            popup.isOutsideTouchable = true
            // Being focusable and outside-touchable lets a tap outside the window close the popup.
            popup.isFocusable = true
            popup.setOnDismissListener(dismissListener)
            popup.elevation = context.resources.getDimension(R.dimen.common_measure_2dp)
            // The popup sits at the anchor's bottom-left, pushed down by the 12dp dimension.
            popup.showAsDropDown(anchorView, 0, translationY)
            return popup
        }
    }
}
