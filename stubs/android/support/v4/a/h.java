package android.support.v4.a;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;

/**
 * Stand-in for the shrunk name of the support library's DialogFragment: each member hands on to
 * the real class. The real onCreate and onCreateDialog call a(Bundle) and c(Bundle).
 */
public class h extends DialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        a(savedInstanceState);
    }

    public void a(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return c(savedInstanceState);
    }

    public Dialog c(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    public Bundle j() {
        return getArguments();
    }

    public void g(Bundle args) {
        setArguments(args);
    }

    public void b(boolean cancelable) {
        setCancelable(cancelable);
    }

    public void a(Intent intent) {
        startActivity(intent);
    }

    public FragmentActivity l() {
        return getActivity();
    }

    public Resources m() {
        return getResources();
    }
}
