package com.torredex.ble.constant.code;

/*
 * Description：打开蓝牙或onRequestPermissionsResult
 */
public interface BleRequestCode {

    /**
     * 打开蓝牙
     */
    int REQUEST_ENABLE_BT = 0x0209;

    /**
     * 权限请求
     */
    int REQUEST_CODE_ACCESS_COARSE_LOCATION = 0x020a;
}
