/*
 * Wraps a single ProgressDialog that is built in the constructor and reused: show displays it and
 * hide dismisses it, so it can be shown again after hiding.
 */
package com.renlavel.gps.tracker.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * A modal progress indicator shown while a page loads.
 */
public class LoadingIndicator {

    private final ProgressDialog progressDialog;

    public LoadingIndicator(Context context) {
        progressDialog = new ProgressDialog(context);
    }

    public void show() {
        progressDialog.show();
    }

    public void hide() {
        progressDialog.dismiss();
    }
}
