/*
 * Consecutive wave indices starting at 1, so GUN_FA is 1 and LIAN_GUN is 8.
 */
package com.torredex.ble.constant;

public interface WaveIdx {
    int GUN_FA = 1;
    int NA_FA = GUN_FA + 1;
    int LIAN_KOU = NA_FA + 1;
    int PAI_FA = LIAN_KOU + 1;
    int CHAN_FA = PAI_FA + 1;
    int CUO_ROU = CHAN_FA + 1;
    int ZHENG_LI = CUO_ROU + 1;
    int LIAN_GUN = ZHENG_LI + 1;

}
