/*
 * Renders a marker layout into a bitmap, for example for use as a map icon. bindViews must run
 * first; it stores the container and finds its number text and marker image. Each createMarker
 * call writes into those reused views, then measures, lays out and draws the container at its
 * natural size onto a transparent ARGB_8888 bitmap.
 */
package com.renlavel.gps.tracker.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.altratrack.gps.R;

public class MarkerBitmapFactory {

    private final Context context;

    private ViewGroup container;
    private TextView numberView;
    private ImageView markerView;

    public MarkerBitmapFactory(Context context) {
        this.context = context;
    }

    private Bitmap renderToBitmap() {
        // UNSPECIFIED lets the container take its own wrap size; a measured width or height of
        // zero makes createBitmap throw.
        int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        container.measure(measureSpec, measureSpec);
        int measuredWidth = container.getMeasuredWidth();
        int measuredHeight = container.getMeasuredHeight();
        container.layout(0, 0, measuredWidth, measuredHeight);
        Bitmap bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);
        // Clears the bitmap so areas the layout does not paint stay see-through.
        bitmap.eraseColor(Color.TRANSPARENT);
        Canvas canvas = new Canvas(bitmap);
        container.draw(canvas);
        return bitmap;
    }

    public Bitmap createMarker(CharSequence number) {
        if(numberView != null){
            numberView.setText(number);
        }
        return renderToBitmap();
    }

    /**
     * rotation is in degrees and turns only the image. Unlike the number view, markerView is not
     * null-checked, so the layout must contain it.
     */
    public Bitmap createMarker(CharSequence number, int resId, int rotation) {
        if(numberView != null){
            numberView.setText(number);
        }
        markerView.setImageResource(resId);
        markerView.setRotation(rotation);
        return renderToBitmap();
    }

    public void bindViews(ViewGroup markerContainer) {
        this.container = markerContainer;
        this.numberView = container.findViewById(R.id.tv_number);
        this.markerView = container.findViewById(R.id.iv_marker);
    }
}
