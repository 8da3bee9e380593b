/*
 * Holds UUID strings for two services and their characteristics, and UUID objects for two more
 * services. A static name table lets lookup turn a UUID string into a display label, falling back
 * to a caller-supplied default when no label exists.
 */
package com.torredex.ble.constant;

import java.util.HashMap;
import java.util.UUID;

public class GattInfo {

    /**
     * Filled once by the static block when the class initialises. Only the massage service, the
     * device-information service and some characteristics get labels. The heat UUIDs, USER_ID and
     * MASS_COURSE_ID have none, so lookup returns the default for them.
     */
    private static HashMap<String, String> attributes = new HashMap<>();
    public static final String NANSHAN_HEAT = "0000eee0-0000-1000-8000-00805f9b34fb";
    public static final String HEAT_CUR_TEMP = "0000eee1-0000-1000-8000-00805f9b34fb";
    public static final String HEAT_ENV_TEMP = "0000eee2-0000-1000-8000-00805f9b34fb";
    public static final String HEAT_DST_TEMP = "0000eee3-0000-1000-8000-00805f9b34fb";
    public static final String HEAT_TIME = "0000eee4-0000-1000-8000-00805f9b34fb";
    public static final String HEAT_CONTROL = "0000eee5-0000-1000-8000-00805f9b34fb";

    public static final String NANSHAN_MASSAGE = "0000fff0-0000-1000-8000-00805f9b34fb";
    public static final String POWER_PERCENT = "0000fff1-0000-1000-8000-00805f9b34fb";
    public static final String GLOBAL_STRENGTH = "0000fff2-0000-1000-8000-00805f9b34fb";
    public static final String GLOBAL_TIME = "0000fff3-0000-1000-8000-00805f9b34fb";
    public static final String CURRENT_WAVE = "0000fff4-0000-1000-8000-00805f9b34fb";
    public static final String STATUS_CONTROL = "0000fff5-0000-1000-8000-00805f9b34fb";
    public static final String PLAN_CONTENT = "0000fff6-0000-1000-8000-00805f9b34fb";
    public static final String OAD_VERSION = "0000fff8-0000-1000-8000-00805f9b34fb";
    public static final String DEVICE_CODE = "0000fff7-0000-1000-8000-00805f9b34fb";
    public static final String USER_ID = "0000fff9-0000-1000-8000-00805f9b34fb";
    public static final String MASS_COURSE_ID = "0000fffa-0000-1000-8000-00805f9b34fb";
    /**
     * Unlike the strings above, these two are parsed UUID objects and are not in the label table.
     */
    public static final UUID OAD_SERVICE_UUID = UUID.fromString("f000ffc0-0451-4000-b000-000000000000");
    public static final UUID CC_SERVICE_UUID = UUID.fromString("f000ccc0-0451-4000-b000-000000000000");

    /**
     * The standard Client Characteristic Configuration descriptor, which is written to turn
     * notifications or indications on or off.
     */
    public static final String CLIENT_CHARACTERISTIC_CONFIG = "00002902-0000-1000-8000-00805f9b34fb";

    static {
        // Services.
        attributes.put(NANSHAN_MASSAGE, "华瑞推拿仪");
        // Standard Device Information service. Its label entry and the 0x2A29 Manufacturer Name
        // entry below use the full 128-bit base-UUID form.
        attributes.put("0000180a-0000-1000-8000-00805f9b34fb", "设备信息服务");
        // Characteristics.
        attributes.put("00002a29-0000-1000-8000-00805f9b34fb", "制造商名称字符串");
        attributes.put(POWER_PERCENT, "剩余电量");
        attributes.put(GLOBAL_STRENGTH, "强度");
        attributes.put(GLOBAL_TIME, "时间");
        attributes.put(CURRENT_WAVE, "当前波形");
        attributes.put(STATUS_CONTROL, "状态控制");
        attributes.put(PLAN_CONTENT, "诊疗方案");
        attributes.put(OAD_VERSION, "oad版本");
        attributes.put(DEVICE_CODE, "二维码");
    }

    /**
     * The match is an exact string compare on HashMap keys, so an uppercase UUID string misses and
     * returns defaultName. UUID.toString() produces lowercase, so passing uuid.toString() finds
     * the entry.
     */
    public static String lookup(String uuid, String defaultName) {
        String name = attributes.get(uuid);
        return name == null ? defaultName : name;
    }
}
