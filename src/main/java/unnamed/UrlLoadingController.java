/*
 * Runs a URL load through the host's LoaderManager and carries it across recreation. startLoad
 * stores the URL and link-detection value, then restarts loader 128078807 with the
 * PollLoaderCallbacks built in onCreate. Those callbacks read url and linkDetection back from this
 * controller when they create the loader. onSaveInstanceState records a pending load, and onCreate
 * restarts it from that state.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;

/**
 * Feeds the {@link UrlLoader}.
 */
public final class UrlLoadingController implements Attachable, SaveStateListener, CreateStateListener {
   public final HostActivity hostFragment;
   public final int loaderId;
   public final ComposeActions listener;
   public String url;
   public int linkDetection;
   private final int requestType;
   private final ComponentRegistrar3 tracker;
   public PollLoaderCallbacks loaderCallbacks;

  public UrlLoadingController(UrlLoadingArgs args) {
    hostFragment = (HostActivity) args.host;
    tracker = (ComponentRegistrar3) args.registrar;
    listener = (ComposeActions) args.listener;
    requestType = args.requestType;

    loaderId = args.loaderId;
    tracker.register(this);
  }

  public final void startLoad(String url, int linkDetection) {
    this.url = url;
    this.linkDetection = linkDetection;
    LoaderManager loaderManager = LoaderManager.getInstance(hostFragment);
    // restartLoader replaces any loader already running under this id, so a new call discards a
    // load still in flight.
    loaderManager.restartLoader(128078807, Bundle.EMPTY, loaderCallbacks);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // loaderCallbacks exists only from onCreate on; startLoad and onSaveInstanceState both use it,
    // so onCreate must run first.
    this.loaderCallbacks = new PollLoaderCallbacks(this, requestType);
    if (savedInstanceState != null) {
      boolean loadInProgress = savedInstanceState.getBoolean("state_load_in_progress");
      url = savedInstanceState.getString("state_url_loading");
      int storedLinkDetection = savedInstanceState.getInt("state_link_detection");
      linkDetection = Utils.linkDetectionFromInt(storedLinkDetection);
      // A load is restarted, with the restored URL, only if it was still pending when state was
      // saved.
      if (loadInProgress) {
        startLoad(url, linkDetection);
      }
    }
    }


  @Override
  public final void onSaveInstanceState(Bundle outState) {
    if (loaderCallbacks.loadInProgress) {
      outState.putBoolean("state_load_in_progress", true);
      outState.putString("state_url_loading", url);
      int currentLinkDetection = linkDetection;
      // Stored one lower than the live value; for example 3 is saved as 2 and read back through
      // Utils.linkDetectionFromInt.
      int storedLinkDetection = currentLinkDetection - 1;
      // zero is not a valid link detection value
      if (currentLinkDetection == 0) {
        throw null;
      }
      outState.putInt("state_link_detection", storedLinkDetection);
    }
  }



}
