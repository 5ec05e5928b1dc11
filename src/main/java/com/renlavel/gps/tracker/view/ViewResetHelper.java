/*
 * Returns a view to an untransformed state: full opacity, unit scale, no translation or rotation,
 * and the pivot at its centre. It also clears the interpolator and start delay on its property
 * animator; AnimationAdapter uses it for holders it does not animate.
 */
package com.renlavel.gps.tracker.view;

import android.support.v4.view.ViewCompat;
import android.view.View;

public final class ViewResetHelper {

    public static void resetViewState(View view) {
        ViewCompat.setAlpha(view, 1);
        ViewCompat.setScaleY(view, 1);
        ViewCompat.setScaleX(view, 1);

        ViewCompat.setTranslationY(view, 0);
        ViewCompat.setTranslationX(view, 0);
        ViewCompat.setRotation(view, 0);
        ViewCompat.setRotationY(view, 0);
        ViewCompat.setRotationX(view, 0);

        // Uses measured size with integer division, so a height of 101 gives a pivot of 50.
        ViewCompat.setPivotY(view, view.getMeasuredHeight() / 2);
        ViewCompat.setPivotX(view, view.getMeasuredWidth() / 2);

        ViewCompat.animate(view)
                .setInterpolator(null)
                .setStartDelay(0);
    }

}
