/*
 * Wraps the list of subscription notices under the JSON key subscriptionDataModels; the getter
 * returns null until the list is filled.
 */
package com.renlavel.gps.tracker.model;

import java.util.ArrayList;

public class ApiResponseModel {

    private ArrayList<SubscriptionDataModels> subscriptionDataModels;

    public ArrayList<SubscriptionDataModels> getSubscriptionDataModels() {
        return subscriptionDataModels;
    }
}
