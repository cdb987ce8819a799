package unnamed;

import android.content.Context;

/**
 * A context with its local state (moved from Peer's (Context, char[]) constructor, which nothing
 * calls).
 */
public final class LocalStatePeer {
  public final Object fragment;
  public final Object bottomSheet;

  public LocalStatePeer(Context context, char[] marker) {
    fragment = new LocalState();
    this.bottomSheet = context;
  }
}
