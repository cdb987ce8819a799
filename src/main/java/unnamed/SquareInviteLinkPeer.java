/*
 * Holds the invite-link screen's state. The constructor stores the injected collaborators and
 * checks that the first argument is not empty. The view fields are public and non-final; code
 * outside this class assigns them, and `InviteLinkLoadCallbacks` and the click listener it creates
 * read them. The load callbacks are created together with the peer and point back to it.
 */
package unnamed;

import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.apps.plus.squares.invitebylink.CopyLinkView;

public final class SquareInviteLinkPeer {
  public final ProfileData account;
  /**
   * The four view fields start null and are assigned outside this class; `InviteLinkLoadCallbacks`
   * dereferences them when it receives results.
   */
  public SwitchCompat shareSwitch;
  public SwipeRefreshLayout refreshLayout;
  /**
   * Receives `this` before the constructor body runs; the callbacks only store the reference, so
   * the peer's fields are read later.
   */
  public final InviteLinkLoadCallbacks listener = new InviteLinkLoadCallbacks(this);
  public final SquareInviteLinkRequest linkRepository;
  public final UpdateSquareInviteLinkMixin mixin;
  public final FragmentPeer dataStore;
  public CopyLinkView copyLinkView;
  public final DataSubscriber clock;
  public View shareButton;
  public final Fragment host;

  public SquareInviteLinkPeer(final String s, ProfileData account, final Fragment host, final FragmentPeer dataStore, final SquareInviteLinkRequest linkRepository, final UpdateSquareInviteLinkMixin mixin, final DataSubscriber clock) {
    this.account = account;
    this.host = host;
    // An empty or null `s` fails `checkArgument`, and no peer is created.
    Checks.checkArgument(!TextUtils.isEmpty(s));
    this.mixin = mixin;
    this.dataStore = dataStore;
    this.clock = clock;
    this.linkRepository = linkRepository;
  }
}
