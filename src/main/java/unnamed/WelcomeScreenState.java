/*
 * Serves a fixed card list to the stream as an already completed future. setData replaces the
 * list, and selectedPage determines the stream id.
 */
package unnamed;

import java.util.List;

public final class WelcomeScreenState implements StreamProvider {
  private ShareDialogPeer data;
  public ScreenType selectedPage;

  public WelcomeScreenState() {
    ProtoContainerRecord fromCardList = ProtoContainerRecord.DEFAULT_INSTANCE;
    this.selectedPage = ScreenType.NONE;
    this.data = ShareDialogPeer.fromCardList(fromCardList);
  }

  @Override
  public final ListenableFuture fetchCards(String tag, List cards) {
    return FutureUtils2.immediateFuture(this.data);
  }

  public final void setData(ProtoContainerRecord containerRecord) {
    this.data = ShareDialogPeer.fromCardList(containerRecord);
  }

  @Override
  public final String getStreamId() {
    return "WelcomeScreen:" + String.valueOf(this.selectedPage);
  }
}
