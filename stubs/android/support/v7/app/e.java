package android.support.v7.app;

import android.support.v7.widget.Toolbar;

/**
 * Stand-in for the shrunk name of the support library's AppCompatActivity: each member hands on
 * to the real class.
 */
public class e extends AppCompatActivity {

    public void a(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public a g() {
        return new a(getSupportActionBar());
    }
}
