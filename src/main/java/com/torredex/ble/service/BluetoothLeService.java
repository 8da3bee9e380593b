/*
 * Runs BLE GATT operations for any number of devices one at a time from a FIFO queue, inside an
 * Android service that callers bind to or reach through the static instance. addBleRequest queues
 * a request, and processNextRequest takes the head as the single current request, starts its GATT
 * call and arms a 15-second timeout on the main looper. The shared GATT callback ends the current
 * request through requestProcessed when a matching completion arrives, or else the timeout fails
 * it. Either way startNextRequest clears the current slot and runs the next request on a new
 * thread. Results and failures go out as broadcasts limited to this package, and requests only run
 * after onStartCommand has marked the service running.
 */
package com.torredex.ble.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.torredex.ble.connect.EasyLeConnector;
import com.torredex.ble.constant.GattInfo;
import com.torredex.ble.constant.ReceiverConstant;
import com.torredex.ble.constant.code.BleStatusCode;
import com.torredex.ble.util.BluetoothUtil;
import com.torredex.ble.util.LeLogUtil;
import com.torredex.ble.util.NotificationUtil;
import com.torredex.common.util.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class BluetoothLeService extends Service implements IBluetoothLe {
    private final static String TAG = BluetoothLeService.class.getSimpleName();

    /**
     * Id for the foreground notification posted in setForegroundService.
     */
    private static final int GRAY_SERVICE_NOTIFICATION_ID = 1;

    /**
     * Milliseconds a started request may stay current before the timeout runnable fails it: 15 *
     * 1000 = 15000, so 15 seconds.
     */
    private static final int BLE_GATT_TIMEOUT = 15 * 1000;

    /**
     * Set true in onStartCommand and false in onDestroy. While it is false, processNextRequest
     * returns without taking a request, so a service that is only bound never runs its queue.
     */
    public static boolean serviceRunning = false;

    /**
     * Set in initialize, so it points to the most recently created service.
     */
    private static BluetoothLeService mInstance;

    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Open GATT handles keyed by device address. connect stores one, which may be null when the
     * connection could not start. close removes an entry, and closeAllDevices and initialize empty
     * the map. checkGatt treats a null value the same as an absent one.
     */
    private final Map<String, BluetoothGatt> mBluetoothGattMap = new HashMap<>();
    /**
     * Set to connected when the MTU exchange finishes and to disconnected on any other connection
     * change.
     */
    private int mConnectionState = BleStatusCode.STATE_DISCONNECTED;
    /**
     * FIFO of pending requests, and every add and removal locks on this list. The request being
     * run is not kept here but in mCurrentRequest.
     */
    private final List<BleRequest> mRequestQueue = new ArrayList<>();
    /**
     * The single in-flight request. While it is non-null, processNextRequest does nothing. It is
     * cleared by startNextRequest, which is reached on completion, start failure or timeout.
     */
    private BleRequest mCurrentRequest = null;
    private Handler mHandler;
    /**
     * Changed from outside through setBluetoothStatus. While it is false, both addBleRequest
     * overloads drop new requests and processNextRequest leaves the queue alone.
     */
    private boolean mBluetoothOn = true;
    /**
     * Static flag. DISCOVER_SERVICE sets it to whether discovery started. DISCONNECT_GATT and
     * CLOSE_GATT set it true only when no gatt was found. onDestroy resets it.
     */
    public static boolean isTreating = false;
    /**
     * Runs on the main looper BLE_GATT_TIMEOUT after a request started, unless requestProcessed
     * removed it first. For a stuck CONNECT_GATT or DISCOVER_SERVICE it also disconnects and
     * closes the gatt, which drops the link and its map entry. Every type is then reported with
     * TIMEOUT and the queue moves on.
     */
    private final Runnable mConnTimeOutRunnable = new Runnable() {
        @Override
        public void run() {
            LeLogUtil.e(TAG, "startTimeoutThread，开始");
            // With no current request there is nothing to fail, and the queue is not advanced from
            // here.
            if (null == mCurrentRequest) {
                return;
            }
            BleRequest.RequestType requestType = mCurrentRequest.type;
            String address = mCurrentRequest.address;
            if (requestType != null && !TextUtils.isEmpty(address)) {
                LeLogUtil.e(TAG, "startTimeoutThread，请求类型：" + requestType + " 超时[timeout]");
                if (requestType == BleRequest.RequestType.CONNECT_GATT || requestType == BleRequest.RequestType.DISCOVER_SERVICE) {
                    disconnect(address);
                    close(address);
                }
                bleRequestFailed(address, requestType, BleRequest.FailReason.TIMEOUT);
                startNextRequest();
            }
            LeLogUtil.e(TAG, "startTimeoutThread，结束");
        }
    };

    public static BluetoothLeService getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        LeLogUtil.e(TAG, "onCreate()");
        // Only adapter setup happens here; the service is not marked running until onStartCommand.
        initialize();
    }

    @Override
    public void initialize() {
        // The instance is stored before the adapter check, so getInstance returns this service
        // even without an adapter. In that case checkGatt refuses every address, so reads, writes
        // and notification changes fail to start.
        mInstance = this;
        mBluetoothAdapter = BluetoothUtil.getInstance().getBluetoothAdapter(this);
        if (mBluetoothAdapter == null) {
            LeLogUtil.e(TAG, "初始化 BluetoothAdapter failed");
            return;
        }
        // Forgets stored handles without closing them.
        mBluetoothGattMap.clear();
        LeLogUtil.i(TAG, " BluetoothAdapter 初始化成功");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LeLogUtil.e(TAG, "onStartCommand()");
        // Marks the service able to run requests. Requests queued before this call are not started
        // here.
        serviceRunning = true;
        // 设置成前台服务
        setForegroundService();
        // 停止服务后不自动创建服务
        return Service.START_NOT_STICKY;
    }

    private void setForegroundService() {
        // Below Android O no channel is created and startForeground is not called. The same holds
        // on O or later when no NotificationManager is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 通知渠道的id
            String id = NotificationUtil.CHANNEL_ID_TAI_BANG_BLE;
            // 用户可以看到的通知渠道的名字.
            CharSequence name = NotificationUtil.CHANNEL_NAME_TAI_BANG_BLE;
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(id, name, importance);
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
                // The notification is built with only a channel id, with no title, text or icon
                // set.
                Notification notification = new Notification.Builder(getApplicationContext(), id).build();
                startForeground(GRAY_SERVICE_NOTIFICATION_ID, notification);
            }
        }
    }


    /**
     * The same binder object is returned to every client.
     */
    private final IBinder mBinder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        LeLogUtil.i(TAG, "Service onBind");
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        LeLogUtil.i(TAG, "Service onUnbind");
        return super.onUnbind(intent);
    }

    /**
     * Only updates the flag. Requests already queued stay queued, and the current one is not
     * cancelled.
     */
    public void setBluetoothStatus(boolean on) {
        mBluetoothOn = on;
    }

    /**
     * 添加一个请求任务
     */
    @Override
    public void addBleRequest(BleRequest bleRequest) {
        // Appends to the queue. When the list has just become non-empty, it runs
        // processNextRequest on a new thread. If a request is already current, that call returns
        // at once, and the new item is picked up when the current one finishes.
        LeLogUtil.i(TAG, "addBleRequest()，添加一个BLE请求：" + bleRequest.type);
        if (!mBluetoothOn) {
            LeLogUtil.e(TAG, "手机蓝牙未打开");
            return;
        }
        synchronized (mRequestQueue) {
            mRequestQueue.add(bleRequest);
            if (mRequestQueue.size() == 1) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        processNextRequest();
                    }
                }, "th-ble").start();
            }
        }

    }

    /**
     * Clears the current slot and runs processNextRequest on a new "th-ble" thread. This lets GATT
     * callbacks and the main-looper timeout return without starting the next operation themselves.
     * Completion, start failure and timeout all end a request here.
     */
    private synchronized void startNextRequest() {
        mCurrentRequest = null;
        new Thread(new Runnable() {
            @Override
            public void run() {
                processNextRequest();
            }
        }, "th-ble").start();
    }

    /**
     * 清除之前的请求任务并添加
     */
    @Override
    public void addBleRequest(BleRequest bleRequest, boolean isReplace) {
        // With isReplace, the pending queue is emptied first, but a request already in flight
        // keeps running. Unlike the other overload, this one starts processing only when the queue
        // holds just this request and nothing is current.
        LeLogUtil.i(TAG, "addBleRequest()，清空之前的请求任务，添加一个BLE请求：" + bleRequest.type);
        if (!mBluetoothOn) {
            LeLogUtil.e(TAG, "手机蓝牙未打开");
            return;
        }
        synchronized (mRequestQueue) {
            if (isReplace) {
                mRequestQueue.clear();
            }
            mRequestQueue.add(bleRequest);
            if (mRequestQueue.size() == 1 && mCurrentRequest == null) {
                startNextRequest();
            }
        }

    }

    @Override
    public synchronized void processNextRequest() {
        LeLogUtil.e(TAG, "processNextRequest()，执行下一个请求 start.");
        // A service that has not been started, or has been destroyed, leaves its queue untouched.
        if (!serviceRunning) {
            LeLogUtil.e(TAG, "processNextRequest()，BluetoothLeService is not running.");
            return;
        }
        // Enforces one request at a time: the next one is taken only after startNextRequest has
        // cleared the current slot.
        if (mCurrentRequest != null || !mBluetoothOn) {
            LeLogUtil.e(TAG, "processNextRequest()，mCurrentRequest 不为空 或者 手机蓝牙未打开.");
            return;
        }
        synchronized (mRequestQueue) {
            if (mRequestQueue.isEmpty()) {
                LeLogUtil.e(TAG, "processNextRequest()，请求队列为空");
                return;
            }
            // Takes the head, so requests run in the order they were added.
            mCurrentRequest = mRequestQueue.get(0);
            mRequestQueue.remove(0);
        }
        if (null == mCurrentRequest) {
            return;
        }
        BleRequest.RequestType requestType = null;
        String address = null;
        BluetoothGattCharacteristic characteristic = null;
        try {
            requestType = mCurrentRequest.type;
            address = mCurrentRequest.address;
            characteristic = mCurrentRequest.characteristic;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (characteristic != null && requestType != null) {
            String uuid = characteristic.getUuid().toString();
            LeLogUtil.e(TAG, "当前执行请求类型：" + requestType + "—— UUID：" + uuid);
        }
        boolean result = false;
        if (mCurrentRequest != null && !TextUtils.isEmpty(address) && requestType != null) {
            boolean disconnected;
            switch (requestType) {
                // Succeeds when a gatt handle was obtained. The request finishes in onMtuChanged,
                // not on the connection state change alone.
                case CONNECT_GATT:
                    result = connect(address);
                    break;
                case CHARACTERISTIC_NOTIFICATION:
                case CHARACTERISTIC_INDICATION:
                    // A request without a characteristic leaves result false and fails with
                    // START_FAILED.
                    if (characteristic != null) {
                        result = setCharacteristicNotification(address, characteristic, true);
                    }
                    break;
                case CHARACTERISTIC_STOP_NOTIFICATION:
                    if (characteristic != null) {
                        result = setCharacteristicNotification(address, characteristic, false);
                    }
                    break;
                case READ_CHARACTERISTIC:
                    if (characteristic != null) {
                        result = readCharacteristic(address, characteristic);
                    }
                    break;
                case WRITE_CHARACTERISTIC:
                    if (characteristic != null) {
                        result = writeCharacteristic(address, characteristic);
                    }
                    break;
                // Completion comes from onServicesDiscovered, with either outcome.
                case DISCOVER_SERVICE:
                    BluetoothGatt bluetoothGatt = mBluetoothGattMap.get(address);
                    if (null != bluetoothGatt) {
                        result = bluetoothGatt.discoverServices();
                    } else {
                        LeLogUtil.e(TAG, "获取所有服务和特性失败：mBluetoothGatt == null");
                    }
                    isTreating = result;
                    break;
                // Only a non-null map entry is required here; checkGatt is not consulted.
                case READ_RSSI:
                    bluetoothGatt = mBluetoothGattMap.get(address);
                    if (null != bluetoothGatt) {
                        if (bluetoothGatt.readRemoteRssi()) {
                            result = true;
                        }
                    }
                    break;
                case DISCONNECT_GATT:
                    disconnected = disconnect(address);
                    LogUtil.i(TAG, "DISCONNECT_GATT：" + disconnected);
                    if (!disconnected) {
                        result = true;
                    }
                    isTreating = result;
                    // A DISCONNECT_GATT that found a gatt stays current until the disconnect
                    // callback completes it and closes the gatt, or the timeout. One that found
                    // no gatt fails at once with START_FAILED.
                    result = disconnected;
                    break;
                // Disconnects and closes in one step. When a gatt was found, the request counts as
                // started and is completed right below. When none was found, it fails with
                // START_FAILED, and isTreating is set true.
                case CLOSE_GATT:
                    disconnected = disconnect(address);
                    LogUtil.i(TAG, "CLOSE_GATT：" + disconnected);
                    close(address);

                    if (!disconnected) {
                        result = true;
                    }
                    isTreating = result;
                    result = disconnected;
                    break;
                // Any other type, READ_DESCRIPTOR included, leaves result false and is failed with
                // START_FAILED.
                default:
                    break;
            }
        }
        // A started request waits for its callback or the timeout. A request that failed to start
        // is reported, and the queue moves on at once.
        if (result) {
            LeLogUtil.i(TAG, "processNextRequest()，" + requestType + "：蓝牙请求执行成功");
            startTimeoutThread();
            // CLOSE_GATT has no callback of its own, so it is completed right after the timeout is
            // armed; requestProcessed then removes that timeout.
            if (mCurrentRequest != null && requestType == BleRequest.RequestType.CLOSE_GATT) {
                requestProcessed(BleRequest.RequestType.CLOSE_GATT, true);
            }
        } else {
            LeLogUtil.e(TAG, "processNextRequest()，" + requestType + "：蓝牙请求执行失败");
            // Failure is broadcast only for a request with both a type and an address. Any other
            // request is dropped without a broadcast before the queue advances.
            if (mCurrentRequest != null && !TextUtils.isEmpty(address) && requestType != null) {
                LeLogUtil.e(TAG, "processNextRequest()，" + requestType + " [蓝牙请求执行失败]");
                bleRequestFailed(address, requestType, BleRequest.FailReason.START_FAILED);
            }
            startNextRequest();
        }
        LeLogUtil.i(TAG, "processNextRequest()，执行下一个请求 end.");
    }

    /**
     * Posts the shared timeout runnable on a main-looper handler created on first use.
     * requestProcessed removes the pending post before the next request arms a new one.
     */
    private void startTimeoutThread() {
        LeLogUtil.e(TAG, "startTimeoutThread，开启超时线程");
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }
        mHandler.postDelayed(mConnTimeOutRunnable, BLE_GATT_TIMEOUT);
    }

    private void clearTimeoutThread() {
        LeLogUtil.e(TAG, "clearTimeoutThread，清除超时线程");
        if (mHandler != null) {
            // Passing null removes every pending callback and message on this handler, and here
            // the only one ever posted is the timeout runnable.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Starts a connection through EasyLeConnector with the shared callback. It replaces any stored
     * handle for the address without closing the old one. A null handle is still stored, and
     * checkGatt then treats the address as unconnected.
     */
    private boolean connect(final String address) {
        LeLogUtil.i(TAG, "connect()，蓝牙连接地址：" + address);
        EasyLeConnector easyLeConnector = new EasyLeConnector.Builder()
                .setAddress(address)
                .build(getApplicationContext());

        BluetoothGatt bluetoothGatt = easyLeConnector.connect(mGattCallback);
        mBluetoothGattMap.remove(address);
        mBluetoothGattMap.put(address, bluetoothGatt);
        return bluetoothGatt != null;
    }

    @Override
    public void requestProcessed(BleRequest.RequestType requestType, boolean result) {
        LeLogUtil.i(TAG, "requestProcessed() 请求结果处理 start.");
        // A completion is matched by request type only, not by address. For example, a READ_RSSI
        // result that arrives while a WRITE_CHARACTERISTIC is current is only logged, and the
        // write keeps waiting.
        if (mCurrentRequest != null && mCurrentRequest.type == requestType) {
            clearTimeoutThread();
            LeLogUtil.e(TAG, "requestProcessed()， " + requestType + " [success: " + result + "]");
            // A failed result is broadcast as RESULT_FAILED, and the queue still advances.
            if (!result) {
                bleRequestFailed(mCurrentRequest.address, requestType, BleRequest.FailReason.RESULT_FAILED);
            }
            if (requestType == BleRequest.RequestType.CLOSE_GATT) {
                // Blocks the calling thread for 500 ms before the next request runs. For
                // CLOSE_GATT, that is the "th-ble" thread inside processNextRequest, which still
                // holds the service lock.
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // 开启下一个请求
            startNextRequest();
        } else {
            if (mCurrentRequest == null) {
                LeLogUtil.e(TAG, "mCurrentRequest is null");
            } else {
                LeLogUtil.e(TAG, "mCurrentRequest-Type:" + mCurrentRequest.type + ",requestType:" + requestType);
            }
        }
        LeLogUtil.i(TAG, "requestProcessed() 请求结果处理 end.");
    }


    /**
     * Returns null for an empty or unknown address. The list only has entries once service
     * discovery has completed for that device.
     */
    @Override
    public List<BluetoothGattService> getSupportedGattServices(String address) {
        if (!TextUtils.isEmpty(address) && checkGatt(address)) {
            BluetoothGatt bluetoothGatt = mBluetoothGattMap.get(address);
            if (bluetoothGatt != null) {
                synchronized (bluetoothGatt) {
                    return bluetoothGatt.getServices();
                }
            }
        }
        return null;
    }

    // 断开蓝牙连接
    private boolean disconnect(String address) {
        // Returns true as soon as the disconnect is handed to EasyLeConnector; the outcome arrives
        // later in onConnectionStateChange. The handle stays in the map until close removes it.
        LeLogUtil.i(TAG, "disconnect 断开连接");
        if (!checkGatt(address)) {
            return false;
        }
        BluetoothGatt bluetoothGatt = mBluetoothGattMap.get(address);
        if (bluetoothGatt == null) {
            return false;
        }
        EasyLeConnector easyLeConnector = new EasyLeConnector.Builder()
                .setAddress(address)
                .build(getApplicationContext());
        easyLeConnector.disConnect(bluetoothGatt);
        return true;
    }

    /**
     * True only when the address is non-empty, an adapter exists and the map holds a non-null
     * handle for that address.
     */
    private boolean checkGatt(String address) {
        if (TextUtils.isEmpty(address)) {
            LeLogUtil.e(TAG, "BLE address is null.");
            return false;
        }
        if (mBluetoothAdapter == null) {
            LeLogUtil.w(TAG, "BluetoothAdapter not initialized");
            return false;
        }
        if (!mBluetoothGattMap.containsKey(address)) {
            LeLogUtil.w(TAG, "BluetoothGatt not initialized");
            return false;
        }
        if (mBluetoothGattMap.get(address) == null) {
            return false;
        }
        return true;
    }

    // 写入
    private boolean writeCharacteristic(String address, BluetoothGattCharacteristic characteristic) {
        // Writes whatever value the caller stored on the characteristic object; nothing here sets
        // it.
        if (!checkGatt(address)) {
            return false;
        }
        BluetoothGatt bluetoothGatt = mBluetoothGattMap.get(address);
        return bluetoothGatt != null && bluetoothGatt.writeCharacteristic(characteristic);
    }

    private boolean readCharacteristic(String address, BluetoothGattCharacteristic characteristic) {
        if (!checkGatt(address)) {
            return false;
        }
        // Any exception from the read turns into false, so the request fails with START_FAILED
        // instead of escaping the worker thread.
        try {
            BluetoothGatt bluetoothGatt = mBluetoothGattMap.get(address);
            if (null == bluetoothGatt) {
                return false;
            }
            return bluetoothGatt.readCharacteristic(characteristic);
        } catch (Exception ignored) {
        }
        return false;
    }

    private boolean setCharacteristicNotification(String address, BluetoothGattCharacteristic characteristic, boolean enabled) {
        if (!checkGatt(address)) {
            return false;
        }
        BluetoothGatt bluetoothGatt = mBluetoothGattMap.get(address);
        if (null == bluetoothGatt) {
            LeLogUtil.e(TAG, "mBluetoothGatt is null" + characteristic.getUuid().toString() + " " + enabled);
            return false;
        }
        // Local notification routing is switched before the descriptor lookup. It stays switched
        // even when the method then returns false because the descriptor is missing.
        bluetoothGatt.setCharacteristicNotification(characteristic, enabled);
        BluetoothGattDescriptor descriptor = characteristic
                .getDescriptor(UUID.fromString(GattInfo.CLIENT_CHARACTERISTIC_CONFIG));
        if (descriptor != null) {
            if (enabled) {
                // Indication versus notification is chosen from the current request's type, not
                // from the characteristic's properties. CHARACTERISTIC_INDICATION writes
                // ENABLE_INDICATION_VALUE, and every other enabling request writes
                // ENABLE_NOTIFICATION_VALUE.
                descriptor.setValue(mCurrentRequest != null && mCurrentRequest.type == BleRequest.RequestType.CHARACTERISTIC_INDICATION
                        ? BluetoothGattDescriptor.ENABLE_INDICATION_VALUE : BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            } else {
                descriptor.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
            }
            // 写入描述符，结果在onDescriptorWrite中回调
            bluetoothGatt.writeDescriptor(descriptor);
            LeLogUtil.i(TAG, "设置 Notification:" + characteristic.getUuid().toString() + " " + enabled);
            // Reports the request as started whatever writeDescriptor returned. If no descriptor
            // callback follows, the timeout ends the request.
            return true;
        } else {
            return false;
        }
    }

    /**
     * Broadcasts, within this package, the type name, the FailReason as its ordinal and the
     * address. Receivers must map the ordinal back using the same enum order.
     */
    private void bleRequestFailed(String address, BleRequest.RequestType requestType, BleRequest.FailReason reason) {
        Intent intent = new Intent(ReceiverConstant.ACTION_REQUEST_FAILED);
        intent.putExtra(ReceiverConstant.EXTRA_REQUEST, requestType.name());
        intent.putExtra(ReceiverConstant.EXTRA_REASON, reason.ordinal());
        intent.putExtra(ReceiverConstant.EXTRA_ADDR, address);
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }


    /**
     * Reads RSSI outside the queue. Its callback still calls requestProcessed for READ_RSSI, which
     * completes the current request only if that request is a queued READ_RSSI.
     */
    public boolean getRssiVal(String address) {
        if (!checkGatt(address)) {
            return false;
        }
        BluetoothGatt bluetoothGatt = mBluetoothGattMap.get(address);
        return null != bluetoothGatt && bluetoothGatt.readRemoteRssi();
    }

    /**
     * Removes the handle from the map, refreshes the device cache through BluetoothUtil and closes
     * the handle. Unknown addresses return quietly, so a second close for the same address does
     * nothing.
     */
    private synchronized void close(String address) {
        LeLogUtil.i(TAG, "close 关闭蓝牙");
        if (!checkGatt(address)) {
            return;
        }
        BluetoothGatt bluetoothGatt = mBluetoothGattMap.remove(address);
        if (null == bluetoothGatt) {
            return;
        }
        BluetoothUtil.getInstance().refreshDeviceCache(bluetoothGatt);
        bluetoothGatt.close();
    }

    @Override
    public void onDestroy() {
        // Removes the pending timeout first, so it cannot fire after teardown. Then it resets the
        // static flags and closes every handle.
        clearTimeoutThread();
        serviceRunning = false;
        isTreating = false;
        closeAllDevices();
        super.onDestroy();
        Log.e(TAG, "Service Destroy.");
    }

    /**
     * 蓝牙回调结果
     */
    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            // The MTU exchange is the last step of CONNECT_GATT. Whatever its status, the link is
            // marked connected, ACTION_GATT_CONNECTED is broadcast and the connect request
            // completes.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                LeLogUtil.e(TAG, "request mtu success.约定后的MTU值为：" + mtu);
            } else {
                LeLogUtil.e(TAG, "request mtu failed.");
            }
            mConnectionState = BleStatusCode.STATE_CONNECTED;

            LeLogUtil.i(TAG, "BluetoothGattCallback,蓝牙连接成功");
            broadcastUpdate(ReceiverConstant.ACTION_GATT_CONNECTED, gatt.getDevice().getAddress());

            requestProcessed(BleRequest.RequestType.CONNECT_GATT, true);
        }

        // 蓝牙连接状态改变回调
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newStatus) {
            // Only a successful change to connected goes on to the MTU request. Every other
            // combination, including a failed connect, is handled as a disconnect.
            if (gatt == null) {
                return;
            }
            LeLogUtil.i(TAG, "onConnectionStateChange status = " + status + ", newStatus = " + newStatus);
            // 连接成功，申请MTU
            if (status == BluetoothGatt.GATT_SUCCESS && newStatus == BluetoothProfile.STATE_CONNECTED) {
                // The connect request stays current until onMtuChanged. If requestMtu returns
                // false and no MTU callback comes, the request ends by timeout.
                boolean result = gatt.requestMtu(39);
                LeLogUtil.e(TAG, "申请MTU扩容" + result);
            }
            // 断开连接，关闭Gatt
            else {
                mConnectionState = BleStatusCode.STATE_DISCONNECTED;
                LeLogUtil.e(TAG, "BluetoothGattCallback,断开连接");

                broadcastUpdate(ReceiverConstant.ACTION_GATT_DISCONNECTED, gatt.getDevice().getAddress(), status);
                // Completes a current DISCONNECT_GATT. A CONNECT_GATT that failed here does not
                // match and waits for the timeout. The gatt is then disconnected and closed, which
                // removes its map entry.
                requestProcessed(BleRequest.RequestType.DISCONNECT_GATT, true);
                disconnect(gatt.getDevice().getAddress());
                close(gatt.getDevice().getAddress());
            }
        }

        // 获取所有的Service和Characteristic回调
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // ACTION_GATT_SERVICES_DISCOVERED is sent only on success, while the request is
            // completed with either outcome.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                LeLogUtil.i(TAG, "onServicesDiscovered，成功获取所有服务和特性");
                broadcastUpdate(ReceiverConstant.ACTION_GATT_SERVICES_DISCOVERED, gatt.getDevice().getAddress(), status);
                requestProcessed(BleRequest.RequestType.DISCOVER_SERVICE, true);
            } else {
                LeLogUtil.e(TAG, "onServicesDiscovered，获取所有服务和特性失败");
                requestProcessed(BleRequest.RequestType.DISCOVER_SERVICE, false);
            }
        }

        // 读取到数据回调
        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // A failed read sends nothing and does not complete the request, so it ends by
            // timeout.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // 读取到的数据存在characteristic当中，通过广播发送出去
                final byte[] data = characteristic.getValue();
                String hexData = Arrays.toString(data);
                LeLogUtil.e(TAG, "onCharacteristicRead，读取特性：" + characteristic.getUuid() + "，值：" + hexData);
                broadcastUpdate(ReceiverConstant.ACTION_DATA_AVAILABLE, gatt.getDevice(), characteristic);
                requestProcessed(BleRequest.RequestType.READ_CHARACTERISTIC, true);
            }
        }

        // 写入回调
        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            LeLogUtil.i(TAG, "onCharacteristicWrite，写入特性：" + characteristic.getUuid());
            if (status != BluetoothGatt.GATT_SUCCESS) {
                requestProcessed(BleRequest.RequestType.WRITE_CHARACTERISTIC, false);
                return;
            }
            byte[] value = characteristic.getValue();
            // A successful write is reported and completed only when the characteristic holds a
            // non-empty value; otherwise the request ends by timeout.
            if (value != null && value.length > 0) {
                // Bytes are joined as signed decimals with no separator, so {1, 23} becomes "123".
                final StringBuilder stringBuilder = new StringBuilder(value.length);
                for (byte byteChar : value) {
                    stringBuilder.append(String.format(Locale.CHINA, "%d", (byteChar)));
                }
                Intent intent = new Intent(ReceiverConstant.ACTION_DATA_WRITE_STATUS);
                intent.putExtra(ReceiverConstant.EXTRA_DATA, stringBuilder.toString());
                intent.putExtra(ReceiverConstant.CHARACTERISTIC_UUID, characteristic.getUuid().toString());
                intent.putExtra(ReceiverConstant.EXTRA_ADDR, gatt.getDevice().getAddress());
                intent.setPackage(getPackageName());
                sendBroadcast(intent);
                requestProcessed(BleRequest.RequestType.WRITE_CHARACTERISTIC, true);
            }
        }

        // 特性变化回调
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            LeLogUtil.i(TAG, "onCharacteristicChanged，特性发生改变：" + characteristic.getUuid().toString());
            // Notifications and indications are broadcast but complete no request.
            broadcastUpdate(ReceiverConstant.ACTION_DATA_AVAILABLE, gatt.getDevice(), characteristic);
        }

        // 写描述符
        @Override
        public void onDescriptorWrite(final BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            LeLogUtil.w(TAG, "onDescriptorWrite，写描述符：" + descriptor.getUuid().toString() + "  value:" + Arrays.equals(descriptor.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE) + "  status:" + status);
            // The request type is chosen from the value just written, and status is not checked.
            // Writing ENABLE_NOTIFICATION_VALUE completes CHARACTERISTIC_NOTIFICATION,
            // ENABLE_INDICATION_VALUE completes CHARACTERISTIC_INDICATION; anything else completes
            // CHARACTERISTIC_STOP_NOTIFICATION.
            if (Arrays.equals(descriptor.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                requestProcessed(BleRequest.RequestType.CHARACTERISTIC_NOTIFICATION, true);
            } else if (Arrays.equals(descriptor.getValue(), BluetoothGattDescriptor.ENABLE_INDICATION_VALUE)) {
                requestProcessed(BleRequest.RequestType.CHARACTERISTIC_INDICATION, true);
            } else {
                requestProcessed(BleRequest.RequestType.CHARACTERISTIC_STOP_NOTIFICATION, true);
            }
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            LeLogUtil.w(TAG, "onDescriptorRead，读描述符：" + descriptor.getUuid().toString());
            // Status is not checked, and only a current READ_DESCRIPTOR request is completed.
            requestProcessed(BleRequest.RequestType.READ_DESCRIPTOR, true);
        }

        // 读取到RSSI信号值
        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            // Status is not checked: the value is broadcast and READ_RSSI is completed as a
            // success either way.
            LeLogUtil.w(TAG, "onReadRemoteRssi，蓝牙信号强度值： " + rssi);
            Intent intent = new Intent(ReceiverConstant.ACTION_READ_RSSI);
            intent.putExtra(ReceiverConstant.EXTRA_DATA, rssi);
            intent.putExtra(ReceiverConstant.EXTRA_ADDR, gatt.getDevice().getAddress());
            intent.setPackage(getPackageName());
            sendBroadcast(intent);
            requestProcessed(BleRequest.RequestType.READ_RSSI, true);
        }
    };

    /**
     * Closes each handle without disconnecting or refreshing the cache first. If any close throws,
     * the error is logged and the map is left uncleared.
     */
    private synchronized void closeAllDevices() {
        try {
            Collection<BluetoothGatt> bluetoothGattCollection = mBluetoothGattMap.values();
            for (BluetoothGatt bluetoothGatt : bluetoothGattCollection) {
                if (bluetoothGatt != null) {
                    bluetoothGatt.close();
                }
            }
            mBluetoothGattMap.clear();
            Log.e(TAG, "closeAllDevices success.");
        } catch (Exception ex) {
            Log.e(TAG, "closeAllDevices error:" + ex.toString());
        }

    }

    /**
     * 发送广播
     */
    private void broadcastUpdate(final String action, String address) {
        final Intent intent = new Intent(action);
        intent.putExtra(ReceiverConstant.EXTRA_ADDR, address);
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    private void broadcastUpdate(final String action, String address, int status) {
        final Intent intent = new Intent(action);
        // Status travels as a string under the literal key "status", not as an int.
        intent.putExtra("status", String.valueOf(status));
        intent.putExtra(ReceiverConstant.EXTRA_ADDR, address);
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    public BleRequest getCurrentRequest() {
        return mCurrentRequest;
    }

    /**
     * Bypasses the queue. A non-null value blocks processNextRequest, and no timeout is armed for
     * it, so it stays current until a matching completion calls requestProcessed.
     */
    public void setCurrentRequest(BleRequest currentRequest) {
        mCurrentRequest = currentRequest;
    }

    // 将Characteristic的内容解析出来并发送广播
    private void broadcastUpdate(final String action, BluetoothDevice device,
                                 final BluetoothGattCharacteristic characteristic) {
        if (device == null) {
            return;
        }
        String address = device.getAddress();
        String name = device.getName();
        final Intent intent = new Intent(action);
        final byte[] value = characteristic.getValue();
        // A missing or empty value still sends the action with the address, but with no data or
        // UUID extras.
        if (value == null || value.length <= 0) {
            intent.putExtra(ReceiverConstant.EXTRA_ADDR, address);
            intent.setPackage(getPackageName());
            sendBroadcast(intent);
            return;
        }
        final StringBuilder stringBuilder = new StringBuilder(value.length);
        // Each byte becomes a signed decimal followed by a space, so {5, -1} gives "5 -1 ".
        for (byte byteChar : value) {
            stringBuilder.append(String.format(Locale.CHINA, "%d ", (byteChar)));
        }
        // 通知读取到的数据；TBJK设备的fff1特性按低字节在前的16位数值解析
        if (characteristic.getUuid().toString().equals(GattInfo.POWER_PERCENT)
                && !TextUtils.isEmpty(name) && name.startsWith("TBJK")) {
            // Reads value[0] and value[1], so it expects at least two bytes. The low byte is
            // masked to 0..255 and the high byte is taken as it is. For example, {0x34, 0x12}
            // gives 52 + 18 * 256 = 4660.
            String data = String.valueOf((value[0] & 0xFF) + value[1] * 256);
            intent.putExtra(ReceiverConstant.EXTRA_DATA, data);
        } else {
            intent.putExtra(ReceiverConstant.EXTRA_DATA, stringBuilder.toString());
        }
        intent.putExtra(ReceiverConstant.CHARACTERISTIC_UUID, characteristic.getUuid().toString());
        intent.putExtra(ReceiverConstant.EXTRA_ADDR, address);
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    // 绑定服务时返回Service实例
    public class LocalBinder extends Binder {
        /**
         * Returns the running service itself, so callers in the same process call its methods
         * directly.
         */
        public BluetoothLeService getService() {
            return BluetoothLeService.this;
        }
    }

}
