/*
 * A base dialog that reads subscription notices from a JSON string and joins their messages for
 * display. onCreate parses the "subscriptionJson" argument with Gson, and buildMessage walks the
 * result. A notice that marks the application closed makes the dialog non-cancelable and calls the
 * subclass hook onApplicationClosed.
 */
package com.renlavel.gps.tracker.view;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.google.gson.Gson;
import com.renlavel.gps.tracker.model.ApiResponseModel;
import com.renlavel.gps.tracker.model.SubscriptionDataModels;

import java.util.ArrayList;

public abstract class BaseSubscriptionFragment extends DialogFragment {

    public SubscriptionListener listener;
    public ArrayList<SubscriptionDataModels> subscriptions;
    public boolean applicationClosed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The argument bundle must exist and hold this key before onCreate; buildMessage depends
        // on subscriptions being filled here.
        String json = getArguments().getString("subscriptionJson");
        ApiResponseModel apiResponseModel = new Gson().fromJson(json, ApiResponseModel.class);
        subscriptions = apiResponseModel.getSubscriptionDataModels();
    }

    public void setListener(SubscriptionListener listener) {
        this.listener = listener;
    }

    public abstract void onApplicationClosed();

    /**
     * Each message is followed by a newline, so notices "A" and "B" give "A\nB\n".
     * applicationClosed ends up reflecting only the last notice. setCancelable(false) and the hook
     * run once for every closed notice and are not undone by later ones.
     */
    public String buildMessage() {
        StringBuilder builder = new StringBuilder();
        for (SubscriptionDataModels subscription : subscriptions) {
            builder.append(subscription.getMessage()).append("\n");
            if (subscription.isApplicationClosed()) {
                applicationClosed = true;
                setCancelable(false);
                onApplicationClosed();
            } else {
                applicationClosed = false;
            }
        }
        return builder.toString();
    }

    public interface SubscriptionListener {

        void onDismissed();
    }
}
