/*
 * Maps a power value to one of five icons in bands of 20, e.g. 45 / 20 = 2 gives the third icon.
 */
package com.torredex.ble.util

import com.torredex.ble.R

object MassUtil {

    fun getPowerImgRes(power: Int) = when (power / 20) {
        0 -> R.drawable.ic_treatment_power_1
        1 -> R.drawable.ic_treatment_power_2
        2 -> R.drawable.ic_treatment_power_3
        3 -> R.drawable.ic_treatment_power_4
        // Values from 100 to 119 keep the fifth icon; 120 and above fall back to the first.
        4, 5 -> R.drawable.ic_treatment_power_5
        else -> R.drawable.ic_treatment_power_1
    }
}
