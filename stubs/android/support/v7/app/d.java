package android.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for the shrunk name of the support library's AlertDialog; a_2 is its Builder, each
 * member handing on to the real one.
 */
public class d {

    public static class a_2 extends AlertDialog.Builder {

        public a_2(Context context) {
            super(context);
        }

        public void a(CharSequence title) {
            setTitle(title);
        }

        public void b(CharSequence message) {
            setMessage(message);
        }

        public void a(boolean cancelable) {
            setCancelable(cancelable);
        }

        public void a(CharSequence text, DialogInterface.OnClickListener listener) {
            setPositiveButton(text, listener);
        }

        public void b(CharSequence text, DialogInterface.OnClickListener listener) {
            setNegativeButton(text, listener);
        }

        public AlertDialog b() {
            return create();
        }
    }
}
