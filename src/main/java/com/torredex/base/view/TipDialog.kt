/*
 * Shows a message in a dialog whose only button dismisses it. requireNotNull makes a null context
 * fail with IllegalArgumentException when the dialog is constructed.
 */
package com.torredex.base.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.torredex.base.R

/**
 * A message with a confirm button that closes it.
 */
class TipDialog(context: Context?, private val message: String) : Dialog(requireNotNull(context)) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_tip)
        findViewById<TextView>(R.id.tv_dialog_tip_content).text = message
        findViewById<TextView>(R.id.btn_dialog_tip_confirm).setOnClickListener { dismiss() }
    }
}
