package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the download of the photo editor's resources (filter packs that the maker serves;
 * nothing is fetched on this machine): the editor needs none, so the resources count as ready once
 * the download task has run, which it records in the app's preferences.
 */
public final class DownloadManager {
    private static final String PREFERENCES = "editor_resources";
    private static final String READY = "ready";

    /** The listeners (PrefsChangeListener) that wait for a change of the preferences, each run once. */
    public static final Set pendingListeners = new HashSet();

    final Context context;
    /**
     * The version of each downloaded resource by its key, PENDING or FAILED while it is not in
     * place (ManifestWriteCallback, ResourceDownloadCallback).
     */
    final SharedPreferences prefs;
    /** The folder that the resources are written to, each under its key. */
    final File directory;
    /** Whether a manifest download runs; cleared when it ends. */
    boolean updating;

    private DownloadManager() {
        this.context = null;
        this.prefs = null;
        this.directory = null;
    }

    /** The instance that DownloadModule binds for the application; its state is the preferences'. */
    public DownloadManager(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("editor_resource_versions", Context.MODE_PRIVATE);
        this.directory = new File(context.getFilesDir(), "editor_resources");
    }

    /** The URL of one resource: under the app's server (ClientFactory's base URL), never the maker's. */
    static String resourceUrl(String key) {
        return ClientFactory.getBaseUrl() + "editor_resources/" + key;
    }

    /** Lets another manifest download begin; the caller holds the manager's lock. */
    static void clearUpdating(DownloadManager manager) {
        manager.updating = false;
    }

    /**
     * 1 once the editor's resources are in place, else 0; 2 (a download running) never comes, as
     * nothing is fetched here.
     */
    public int getState() {
        return isReady(context) ? 1 : 0;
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
