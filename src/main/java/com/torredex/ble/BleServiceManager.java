/*
 * Process-wide holder that starts and stops BluetoothLeService and keeps state that callers share:
 * GATT characteristics stored by tag, and the current massage plan. initBLEService stops a service
 * that reports itself running before it sends a new start request.
 */
package com.torredex.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.torredex.ble.plan.PlanManager;
import com.torredex.ble.service.BluetoothLeService;
import com.torredex.common.util.LogUtil;

import java.util.HashMap;
import java.util.Map;

public class BleServiceManager {
    private static final String TAG = BleServiceManager.class.getSimpleName();

    /**
     * Storing a characteristic under a tag that is already present replaces the old one. Looking
     * up an unknown tag returns null.
     */
    private final Map<String, BluetoothGattCharacteristic> characterMap = new HashMap<>();
    /**
     * Starts as the PlanManager.DEFAULT_PLAN reference. The getter and setter pass the array
     * itself rather than a copy, so changing its contents changes the plan for every caller.
     */
    private int[][] mMassagePlan = PlanManager.DEFAULT_PLAN;

    private BleServiceManager() {
    }

    public static BleServiceManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void initBLEService(Context context) {
        context = context.getApplicationContext();
        LogUtil.e(TAG, "initBLEService");
        Intent intent = new Intent(context, BluetoothLeService.class);
        // A stop is sent only when a service instance exists and its serviceRunning flag is true.
        // Otherwise the code goes straight to starting the service.
        if (BluetoothLeService.getInstance() != null) {
            if (BluetoothLeService.serviceRunning) {
                stopBLEService(context);
            }
        }
        // From API 26 a started background service must run in the foreground, so
        // startForegroundService is used there. The platform then expects the service to call
        // startForeground soon after it starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    public void stopBLEService(Context context) {
        LogUtil.e(TAG, "stopBLEService serviceRunning:" + BluetoothLeService.serviceRunning);
        Intent stopIntent = new Intent(context.getApplicationContext(), BluetoothLeService.class);
        context.stopService(stopIntent);
    }

    public boolean isBleServiceRunning() {
        return BluetoothLeService.serviceRunning;
    }

    public void setBLECharacter(String tag, BluetoothGattCharacteristic characteristic) {
        characterMap.put(tag, characteristic);
    }

    public BluetoothGattCharacteristic getBLECharacter(String tag) {
        return characterMap.get(tag);
    }

    public int[][] getMassagePlan() {
        return mMassagePlan;
    }

    public void setMassagePlan(int[][] massagePlan) {
        this.mMassagePlan = massagePlan;
    }

    /**
     * The JVM creates INSTANCE once, when getInstance first touches the holder class, so
     * construction is lazy without explicit locking.
     */
    private static class SingletonHolder {
        static BleServiceManager INSTANCE = new BleServiceManager();
    }
}
