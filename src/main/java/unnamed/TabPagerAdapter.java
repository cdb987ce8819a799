/*
 * Supplies the three moderation tabs for the screen's view pager and logs a visual element when
 * the primary tab changes. getItem and getPageTitle map positions 0, secondTabIndex and
 * thirdTabIndex to ModerationFragment, SquareMembersFragment and SwipeRefreshFragment and to their
 * titles. setPrimaryItem records the shown fragment in currentFragment, which the peer reads on
 * back press.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class TabPagerAdapter extends FragmentPagerAdapter {
   /**
    * Last fragment passed to setPrimaryItem; null until the pager sets one.
    */
   public Fragment currentFragment;
   final SquareModerationFragmentPeer peer;
   private final Context context;
   final SquareModerationFragment fragment;
   /**
    * Receives the peer's squareId from the fragment's g and is passed to each tab fragment and log
    * entry.
    */
   private final String accountId;

   public TabPagerAdapter(SquareModerationFragmentPeer peer, Context context, SquareModerationFragment fragment, String accountId) {
      // Uses the child fragment manager, so the tab fragments belong to the hosting fragment.
      super(fragment.getChildFragmentManager());
      this.peer = peer;
      this.context = context;
      this.fragment = fragment;
      this.accountId = accountId;
   }

   @Override
   public final Fragment getItem(int position) {
      if (position == 0) {
         return ModerationFragment.newInstance(this.accountId);
      } else if (position == this.peer.secondTabIndex) {
         return SquareMembersFragment.newInstance(this.accountId);
      } else if (position == this.peer.thirdTabIndex) {
         return SwipeRefreshFragment.newInstance(this.accountId);
      } else {
         // Positions beyond the three tabs return null.
         return null;
      }
   }

   @Override
   public final void setPrimaryItem(ViewGroup container, int position, Object object) {
      super.setPrimaryItem(container, position, object);
      Fragment selected = (Fragment) object;
      // Runs only when the primary fragment changes, so repeated calls for the same page log
      // nothing.
      if (this.currentFragment != selected) {
         this.currentFragment = selected;
         SquareModerationFragmentPeer fragmentPeer = this.fragment.getPeer();
         // The label is chosen from the pager's current item, not from the position argument; an
         // index outside the three tabs throws.
         int currentItem = fragmentPeer.viewPager.mCurItem;
         SquareLogParams logParams;
         if (currentItem == 0) {
            logParams = new SquareLogParams(SquareLabels.FIRST_TAB, this.accountId);
         } else if (currentItem == this.peer.secondTabIndex) {
            logParams = new SquareLogParams(SquareLabels.SECOND_TAB, this.accountId);
         } else {
            if (currentItem != this.peer.thirdTabIndex) {
               throw new IllegalStateException("Unknown tab index.");
            }

            logParams = new SquareLogParams(SquareLabels.THIRD_TAB, this.accountId);
         }

         FragmentActivity activity = this.fragment.E();
         View rootView = VisualElementViews.rootView(activity);
         // Sets the label on the activity and then calls logImpressionOnce on its root view;
         // PageChangeListener kind 0 clears that impression when a page is selected.
         VisualElementViews.setVisualElement(activity, logParams);
         fragmentPeer.viewAnimator.logImpressionOnce(rootView);
      }
   }

   @Override
   public final CharSequence getPageTitle(int position) {
      if (position == 0) {
         return this.context.getString(2132020028);
      } else if (position == this.peer.secondTabIndex) {
         return this.context.getString(2132020114);
      } else {
         // Unknown positions get no title.
         return position == this.peer.thirdTabIndex ? this.context.getString(2132020084) : null;
      }
   }

   @Override
   public final int getCount() {
      // Must agree with the indices getItem() and getPageTitle() accept, which are 0, 1 and 2.
      return this.peer.tabCount;
   }
}
