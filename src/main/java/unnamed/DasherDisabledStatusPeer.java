/*
 * Holds the status fragment's collaborators and is built in the fragment's onAttach(Context); only
 * peerDataSource is mutable, and onAttachBinder fills it in later.
 */
package unnamed;

import android.content.Context;

public final class DasherDisabledStatusPeer {
  public TaskManager peerDataSource;
  public final DasherDisabledStatusFragment fragment;
  /**
   * The activity taken from the activity component, not the fragment's context.
   */
  public final Context context;
  public final ProfileData accountProvider;
  public final AccountStore settingsProvider;
  
  public DasherDisabledStatusPeer(final DasherDisabledStatusFragment fragment, final Context context, final ProfileData accountProvider, final AccountStore settingsProvider2) {
    this.fragment = fragment;
    this.context = context;
    this.accountProvider = accountProvider;
    settingsProvider = settingsProvider2;
  }
}
