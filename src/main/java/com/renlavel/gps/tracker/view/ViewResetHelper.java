package com.renlavel.gps.tracker.view;

import android.support.v4.h.r;
import android.view.View;
import android.view.animation.Interpolator;

public final class ViewResetHelper {

    /**
     * Applies fixed values: 1, 0, and half the measured size, e.g. 60 for a measured height of
     * 120.
     */
    public static void resetViewState(View view) {
        r.c(view, 1);
        r.h(view, 1);
        r.g(view, 1);

        r.b(view, 0);
        r.a(view, 0);
        r.d(view, 0);
        r.f(view, 0);
        r.e(view, 0);

        r.j(view, view.getMeasuredHeight() / 2);
        r.i(view, view.getMeasuredWidth() / 2);

        r.k(view)
                .a((Interpolator) null)
                .b(0);
    }

}
