/*
 * Maps each tracker type to how it is locked: types with lockFromApi set are locked through the
 * server, and the others carry their block and unblock SMS texts, null where a type has none.
 * getByUiValue looks types up with a linear scan and returns null when nothing matches, a null
 * argument included.
 */
package com.renlavel.gps.tracker.enums;

/**
 * The tracker device types. uiValue is the value that the app shows and passes around; API types
 * are locked through the server, the others by the SMS texts sent to the device's SIM.
 */
public enum DeviceTypes {

    GT06("GT06", false, "RELAY,1#", "RELAY,0#"),
    AIS140("AIS140", true, null, null);

    private final String uiValue;
    private final boolean lockFromApi;
    private final String blockSms;
    private final String unBlockSms;

    DeviceTypes(String uiValue, boolean lockFromApi, String blockSms, String unBlockSms) {
        this.uiValue = uiValue;
        this.lockFromApi = lockFromApi;
        this.blockSms = blockSms;
        this.unBlockSms = unBlockSms;
    }

    public static DeviceTypes getByUiValue(String uiValue) {
        for (DeviceTypes type : values()) {
            if (type.uiValue.equals(uiValue)) {
                return type;
            }
        }
        return null;
    }

    /**
     * Accepts null, so an unknown type passed straight from getByUiValue counts as not locked from
     * the API.
     */
    public static boolean lockFromApi(DeviceTypes type) {
        return type != null && type.lockFromApi;
    }

    /**
     * uiValue must name a type, because the field is read directly off getByUiValue's result;
     * AIS140 yields null.
     */
    public static String getBlockSms(String uiValue) {
        return getByUiValue(uiValue).blockSms;
    }

    public static String getUnBlockSms(String uiValue) {
        return getByUiValue(uiValue).unBlockSms;
    }
}
