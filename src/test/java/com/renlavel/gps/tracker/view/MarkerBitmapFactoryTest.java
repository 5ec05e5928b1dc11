/*
 * Inflates the vehicle_marker layout, binds it to MarkerBitmapFactory and checks both forms of
 * createMarker under native graphics. The text form writes the number into tv_number and returns a
 * bitmap the size of the measured container. The image form also sets the drawable and rotation of
 * iv_marker and returns a bitmap the size of the measured image.
 */
package com.renlavel.gps.tracker.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.altratrack.gps.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MarkerBitmapFactoryTest {

    @Test
    public void markerIsTheLayoutRenderedAtItsNaturalSize() {
        Context context = RuntimeEnvironment.getApplication();
        // Inflated with no parent, so nothing has measured it until the factory does.
        ViewGroup container = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.vehicle_marker, null);
        MarkerBitmapFactory factory = new MarkerBitmapFactory(context);
        // The factory draws into these views, so later reads of tv_number and iv_marker show what
        // it set.
        factory.bindViews(container);

        Bitmap marker = factory.createMarker("12");
        assertEquals("12", ((TextView) container.findViewById(R.id.tv_number)).getText().toString());
        assertEquals(container.getMeasuredWidth(), marker.getWidth());
        assertEquals(container.getMeasuredHeight(), marker.getHeight());

        marker = factory.createMarker("7", R.drawable.back_action, 90);
        ImageView image = container.findViewById(R.id.iv_marker);
        assertNotNull(image.getDrawable());
        assertEquals(90f, image.getRotation(), 0f);
        assertEquals("7", ((TextView) container.findViewById(R.id.tv_number)).getText().toString());
        assertEquals(image.getMeasuredWidth(), marker.getWidth());
        assertEquals(image.getMeasuredHeight(), marker.getHeight());
    }
}
