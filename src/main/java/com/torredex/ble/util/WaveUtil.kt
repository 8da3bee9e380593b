/*
 * Looks up a display name and a drawable for a wave index through two hash maps keyed by WaveIdx
 * constants. CustomPlanTechnique uses getWaveName to name a step from the first value of its row.
 */
package com.torredex.ble.util

import com.torredex.ble.R
import com.torredex.ble.constant.WaveIdx

object WaveUtil {

    private val waveResIdMap = hashMapOf(
            WaveIdx.NA_FA to R.drawable.ic_wave_nafa,
            WaveIdx.PAI_FA to R.drawable.ic_wave_paifa,
            WaveIdx.CHAN_FA to R.drawable.ic_wave_chanfa,
            WaveIdx.GUN_FA to R.drawable.ic_wave_gunfa,
            WaveIdx.LIAN_GUN to R.drawable.ic_wave_liangun,
            WaveIdx.LIAN_KOU to R.drawable.ic_wave_liankou,
            WaveIdx.CUO_ROU to R.drawable.ic_wave_cuorou,
            WaveIdx.ZHENG_LI to R.drawable.ic_wave_zhengli
    )

    private val waveNameMap = hashMapOf(
            WaveIdx.NA_FA to "拿法",
            WaveIdx.PAI_FA to "拍法",
            WaveIdx.CHAN_FA to "颤法",
            WaveIdx.GUN_FA to "\u3a30法",
            WaveIdx.LIAN_GUN to "连\u3a30",
            WaveIdx.LIAN_KOU to "连扣",
            WaveIdx.CUO_ROU to "搓揉",
            WaveIdx.ZHENG_LI to "整理"
    )

    /**
     * An index missing from a map falls back to the 整理 entry, so neither lookup returns null, and
     * a wave added to only one map shows as 整理 in the other.
     */
    fun getWaveName(waveIdx: Int) = waveNameMap[waveIdx] ?: "整理"

    fun getWaveResId(waveIdx: Int) = waveResIdMap[waveIdx] ?: R.drawable.ic_wave_zhengli
}
