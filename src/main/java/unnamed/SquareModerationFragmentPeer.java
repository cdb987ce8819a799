/*
 * Holds the state and view logic of the square moderation screen for SquareModerationFragment,
 * which fills in its view fields and pager adapter. The peer switches between the normal tabbed
 * layout and a bulk-selection layout according to selectionState.flag. In bulk mode it binds the
 * approve, reject and ban buttons to events for the current tab and titles the action bar with the
 * selection count. A back press leaves bulk mode and resets the current tab's selection.
 * actionButtonsEnabled is saved and restored so that button styling changes only when the
 * selection count crosses zero.
 */
package unnamed;

import android.app.ActionBar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.plus.squares.moderation.LockableViewPager;
import com.google.android.apps.plus.squares.moderation.SquareModerationActivity;
import com.google.android.material.tabs.TabLayout;

public final class SquareModerationFragmentPeer implements ActionBarCallbacks, BackPressCallback, SaveStateListener {
   public static final Logger2 logger = Logger2.forName("com/google/android/apps/plus/squares/moderation/SquareModerationFragmentPeer");
   /**
    * Set by the fragment's g. Its currentFragment is what onBackPressed casts according to the tab
    * index.
    */
   public TabPagerAdapter pagerAdapter;
   /**
    * This and the view fields below are assigned by the fragment's onCreateView and are null
    * before it runs.
    */
   public LockableViewPager viewPager;
   public TabLayout tabLayout;
   public Toolbar toolbar;
   public View bulkActionBar;
   /**
    * Read again from the host activity on each updateBulkActions call; PageChangeListener kind 0
    * shows it on page changes.
    */
   public ActionBar actionBar;
   /**
    * True while the action buttons have the enabled look; saved under "action_buttons_enabled".
    */
   public boolean actionButtonsEnabled;
   public ImageButton approveButton;
   public ImageButton rejectButton;
   public LinearLayout banButton;
   public ImageButton moreButton;
   public TextView counterText;
   public final StreamCardsCallback streamCallback;
   public final SquareModerationArgs args;
   public final SquareModerationFragment fragment;
   public final Context context;
   public final StateHolder stateHolder;
   private final TracingContext clickListenerFactory;
   public final ListenerTracer pagerHelper;
   public final Peer viewAnimator;
   public final MenuNavigator refresher;
   /**
    * Its flag is true while bulk-selection mode is on.
    */
   private final Preferences selectionState;
   public final Refresher selectionStore;
   public final CallbackRegistry loadingCallbacks;
   /**
    * Fixed tab layout: three tabs at indices 0, 1 and 2, used by TabPagerAdapter and by the
    * fragment's initial-tab switch.
    */
   public final int tabCount;
   public final int secondTabIndex;
   public final int thirdTabIndex;
   public final String squareId;
   private final Resources resources;

   public SquareModerationFragmentPeer(SquareModerationArgs args, Context context, SquareModerationFragment fragment, StateHolder stateHolder, SquareHostComponent hostComponent, TracingContext clickListenerFactory, ListenerTracer pagerHelper, Peer viewAnimator, MenuNavigator refresher, Preferences selectionState, Refresher selectionStore, CallbackRegistry loadingCallbacks) {
      this.streamCallback = new StreamCardsCallback(this);
      this.args = args;
      this.fragment = fragment;
      this.context = context;
      this.stateHolder = stateHolder;
      this.clickListenerFactory = clickListenerFactory;
      this.pagerHelper = pagerHelper;
      this.viewAnimator = viewAnimator;
      this.refresher = refresher;
      this.selectionState = selectionState;
      this.selectionStore = selectionStore;
      this.loadingCallbacks = loadingCallbacks;
      this.tabCount = 3;
      this.secondTabIndex = 1;
      this.thirdTabIndex = 2;
      this.squareId = args.squareId;
      this.resources = fragment.A();
      // Runs during construction, inside the fragment's first onAttach, before any view field is
      // set.
      hostComponent.presenter = new CallbackAction(this, 13);
      hostComponent.bind();
   }

   /**
    * In bulk mode, paging is locked, the title shows the selection, the action bar is shown and
    * the tab strip gives way to the bulk bar. Outside bulk mode each of these is reversed and the
    * title comes from args.
    */
   private final void updateBulkActions() {
      this.actionBar = ((SquareModerationActivity) this.fragment.E()).getSupportActionBar();
      if (this.selectionState.flag) {
         this.viewPager.setPagingEnabled(false);
         this.updateSelectionTitle();
         this.actionBar.show();
         this.tabLayout.setVisibility(View.GONE);
         this.bulkActionBar.setVisibility(View.VISIBLE);
         this.bulkActionBar.setBackgroundDrawable(new ColorDrawable(this.resources.getColor(2131102351)));
         // Tab 0 binds membership events 2, 3 and 5 for approve, reject and ban; tabs 1 and 2
         // share post events through bindPostBulkActions. Any other index leaves the listeners as
         // they were.
         int currentItem = this.viewPager.mCurItem;
         if (currentItem == 0) {
            this.approveButton.setOnClickListener(this.clickListenerFactory.wrapClickListener(CommonUtils.toEventSender(MembershipEvent.create(2, this.squareId)), "Approve bulk requests clicked"));
            this.rejectButton.setOnClickListener(this.clickListenerFactory.wrapClickListener(CommonUtils.toEventSender(MembershipEvent.create(3, this.squareId)), "Reject bulk requests clicked"));
            this.banButton.setOnClickListener(this.clickListenerFactory.wrapClickListener(CommonUtils.toEventSender(MembershipEvent.create(5, this.squareId)), "Ban bulk requests clicked"));
         } else if (currentItem == this.secondTabIndex) {
            this.bindPostBulkActions();
         } else if (currentItem == this.thirdTabIndex) {
            this.bindPostBulkActions();
         }
      } else {
         this.viewPager.setPagingEnabled(true);
         String title = this.args.title;
         // A null or empty args title falls back to the string resource.
         if (!TextUtils.isEmpty(title)) {
            this.actionBar.setTitle(title);
         } else {
            this.actionBar.setTitle(this.resources.getString(2132020054));
         }

         this.actionBar.hide();
         this.tabLayout.setVisibility(View.VISIBLE);
         this.bulkActionBar.setVisibility(View.GONE);
      }

   }

   /**
    * Uses BulkModerationEvent codes 2, 3 and 4 for approve, reject and ban-authors, each scoped to
    * squareId.
    */
   private final void bindPostBulkActions() {
      this.approveButton.setOnClickListener(this.clickListenerFactory.wrapClickListener(CommonUtils.toEventSender(BulkModerationEvent.create(2, this.squareId)), "Approve bulk posts clicked"));
      this.rejectButton.setOnClickListener(this.clickListenerFactory.wrapClickListener(CommonUtils.toEventSender(BulkModerationEvent.create(3, this.squareId)), "Reject bulk posts clicked"));
      this.banButton.setOnClickListener(this.clickListenerFactory.wrapClickListener(CommonUtils.toEventSender(BulkModerationEvent.create(4, this.squareId)), "Ban multiple post authors clicked"));
   }

   /**
    * With a selection, the title is the plural resource for the count; with none, it is a per-tab
    * title. Buttons change only when actionButtonsEnabled flips: count 0 to 1 enables and tints
    * them, 1 to 2 only updates the title, and a return to 0 disables them and clears the tints.
    */
   final void updateSelectionTitle() {
      if (this.selectionStore.getSelectedCount() > 0) {
         this.actionBar.setTitle(this.resources.getQuantityString(2131886180, this.selectionStore.getSelectedCount(), this.selectionStore.getSelectedCount()));
         if (!this.actionButtonsEnabled) {
            this.approveButton.setClickable(true);
            this.approveButton.setColorFilter(new PorterDuffColorFilter(this.resources.getColor(2131102130), PorterDuff.Mode.SRC_ATOP));
            this.rejectButton.setClickable(true);
            this.banButton.setClickable(true);
            this.moreButton.setBackgroundDrawable(this.resources.getDrawable(2131232295));
            this.moreButton.setColorFilter(new PorterDuffColorFilter(this.resources.getColor(2131102145), PorterDuff.Mode.SRC_ATOP));
            this.counterText.setTextColor(this.resources.getColor(2131102145));
            this.actionButtonsEnabled = true;
         }
      } else {
         int currentItem = this.viewPager.mCurItem;
         if (currentItem == 0) {
            this.actionBar.setTitle(2132019769);
         } else if (currentItem != this.secondTabIndex && currentItem != this.thirdTabIndex) {
            // Only indices 0, 1 and 2 have titles; any other current item throws.
            throw new IllegalArgumentException("Unknown tab title");
         } else {
            this.actionBar.setTitle(2132019770);
         }

         if (this.actionButtonsEnabled) {
            this.approveButton.setClickable(false);
            this.approveButton.clearColorFilter();
            this.rejectButton.setClickable(false);
            this.banButton.setClickable(false);
            this.moreButton.setBackgroundDrawable(this.resources.getDrawable(2131232301));
            this.moreButton.clearColorFilter();
            this.counterText.setTextColor(this.resources.getColor(2131102175));
            this.actionButtonsEnabled = false;
         }
      }

   }

   @Override
   public final boolean onBackPressed() {
      // In bulk mode the back press is consumed: the selection and its callbacks are cleared, the
      // mode is switched off, the menu is invalidated and the layout is restored. The current
      // tab's peer then resets its selection.
      if (this.selectionState.flag) {
         this.selectionStore.clearSelection();
         this.selectionStore.selectionCallbacks.clear();
         // Only reached when the flag is true, so the toggle always switches it off before
         // updateBulkActions takes its non-bulk branch.
         this.selectionState.flag ^= true;
         this.refresher.invalidate();
         this.updateBulkActions();
         int currentItem = this.viewPager.mCurItem;
         // The class cast for each index matches what TabPagerAdapter.getItem creates at that
         // position.
         if (currentItem == 0) {
            ((ModerationFragment) this.pagerAdapter.currentFragment).getPeer().resetSelection();
         } else if (currentItem == this.secondTabIndex) {
            ((SquareMembersFragment) this.pagerAdapter.currentFragment).getPeer().resetSelection();
         } else if (currentItem == this.thirdTabIndex) {
            ((SwipeRefreshFragment) this.pagerAdapter.currentFragment).getPeer().resetSelection();
         }

         // The current tab's futuresMixin is then handed an already completed future of null.
         currentItem = this.viewPager.mCurItem;
         if (currentItem == 0) {
            ((ModerationFragment) this.pagerAdapter.currentFragment).getPeer().futuresMixin.listen(FutureUtils2.immediateFuture(null), null);
         } else if (currentItem == this.secondTabIndex) {
            ((SquareMembersFragment) this.pagerAdapter.currentFragment).getPeer().futuresMixin.listen(FutureUtils2.immediateFuture(null), null);
         } else if (currentItem == this.thirdTabIndex) {
            ((SwipeRefreshFragment) this.pagerAdapter.currentFragment).getPeer().futuresMixin.listen(FutureUtils2.immediateFuture(null), null);
         }

         return true;
      } else {
         // Outside bulk mode the back press is not consumed here.
         return false;
      }
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      // Read back in the fragment's g.
      outState.putBoolean("action_buttons_enabled", this.actionButtonsEnabled);
   }

   @Override
   public final void onMenuCreated(ActionBarBase actionBar) {
      // Refreshes the bulk-mode layout whenever the menu is created; the fragment registers the
      // peer only after its views are set.
      this.updateBulkActions();
   }

   @Override
   public final void onMenuPrepared(ActionBarBase actionBar) {
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      return false;
   }

   @Override
   public final void onTitleChanged(TitleState titleState) {
   }

}
