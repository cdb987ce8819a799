package unnamed;

import android.os.Bundle;

/**
 * What a screen gives the app's LoaderManager: it makes the loader of an id, and takes its
 * results, and its reset.
 */
public interface LoaderCallbacks {
  Loader onCreateLoader(int id, Bundle args);

  void onLoadFinished(Loader loader, Object data);

  void onLoaderReset(Loader loader);
}
