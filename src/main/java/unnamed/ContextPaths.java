package unnamed;

import android.content.Context;

/**
 * The folders of the app's private storage that native code is given.
 */
public final class ContextPaths {

    private ContextPaths() {
    }

    /**
     * The app's cache folder, where the native network stack keeps its state.
     */
    public static String getPath(Context context) {
        return context.getCacheDir().getAbsolutePath();
    }
}
