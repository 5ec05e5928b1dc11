/*
 * A screen that shows an external web page in a WebView under a toolbar with a back arrow.
 * onCreate inflates the layout, binds views, sets up the toolbar, creates the loading indicator,
 * configures the WebView and loads the page. The WebViewClient shows the indicator when a page
 * starts and hides it when it finishes or an error arrives. It also keeps followed links inside
 * the WebView.
 */
package com.renlavel.gps.tracker.view;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.altratrack.gps.R;
import com.renlavel.gps.tracker.utils.LoadingIndicator;
import com.renlavel.gps.tracker.home.BaseNavigationActivity;

public class VehicleRCActivity extends BaseNavigationActivity {

    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.my_toolbar)
    public Toolbar mToolbar;

    private LoadingIndicator loadingIndicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        // Must come before setupToolbar and any WebView use, because the bound fields are null
        // until then.
        ButterKnife.bind(this);
        setupToolbar();

        // Created before loadUrl, since the client callbacks use it.
        loadingIndicator = new LoadingIndicator(this);

        WebSettings webSettings = webView.getSettings();

        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setLayerType(WebView.LAYER_TYPE_SOFTWARE,null);
        webSettings.setJavaScriptEnabled(true);
        loadUrl("https://parivahan.gov.in/rcdlstatus");
    }

    private void loadUrl(String url){
        webView.setWebViewClient(new WebViewClient() {
            // Left empty, so individual resource loads do nothing here.
            @Override
            public void onLoadResource(WebView view, String url) {

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                loadingIndicator.show();
                super.onLoadResource(view, url);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                loadingIndicator.hide();
                super.onPageFinished(view, url);
            }

            // Every link is loaded in this same WebView, and returning true tells it the app has
            // handled the navigation.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            // This overload runs for failing subresources too, so one failed resource also hides
            // the indicator.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                loadingIndicator.hide();
                super.onReceivedError(view, request, error);
            }
        });

        webView.loadUrl(url);
    }

    private void setupToolbar() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("Check Vehicle RC");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationIcon(R.drawable.back_action);
        // The arrow finishes the activity directly instead of going through the options menu.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Returns true for every item, so all menu selections count as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return true;
    }
}
