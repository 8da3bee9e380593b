/*
 * Reports whether location is on and opens the system location settings screen. The check passes
 * if either the network or the GPS provider is enabled.
 */
package com.torredex.ble.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings

object LocationUtils {

    fun isLocationEnable(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val networkProvider = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        val gpsProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        return networkProvider || gpsProvider
    }

    fun startLocationService(activity: Activity, requestCode: Int) {
        // The result comes back to the activity's onActivityResult under requestCode, where
        // isLocationEnable can be checked again.
        activity.startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                requestCode)
    }

}
