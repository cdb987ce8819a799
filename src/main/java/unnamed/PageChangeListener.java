/*
 * Handles page-selected events for two kinds of owner, chosen by kind. With kind 0 the owner is a
 * SquareModerationFragmentPeer: the action bar is shown and the root view's visual-element
 * impression is cleared. Any other kind drives a LightBoxController, which keeps two card lists
 * selected by listType and tracks currentPage and pendingPage. Reaching an end of the active list
 * while the neighbouring page is already in the other list swaps the lists, and scrolling near
 * either end requests more cards. The controller's lastPage records each selected position so the
 * next call can tell the direction of travel.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
   /**
    * Chooses the branch in onPageSelected. Each constructor stores it with the matching owner
    * type, and a mismatched pair fails with ClassCastException.
    */
   private final int kind;
   final Object owner;

   @Override
   public final void onPageSelected(int position) {
      switch (this.kind) {
         case 0: {
            ((SquareModerationFragmentPeer) this.owner).actionBar.show();
            // TabPagerAdapter.setPrimaryItem sets a new visual element on this same root view and
            // calls logImpressionOnce on it when the selected tab changes.
            View rootView = VisualElementViews.rootView(((SquareModerationFragmentPeer) this.owner).fragment.E());
            if (ViewUtils2.hasVisualElement(rootView)) {
               ((SquareModerationFragmentPeer) this.owner).viewAnimator.clearImpression(rootView);
            }
            return;
         }
         default: {
            // Does nothing while the host fragment is not added.
            if (!((LightBoxController) this.owner).host.isAdded()) {
               return;
            }

            LightBoxController controller = (LightBoxController) this.owner;
            int lastPosition = controller.lastPage;
            int skipFirstCard = 0;
            // Base card count for a previous-page request. It becomes 1 when the previous page is
            // page 0, and 10 is added before the request is built.
            int cardsRequested = 2;
            // Reached the last item while the next page is loaded: swap buffers and move forward.
            if (position > lastPosition && controller.pendingPage == controller.currentPage + 1 && position == controller.getActiveList().size() - 1) {
               LightBoxController current = (LightBoxController) this.owner;
               int activeBuffer = current.listType;
               // listType flips between 1 and 2; any other value is left as it is.
               if (activeBuffer == 1) {
                  current.listType = 2;
               } else if (activeBuffer == 2) {
                  current.listType = 1;
               }

               // The two page counters trade places, e.g. currentPage 2 and pendingPage 3 become 3
               // and 2. The pager then jumps without animation to index 1 of the newly active
               // list.
               current.currentPage++;
               current.pendingPage--;
               current.pagerAdapter.notifyDataSetChanged();
               current.viewPager.setCurrentItem(1, false);
               return;
            }

            LightBoxController current = (LightBoxController) this.owner;
            // Reached the first item while the previous page is loaded: swap buffers and move back.
            if (position < current.lastPage) {
               int previousPage = current.currentPage;
               if (previousPage != 0) {
                  int otherPage = current.pendingPage;
                  // The pre-decrement leaves previousPage at currentPage - 1 whether or not the
                  // test passes. For example, currentPage 3, pendingPage 2 and position 0 give
                  // currentPage 2 and pendingPage 3. The pager then moves to index size - 2 of the
                  // new list, which is 10 for a 12-card list.
                  if (otherPage == --previousPage && position == 0) {
                     int activeBuffer = current.listType;
                     if (activeBuffer == 1) {
                        current.listType = 2;
                     } else if (activeBuffer == 2) {
                        current.listType = 1;
                     }

                     current.currentPage = previousPage;
                     current.pendingPage = otherPage + 1;
                     current.pagerAdapter.notifyDataSetChanged();
                     int size = current.getActiveList().size();
                     current.viewPager.setCurrentItem(size - 2, false);
                     return;
                  }
               }
            }

            // Loading needs a stream view id; with 0, only lastPage is updated.
            if (current.streamViewId != 0) {
               if (position > 7 && current.pendingPage != current.currentPage + 1) {
                  int size = current.getActiveList().size();
                  LightBoxController loader = (LightBoxController) this.owner;
                  // Loads only when the active list is full for its page: 11 cards on page 0 and
                  // 12 otherwise, the same counts the previous-page request below asks for.
                  if (loader.currentPage == 0 ? size == 11 : size == 12) {
                     loader.loadItems();
                  }
               } else if (position < 3) {
                  int otherPage = current.pendingPage;
                  int page = current.currentPage;
                  int previousPage = page - 1;
                  // Preload the previous page when it is not already held in the other buffer.
                  if (otherPage != previousPage && page > 0) {
                     // Example: currentPage 2 with hasMore true gives previousPage 1 and offset
                     // 11; skipFirstCard becomes 1 and cardsRequested 12, so 12 cards are
                     // requested from offset 10. For previousPage 0 the request is 11 cards from
                     // offset 0, or from offset 1 when hasMore is true.
                     int offset = previousPage * 10 + (current.hasMore ? 1 : 0);
                     DataSubscriber scheduler = current.loader;
                     StreamDataManager dataManager = current.streamManager;
                     StreamDescriptionBuilder builder = StreamDescription.builder();
                     builder.streamProvider = current.requester;
                     builder.streamViewId = current.streamViewId;
                     builder.cardTypes = ImmutableList.of();
                     if (previousPage != 0) {
                        skipFirstCard = 1;
                     }

                     if (previousPage == 0) {
                        cardsRequested = 1;
                     }

                     cardsRequested += 10;
                     builder.setNumberOfCardsRequested(cardsRequested);
                     builder.setOffset(offset - skipFirstCard);
                     // The loaded stream is delivered to the controller's listener, subscribed
                     // with DurationUnit.FEW_SECONDS.
                     scheduler.subscribe(dataManager.createStream(builder.build()), DurationUnit.FEW_SECONDS, current.listener);
                  }
               }
            }

            ((LightBoxController) this.owner).lastPage = position;
            return;
         }
      }
   }

   public PageChangeListener(LightBoxController controller, int kind) {
      this.kind = kind;
      this.owner = controller;
   }

   public PageChangeListener(SquareModerationFragmentPeer peer, int kind) {
      this.kind = kind;
      this.owner = peer;
   }

   @Override
   public final void onPageScrollStateChanged(int state) {
      int kind = this.kind;
   }

   @Override
   public final void onPageScrolled(int position, float offset, int offsetPixels) {
      int kind = this.kind;
   }
}
