/*
 * Converts one custom plan row to and from a named step, filling the other columns with 0, 10, 0
 * when written back.
 */
package com.torredex.ble.bean

import com.torredex.ble.util.WaveUtil

class CustomPlanTechnique(val wavIdx: Int, var time: Int, val name: String) {

    constructor(array: IntArray) : this(array[0], array[1], WaveUtil.getWaveName(array[0]))

    fun toIntArray() = intArrayOf(wavIdx, time, 0, 10, 0)
}
