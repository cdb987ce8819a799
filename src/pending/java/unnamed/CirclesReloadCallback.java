package unnamed;

import android.support.v4.app.LoaderManager;

/**
 * ResultCallbackHandler's case 5 (moved out, see README, "Left out"): when a circles task ends, loads the
 * circles screen's lists again, loader 3 with the screen's callbacks and loader 0 with the screen.
 */
public final class CirclesReloadCallback implements ResultCallback2 {
    public final Object target;

    public CirclesReloadCallback(CirclesFragment target) {
        this.target = target;
    }

    @Override
    public final void onResult(TaskResult result) {
        // Restarts loader 3 with the fragment's callbacks and loader 0 with the fragment
        // itself as callbacks.
        LoaderManager loaderManager = ((CirclesFragment) this.target).getLoaderManager();
        loaderManager.restartLoader(3, null, ((CirclesFragment) this.target).callbacks);
        loaderManager.restartLoader(0, null, (LoaderCallbacks) this.target);
    }
}
