package com.torredex.mass.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.torredex.mass.R

/**
 * Tells the user that the massager is in use by another user, so its controls do nothing.
 */
class DialogDeviceOccupy(context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_device_occupy)
        findViewById<View>(R.id.tv_confirm).setOnClickListener { dismiss() }
    }
}
