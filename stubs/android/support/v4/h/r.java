package android.support.v4.h;

import android.support.v4.view.ViewCompat;
import android.view.View;

/**
 * Stand-in for the shrunk name of the support library's ViewCompat: each member hands on to the
 * real class.
 */
public class r {

    public static void a(View view, float value) {
        ViewCompat.setTranslationX(view, value);
    }

    public static void b(View view, float value) {
        ViewCompat.setTranslationY(view, value);
    }

    public static void c(View view, float value) {
        ViewCompat.setAlpha(view, value);
    }

    public static void d(View view, float value) {
        ViewCompat.setRotation(view, value);
    }

    public static void e(View view, float value) {
        ViewCompat.setRotationX(view, value);
    }

    public static void f(View view, float value) {
        ViewCompat.setRotationY(view, value);
    }

    public static void g(View view, float value) {
        ViewCompat.setScaleX(view, value);
    }

    public static void h(View view, float value) {
        ViewCompat.setScaleY(view, value);
    }

    public static void i(View view, float value) {
        ViewCompat.setPivotX(view, value);
    }

    public static void j(View view, float value) {
        ViewCompat.setPivotY(view, value);
    }

    public static v k(View view) {
        return new v(ViewCompat.animate(view));
    }
}
