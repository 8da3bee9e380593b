/*
 * An immutable value with public final fields set once in the constructor. Callers read type,
 * address and characteristic directly.
 */
package com.torredex.ble.service;

import android.bluetooth.BluetoothGattCharacteristic;

/**
 * One GATT operation in BluetoothLeService's serial queue: what to do, on which device and,
 * where it applies, on which characteristic.
 */
public class BleRequest {

    public enum RequestType {
        CONNECT_GATT,
        DISCOVER_SERVICE,
        CHARACTERISTIC_NOTIFICATION,
        CHARACTERISTIC_INDICATION,
        CHARACTERISTIC_STOP_NOTIFICATION,
        READ_CHARACTERISTIC,
        READ_DESCRIPTOR,
        READ_RSSI,
        WRITE_CHARACTERISTIC,
        DISCONNECT_GATT,
        CLOSE_GATT
    }

    /**
     * Three distinct outcomes for a request that did not succeed, named as they stand.
     */
    public enum FailReason {
        START_FAILED,
        TIMEOUT,
        RESULT_FAILED
    }

    public final RequestType type;
    public final String address;
    public final BluetoothGattCharacteristic characteristic;

    public BleRequest(RequestType type, String address) {
        this(type, address, null);
    }

    /**
     * The two-argument constructor delegates here with a null characteristic, for request types
     * that target none.
     */
    public BleRequest(RequestType type, String address, BluetoothGattCharacteristic characteristic) {
        this.type = type;
        this.address = address;
        this.characteristic = characteristic;
    }
}
