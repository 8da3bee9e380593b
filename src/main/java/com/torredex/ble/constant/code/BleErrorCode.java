package com.torredex.ble.constant.code;

/*
 * Description：Ble蓝牙相关错误码
 */
public interface BleErrorCode {

    /**
     * 不支持
     */
    int ERROR_NOT_SUPPORT = 511;

    /**
     * BluetoothAdapter为空
     */
    int ERROR_ADAPTER_NULL = 512;

}
