/*
 * Launches whichever activity the manifest marks as launcher and lays it out. It then draws the
 * window into a bitmap, saves that as a PNG, and prints the toolbar title and the WebView's last
 * loaded URL. Native graphics mode makes the drawing produce real pixels.
 */
package com.renlavel.gps.tracker.view;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import com.altratrack.gps.R;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric as a launcher would: the manifest's launcher activity, its
 * window written to target/screen.png. Its name keeps it out of the test run; start it with
 * mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Null when the manifest has no launcher activity, which makes the next line throw.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        View window = activity.getWindow().getDecorView();
        // Width and height come from the layout that setup ran; createBitmap rejects a size of
        // zero.
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screen));
        // The path is relative to the working directory, and the target directory must already
        // exist or opening the file fails.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // These casts assume the launcher's layout holds a support Toolbar and a WebView under
        // these ids.
        System.out.println("title: " + ((Toolbar) activity.findViewById(R.id.my_toolbar)).getTitle());
        System.out.println("url: " + shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
