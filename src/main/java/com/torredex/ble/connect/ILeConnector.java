/*
 * Contract for opening a GATT connection with a callback and disconnecting one.
 */
package com.torredex.ble.connect;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;

interface ILeConnector {

    BluetoothGatt connect(BluetoothGattCallback callback);

    void disConnect(BluetoothGatt bluetoothGatt);
}
