package com.renlavel.gps.tracker.home;

/**
 * The base of the app's screens.
 */
public class BaseNavigationActivity extends android.support.v7.app.e {
}
