/*
 * Reports whether the device has a network that is both active and connected, as the system
 * connectivity service sees it.
 */
package com.torredex.common.util

import android.content.Context
import android.net.ConnectivityManager

object NetStateUtil {

    /**
     * True when there is an active, connected network.
     */
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the ?. call yields null, and null is not equal to true, so the
        // result is false.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
