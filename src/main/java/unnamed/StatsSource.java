package unnamed;

/** Where a health stats snapshot comes from: the peer whose filter it passes, and its tag. */
public final class StatsSource {
  public final Peer peer;
  public final String tag;

  public StatsSource(Peer peer, String tag) {
    this.peer = peer;
    this.tag = tag;
  }
}
