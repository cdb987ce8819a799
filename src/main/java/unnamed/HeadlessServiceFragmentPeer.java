/*
 * Holds what HeadlessServiceFragment builds in onAttach, plus the customStreamsEnabled flag. The
 * flag starts true, and both the fragment and NewContentStatusCallback read it.
 */
package unnamed;

public final class HeadlessServiceFragmentPeer {
  public static final Logger2 LOG = Logger2.forName("com/google/android/apps/plus/home/HeadlessServiceFragmentPeer");
  public final StatusProvider statusProvider;
  public final SquaresDatabaseHelper streamsLoader;

  public boolean customStreamsEnabled;
  /**
   * The listener is created per peer and bound to it, so it always reads this peer's flag and
   * status provider.
   */
  public final ResultObserver listener = new NewContentStatusCallback(this);

  public final DataSubscriber refreshHandler;
  public final NewContentStatusDataSource streams;

  public HeadlessServiceFragmentPeer(NewContentStatusDataSource streams, SquaresDatabaseHelper streamsLoader, DataSubscriber refreshHandler, StatusProvider statusProvider) {
    this.streamsLoader = streamsLoader;
    this.streams = streams;
    this.refreshHandler = refreshHandler;
    this.statusProvider = statusProvider;
    this.customStreamsEnabled = true;
  }
}
