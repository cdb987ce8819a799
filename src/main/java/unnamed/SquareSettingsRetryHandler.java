package unnamed;

import android.support.v4.app.LoaderManager;

/**
 * ActionHandler3's kind 8 and its ServerResponseScope constructor, moved here word for word: the
 * square settings' error row loads the settings again. Only CloudSettingsLoaderCallbacks, which
 * nothing builds, makes it.
 */
public final class SquareSettingsRetryHandler implements PreferenceClickHandler {
    private final int kind;
    public final Object target;

    public SquareSettingsRetryHandler(ServerResponseScope serverResponseScope, int i) {
        this.kind = i;
        this.target = serverResponseScope;
    }

    @Override
    public final boolean onPreferenceClick(ActionItem item) {
        ServerResponseScope serverResponseScope = (ServerResponseScope) this.target;
        // Loader id 1. initLoader reuses an existing loader with that id instead of
        // creating a new one.
        LoaderManager.getInstance((Fragment) serverResponseScope.host).initLoader(1, null, ((SquareSettingsModel) serverResponseScope.host).loaderCallbacks);
        return true;
    }
}
