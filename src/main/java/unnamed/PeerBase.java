/*
 * Base for peers; each instance registers itself with Peers before any subclass constructor body
 * runs.
 */
package unnamed;

public class PeerBase {
  public ClickableEllipsizingTextView host;

  public PeerBase() {
    Peers.register(this);
  }
}
