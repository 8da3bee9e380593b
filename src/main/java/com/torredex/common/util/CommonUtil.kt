package com.torredex.common.util

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.telephony.TelephonyManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import java.util.UUID

object CommonUtil {

    /**
     * The user id a massager reports while no user is bound to it.
     */
    const val defaultUserId = "00000000000000000000000000000000"

    /**
     * A 32-character id, as the device's record id field takes.
     */
    fun generateGUID(): String = UUID.randomUUID().toString().replace("-", "")

    /**
     * True when the top activity of this app's task is the class named, e.g.
     * "com.torredex.account.LoginActivity".
     */
    fun isActivityTop(context: Context, className: String): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val top = manager.appTasks.firstOrNull()?.taskInfo?.topActivity ?: return false
        return top.className == className
    }

    fun hasSIM(context: Context): Boolean {
        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return manager.simState == TelephonyManager.SIM_STATE_READY
    }

    /**
     * Opens the dialer with the number filled in.
     */
    fun gotoPhoneCallPage(activity: Activity, phone: String) {
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }

    /**
     * Calls the number straight away; needs CALL_PHONE.
     */
    fun makingACall(activity: Activity, phone: String) {
        activity.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone")))
    }

    fun showKeyboard(view: EditText) {
        view.requestFocus()
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard(view: View) {
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
