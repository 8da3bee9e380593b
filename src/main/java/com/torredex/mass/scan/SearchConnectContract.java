/*
 * Declares the model, view and presenter roles for a screen that checks BLE, location and
 * permission state, scans for devices and connects to one by MAC address. Presenter methods either
 * return a capability check or return nothing, so any result reaches the screen only through the
 * View callbacks, such as the scan result list or the connection success and failure dialogs.
 */
package com.torredex.mass.scan;

import com.torredex.base.mvp.IBaseModel;
import com.torredex.base.mvp.IBaseView;
import com.torredex.ble.bean.EasyScanResult;

import java.util.List;

public interface SearchConnectContract {
    interface Model extends IBaseModel {

    }

    interface View extends IBaseView {
        void showConnectDialog();

        void showScanResultDialog(int index, List<EasyScanResult> scanResults);

        void showConnectFailDialog();

        void showConnectSuccessDialog();

        void showBLEDisconnectDialog();

        void requestLocationPermission();

        void showNotSupportBLEDialog();

        void showNotOpenLocationDialog();

        void showTreatUnfinishedDialog(List<String> infoList);

        void showTreatCompleteDialog();

        void showShortCircuitDialog();

        void showJingTrainDialog();

        void showProductView();

        void showJianProductView();

        void showCustomTime(int time);

        void showCustomCompleteDialog();

        void showCustomView();

        void finishActivity();

        /**
         * The only View method that returns data, so the presenter can read an int chosen on the
         * screen.
         */
        int getChooseTimes();
    }

    interface Presenter {
        void openBroadcastReceiver();

        void closeBroadcastReceiver();

        boolean isSupportBLE();

        boolean isOpenLocationService();

        void requestLocationService();

        boolean isOpenLocationPermission();

        boolean isOpenBluetooth();

        void getTreatUnfinishedInfo();

        void getSelectMassPlan();

        void startScan();

        void stopScan();

        void connectDevice(String mac);

        void isCustom();
    }
}
