/*
 * Keeps one process-wide map from vehicle id to a locked flag; isLocked treats a missing id or a
 * stored null as unlocked, and setLocked overwrites any earlier value.
 */
package com.renlavel.gps.tracker.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * The lock state that the app keeps per vehicle for devices locked by SMS. A vehicle never set is
 * unlocked.
 */
public final class DeviceLockManager {

    private static final Map<String, Boolean> lockedVehicles = new HashMap<>();

    public static boolean isLocked(String vehicleId) {
        return Boolean.TRUE.equals(lockedVehicles.get(vehicleId));
    }

    public static void setLocked(String vehicleId, Boolean locked) {
        lockedVehicles.put(vehicleId, locked);
    }
}
