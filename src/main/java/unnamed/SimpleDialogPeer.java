/*
 * Holds the dialog's args, its fragment, that fragment's context and the services
 * SimpleDialogFragment injects during onAttach. The constructor requires flag 0x200 in args and
 * applies args.cancelable to the fragment.
 */
package unnamed;

import android.content.Context;

/**
 * Peer of {@link SimpleDialogFragment} for displaying a simple dialog with a title, message, positive
 * and negative buttons.
 */
public final class SimpleDialogPeer {

  public SimpleDialogPeer(
      SimpleDialogArgs args,
      SimpleDialogFragment fragment,
      TracingContext eventLogger,
      InviteResult clock,
      ViewImpressionLogger experiments) {
    // Args without bit 0x200 fail here, so such a fragment cannot be attached.
    Preconditions.checkState((args.bitField & 0x200) != 0);
    this.args = args;
    this.fragment = fragment;
    // Captured once; the fragment builds the peer after super.onAttach, when getContext returns
    // its wrapped context.
    this.context = fragment.getContext();
    this.eventLogger = eventLogger;
    this.clock = clock;
    this.experiments = experiments;
    fragment.setCancelable(args.cancelable);
  }

  public final Context context;
  public final SimpleDialogArgs args;
  public final SimpleDialogFragment fragment;
  public final TracingContext eventLogger;
  public final ViewImpressionLogger experiments;
  public final InviteResult clock;
}
