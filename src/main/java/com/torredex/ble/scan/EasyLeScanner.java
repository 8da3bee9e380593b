/*
 * Runs a time-limited Bluetooth LE scan and reports each newly seen device once to an
 * EasyScanCallback. A Builder supplies an optional service UUID filter, the scan length and the
 * callback. startScan resets the previous state, picks either the API 21+ BluetoothLeScanner or
 * the older adapter LE scan, and posts a delayed stopScan. Both platform callbacks pass into
 * onScanDevice, which drops unnamed devices, applies the product-name rule, removes repeat
 * addresses through the shared address list and forwards the rest. stopScan cancels the pending
 * timer, stops whichever scan API is in use and reports onScanFinish.
 */
package com.torredex.ble.scan;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.ParcelUuid;
import android.text.TextUtils;

import com.torredex.ble.bean.EasyScanResult;
import com.torredex.ble.util.BluetoothUtil;
import com.torredex.ble.util.LeLogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 扫描类
 */
public class EasyLeScanner {
    private final static String TAG = EasyLeScanner.class.getSimpleName();

    private static final int DEFAULT_SCAN_TIME = 5*1000;
    /**
     * Handler bound to the Looper of the thread that builds the scanner; the timed stopScan runs
     * on that thread, which must therefore have a Looper.
     */
    private final Handler mHandler;
    private final String mServerUuid;
    private final int mScanTime;
    private final EasyScanCallback mCallback;
    /**
     * Addresses already reported during the current scan; startScan clears it, and onScanDevice
     * uses it so each address reaches the callback once per scan.
     */
    final ArrayList<String> mDeviceAddressList = new ArrayList<>();
    /**
     * Product name from the latest startScan; it selects the name filter in onScanDevice, where
     * null is treated like an empty string.
     */
    private String mProductName;

    public EasyLeScanner(Builder builder) {
        mServerUuid = builder.serverUuid;
        mScanTime = builder.scanTime;
        mCallback = builder.callback;
        mHandler = new Handler();
    }

    /**
     * 开始扫描
     * @param context context
     */
    public void startScan(final Context context,String productName) {
        //先重置
        clearHandler();
        // Removing the pending timer first stops a timeout left by an earlier call from ending
        // this new scan early; clearing the list lets devices seen before be reported again.
        mDeviceAddressList.clear();

        mProductName = productName;

        BluetoothAdapter bluetoothAdapter = BluetoothUtil.getInstance().getBluetoothAdapter(context);
        if (bluetoothAdapter != null) {
            LeLogUtil.e(TAG, "startLeScan, SDK_INT ：" + Build.VERSION.SDK_INT);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                BluetoothLeScanner scanner = bluetoothAdapter.getBluetoothLeScanner();
                // getBluetoothLeScanner can return null, for example when Bluetooth is off; then
                // no scan starts, yet the timer below is still posted, so onScanFinish is still
                // reported after mScanTime.
                if (scanner != null) {
                    scanner.startScan(createScanFilters(mServerUuid), createScanSetting(), scanCallback);
                }
            } else {
                bluetoothAdapter.startLeScan(leScanCallback);
            }
            //定时停止
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // After mScanTime milliseconds (5000 by default) the scan ends the same way as
                    // a manual stop, which also fires onScanFinish.
                    stopScan(context);
                }
            }, mScanTime);
        } else {
            LeLogUtil.e(TAG, "startScan error, the bluetoothAdapter is null.");
        }
    }

    /**
     * 停止扫描
     * @param context context
     */
    public void stopScan(final Context context) {
        //清除Handler
        clearHandler();
        //停止扫描
        BluetoothAdapter bluetoothAdapter = BluetoothUtil.getInstance().getBluetoothAdapter(context);
        // Because clearHandler ran first, a manual stop is not followed by a second stop and a
        // second onScanFinish when the timer would have fired.
        if (bluetoothAdapter != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                BluetoothLeScanner scanner = bluetoothAdapter.getBluetoothLeScanner();
                LeLogUtil.e(TAG, "stopLeScan");
                if (scanner != null) {
                    // The same callback object given to startScan must be passed, since the
                    // platform identifies the scan to stop by its callback; the same holds for
                    // stopLeScan below.
                    scanner.stopScan(scanCallback);
                }
            } else {
                LeLogUtil.e(TAG, "stopLeScan");
                bluetoothAdapter.stopLeScan(leScanCallback);
            }

            //回调
            if (mCallback != null) {
                // Reported on every call that finds an adapter, even when no scan was running.
                mCallback.onScanFinish();
            }
        } else {
            LeLogUtil.e(TAG, "startScan error, the bluetoothAdapter is null.");
        }
    }

    /**
     * 创建扫描设置
     * @return Scan设置ScanSettings
     */
    @TargetApi(value = Build.VERSION_CODES.LOLLIPOP)
    private ScanSettings createScanSetting() {
        ScanSettings.Builder builder = new ScanSettings.Builder();
        // 扫描模式
        builder.setScanMode(ScanSettings.SCAN_MODE_BALANCED);
        // 定义蓝牙LE扫描如何报告扫描结果
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // ALL_MATCHES reports every matching advertisement, so one device arrives many times;
            // the address list in onScanDevice drops the repeats.
            builder.setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES);
        }
        return builder.build();
    }

    /**
     * 创建扫描filter
     *
     * @return filters list
     */
    @TargetApi(value = Build.VERSION_CODES.LOLLIPOP)
    private List<ScanFilter> createScanFilters(String serverUuid) {
        List<ScanFilter> scanFilters = new ArrayList<>();
        // An empty or null UUID leaves the list empty, which means no service filter; a malformed
        // UUID string makes ParcelUuid.fromString throw IllegalArgumentException out of startScan.
        if (!TextUtils.isEmpty(serverUuid)) {
            ScanFilter filter = new ScanFilter.Builder()
                    .setServiceUuid(ParcelUuid.fromString(serverUuid))
                    .build();
            scanFilters.add(filter);
        }
        return scanFilters;
    }

    /**
     * LeScanCallback
     */
    final BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord) {
            onScanDevice(bluetoothDevice, rssi, scanRecord);
        }
    };

    /**
     * ScanCallback
     */
    final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            // The scan record may be absent, in which case null raw bytes are passed on to
            // EasyScanResult.
            onScanDevice(result.getDevice(), result.getRssi(), result.getScanRecord() != null ? result.getScanRecord().getBytes() : null);
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            super.onBatchScanResults(results);
            // Batched results are only logged here and never reach onScanDevice.
            LeLogUtil.e(TAG, "onBatchScanResults, results size：" + results.size());
        }

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
            LeLogUtil.e(TAG, "onScanFailed, errorCode：" + errorCode);
            if (mCallback != null) {
                // Platform scan errors go to the callback, but the timer posted by startScan stays
                // in place, so onScanFinish still follows.
                mCallback.onScanFailed(errorCode);
            }
        }
    };

    /**
     * 扫描到结果回调
     * @param device 设备
     * @param rssi 信号
     * @param scanRecord 广播包
     */
    private void onScanDevice(BluetoothDevice device, int rssi, byte[] scanRecord) {
        //过滤掉无名称或无地址的设备
        if (device == null || TextUtils.isEmpty(device.getName())
                || TextUtils.isEmpty(device.getAddress())) {
            return;
        }
        String name = device.getName();
        //按产品名过滤设备
        switch (mProductName == null ? "" : mProductName) {
            // "custom" keeps only names starting with "TBJK".
            case "custom":
                if (!device.getName().startsWith("TBJK")) {
                    return;
                }
                break;
            // "mbr" needs a name that starts with "TBJK", is at least 12 characters long, and has
            // "06" at indexes 8 and 9. For example, a 12-character name "TBJKxxxx06xx" passes,
            // while an 11-character name is rejected before substring runs.
            case "mbr":
                if (TextUtils.isEmpty(mProductName)
                        || !name.startsWith("TBJK")
                        || name.length() <= 11
                        || !TextUtils.equals(name.substring(8,10),"06")) {
                    return;
                }
                break;
            // Any other product name, including null, accepts every named device.
            default:
                break;
        }

        String address = device.getAddress();
        // A linear search over the list; a repeat address returns here, so each device is reported
        // once per scan.
        if (mDeviceAddressList.contains(address)) {
            return;
        } else {
            mDeviceAddressList.add(address);
        }

        LeLogUtil.e(TAG, "onLeScan, deviceName："
                + device.getName()
                + ", address："
                + device.getAddress()
                + ", rssi："
                + rssi);
        EasyScanResult scanResult = new EasyScanResult(device, rssi, scanRecord);
        //回调扫描设备
        if (mCallback != null) {
            mCallback.onScanResult(scanResult);
        }
    }

    public static final class Builder {
        String serverUuid;
        /**
         * A scan lasts 5000 ms when setScanTime is not called.
         */
        int scanTime = DEFAULT_SCAN_TIME;
        EasyScanCallback callback;

        public Builder setServerUuid(String serverUuid) {
            this.serverUuid = serverUuid;
            return this;
        }

        public Builder setScanTime(int scanTime) {
            this.scanTime = scanTime;
            return this;
        }

        public Builder setCallBack(EasyScanCallback callback) {
            this.callback = callback;
            return this;
        }

        public EasyLeScanner build() {
            return new EasyLeScanner(this);
        }
    }

    /**
     * 清除Handler
     */
    private void clearHandler() {
        // Passing null removes every pending runnable on this handler, and the stop timer is the
        // only thing ever posted to it.
        mHandler.removeCallbacksAndMessages(null);
    }
}
