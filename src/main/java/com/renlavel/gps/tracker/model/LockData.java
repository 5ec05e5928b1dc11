/*
 * Carries the vehicle id as ouid and the requesting medium; with setters only, its fields are read
 * back only when it is serialized.
 */
package com.renlavel.gps.tracker.model;

/**
 * A request to block or unblock a vehicle's device through the server.
 */
public class LockData {

    private String ouid;
    private String medium;

    public void setOuid(String ouid) {
        this.ouid = ouid;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }
}
