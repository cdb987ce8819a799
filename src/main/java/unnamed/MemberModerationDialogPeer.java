package unnamed;

/**
 * The peer of the dialog that confirms a moderation action on square members: its arguments, the
 * builder of its dialog, and the refresher whose selected members the action applies to.
 */
public final class MemberModerationDialogPeer {
  public final DialogArgs args;
  public final ConsentController dialogBuilder;
  public final Refresher refresher;

  public MemberModerationDialogPeer(DialogArgs args, ConsentController dialogBuilder, Refresher refresher) {
    this.args = args;
    this.dialogBuilder = dialogBuilder;
    this.refresher = refresher;
  }
}
