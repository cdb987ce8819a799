package unnamed;

import android.support.v4.app.LoaderManager;

/** The loader manager of a fragment, which runs its loaders with its lifecycle. */
public final class LoaderSupport {
    private LoaderSupport() {
    }

    public static LoaderManager of(android.support.v4.app.Fragment fragment) {
        return fragment.getLoaderManager();
    }
}
