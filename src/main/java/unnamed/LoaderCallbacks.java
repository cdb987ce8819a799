package unnamed;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

/**
 * What a screen gives the app's LoaderManager: it makes the loader of an id, and takes its
 * results, and its reset.
 */
public interface LoaderCallbacks extends LoaderManager.LoaderCallbacks {
  Loader onCreateLoader(int id, Bundle args);

  void onLoadFinished(Loader loader, Object data);

  void onLoaderReset(Loader loader);
}
