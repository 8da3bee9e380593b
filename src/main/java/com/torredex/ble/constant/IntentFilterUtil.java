/*
 * Builds the broadcast filters used to register receivers for GATT events. Each call returns a new
 * IntentFilter.
 */
package com.torredex.ble.constant;

import android.content.IntentFilter;

public class IntentFilterUtil {

    /**
     * Includes all six connection-lifecycle actions, from connected through service discovery,
     * data, write status and request failure to disconnected.
     */
    public static IntentFilter makeConnectIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ReceiverConstant.ACTION_GATT_CONNECTED);
        intentFilter.addAction(ReceiverConstant.ACTION_GATT_SERVICES_DISCOVERED);
        intentFilter.addAction(ReceiverConstant.ACTION_DATA_AVAILABLE);
        intentFilter.addAction(ReceiverConstant.ACTION_DATA_WRITE_STATUS);
        intentFilter.addAction(ReceiverConstant.ACTION_REQUEST_FAILED);
        intentFilter.addAction(ReceiverConstant.ACTION_GATT_DISCONNECTED);
        return intentFilter;
    }

    /**
     * A subset of the connect filter: data available, write status and disconnect only.
     */
    public static IntentFilter makeMassageIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ReceiverConstant.ACTION_DATA_AVAILABLE);
        intentFilter.addAction(ReceiverConstant.ACTION_DATA_WRITE_STATUS);
        intentFilter.addAction(ReceiverConstant.ACTION_GATT_DISCONNECTED);
        return intentFilter;
    }

}
