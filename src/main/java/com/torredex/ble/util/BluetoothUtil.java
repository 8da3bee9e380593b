/*
 * Stateless Bluetooth helpers behind a lazily created singleton. They look up the system
 * BluetoothManager and adapter; check BLE support, enabled state and existing connections; query
 * the GATT connection state; turn raw battery readings into percentages; format byte arrays as
 * numbers; subscribe to notifications; and refresh the GATT cache by reflection. System services
 * are always fetched through the application context, so passing an Activity does not tie the
 * result to it. When the adapter is missing, the adapter-based checks return false or a
 * disconnected code.
 */
package com.torredex.ble.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.torredex.ble.constant.GattInfo;
import com.torredex.ble.constant.code.BleStatusCode;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.UUID;

/**
 * 工具类
 */
public class BluetoothUtil {

    private final static String TAG = BluetoothUtil.class.getSimpleName();

    /**
     * 5秒后停止查找搜索.
     */
    private static final long SCAN_PERIOD = 5*1000;

    private boolean mScanning;

    private BluetoothUtil() {}

    public static BluetoothUtil getInstance() {
        return SingletonHolder.mInstance;
    }

    /**
     * The holder class lets the JVM create the single instance on the first getInstance call,
     * without explicit locking.
     */
    private static class SingletonHolder {
        static BluetoothUtil mInstance = new BluetoothUtil();
    }

    /**
     * 获取本地BluetoothManager
     *
     * @param context context
     * @return BluetoothManager
     */
    public BluetoothManager getBluetoothManager(Context context) {
        return (BluetoothManager) context.getApplicationContext().getSystemService(Context.BLUETOOTH_SERVICE);
    }

    /**
     * 在初始化好BluetoothManager之后获取其BluetoothAdapter
     *
     * @param context context
     * @return 返回null的话代表设备不支持蓝牙
     */
    public BluetoothAdapter getBluetoothAdapter(Context context) {
        // A null context yields null, the same as a device without Bluetooth, so callers need only
        // one null check.
        if (context == null) {
            return null;
        }
        BluetoothManager bluetoothManager = (BluetoothManager) (context.getApplicationContext().getSystemService(Context.BLUETOOTH_SERVICE));
        return bluetoothManager == null ? null : bluetoothManager.getAdapter();
    }

    /**
     * 是否有连接其他设备（A2DP、耳机、HEALTH，或地址不同的GATT设备），主要保证唯一连接
     *
     * @param context context
     * @param currentDeviceAddress currentDeviceAddress
     * @return 是否有连接
     */
    public boolean isConnectedOtherDevices(Context context, String currentDeviceAddress) {
        BluetoothAdapter bluetoothAdapter = getBluetoothAdapter(context);
        if (bluetoothAdapter == null) {
            return false;
        }
        //本地蓝牙被其他设备耳机类连接
        int a2dp = bluetoothAdapter.getProfileConnectionState(BluetoothProfile.A2DP);
        // For each of the three profiles, connecting counts the same as connected.
        boolean a2dpConnect = (a2dp == BluetoothProfile.STATE_CONNECTED || a2dp == BluetoothProfile.STATE_CONNECTING);
        int headSet = bluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET);
        boolean headSetConnect = (headSet == BluetoothProfile.STATE_CONNECTED || headSet == BluetoothProfile.STATE_CONNECTING);
        int health = bluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEALTH);
        boolean healthConnect = (health == BluetoothProfile.STATE_CONNECTED || health == BluetoothProfile.STATE_CONNECTING);
        if (headSetConnect || healthConnect || a2dpConnect) {
            return true;
        } else {
            boolean isOther = false;
            BluetoothManager bluetoothManager = getBluetoothManager(context);
            if (bluetoothManager != null) {
                // Any GATT-connected device whose address differs, ignoring case, from
                // currentDeviceAddress counts as another device; if currentDeviceAddress is null,
                // equalsIgnoreCase returns false, so every connected GATT device counts.
                for (BluetoothDevice device : bluetoothManager.getConnectedDevices(BluetoothProfile.GATT)) {
                    if (!device.getAddress().equalsIgnoreCase(currentDeviceAddress)) {
                        isOther = true;
                        break;
                    }
                }
                return isOther;
            }
        }
        // Reached only when the manager is null.
        return false;
    }

    /**
     * GATT服务器的连接状态（BluetoothProfile.STATE_CONNECTED没区分是否连接正常，可能是异常断开，没有断开回调）
     *
     * @param address address
     * @return BluetoothProfile中的连接状态，参数无效时返回BleStatusCode.STATE_DISCONNECTED
     */
    public int getConnectionState(Context context, String address) {
        BluetoothAdapter bluetoothAdapter = getBluetoothAdapter(context);
        // checkBluetoothAddress accepts only six colon-separated hex pairs in upper case, so a
        // lower-case address is treated as invalid here.
        if (bluetoothAdapter == null || address == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            LeLogUtil.e(TAG, "BluetoothAdapter not initialized or unspecified address.");
            // On invalid input the result is BleStatusCode.STATE_DISCONNECTED (0x01fc), which lies
            // outside the BluetoothProfile states returned on the normal path; a check against
            // BluetoothProfile.STATE_CONNECTED reads it as not connected.
            return BleStatusCode.STATE_DISCONNECTED;
        }
        BluetoothDevice bluetoothDevice = bluetoothAdapter.getRemoteDevice(address);
        BluetoothManager bluetoothManager = getBluetoothManager(context);
        return bluetoothManager.getConnectionState(bluetoothDevice, BluetoothProfile.GATT);
    }

    /**
     * 检测系统是否支持BLE低功耗蓝牙
     *
     * @param context context
     * @return boolean
     */
    public boolean supportBLE(Context context) {
        // True only when the system declares the BLE feature and an adapter exists.
        return !context.getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE) || BluetoothUtil.getInstance().getBluetoothAdapter(context) == null ? false : true;
    }

    /**
     * enable ble
     *
     * @param context context
     * @return boolean
     */
    public boolean enableBLE(Context context) {
        // True only when an adapter exists and is currently enabled; the adapter is looked up
        // twice.
        return BluetoothUtil.getInstance().getBluetoothAdapter(context) == null || !BluetoothUtil.getInstance().getBluetoothAdapter(context).isEnabled() ? false : true;
    }

    /**
     * 蓝牙电量表查询
     *
     * @param deviceName 设备名
     * @param value 电量原始值
     * @return result
     */
    public int calcPowerPercent(String deviceName, int value) {
        // An empty or null name gives 0; names starting with "TBJK" use the 100-step table and all
        // other names use the 10-step table.
        if (TextUtils.isEmpty(deviceName)) {
            return 0;
        }
        if (deviceName.startsWith("TBJK")) {
            return calcPowerPercentNew(value);
        } else {
            return calcPowerPercentDefault(value);
        }
    }

    private int calcPowerPercentDefault(int value) {
        final int DEFAULT_LENGTH = 10;
        final int[] threshold = {4322, 4436, 4551, 4665, 4780, 4894, 5009, 5123, 5238, 5352, 5469};
        // Readings up to 4186 give 0. Readings above 4186 but not above threshold[0] (4322), such
        // as 4300, match no band in the loop and also give 0.
        if (value <= 4186) {
            return 0;
        }
        // threshold[10] is the last of the 11 entries; any reading at or above it is capped at
        // 100.
        if (value >= threshold[DEFAULT_LENGTH]) {
            return 100;
        }
        for (int index = 0; index < DEFAULT_LENGTH; index++) {
            if (threshold[index] < value && threshold[index + 1] >= value) {
                // Linear interpolation inside a 10-point band. For 4493, index 1 matches (4436 <
                // 4493 <= 4551), giving (int)(10 / 115f * 57) + 10 = 4 + 10 = 14; the cast
                // truncates.
                return (int) (10 / ((float) (threshold[index + 1] - threshold[index])) * ((float) (value - threshold[index]))) + (10 * index);
            }
        }
        return 0;
    }

    private int calcPowerPercentNew(int value) {
        final int[] threshold = {2556, 2644, 2697, 2734, 2760, 2779, 2793, 2804, 2813, 2821, 2827, 2834, 2839, 2844, 2849, 2853, 2857, 2860, 2864, 2866, 2869, 2872, 2875, 2878, 2880, 2883, 2886, 2888, 2890, 2893, 2896, 2898, 2900, 2902, 2905, 2907, 2909, 2912, 2914, 2917, 2919, 2922, 2925, 2928, 2931, 2934, 2937, 2940, 2944, 2947, 2950, 2954, 2958, 2962, 2965, 2969, 2973, 2977, 2982, 2986, 2990, 2995, 3000, 3004, 3009, 3014, 3019, 3024, 3029, 3035, 3040, 3046, 3051, 3057, 3063, 3068, 3074, 3081, 3087, 3094, 3101, 3105, 3109, 3113, 3117, 3121, 3125, 3129, 3133, 3137, 3141, 3145, 3149, 3153, 3157, 3161, 3165, 3169, 3173, 3174};
        //电力值最小1 ，最大100
        int result = 0;
        // Unlike the default table, the lowest result here is 1, not 0.
        if (value <= threshold[0]) {
            return 1;
        }
        if (value >= threshold[99]) {
            return 100;
        }
        // The table rises strictly, so at most one band matches and the loop needs no break. A
        // reading in (threshold[i], threshold[i+1]] gives i + 2; for example, 2650 lies in (2644,
        // 2697] at index 1 and yields 3.
        for (int index = 0; index <= 98; index++) {
            if (threshold[index] < value && value <= threshold[index + 1]) {
                result = index + 2;
            }
        }
        return result;
    }

    public static boolean strength100(String deviceName){
        if (TextUtils.isEmpty(deviceName)){
            return false;
        }
        // True for names starting with "TBJK" or containing "_A2"; an empty or null name gives
        // false.
        return deviceName.startsWith("TBJK") || deviceName.contains("_A2");
    }


    /**
     * 将得到的批次码byte转换成String
     *
     * @param bytes  bytes
     * @param radix .
     * @return result
     */
    public static String binary(byte[] bytes, int radix) {
        // Signum 1 reads the bytes as an unsigned big-endian magnitude, so {0x01, 0xFF} in radix
        // 16 gives "1ff". Leading zero bytes vanish, and an empty array gives "0".
        return new BigInteger(1, bytes).toString(radix);// 这里的1代表正数
    }

    /**
     * 订阅Characteristic
     *
     * @param bluetoothGatt,characteristic
     */
    private static void setCharacteristicNotification(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic characteristic, boolean enabled) {
        // Turns on local delivery of changes first; the remote device starts sending only once the
        // client configuration descriptor is written below. If that descriptor is missing, only
        // the local flag changes.
        bluetoothGatt.setCharacteristicNotification(characteristic, enabled);

        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString(GattInfo.CLIENT_CHARACTERISTIC_CONFIG));
        if (descriptor!=null){

            if (enabled) {
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            } else {
                descriptor.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
            }
            // writeDescriptor is asynchronous: its outcome arrives in
            // BluetoothGattCallback.onDescriptorWrite, and the return value is not checked here.
            bluetoothGatt.writeDescriptor(descriptor);
            LeLogUtil.i(TAG, "设置 Notification:" + characteristic.getUuid().toString() + " " + enabled);
        }

    }

    /**
     * 通过反射调用BluetoothGatt.refresh()刷新设备缓存
     */
    public void refreshDeviceCache(BluetoothGatt bluetoothGatt) {

        try {
            // refresh is looked up by name at run time because it is a hidden BluetoothGatt
            // method. Any failure, including a missing method or a null result during unboxing,
            // lands in the catch and is only logged.
            Method refresh = bluetoothGatt.getClass().getMethod("refresh");
            boolean success = (Boolean) refresh.invoke(bluetoothGatt);
            LeLogUtil.e(TAG, "refreshDeviceCache success:" + success);
        } catch (Exception e) {
            LeLogUtil.e(TAG, "refreshDeviceCache error:" + e.toString());
        }
    }

}
