/*
 * Action names for GATT broadcasts and keys for their Intent extras.
 */
package com.torredex.ble.constant;

public interface ReceiverConstant {

    /**
     * Broadcasts and receivers match on these string values, not on the constant names. Some
     * values differ from their names: ACTION_DATA_DERVIOSN holds a value ending DERVISON, and
     * EXTRA_REASON holds a value ending .REASON. Changing a value breaks any sender or receiver
     * that still uses the old string.
     */
    String ACTION_STATUS_ABNORMAL = "com.dohenes.bluetooth.le.ACTION_STATUS_ABNORMAL";

    String ACTION_GATT_CONNECTED = "com.dohenes.bluetooth.le.ACTION_GATT_CONNECTED";

    String ACTION_GATT_DISCONNECTED = "com.dohenes.bluetooth.le.ACTION_GATT_DISCONNECTED";

    String ACTION_GATT_SERVICES_DISCOVERED = "com.dohenes.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED";

    String ACTION_REQUEST_FAILED = "com.dohenes.bluetooth.le.ACTION_REQUEST_FAILED";

    String ACTION_READ_RSSI = "com.dohenes.bluetooth.le.ACTION_READ_RSSI";

    String ACTION_DATA_AVAILABLE = "com.dohenes.bluetooth.le.ACTION_DATA_AVAILABLE";

    String ACTION_DATA_NOTIFY = "com.dohenes.bluetooth.le.ACTION_DATA_NOTIFY";

    String ACTION_DATA_WRITE_STATUS = "com.dohenes.bluetooth.le.ACTION_DATA_WRITE_STATUS";

    String ACTION_DATA_DERVIOSN = "com.dohenes.bluetooth.le.ACTION_DATA_DERVISON";

    String ACTTON_DATA_VERSION = "com.dohenes.bluetooth.le.ACTTON_DATA_VERSION";

    String EXTRA_UUID = "com.dohenes.bluetooth.le.EXTRA_UUID";

    String EXTRA_DATA = "com.dohenes.bluetooth.le.EXTRA_DATA";

    String EXTRA_ADDR = "com.dohenes.bluetooth.le.EXTRA_ADDR";

    String EXTRA_REASON = "com.dohenes.bluetooth.le.REASON";

    String EXTRA_REQUEST = "com.dohenes.bluetooth.le.REQUEST";

    String EXTRA_STATUS = "com.dohenes.bluetooth.le.EXTRA_STATUS";

    String EXTRA_VALUE = "com.dohenes.bluetooth.le.VALUE";

    /**
     * Unlike the other keys, this value has no package prefix.
     */
    String CHARACTERISTIC_UUID = "CHARACTERISTIC_UUID";

}
