/*
 * Device name fragments. START_WITH_ALL_NS_DEVICE is a prefix of five other constants here, so a
 * test against it also matches those names.
 */
package com.torredex.ble.constant;

public interface DeviceNameFilter {
    String START_WITH_GJT = "JJQ NSGJT";

    String START_WITH_JS = "JJQ NSJS";

    String START_WITH_TB_FZTNY = "TB FZTNY";

    String START_WITH_TBJK = "TBJK";

    String DEVICE_NAME = "JJQ EM1402BT";

    String START_WITH_TB_WARM = "TB Warm";

    String A2_END_NAME = "_A2";
    String START_WITH_YS_WARM = "JJQ Warm";

    String START_WITH_YS = "JJQ NSYS";

    String START_WITH_ALL_NS_DEVICE = "JJQ";
}
