/*
 * Builds a loading dialog in the app's dialog style. The message line and the cancel behaviour are
 * set on a Builder, and create() then inflates the layout and applies them.
 */
package com.torredex.common.view

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.torredex.common.R

/**
 * A spinner over the page while something loads.
 */
class LoadingDialog(context: Context) : Dialog(context, R.style.MyDialogStyle) {

    /**
     * The context may be null here, but create() then fails through requireNotNull with an
     * IllegalArgumentException.
     */
    class Builder(private val context: Context?) {
        /**
         * All three options default to true, so an untouched builder gives a dialog that shows its
         * message and closes on back or on an outside tap.
         */
        private var showMessage = true
        private var cancelable = true
        private var cancelOutside = true

        fun setShowMessage(showMessage: Boolean) = apply { this.showMessage = showMessage }

        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

        fun setCancelOutside(cancelOutside: Boolean) = apply { this.cancelOutside = cancelOutside }

        fun create(): LoadingDialog {
            val dialog = LoadingDialog(requireNotNull(context))
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null)
            // GONE, not INVISIBLE, so a hidden message leaves no empty space in the layout.
            view.findViewById<TextView>(R.id.dialog_loading_view).visibility = if (showMessage) View.VISIBLE else View.GONE
            dialog.setContentView(view)
            dialog.setCancelable(cancelable)
            dialog.setCanceledOnTouchOutside(cancelOutside)
            return dialog
        }
    }
}
