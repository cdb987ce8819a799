/*
 * Exposes the ClickableEllipsizingTextPeer holding a text view's text state.
 */
package unnamed;

public interface HasTextPeer {
  public abstract ClickableEllipsizingTextPeer getTextPeer();
}
