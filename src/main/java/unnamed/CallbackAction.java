/*
 * Adapts one of several host objects to a plain callback: each instance pairs a target with an
 * integer kind, and run() casts the target to the type that kind expects and calls its reload,
 * refresh or similar method. Because onRefresh only calls run(), the same object can serve both as
 * a swipe-to-refresh listener and as the host-state callback. Nothing checks that the kind matches
 * the constructor used, so a mismatch only shows up as a ClassCastException when run() fires.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class CallbackAction implements SquareHostState, SwipeRefreshLayout.OnRefreshListener {
   /**
    * Picks the branch in run(); it must agree with the runtime type of target, for example kind 0
    * needs a StreamViewManager.
    */
   private final int kind;
   public final Object target;

   /** A pull to refresh runs the same work as the host's reload. */
   @Override
   public final void onRefresh() {
      run();
   }

   @Override
   public final void run() {
      // Kinds 0, 2, 3, 4, 7, 10 and 12 all do the same thing, resetting a StreamViewManager; any
      // value outside 0 to 15 falls to the default branch.
      switch (this.kind) {
         case 0:
            ((StreamViewManager) this.target).resetStream();
            return;
         case 1:
            ((CollexionStreamFragmentPeer) this.target).reload();
            return;
         case 2:
            ((StreamViewManager) this.target).resetStream();
            return;
         case 3:
            ((StreamViewManager) this.target).resetStream();
            return;
         case 4:
            ((StreamViewManager) this.target).resetStream();
            return;
         case 5:
            {
               GunsNotificationsFragmentPeer peer = (GunsNotificationsFragmentPeer) this.target;
               // Turns the refresh indicator on explicitly, since run() can be reached without a
               // swipe that would have shown it.
               peer.swipeRefreshLayout.setRefreshing(true);
               peer.refresh();
               return;
            }
         case 6:
            ((ProfileStreamPeer) this.target).refresh();
            return;
         case 7:
            ((StreamViewManager) this.target).resetStream();
            return;
         case 8:
            ((SearchStreamPeer) this.target).start();
            return;
         case 9:
            ((SearchStreamPeer3) this.target).release();
            return;
         case 10:
            ((StreamViewManager) this.target).resetStream();
            return;
         case 11:
            {
               Fragment fragment = ((SquaresHomePeer) this.target).pagerAdapter.currentFragment;
               // The pager may have no current page yet; then the refresh event is dropped, and
               // only the current page is ever told to refresh.
               if (fragment != null) {
                  Events.send(RefreshEvent.create(), fragment);
               }
               return;
            }
         case 12:
            ((StreamViewManager) this.target).resetStream();
            return;
         case 13:
            {
               Fragment fragment = ((SquareModerationFragmentPeer) this.target).pagerAdapter.currentFragment;
               if (fragment != null) {
                  Events.send(RefreshEvent.create(), fragment);
               }
               return;
            }
         case 14:
            ((SquareStreamFragmentPeer) this.target).reload();
            return;
         case 15:
            ((OneUpStreamFragmentPeer) this.target).setCommentMode(3);
            return;
         // Covers every other kind, including negative ones, so those instances must be built with
         // a PromotionTabsFragmentPeer.
         default:
            {
               Fragment fragment = ((PromotionTabsFragmentPeer) this.target).pagerAdapter.currentFragment;
               if (fragment != null) {
                  Events.send(RefreshEvent.create(), fragment);
                  return;
               }
               return;
            }
      }
   }

   /**
    * Each constructor only stores its arguments; the typed parameter fixes which target type the
    * caller can pass, not which kind.
    */
   public CallbackAction(PromotionTabsFragmentPeer target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public CallbackAction(CollexionStreamFragmentPeer target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public CallbackAction(StreamViewManager target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public CallbackAction(OneUpStreamFragmentPeer target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public CallbackAction(SquareModerationFragmentPeer target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public CallbackAction(SearchStreamPeer target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public CallbackAction(SearchStreamPeer3 target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public CallbackAction(ProfileStreamPeer target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public CallbackAction(GunsNotificationsFragmentPeer target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public CallbackAction(SquareStreamFragmentPeer target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public CallbackAction(SquaresHomePeer target, int kind) {
      this.kind = kind;
      this.target = target;
   }
}
