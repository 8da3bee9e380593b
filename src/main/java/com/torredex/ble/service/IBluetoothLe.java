package com.torredex.ble.service;

import android.bluetooth.BluetoothGattService;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * 连接蓝牙，读写直接操作在下面子类
 */
public interface IBluetoothLe {

    /**
     * 初始化
     */
    void initialize();

    /**
     * 通常在BluetoothGattCallback.onCharacteristicRead() or
     * BluetoothGattCallback.onCharacteristicWrite()的回调
     * 处理下一个Request请求
     */
    void processNextRequest();

    /**
     * 添加蓝牙请求（想要调用读写方法，必须先调用该方法）
     *
     * @param bleRequest bleRequest
     */
    void addBleRequest(BleRequest bleRequest);

    /**
     * 添加蓝牙请求（想要调用读写方法，必须先调用该方法）
     *
     * @param bleRequest bleRequest
     * @param isReplace isReplace
     */
    void addBleRequest(BleRequest bleRequest, boolean isReplace);

    /**
     * @param type    请求类型
     * @param success 是否成功
     */
    void requestProcessed(BleRequest.RequestType type, boolean success);

    /**
     * 获取支持的服务
     *
     * @param address address
     * @return List
     */
    @Nullable
    List<BluetoothGattService> getSupportedGattServices(String address);

}
