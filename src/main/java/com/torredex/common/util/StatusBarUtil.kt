package com.torredex.common.util

import android.app.Activity
import android.graphics.Color
import android.view.View

object StatusBarUtil {

    /**
     * Lays the page under a transparent status bar, so a background image reaches the top edge.
     * darkText asks for dark status bar icons over a light image.
     */
    fun setImgStatusBar(activity: Activity, darkText: Boolean) {
        val window = activity.window
        window.statusBarColor = Color.TRANSPARENT
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (darkText) flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.decorView.systemUiVisibility = flags
    }
}
