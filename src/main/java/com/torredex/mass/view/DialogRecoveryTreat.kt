package com.torredex.mass.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.torredex.mass.R

/**
 * Shown while the home screen reconnects to a massage that was still running.
 */
class DialogRecoveryTreat(context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_recovery_treat)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }
}
