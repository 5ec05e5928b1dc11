package butterknife.a;

import android.view.View;

import butterknife.internal.Utils;

/**
 * Stand-in for the shrunk name of butterknife's Utils: hands on to the real class.
 */
public class b_2 {

    public static <T> T b(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }
}
