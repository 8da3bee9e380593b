/*
 * Runs a BLE search-and-connect screen: it checks BLE support, Bluetooth, location permission and
 * location service, scans for devices whose name starts with "TBJK", and shows them strongest
 * signal first. After the user picks an address, a broadcast receiver walks the connection
 * forward: service discovery, then reads and notifications on the status and time characteristics.
 * Depending on the reported massage status and device user ID, it either writes the selected plan
 * row by row or opens the treatment screen directly. Receiver callbacks and the write helpers
 * share state through massageOnce, planWaveIdx, mSelectPlan and the cached characteristics.
 * mSelectPlan must be filled (getSelectMassPlan or getCustomTime) before a status notification
 * triggers a plan write.
 */
package com.torredex.mass.scan;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torredex.base.data.LocalDataHelper;
import com.torredex.base.mvp.BasePresenter;
import com.torredex.ble.BleServiceManager;
import com.torredex.ble.bean.EasyScanResult;
import com.torredex.ble.constant.GattInfo;
import com.torredex.ble.constant.IntentFilterUtil;
import com.torredex.ble.constant.ReceiverConstant;
import com.torredex.ble.plan.PlanManager;
import com.torredex.ble.scan.EasyLeScanner;
import com.torredex.ble.scan.EasyScanCallback;
import com.torredex.ble.service.BleRequest;
import com.torredex.ble.service.BluetoothLeService;
import com.torredex.ble.util.BluetoothUtil;
import com.torredex.ble.util.LocationUtils;
import com.torredex.common.util.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import permissions.dispatcher.PermissionUtils;

public class SearchConnectPresenter extends BasePresenter<SearchConnectContract.Model, SearchConnectContract.View> implements SearchConnectContract.Presenter {
    private static final String TAG = SearchConnectPresenter.class.getSimpleName();

    /**
     * Activity used for permission checks, receiver registration, startActivityForResult and
     * location settings, so it must stay alive while the receiver is registered.
     */
    private final Activity mContext;
    private final LocalDataHelper mPreferencesHelper;
    private final BleServiceManager mBleServiceManager;
    private final Handler mHandler;

    /**
     * Re-read from BluetoothLeService.getInstance() in connectDevice and on every broadcast, so
     * helpers that skip on null see the latest instance.
     */
    private BluetoothLeService mBluetoothLeService;
    /**
     * Set by connectDevice; every queued BleRequest targets it, and disconnect broadcasts are
     * acted on only when their address equals it.
     */
    private String mDeviceAddress;
    /**
     * Built from the USER_ID notification and forwarded to the treatment screen; it stays null
     * until that characteristic reports.
     */
    private String mDeviceUserId;

    /**
     * Passed to the scanner as its product filter and to the treatment screen.
     */
    private final String mProductName = "mbr";
    /**
     * mDeviceList collects every scan callback result; mThreeDeviceList is rebuilt from it as the
     * filtered, RSSI-sorted list the dialog shows.
     */
    private final List<EasyScanResult> mDeviceList = new ArrayList<>();
    private final List<EasyScanResult> mThreeDeviceList = new ArrayList<>();

    private EasyLeScanner mEasyLeScanner;
    /**
     * Set by stopScan so scanner callbacks that arrive afterwards leave the dialog alone.
     */
    private boolean isStopScanner = false;
    /**
     * Index of the plan row currently being written; each PLAN_CONTENT write acknowledgement
     * advances it.
     */
    private int planWaveIdx = 0;
    //------------------------------------------------------
    private BluetoothGattCharacteristic strengthCharacteristic = null;

    private BluetoothGattCharacteristic statusControlCharacteristic = null;
    private BluetoothGattCharacteristic powerCharacteristic = null;
    private BluetoothGattCharacteristic mTimeCharacteristic = null;
    private BluetoothGattCharacteristic mCurrentWaveCharacteristic = null;

    private BluetoothGattCharacteristic planCharacteristic = null;
    private BluetoothGattCharacteristic qrCodeCharacteristic = null;
    private BluetoothGattCharacteristic deviceUserIdCharacteristic = null;
    private BluetoothGattCharacteristic deviceCourseIdCharacteristic = null;

    private int mMassageStatus = -1;//设备推拿状态，-1表示尚未收到

    /**
     * Plan rows; each row becomes one byte array written to the plan characteristic.
     */
    private int[][] mSelectPlan;
    /**
     * Fourth token of the time notification; it is stored and logged only.
     */
    private int mBLEBackPlanIdx;
    /**
     * Ensures a plan write or treatment navigation starts at most once per connection;
     * connectFail, bleDisconnect and detachView reset it.
     */
    private boolean massageOnce = false;

    public SearchConnectPresenter(Activity context) {
        mContext = context;
        mPreferencesHelper = LocalDataHelper.Companion.getInstance(context);
        mBleServiceManager = BleServiceManager.getInstance();
        // new Handler() binds to the constructing thread's Looper, so the presenter must be built
        // on a thread that has one, normally the main thread.
        mHandler = new Handler();
    }


    @Override
    protected SearchConnectContract.Model createModel() {
        return new SearchConnectModel();
    }

    @Override
    public void isCustom() {
        getView().showProductView();
    }

    @Override
    public void getTreatUnfinishedInfo() {
    }

    public void getCustomTime() {
        mSelectPlan = mBleServiceManager.getMassagePlan();
        // A multiplier of 1 leaves the plan unchanged, so a 30-minute plan shows 30.
        int changeTime = 1;

        mSelectPlan = PlanManager.changePlanByTimes(mSelectPlan, changeTime);
        int allTime = PlanManager.getPlanTimeInMinute(mSelectPlan);
        if (getView() != null) {
            getView().showCustomTime(allTime * changeTime);
        }
    }

    /**
     * Returns true when the caller must stop, here when BLE is unsupported, and false when
     * everything is fine.
     */
    @Override
    public boolean isSupportBLE() {
        // 检查设备是否支持BLE
        if (!BluetoothUtil.getInstance().supportBLE(mContext)) {
            //弹窗提示不支持BLE，关闭扫描界面
            getView().showNotSupportBLEDialog();
            return true;
        }
        return false;
    }

    @Override
    public boolean isOpenBluetooth() {
        // 是否开启BLE
        if (!BluetoothUtil.getInstance().enableBLE(mContext)) {
            // Returns true so callers such as connectDevice abort while the enable prompt is
            // shown.
            requestBluetooth();
            return true;
        }
        return false;
    }

    public void requestBluetooth() {
        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        // Without BLUETOOTH_CONNECT the enable prompt is not launched, yet isOpenBluetooth still
        // reports a problem.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Request code 521 identifies this result in the activity's onActivityResult.
        mContext.startActivityForResult(enableBtIntent, 521);
    }

    @Override
    public boolean isOpenLocationPermission() {
        // 位置权限
        if (!PermissionUtils.hasSelfPermissions(mContext,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION)) {
            getView().requestLocationPermission();
            return true;
        }
        return false;
    }

    @Override
    public boolean isOpenLocationService() {
        // 是否开启位置服务
        if (!LocationUtils.INSTANCE.isLocationEnable(mContext)) {
            getView().showNotOpenLocationDialog();
            return true;
        }
        return false;
    }

    @Override
    public void requestLocationService() {
        // 开启位置服务
        if (mContext != null) {
            // Request code 522 identifies the return from location settings in the activity.
            LocationUtils.INSTANCE.startLocationService(mContext, 522);
        }
    }

    @Override
    public void getSelectMassPlan() {
        mSelectPlan = mBleServiceManager.getMassagePlan();
        int changeTime = 1;

        mSelectPlan = PlanManager.changePlanByTimes(mSelectPlan, changeTime);
        // Records the multiplier used, here 1, under CHOOSE_PLAN_TIME.
        mPreferencesHelper.putInt("CHOOSE_PLAN_TIME", changeTime);
    }

    @Override
    public void startScan() {
        // Both lists and the stop flag are reset so a new scan never shows results of the previous
        // one.
        mDeviceList.clear();
        mThreeDeviceList.clear();
        isStopScanner = false;

        // Shows the dialog in its 501 state with an empty list before any result arrives; results
        // keep using 501, and a finished scan switches to 502 or 503.
        getView().showScanResultDialog(501, mDeviceList);

        mEasyLeScanner = new EasyLeScanner.Builder()
                .setCallBack(new EasyScanCallback() {
                    @Override
                    public void onScanResult(EasyScanResult device) {
                        // 未停止扫描
                        if (!isStopScanner) {
                            // Every result is appended, and the filtered list is rebuilt in full
                            // from all of them.
                            mDeviceList.add(device);
                            // 开始排序
                            sortDevice(mDeviceList);
                            // 刷新界面
                            if (getView() != null) {
                                getView().showScanResultDialog(501, mThreeDeviceList);
                            }
                        }
                    }

                    @Override
                    public void onScanFailed(int errorCode) {
                        // 扫描失败
                        if (!isStopScanner && getView() != null) {
                            // Scan errors put the dialog into the 503 state with whatever has been
                            // found so far.
                            getView().showScanResultDialog(503, mThreeDeviceList);
                        }
                    }

                    @Override
                    public void onScanFinish() {
                        if (!isStopScanner) {
                            // A final rebuild so the end state reflects every collected result.
                            sortDevice(mDeviceList);
                            LogUtil.i(TAG, "onScanFinish -> " + mDeviceList.size() + "__3.0主机：" + mThreeDeviceList.size());
                            if (getView() != null) {
                                // The empty check uses the filtered list that the dialog shows.
                                if (mThreeDeviceList.size() == 0) {
                                    getView().showScanResultDialog(503, mThreeDeviceList);
                                } else {
                                    // 没有停止扫描才刷新动画，以及弹窗显示“确认连接”
                                    getView().showScanResultDialog(502, mThreeDeviceList);
                                }
                            }
                        }
                    }
                })
                .build();
        mEasyLeScanner.startScan(mContext, mProductName);
    }

    @Override
    public void stopScan() {
        if (mEasyLeScanner != null) {
            // The flag is set before stopping so callbacks racing with stopScan are ignored;
            // nothing happens if no scan was ever started.
            isStopScanner = true;
            mEasyLeScanner.stopScan(mContext);
        }
    }

    /**
     * 对数据进行从大到小排序
     */
    private void sortDevice(List<EasyScanResult> deviceList) {
        // The list is rebuilt from scratch: null entries and entries already contained per equals
        // are skipped, only names starting with "TBJK" are kept, and the list is re-sorted after
        // each item.
        mThreeDeviceList.clear();
        for (EasyScanResult deviceItem : deviceList) {
            if (deviceItem == null || deviceItem.getBluetoothDevice() == null) {
                continue;
            }
            if (!mThreeDeviceList.contains(deviceItem)) {
                // getName needs BLUETOOTH_CONNECT, so without it the method returns with the list
                // as built so far, which is empty when the first eligible item reaches this check.
                if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                if (!TextUtils.isEmpty(deviceItem.getBluetoothDevice().getName())
                        && deviceItem.getBluetoothDevice().getName().startsWith("TBJK")) {
                    mThreeDeviceList.add(deviceItem);
                }
            }
            sortRssi(mThreeDeviceList);
        }
    }

    /**
     * 对Rssi信号强度排序
     */
    private void sortRssi(List<EasyScanResult> scanResults) {
        // b minus a orders descending: RSSI values -70, -50, -60 become -50, -60, -70, strongest
        // first.
        Collections.sort(scanResults, (a, b) -> b.getRssi() - a.getRssi());
    }

    @Override
    public void connectDevice(String deviceAddress) {
        // Each check prompts the user and returns true on a problem, so the connect proceeds only
        // when Bluetooth, location permission and location service are all available, checked in
        // that order.
        if (isOpenBluetooth()) {
            return;
        }
        if (isOpenLocationPermission()) {
            return;
        }
        if (isOpenLocationService()) {
            return;
        }
        this.mDeviceAddress = deviceAddress;
        getView().showConnectDialog();

        // The receiver is registered before the connect request is queued so the connected
        // broadcast is not missed.
        openBroadcastReceiver();

        mBluetoothLeService = BluetoothLeService.getInstance();
        if (mBluetoothLeService != null) {
            // The connect is queued 800 ms later; detachView clears this pending runnable through
            // removeCallbacksAndMessages.
            mHandler.postDelayed(() -> mBluetoothLeService.addBleRequest(new BleRequest(BleRequest.RequestType.CONNECT_GATT, mDeviceAddress, null), true), 800);
        } else {
            LogUtil.e(TAG, "connectDevice Error：bluetoothService is null...");
        }
    }

    // region ====================================== 处理BLE相关请求 ======================================
    @Override
    public void openBroadcastReceiver() {
        // Each call registers the same receiver instance, and the filter decides which actions
        // reach onReceive.
        mContext.registerReceiver(mGattDiscoverReceiver, IntentFilterUtil.makeConnectIntentFilter());
    }

    @Override
    public void closeBroadcastReceiver() {
        // Unregistering a receiver that is not registered throws IllegalArgumentException, so this
        // catch lets connectFail, bleDisconnect and detachView all call close safely, even
        // repeatedly.
        try {
            mContext.unregisterReceiver(mGattDiscoverReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Drives the connection as a state machine: connected, then discovery, then read and notify,
     * then data and write acknowledgements; failures and disconnects tear everything down.
     */
    private final BroadcastReceiver mGattDiscoverReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            LogUtil.i(TAG, "BroadcastReceiver message:" + action);
            String deviceAddress = null;
            if (intent.getStringExtra(ReceiverConstant.EXTRA_ADDR) != null) {
                deviceAddress = intent.getStringExtra(ReceiverConstant.EXTRA_ADDR);
                LogUtil.i(TAG, "接收到示例按摩仪的设备地址 deviceAddress：" + deviceAddress);
            }
            mBluetoothLeService = BluetoothLeService.getInstance();
            if (ReceiverConstant.ACTION_GATT_CONNECTED.equals(action)) {
                LogUtil.e(TAG, "BroadcastReceiver state is : 蓝牙连接成功");
                // On connect it shows success and queues service discovery for the chosen address.
                getView().showConnectSuccessDialog();
                //获取所有服务和特性
                if (mBluetoothLeService != null) {
                    mBluetoothLeService.addBleRequest(new BleRequest(BleRequest.RequestType.DISCOVER_SERVICE, mDeviceAddress));
                    LogUtil.e(TAG, "BroadcastReceiver RequestType : 开始获取所有特性和服务");
                }

            } else if (ReceiverConstant.ACTION_GATT_SERVICES_DISCOVERED.equals(action)) {
                if (mBluetoothLeService != null) {
                    LogUtil.e(TAG, "成功获取所有服务和特性！");
                    //解析服务，将所有的特性存入内存中
                    discoverGattServices(mBluetoothLeService.getSupportedGattServices(mDeviceAddress));
                    // The user ID is read only when the last saved device name starts with "TBJK";
                    // null characteristics are skipped by the helpers.
                    if (mPreferencesHelper.getString("LAST_DEVICE_NAME", "").startsWith("TBJK")) {
                        addBleReadRequest(deviceUserIdCharacteristic);
                    }

                    addBleReadRequest(statusControlCharacteristic, mTimeCharacteristic);
                    addBleNotifyRequest(statusControlCharacteristic, mTimeCharacteristic);
                }

            } else if (ReceiverConstant.ACTION_DATA_AVAILABLE.equals(action)) {
                LogUtil.e(TAG, "蓝牙设备发送数据广播！");
                String data = intent.getStringExtra(ReceiverConstant.EXTRA_DATA);
                String key = intent.getStringExtra(ReceiverConstant.CHARACTERISTIC_UUID);

                // Broadcasts with an empty UUID or payload are ignored entirely, including the
                // decision logic below.
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(data)) {
                    data = data.trim();
                    switch (key) {
                        case GattInfo.STATUS_CONTROL:
                            LogUtil.e(TAG, "状态控制广播：" + data);
                            int status = -1;
                            // Only "0" to "3" set status; any other payload leaves it at -1, which
                            // only matters for the check below.
                            switch (data) {
                                case "0":   //未在推拿
                                    status = 0;
                                    break;
                                case "1":   //推拿中
                                    status = 1;
                                    break;
                                case "2":
                                    status = 2;
                                    break;
                                case "3":
                                    status = 3;
                                    break;
                                default:
                                    break;
                            }
                            // Status 0 means idle here, so the first idle report starts writing
                            // the plan; massageOnce stops later idle reports from restarting it.
                            if (status == 0 && !massageOnce) {
                                LogUtil.e(TAG, "蓝牙设备没有在推拿中，下发新方案");
                                startNewMassagePlan();
                            }
                            // The stored status is the numeric payload itself, so it is not
                            // limited to the four mapped values.
                            mMassageStatus = Integer.parseInt(data);
                            break;
                        case GattInfo.GLOBAL_TIME:
                            LogUtil.e(TAG, "时间广播：" + data);
                            // Payload is space separated; for "10 20 30 5" the plan index is 5,
                            // and shorter payloads are ignored.
                            String[] values = data.split(" ");
                            if (values.length >= 4) {
                                mBLEBackPlanIdx = Integer.parseInt(values[3]);
                                LogUtil.e(TAG, "receive 时间广播, 蓝牙设备返回的方案编号：" + mBLEBackPlanIdx);
                            }
                            break;
                        case GattInfo.USER_ID:
                            LogUtil.i(TAG, "用户ID-3.0新增特征 广播：" + data);
                            // Each space-separated decimal token becomes one character, so "65 66
                            // 67" yields "ABC"; empty tokens from repeated spaces are skipped.
                            String[] userIdCodes = data.split(" ");
                            StringBuilder userId = new StringBuilder();
                            for (String code : userIdCodes) {
                                if (code.isEmpty()) continue;
                                userId.append((char) Integer.parseInt(code));
                            }
                            mDeviceUserId = userId.toString();
                            LogUtil.i(TAG, "用户ID-3.0新增特征 广播 mDeviceUserId：" + mDeviceUserId);
                            break;
                    }

                    // The decision below runs only while no plan or navigation has started and
                    // after a status has been received.
                    if (massageOnce) return;
                    if (mMassageStatus == -1) return;

                    // A busy device with a known user ID either gets a fresh plan, when its ID is
                    // blank or matches LAST_USER_ID, or it is treated as a user switch and opens
                    // treatment with statusControl 1 without writing a plan.
                    if (mMassageStatus == 1 && !TextUtils.isEmpty(mDeviceUserId)) {
                        LogUtil.e(TAG, "蓝牙设备在推拿中！");
                        LogUtil.e(TAG, "推拿 mDeviceUserId=" + mDeviceUserId);

                        String lastBLE = mPreferencesHelper.getString("LAST_DEVICE_NAME", "");
                        if (!TextUtils.isEmpty(lastBLE) && lastBLE.startsWith("TBJK")) {
                            if (TextUtils.isEmpty(mDeviceUserId.trim())
                                    || mDeviceUserId.equals(mPreferencesHelper.getString("LAST_USER_ID", ""))) {
                                //设备返回的用户ID为空或者和上一次一样，走原来流程
                                startNewMassagePlan();
                            } else {
                                //设备返回的用户ID不一样，用户切换
                                massageOnce = true;
                                startMassage(1);
                            }
                        } else {
                            //上次记录的设备不是3.0主机，下发新方案
                            startNewMassagePlan();
                        }
                    }
                }
            } else if (ReceiverConstant.ACTION_DATA_WRITE_STATUS.equals(action)) {
                String key = intent.getStringExtra(ReceiverConstant.CHARACTERISTIC_UUID);
                LogUtil.e(TAG, "获取写入特性返回的状态码 uuid=" + key);

                // Plan rows are written one per acknowledgement: with 3 rows, row 0 is written,
                // ack 1 writes row 1, ack 2 writes row 2, and ack 3 completes; any further
                // acknowledgements do nothing.
                if (GattInfo.PLAN_CONTENT.equalsIgnoreCase(key)) {
                    planWaveIdx++;
                    LogUtil.e(TAG, "写入推拿方案:  planWaveIdx:" + planWaveIdx + "  mSelectPlan.length:" + mSelectPlan.length);
                    if (planWaveIdx == mSelectPlan.length) {
                        LogUtil.e(TAG, "推拿方案写入成功！");
                        completeWritePlan();
                    } else if (planWaveIdx < mSelectPlan.length) {
                        if (planCharacteristic != null) {
                            writePlan(planWaveIdx, planCharacteristic);
                        }
                    }
                }
            } else if (ReceiverConstant.ACTION_REQUEST_FAILED.equals(action)) {
                LogUtil.e(TAG, "蓝牙操作请求失败");
                // The failed request's type name decides between a connect failure and a later
                // disconnect.
                String requestType = intent.getStringExtra(ReceiverConstant.EXTRA_REQUEST);
                bleDisconnect(requestType);
            } else if (ReceiverConstant.ACTION_GATT_DISCONNECTED.equals(action)) {
                LogUtil.e(TAG, "蓝牙连接失败");
                if (intent.getStringExtra(ReceiverConstant.EXTRA_ADDR) != null) {
                    deviceAddress = intent.getStringExtra(ReceiverConstant.EXTRA_ADDR);
                    // Disconnects of other addresses are ignored, so only the device being
                    // connected triggers the failure path.
                    if (mDeviceAddress.equals(deviceAddress)) {
                        connectFail();
                    }
                }
            }
        }
    };
    // endregion

    // region ====================================== 处理BLE业务 ======================================
    private void startNewMassagePlan() {
        LogUtil.e(TAG, "startNewMassagePlan");
        // Set before writing so notifications that arrive while rows are being written cannot
        // start a second plan or a navigation.
        massageOnce = true;
        mPreferencesHelper.getString("LAST_BLE_NAME", "");
        // Writing always restarts from row 0; nothing is written unless discovery found the plan
        // characteristic.
        planWaveIdx = 0;

        //3.0主机
        if (planCharacteristic != null) {
            LogUtil.i(TAG, "写入推拿方案:  planWaveIdx:" + planWaveIdx + "  mSelectPlan.length:" + mSelectPlan.length);
            writePlan(planWaveIdx, planCharacteristic);
        }
    }

    private void writePlan(int index, BluetoothGattCharacteristic characteristic) {
        // Each int is cast to a byte, keeping its low 8 bits, so 300 becomes 44. The queued
        // write's acknowledgement then drives the next row through the receiver.
        int[] planByte = mSelectPlan[index];
        byte[] bytes = new byte[planByte.length];
        for (int j = 0; j < planByte.length; j++) {
            bytes[j] = (byte) planByte[j];
        }
        characteristic.setValue(bytes);

        if (mBluetoothLeService != null) {
            mBluetoothLeService.addBleRequest(new BleRequest(BleRequest.RequestType.WRITE_CHARACTERISTIC, mDeviceAddress, characteristic));
        }
    }

    private void completeWritePlan() {
        LogUtil.e(TAG, "completeWritePlan");
        if (statusControlCharacteristic != null) {
            // Writes 1 as an unsigned 8-bit value at offset 0 of the status characteristic before
            // opening the treatment screen.
            statusControlCharacteristic.setValue(1, BluetoothGattCharacteristic.FORMAT_UINT8, 0);
            addBleWriteRequest(statusControlCharacteristic);
        }

        // 0 marks the path where a new plan was written, while the user-switch path passes 1.
        startMassage(0);
        saveLastDevice();
    }

    private void startMassage(int statusControl) {
        LogUtil.e(TAG, "startMassage");
        //保存本次推拿蓝牙MAC地址作为最后一次推拿的MAC地址
        mPreferencesHelper.putBoolean("IS_MASS_DOING", true);
        // The device address is stored under LAST_BLE_NAME together with the in-progress flag
        // before navigating.
        mPreferencesHelper.putString("LAST_BLE_NAME", mDeviceAddress);

        ARouter.getInstance()
                .build("/mass/treatActivity")
                .withString("productName", mProductName)
                .withString("deviceAddress", mDeviceAddress)
                .withInt("statusControl", statusControl)
                .withString("deviceUserId", mDeviceUserId)
                .navigation();
        // The search screen finishes after starting the treatment screen.
        getView().finishActivity();
    }

    private void saveLastDevice() {

    }

    private void connectFail() {
        LogUtil.e(TAG, " connectFail");
        // Resets the once flag so a retry can write a plan again, then unregisters and closes the
        // GATT before showing the dialog.
        massageOnce = false;
        closeBroadcastReceiver();
        closeBleGatt();
        getView().showConnectFailDialog();
    }

    private void bleDisconnect(String requestType) {
        LogUtil.e(TAG, " bleDisconnect requestType=" + requestType);

        // A failure of CONNECT_GATT or DISCOVER_SERVICE counts as a connect failure; a failure of
        // any other request, such as a read or write, shows the disconnect dialog instead.
        if (requestType.equals(BleRequest.RequestType.CONNECT_GATT.name())
                || requestType.equals(BleRequest.RequestType.DISCOVER_SERVICE.name())) {
            connectFail();
        } else {
            massageOnce = false;
            closeBroadcastReceiver();
            closeBleGatt();
            getView().showBLEDisconnectDialog();
        }
    }

    private void closeBleGatt() {
        try {
            // Close is queued only when a service instance and a device address exist, and any
            // exception from queuing it is swallowed.
            if (mBluetoothLeService != null && !TextUtils.isEmpty(mDeviceAddress)) {
                mBluetoothLeService.addBleRequest(new BleRequest(BleRequest.RequestType.CLOSE_GATT, mDeviceAddress, null));
            }
        } catch (Exception e) {
        }
    }
    // endregion

    // region ====================================== 处理读写BLE ======================================
    private void discoverGattServices(List<BluetoothGattService> gattServices) {
        // Every characteristic of every service is registered in the manager by UUID string; the
        // fields are filled only from the service whose UUID equals NANSHAN_MASSAGE, after its
        // characteristics have been stored.
        if (gattServices == null) return;

        for (BluetoothGattService gattService : gattServices) {
            List<BluetoothGattCharacteristic> characteristics = gattService.getCharacteristics();
            for (BluetoothGattCharacteristic characteristic : characteristics) {
                mBleServiceManager.setBLECharacter(characteristic.getUuid().toString(), characteristic);
            }

            String uuid = gattService.getUuid().toString();
            if (uuid.equals(GattInfo.NANSHAN_MASSAGE)) {
                statusControlCharacteristic = mBleServiceManager.getBLECharacter(GattInfo.STATUS_CONTROL);
                powerCharacteristic = mBleServiceManager.getBLECharacter(GattInfo.POWER_PERCENT);
                mTimeCharacteristic = mBleServiceManager.getBLECharacter(GattInfo.GLOBAL_TIME);
                strengthCharacteristic = mBleServiceManager.getBLECharacter(GattInfo.GLOBAL_STRENGTH);
                mCurrentWaveCharacteristic = mBleServiceManager.getBLECharacter(GattInfo.CURRENT_WAVE);
                planCharacteristic = mBleServiceManager.getBLECharacter(GattInfo.PLAN_CONTENT);
                qrCodeCharacteristic = mBleServiceManager.getBLECharacter(GattInfo.DEVICE_CODE);
                deviceUserIdCharacteristic = mBleServiceManager.getBLECharacter(GattInfo.USER_ID);
                deviceCourseIdCharacteristic = mBleServiceManager.getBLECharacter(GattInfo.MASS_COURSE_ID);
            }
        }
    }

    private void addBleNotifyRequest(BluetoothGattCharacteristic... characteristics) {
        // One request is queued per non-null characteristic, in argument order, and nothing is
        // queued while the service instance is null; the read and write helpers below follow the
        // same rule.
        for (BluetoothGattCharacteristic characteristic : characteristics) {
            if (characteristic != null && mBluetoothLeService != null) {
                mBluetoothLeService.addBleRequest(new BleRequest(BleRequest.RequestType.CHARACTERISTIC_NOTIFICATION, mDeviceAddress, characteristic));
            }
        }
    }

    private void addBleReadRequest(BluetoothGattCharacteristic... characteristics) {
        for (BluetoothGattCharacteristic characteristic : characteristics) {
            if (characteristic != null && mBluetoothLeService != null) {
                mBluetoothLeService.addBleRequest(new BleRequest(BleRequest.RequestType.READ_CHARACTERISTIC, mDeviceAddress, characteristic));
            }
        }
    }

    private void addBleWriteRequest(BluetoothGattCharacteristic... characteristics) {
        for (BluetoothGattCharacteristic characteristic : characteristics) {
            if (characteristic != null && mBluetoothLeService != null) {
                mBluetoothLeService.addBleRequest(new BleRequest(BleRequest.RequestType.WRITE_CHARACTERISTIC, mDeviceAddress, characteristic));
            }
        }
    }
    // endregion

    private void insertMessageData() {

    }

    @Override
    public void detachView() {
        super.detachView();
        LogUtil.e(TAG, "detachView");

        // Resets the once flag, unregisters the receiver and drops any pending delayed connect so
        // nothing reaches a detached view.
        massageOnce = false;
        closeBroadcastReceiver();
        mHandler.removeCallbacksAndMessages(null);
    }
}
