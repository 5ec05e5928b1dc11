/*
 * Has getters only; its two fields are filled from JSON keys of the same names.
 */
package com.renlavel.gps.tracker.model;

/**
 * One subscription notice.
 */
public class SubscriptionDataModels {

    private String message;
    private boolean applicationClosed;

    public String getMessage() {
        return message;
    }

    public boolean isApplicationClosed() {
        return applicationClosed;
    }
}
