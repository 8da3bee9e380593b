package com.torredex.ble.constant.code;

/*
 * Description：Ble蓝牙相关状态
 */
public interface BleStatusCode {

    /**
     * 蓝牙状态：服务发现中 正在发现服务
     */
    int STATE_DISCOVERING = 0x01f5;

    /**
     * 蓝牙状态：服务发现成功 已发现服务
     */
    int STATE_DISCOVER_DONE = 0x01f6;

    /**
     * 蓝牙状态：服务发现失败 取消发现服务
     */
    int STATE_DISCOVER_FAIL = 0x01f7;

    /**
     * 蓝牙状态：连接中
     */
    int STATE_CONNECTING = 0x01f8;

    /**
     * 蓝牙状态：连接成功
     */
    int STATE_CONNECTED = 0x01f9;

    /**
     * 蓝牙状态：连接失败
     */
    int STATE_CONNECT_FAIL = 0x01fa;

    /**
     * 蓝牙状态：断开中
     */
    int STATE_DISCONNECTING = 0x01fb;

    /**
     * 蓝牙状态：连接断开
     */
    int STATE_DISCONNECTED = 0x01fc;
}
