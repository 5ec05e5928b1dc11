/*
 * Starts VehicleRCActivity as the manifest's launcher and checks its screen: the toolbar title,
 * and a WebView with JavaScript on that opens the status page. It also checks that the
 * WebViewClient keeps followed links inside the WebView. A progress dialog must show while a page
 * loads and hide when the page finishes or an error arrives. A second test checks that the
 * toolbar's navigation icon and the home item each finish the activity.
 */
package com.renlavel.gps.tracker.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class VehicleRCActivityTest {

    private static final String URL = "https://parivahan.gov.in/rcdlstatus";

    private VehicleRCActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails if the manifest's launcher activity is anything else.
        assertEquals(VehicleRCActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(VehicleRCActivity.class, launch).setup().get();
    }

    @Test
    public void launcherShowsTheRcStatusPageWithItsIndicator() {
        VehicleRCActivity activity = launch();
        assertEquals("Check Vehicle RC", activity.mToolbar.getTitle());
        WebView webView = activity.webView;
        assertEquals(URL, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());

        WebViewClient client = shadowOf(webView).getWebViewClient();
        // True means the activity took over the load, and it loaded the URL in the same WebView.
        assertTrue(client.shouldOverrideUrlLoading(webView, URL + "/next"));
        assertEquals(URL + "/next", shadowOf(webView).getLastLoadedUrl());

        client.onPageStarted(webView, URL, null);
        // The most recently shown dialog, which the page-start callback just opened.
        Dialog indicator = ShadowDialog.getLatestDialog();
        assertTrue(indicator.isShowing());
        client.onPageFinished(webView, URL);
        assertFalse(indicator.isShowing());

        client.onPageStarted(webView, URL, null);
        assertTrue(indicator.isShowing());
        // Every method of this proxy returns false, so isForMainFrame reports a sub-resource; an
        // error on it must still hide the indicator.
        WebResourceRequest subResource = (WebResourceRequest) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{WebResourceRequest.class}, (p, m, a) -> false);
        client.onReceivedError(webView, subResource, null);
        assertFalse(indicator.isShowing());
    }

    @Test
    public void navigationIconAndHomeCloseTheScreen() {
        VehicleRCActivity activity = launch();
        // The navigation icon is an ImageButton child of the toolbar; clicking each such child
        // reaches it without knowing its index.
        for (int i = 0; i < activity.mToolbar.getChildCount(); i++) {
            View child = activity.mToolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                child.performClick();
            }
        }
        assertTrue(activity.isFinishing());

        activity = launch();
        // True shows that the home item was handled rather than passed on.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(activity.isFinishing());
    }
}
