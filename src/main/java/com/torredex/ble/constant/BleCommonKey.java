/*
 * Shared preference or extra keys, and integer codes 11, 12, 13 and 15. The codes are declared out
 * of numeric order but are all distinct.
 */
package com.torredex.ble.constant;

public interface BleCommonKey {

    String REPEAT_CONN = "REPEAT_CONN";
    String REPEAT = "REPEAT";
    String ALTERNATE_ADDRESS = "ALTERNATE_ADDRESS";

    String BLE_BY_PHONE = "BLE_BY_PHONE";
    String BLE_BY_DEVICE = "BLE_BY_Device";
    String LOSER_COUNT = "LOSER_COUNT";
    String BLE_ADDRESS = "BLE_ADDRESS";
    String BLE_HEAT_ADDRESS = "BLE_HEAT_ADDRESS";
    int REP_DEVICE_ERROR = 11;
    int CONNECT_ERROR = 13;
    int INTO_MASS_ACTIVITY = 12;

    String BLE_I_MEI = "BLE_I_MEI";
    String BLE_HEAT_I_MEI = "BLE_HEAT_I_MEI";

    String BLE_OPEN = "BLE_OPEN";
    String ANIM_POSITION = "ANIM_POSITION";
    String CONN_SEARCH_TYPE = "CONN_SEARCH_TYPE";

    int COMM_ECT_HISTORY = 15;
}
