/*
 * Holds what the dialog fragment needs to build its dialog: the parsed args, the dialog builder,
 * and resources taken from the given context.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

/** Peer for {@link BanMultipleSquarePostsDialogFragment}. */
public final class ModerationDialogPeer {
  public final ModerationDialogArgs args;
  public final Resources resources;
  public final ConsentController builder;
  /**
   * Set only when the fragment builds the custom-layout dialog; stays null until then.
   */
  public AlertDialog2 dialog;

  public ModerationDialogPeer(
      ModerationDialogArgs args, ConsentController builder, Context context) {
    this.args = args;
    this.builder = builder;
    resources = context.getResources();
  }
}
