/*
 * Opens and closes LE GATT connections to a single address given through the Builder. connect
 * looks the device up on the adapter and returns the BluetoothGatt, or null when no address was
 * set. disConnect only drops the link and leaves the BluetoothGatt object open.
 */
package com.torredex.ble.connect;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.torredex.ble.util.BluetoothUtil;
import com.torredex.ble.util.LeLogUtil;

public class EasyLeConnector implements ILeConnector {
    private static final String TAG = EasyLeConnector.class.getSimpleName();
    //外部传入
    private Context mContext;
    private String mLeAddress;

    public EasyLeConnector(Context context, Builder builder) {
        mContext = context;
        // May be null if setAddress was never called, in which case connect returns null.
        mLeAddress = builder.address;
    }

    @Override
    public BluetoothGatt connect(BluetoothGattCallback callback) {
        BluetoothAdapter bluetoothAdapter = BluetoothUtil.getInstance().getBluetoothAdapter(mContext);
        // An empty or null address returns before getRemoteDevice, because that method rejects an
        // invalid address with an exception.
        if (TextUtils.isEmpty(mLeAddress)) {
            return null;
        }
        BluetoothDevice device = bluetoothAdapter.getRemoteDevice(mLeAddress);
        if (device != null) {
            LeLogUtil.i(TAG, "connect()，Create a new GATT connection.");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // autoConnect is false, which asks for a direct connection attempt. From API 23
                // TRANSPORT_LE forces the LE transport instead of letting the stack choose it.
                return device.connectGatt(mContext, false, callback, BluetoothDevice.TRANSPORT_LE);
            } else {
                return device.connectGatt(mContext, false, callback);
            }
        } else {
            LeLogUtil.e(TAG, "connect()，未发现蓝牙设备");
        }
        return null;
    }

    @Override
    public void disConnect(BluetoothGatt bluetoothGatt) {
        if (bluetoothGatt != null) {
            // disconnect does not release the GATT client. The close helper below refreshes the
            // cache and then calls close.
            bluetoothGatt.disconnect();
        }
    }

    private void close(BluetoothGatt gatt) {
        LeLogUtil.e(TAG, "refreshDeviceCache and close gatt.");
        if (gatt == null) return;
        refreshDeviceCache(gatt);
        gatt.close();
    }

    private void refreshDeviceCache(BluetoothGatt gatt) {
        try {
            // refresh is not part of the public BluetoothGatt API, so it is called by reflection.
            // Any failure, such as the method being absent, is caught and logged, and close goes
            // ahead.
            boolean result = (boolean) gatt.getClass().getMethod("refresh").invoke(gatt);
            LeLogUtil.e(TAG, "refreshDeviceCache success:" + result);
        } catch (Exception e) {
            LeLogUtil.e(TAG, "refreshDeviceCache error:" + e.toString());
        }
    }

    /**
     * Holds only the address. build passes this builder to the constructor, which copies the
     * address.
     */
    public static final class Builder {
        String address;
        public Builder setAddress(String address) {
            this.address = address;
            return this;
        }

        public EasyLeConnector build(Context context) {
            return new EasyLeConnector(context, this);
        }
    }
}
