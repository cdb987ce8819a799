package unnamed;

/**
 * The peer of a comment input box: after each edit of the box its composer refreshes from the new
 * text (DispatchingTextWatcher kind 3).
 */
public final class CommentInputPeer {
  public final Refreshable composer;

  public CommentInputPeer(Refreshable composer) {
    this.composer = composer;
  }
}
