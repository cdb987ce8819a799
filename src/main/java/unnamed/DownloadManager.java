package unnamed;

import android.content.Context;

/**
 * Stand-in for the download of the photo editor's resources (filter packs that the maker serves;
 * nothing is fetched on this machine): the editor needs none, so the resources count as ready once
 * the download task has run, which it records in the app's preferences.
 */
public final class DownloadManager {
    private static final String PREFERENCES = "editor_resources";
    private static final String READY = "ready";

    private DownloadManager() {
    }

    /** The instance that DownloadModule binds for the application; its state is the preferences'. */
    public DownloadManager(Context context) {
    }

    /** Whether the editor's resources are in place, so the editor may open at once. */
    public static boolean isReady(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getBoolean(READY, false);
    }

    /** Records that the editor's resources are in place. */
    public static void setReady(Context context) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putBoolean(READY, true).apply();
    }

    /** ConnectivityReceiver2 calls this when the connection is lost: no download runs here, so none is stopped. */
    public void onConnectivityChanged() {
    }
}
