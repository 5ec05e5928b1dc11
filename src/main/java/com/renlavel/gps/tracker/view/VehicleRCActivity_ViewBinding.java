/*
 * Assigns the activity's webView and toolbar fields from the source view through ButterKnife's
 * findRequiredViewAsType. That call throws when a view with the id is missing or has another type.
 * The quoted field name is used in that error message. unbind does nothing.
 */
package com.renlavel.gps.tracker.view;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altratrack.gps.R;

public class VehicleRCActivity_ViewBinding implements Unbinder {

    private VehicleRCActivity target;

    public VehicleRCActivity_ViewBinding(VehicleRCActivity target, View source) {
        this.target = target;
        target.webView = Utils.findRequiredViewAsType(source,
                R.id.webView,
                "field 'webView'",
                WebView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source,
                R.id.my_toolbar,
                "field 'mToolbar'",
                Toolbar.class);
    }

    @Override
    public void unbind() {

    }

}
