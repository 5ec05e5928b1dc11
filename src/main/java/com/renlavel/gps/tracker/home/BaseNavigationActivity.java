package com.renlavel.gps.tracker.home;

import android.support.v7.app.AppCompatActivity;

/**
 * The base of the app's screens.
 */
public class BaseNavigationActivity extends AppCompatActivity {
}
