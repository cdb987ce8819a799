/*
 * Stateless event object, created only through create().
 */
package unnamed;

public final class PeerFactory implements Event {
  public static PeerFactory create() {
    return new PeerFactory();
  }

  private PeerFactory() {}
}
