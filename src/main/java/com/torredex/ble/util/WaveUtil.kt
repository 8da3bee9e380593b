package com.torredex.ble.util

import com.torredex.ble.R

object WaveUtil {

    /**
     * Keys match slot 0 of the plan rows.
     */
    private val waveResIdMap = hashMapOf(
            2 to R.drawable.ic_wave_nafa,
            4 to R.drawable.ic_wave_paifa,
            5 to R.drawable.ic_wave_chanfa,
            1 to R.drawable.ic_wave_gunfa,
            8 to R.drawable.ic_wave_liangun,
            3 to R.drawable.ic_wave_liankou,
            6 to R.drawable.ic_wave_cuorou,
            7 to R.drawable.ic_wave_zhengli
    )

    private val waveNameMap = hashMapOf(
            2 to "拿法",
            4 to "拍法",
            5 to "颤法",
            1 to "\u3a30法",
            8 to "连\u3a30",
            3 to "连扣",
            6 to "搓揉",
            7 to "整理"
    )

    /**
     * Unknown indexes, including the header row's 0, fall back to the 整理 name and icon.
     */
    fun getWaveName(waveIdx: Int) = waveNameMap[waveIdx] ?: "整理"

    fun getWaveResId(waveIdx: Int) = waveResIdMap[waveIdx] ?: R.drawable.ic_wave_zhengli
}
