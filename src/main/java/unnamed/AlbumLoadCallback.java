/*
 * Folds one loaded page of album cards into the lightbox controller's state. onNewData first moves
 * an optional leading album-details card into the controller's summary and title. When items
 * already exist, it refills the list chosen by listType. On the first load it fills items, finds
 * the media card whose caption equals the controller's caption, and positions the pager there. A
 * page whose first remaining title matches a recorded leading id changes nothing beyond the stream
 * id and album details. onError shows a toast and closes the activity, and the other callbacks do
 * nothing.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.google.android.apps.plus.lightbox.LightBoxActivity;

import java.util.List;

final class AlbumLoadCallback implements ResultObserver, LoadListener {
    /**
     * Controller whose fields every branch of onNewData reads and writes directly; this callback
     * keeps no state of its own.
     */
    final LightBoxController fragment;

    public AlbumLoadCallback(LightBoxController lightBoxController) {
        this.fragment = lightBoxController;
    }

    @Override
    public final void onPending() {
    }

    public final void onComplete() {
    }

    public final void onFailure(Throwable th) {
    }

    public final void onCancel() {
    }

    @Override
    public final void onNewData(Object obj) {
        Optional2 optional = (Optional2) obj;
        // getClass() on the cast value throws NullPointerException when no Optional2 arrives, so a
        // null result is never mistaken for an empty one.
        optional.getClass();
        // Only a present result with at least one card goes on; an absent or empty result falls to
        // the final else, which shows the empty state only if nothing was loaded before.
        if (optional.isPresent() && ((RelationalStreamData) optional.get()).cards != null
                && !((RelationalStreamData) optional.get()).cards.isEmpty()) {
            this.fragment.streamViewId = ((RelationalStreamData) optional.get()).getStreamViewId();
            List list2 = ((RelationalStreamData) optional.get()).cards;
            PageRequest pageRequest = (PageRequest) list2.get(0);
            // An unknown span number becomes CARD_TYPE_UNKNOWN, so the type comparisons below
            // never see null.
            CardType forNumber = CardType.forNumber(pageRequest.span);
            if (forNumber == null) {
                forNumber = CardType.CARD_TYPE_UNKNOWN;
            }
            if (forNumber == CardType.PLUS_ALBUM_DETAILS_CARD) {
                LightBoxController lightBoxController = this.fragment;
                lightBoxController.hasAlbumDetails = true;
                Descriptor descriptor = TimedRecord.recordExtension;
                // The summary is the card's TimedRecord extension, or the descriptor's default
                // value when the card carries none.
                pageRequest.verifyDescriptor(descriptor);
                Object extension = pageRequest.extensions.getExtension(descriptor.key);
                if (extension == null) {
                    extension = descriptor.defaultValue;
                } else {
                    descriptor.cache(extension);
                }
                lightBoxController.summary = (TimedRecord) extension;
                this.fragment.albumTitle = pageRequest.title;
                // Removing the details card changes the result's own cards list, so every later
                // get(0) and loop sees only the cards after it.
                list2.remove(0);
            }
            if (!list2.isEmpty()) {
                String str = ((PageRequest) list2.get(0)).title;
                // A first title equal to either recorded leading id marks a page already taken in,
                // and the rest of the result is dropped.
                if (!str.equals(this.fragment.leadingIdPrimary) && !str.equals(this.fragment.leadingIdSecondary)) {
                    // With items already populated, this page only refills a list and records its
                    // leading id, then returns without touching the pager or status view.
                    if (!this.fragment.items.isEmpty()) {
                        List list;
                        LightBoxController lightBoxController2 = this.fragment;
                        if (lightBoxController2.listType == 1) {
                            list = lightBoxController2.otherItems;
                        } else {
                            list = lightBoxController2.items;
                        }
                        list.clear();
                        int size = list2.size();
                        for (int i2 = 0; i2 < size; i2++) {
                            PageRequest pageRequest2 = (PageRequest) list2.get(i2);
                            CardType forNumber2 = CardType.forNumber(pageRequest2.span);
                            if (forNumber2 == null) {
                                forNumber2 = CardType.CARD_TYPE_UNKNOWN;
                            }
                            // Only media item cards are kept; other card types in the page are
                            // skipped.
                            if (forNumber2 == CardType.PLUS_MEDIA_ITEM_CARD) {
                                list.add(pageRequest2);
                            }
                        }
                        LightBoxController lightBoxController3 = this.fragment;
                        int i3 = lightBoxController3.listType;
                        // The leading title goes into the slot for the current listType, so the
                        // same page is skipped next time; any listType other than 1 or 2 records
                        // nothing.
                        if (i3 == 1) {
                            lightBoxController3.leadingIdSecondary = ((PageRequest) list2.get(0)).title;
                        } else if (i3 == 2) {
                            lightBoxController3.leadingIdPrimary = ((PageRequest) list2.get(0)).title;
                        }
                        // Integer division turns the result offset into a page index, e.g. offset
                        // 25 gives page 2.
                        this.fragment.pendingPage = ((RelationalStreamData) optional.get()).offset / 10;
                        return;
                    }
                    this.fragment.leadingIdPrimary = ((PageRequest) list2.get(0)).title;
                    int size2 = list2.size();
                    // i5 ends as the items index of the last media card whose caption matches,
                    // because the loop never breaks, or -1 when none matches.
                    int i5 = -1;
                    for (int i4 = 0; i4 < size2; i4++) {
                        PageRequest pageRequest3 = (PageRequest) list2.get(i4);
                        CardType forNumber3 = CardType.forNumber(pageRequest3.span);
                        if (forNumber3 == null) {
                            forNumber3 = CardType.CARD_TYPE_UNKNOWN;
                        }
                        if (forNumber3 == CardType.PLUS_MEDIA_ITEM_CARD) {
                            this.fragment.items.add(pageRequest3);
                            Descriptor descriptor2 = SyncRequest.descriptor;
                            pageRequest3.verifyDescriptor(descriptor2);
                            Object extension2 = pageRequest3.extensions.getExtension(descriptor2.key);
                            if (extension2 == null) {
                                extension2 = descriptor2.defaultValue;
                            } else {
                                descriptor2.cache(extension2);
                            }
                            AbstractProto pageRequest4 = ((SyncRequest) extension2).body;
                            if (pageRequest4 == null) {
                                pageRequest4 = PageRequest.defaultInstance;
                            }
                            Descriptor descriptor3 = FetchRequest.extension;
                            pageRequest4.verifyDescriptor(descriptor3);
                            Object extension3 = pageRequest4.extensions.getExtension(descriptor3.key);
                            if (extension3 == null) {
                                extension3 = descriptor3.defaultValue;
                            } else {
                                descriptor3.cache(extension3);
                            }
                            // TextUtils.equals also treats two null captions as equal.
                            if (TextUtils.equals(LightBoxController.getCaption((FetchRequest) extension3), this.fragment.caption)) {
                                i5 = this.fragment.items.size() - 1;
                            }
                        }
                    }
                    LightBoxController lightBoxController4 = this.fragment;
                    // After the first load listType is 1, so later new pages refill otherItems and
                    // set leadingIdSecondary.
                    lightBoxController4.listType = 1;
                    lightBoxController4.currentPage = ((RelationalStreamData) optional.get()).offset / 10;
                    LightBoxController lightBoxController5 = this.fragment;
                    if (lightBoxController5.hasAlbumDetails) {
                        // The pager's content description uses a plural resource chosen by the
                        // summary's sequence count.
                        int i6 = lightBoxController5.summary.sequence;
                        ViewPager pager = lightBoxController5.viewPager;
                        pager.setContentDescription(pager.getResources().getQuantityString(2131886145, i6, Integer.valueOf(i6)));
                    }
                    LightBoxController lightBoxController6 = this.fragment;
                    if (!lightBoxController6.pending) {
                        lightBoxController6.pager.notifyDataSetChanged();
                        LightBoxController lightBoxController7 = this.fragment;
                        ViewPager viewPager = lightBoxController7.viewPager;
                        int i7 = lightBoxController7.currentPosition;
                        // The saved position is kept only if it indexes the active list, e.g.
                        // position 7 with 5 entries falls back to 0.
                        viewPager.setCurrentItem(i7 >= 0 && i7 < lightBoxController7.getActiveList().size() ? this.fragment.currentPosition : 0, false);
                    } else if (lightBoxController6.firstRun) {
                        lightBoxController6.pager.notifyDataSetChanged();
                        this.fragment.viewPager.setCurrentItem(0, false);
                        LightBoxController.clearPending(this.fragment);
                    } else {
                        // Selected item missing or at the edge of the loaded page: load again.
                        if (i5 == -1 || (lightBoxController6.currentPage == 0 ? i5 == 10 : i5 == 11)) {
                            // Worked case: with currentPage 0 a match at index 10 reloads, and on
                            // any later page index 11 does. Clearing items makes a later result
                            // with a new leading title take the first-load path again.
                            lightBoxController6.items.clear();
                            this.fragment.loadItems();
                            return;
                        }
                        lightBoxController6.pager.notifyDataSetChanged();
                        this.fragment.viewPager.setCurrentItem(i5, false);
                        LightBoxController.clearPending(this.fragment);
                    }
                    // The loaded display state is set only on the paths that positioned the pager;
                    // the reload path returns before it.
                    this.fragment.statusView.setDisplayState(2);
                    return;
                }
            }
        } else if (this.fragment.items.isEmpty()) {
            // An empty result shows the empty message only when no items were loaded earlier;
            // otherwise the current items stay on screen.
            this.fragment.statusView.setEmptyMessage(2131102472);
            this.fragment.statusView.setDisplayState(3);
        }
    }

    @Override
    public final void onError(Throwable th) {
        // Any load error ends the lightbox: a short toast, then the hosting activity finishes.
        LightBoxActivity lightBoxActivity = this.fragment.activity;
        Toast.makeText(lightBoxActivity, lightBoxActivity.getString(2132018492), Toast.LENGTH_SHORT).show();
        this.fragment.activity.finish();
    }
}
