package android.support.v4.h;

import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.view.animation.Interpolator;

/**
 * Stand-in for the shrunk name of the support library's ViewPropertyAnimatorCompat: each member
 * hands on to the real one.
 */
public class v {

    private final ViewPropertyAnimatorCompat animator;

    v(ViewPropertyAnimatorCompat animator) {
        this.animator = animator;
    }

    public v a(Interpolator interpolator) {
        animator.setInterpolator(interpolator);
        return this;
    }

    public v b(long delay) {
        animator.setStartDelay(delay);
        return this;
    }
}
