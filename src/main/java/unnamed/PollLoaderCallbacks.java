/*
 * Creates the UrlLoader for UrlLoadingController and passes its Attribute result to the
 * controller's listener. loadInProgress records whether a result is still awaited, which lets the
 * controller save and resume a pending load.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.content.Loader;

/**
 * Callbacks handling the {@link UrlLoader}.
 */
public final class PollLoaderCallbacks implements LoaderCallbacks {
  /**
   * Value handed to each new UrlLoader; it is not the LoaderManager id.
   */
  private final int loaderId;
  public boolean loadInProgress;
  final UrlLoadingController owner;

  public PollLoaderCallbacks(UrlLoadingController owner, int loaderId) {
    this.owner = owner;

    this.loadInProgress = false;
    this.loaderId = loaderId;
  }

  @Override
  public final Loader onCreateLoader(int id, Bundle info) {
    loadInProgress = true;
    return new UrlLoader(owner.hostFragment, owner.loaderId, owner.url, loaderId, owner.linkDetection);
  }

  @Override
  public final void onLoadFinished(Loader loader, Object data) {
    Attribute attribute = (Attribute) data;
    int loaderIdValue = loader.id;
    // Only loader id 128078807, the one UrlLoadingController restarts, is delivered, and only once
    // per load, because the flag is cleared after delivery.
    switch(loaderIdValue) {
      case 128078807:
        if (loadInProgress) {
          owner.listener.onAttributeLoaded(attribute);
          loadInProgress = false;
        }
        break;
      default:
        break;
    }
    }

  @Override
  public final void onLoaderReset(Loader loader) {
    // A reset clears the pending flag and reports a null attribute to the listener.
    loadInProgress = false;
    owner.listener.onAttributeLoaded(null);
  }
}
