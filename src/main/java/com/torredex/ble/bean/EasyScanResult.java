/*
 * Parcelable record of one scan result, holding the device, its RSSI and the raw scan record
 * bytes, so it can travel inside an Intent or Bundle.
 */
package com.torredex.ble.bean;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

public class EasyScanResult implements Parcelable {
    BluetoothDevice bluetoothDevice;
    int rssi;
    byte[] scanRecord;

    public EasyScanResult(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord) {
        this.bluetoothDevice = bluetoothDevice;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
    }

    /**
     * Reads the device, then the rssi, then the byte array, which is the same order writeToParcel
     * uses. Changing the order on one side only would misread every later field.
     */
    protected EasyScanResult(Parcel in) {
        bluetoothDevice = in.readParcelable(BluetoothDevice.class.getClassLoader());
        rssi = in.readInt();
        scanRecord = in.createByteArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(bluetoothDevice, flags);
        dest.writeInt(rssi);
        dest.writeByteArray(scanRecord);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<EasyScanResult> CREATOR = new Creator<EasyScanResult>() {
        @Override
        public EasyScanResult createFromParcel(Parcel in) {
            return new EasyScanResult(in);
        }

        @Override
        public EasyScanResult[] newArray(int size) {
            return new EasyScanResult[size];
        }
    };

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public int getRssi() {
        return rssi;
    }

    /**
     * Returns the stored array itself, so changes made by a caller show up in this object.
     */
    public byte[] getScanRecord() {
        return scanRecord;
    }

}
