package com.torredex.ble.scan;

import com.torredex.ble.bean.EasyScanResult;

/**
 * 扫描回调
 */
public interface EasyScanCallback {

    /**
     * 搜索结果
     * @param scanResult 设备
     */
    void onScanResult(EasyScanResult scanResult);

    /**
     * 已停止搜索
     */
    void onScanFinish();

    /**
     * 搜索失败
     * @param errorCode errorCode
     */
    void onScanFailed(int errorCode);

}
