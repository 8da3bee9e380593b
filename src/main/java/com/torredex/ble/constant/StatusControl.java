/*
 * Device status codes chained from IDLE at 0 up to SHORT_CIRCUIT at 5.
 */
package com.torredex.ble.constant;

public interface StatusControl {
    int IDLE = 0;
    int WORKING = IDLE + 1;
    int SHUT_DOWN = WORKING + 1;
    int LOW_POWER = SHUT_DOWN + 1;
    int COMPLETE_MASS = LOW_POWER + 1;
    int SHORT_CIRCUIT = COMPLETE_MASS + 1;
}
