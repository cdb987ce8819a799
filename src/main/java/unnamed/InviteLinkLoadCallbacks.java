/*
 * Observes loading of the square's invite link and drives the peer's views. It starts the refresh
 * indicator while pending and stops it on error, failure, finish or new data. When the data holds
 * a link, it parses the bytes into an `InviteLinkProto` and shows or hides the copy-link view and
 * sets the switch to match. It then binds a new click listener, carrying that proto, to both the
 * share button and the switch.
 */
package unnamed;

import android.view.View;

final class InviteLinkLoadCallbacks implements ResultObserver {
  final SquareInviteLinkPeer peer;

  @Override
  public final void onError(Throwable th) {
    this.peer.refreshLayout.setRefreshing(false);
  }

  @Override
  public final void onNewData(Object obj) {
    Optional2 result = (Optional2) obj;
    this.peer.refreshLayout.setRefreshing(false);
    // An absent result only stops the refresh indicator; views and click listeners keep whatever
    // the last present result set.
    if (!result.isPresent()) {
      return;
    }
    final SquareInviteLinkPeer squareInviteLinkPeer = this.peer;
    InviteLinkProto inviteLink =
        squareInviteLinkPeer.dataStore.parseInviteLink(((CacheableData) result.get()).bytes);
    // Example: with `enabled` true the copy view becomes visible with `label` as its text and the
    // switch is checked.
    if (inviteLink.enabled) {
      squareInviteLinkPeer.copyLinkView.setVisibility(View.VISIBLE);
      squareInviteLinkPeer.copyLinkView.getPeer().setLinkText(inviteLink.label);
      squareInviteLinkPeer.shareSwitch.setChecked(true);
    } else {
      // The link text is cleared when the link is disabled.
      squareInviteLinkPeer.copyLinkView.setVisibility(View.GONE);
      squareInviteLinkPeer.copyLinkView.getPeer().setLinkText(null);
      squareInviteLinkPeer.shareSwitch.setChecked(false);
    }
    // The listener captures this proto, and each new result replaces the listener on both views,
    // so a click always acts on the most recently loaded state.
    SquareInviteLinkClickListener squareInviteLinkClickListener = new SquareInviteLinkClickListener(this, inviteLink);
    squareInviteLinkPeer.shareButton.setOnClickListener(squareInviteLinkClickListener);
    squareInviteLinkPeer.shareSwitch.setOnClickListener(squareInviteLinkClickListener);
  }

  @Override
  public final void onPending() {
    this.peer.refreshLayout.setRefreshing(true);
  }

  /**
   * Detaching needs no cleanup here.
   */
  public final void onDetached() {
  }

  public final void onFailure(Throwable th) {
    this.peer.refreshLayout.setRefreshing(false);
  }

  InviteLinkLoadCallbacks(SquareInviteLinkPeer squareInviteLinkPeer) {
    this.peer = squareInviteLinkPeer;
  }

  public final void onLoadFinished() {
    this.peer.refreshLayout.setRefreshing(false);
  }
}
