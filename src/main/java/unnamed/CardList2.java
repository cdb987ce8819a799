/*
 * Presents a paged, lazily filled card stream as a List. Position 0 may hold a reverse-loading
 * spinner, followed by itemCount content cards, an optional forward spinner and, last, an optional
 * footer. Content lives in pageCache as CardPage entries keyed by page number, and only pages
 * within preloadPages of the scroll page are kept. onPageLoaded binds responses into pages,
 * reports inserts, removals and card changes to listUpdater, and trims the cache. pageCache and
 * listUpdater are public and never assigned here, so callers set them before use.
 */
package unnamed;

import android.util.SparseArray;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CardList2 extends AbstractList {
    /**
     * Resolved each time an already cached page is rebound, to diff its old cards against the new
     * ones.
     */
    private final Provider2 pageBinderProvider;
    final AccountKey2 reverseSpinnerCard;
    final AccountKey2 forwardSpinnerCard;
    public final AccountKey2 placeholderCard;
    public RecyclerAdapter listUpdater;
    private final List pages;
    private AccountKey2 footerCard;
    private int preloadPages;
    public int pageSize;
    public int itemCount;
    public int scrollPosition;
    /**
     * Known total item count, or Integer.MAX_VALUE while the total is unknown; it caps the end of
     * the window.
     */
    public int totalCountLimit;
    public int firstLoadedPage;
    public int lastLoadedPage;
    public boolean reverseLoadingDisabled;
    public boolean reverseSpinnerShown;
    public boolean forwardSpinnerShown;
    public SparseArray pageCache;
    private boolean footerShown;

    public CardList2(AccountKey2 forwardSpinnerCard, AccountKey2 reverseSpinnerCard, AccountKey2 placeholderCard, Provider2 pageBinderProvider) {
        preloadPages = 2;
        pageSize = 10;
        itemCount = 0;
        scrollPosition = 0;
        totalCountLimit = Integer.MAX_VALUE;
        firstLoadedPage = 0;
        lastLoadedPage = 2;
        reverseLoadingDisabled = false;
        reverseSpinnerShown = false;
        forwardSpinnerShown = false;
        footerShown = false;
        this.forwardSpinnerCard = forwardSpinnerCard;
        this.reverseSpinnerCard = reverseSpinnerCard;
        this.placeholderCard = placeholderCard;
        pages = new ArrayList();
        this.pageBinderProvider = pageBinderProvider;
        resetPlaceholders();
    }

    /**
     * Returns the pinned flag of the request's CardMessage extension, or false when the request
     * has no such extension.
     */
    public static final boolean isBlocking(PageRequest request) {
        Descriptor descriptor = CardMessage.messageInfo;
        request.g(descriptor);
        boolean has = request.extensions.hasField(descriptor.c);
        if (has) {
            Descriptor descriptor1 = CardMessage.messageInfo;
            request.g(descriptor1);
            Object value = request.extensions.getField(descriptor1.c);
            if (value == null) {
                value = descriptor1.b;
            } else {
                descriptor1.c(value);
            }
            return ((CardMessage) value).pinned;
        } else {
            return false;
        }
    }

    private final int footerIndex() {
        // The footer is always the last position, so this throws IllegalStateException unless it
        // is shown.
        Preconditions.checkState(footerShown, "Footer card must be shown to get its index");
        return size() - 1;
    }

    private final void resetPlaceholders() {
        pages.clear();
        int i = 0;
        while (i < pageSize) {
            pages.add(placeholderCard);
            i++;
        }
    }

    /**
     * Centres the window on the scroll page and clamps its end to the last page that holds any
     * item. Example: scroll 25, page size 10 and preload 2 give page 2 and window 0..4. A total of
     * 30 ends the window at page 2, because 30 items fill pages 0..2 exactly, while 35 allows page
     * 3.
     */
    private final void updateWindow() {
        int currentPage = scrollPosition / pageSize;
        firstLoadedPage = Math.max(0, currentPage - preloadPages);
        int lastPage = Integer.MAX_VALUE;
        int limit = totalCountLimit;
        if (limit != Integer.MAX_VALUE) {
            lastPage = limit / pageSize;
            if (limit % pageSize == 0) {
                lastPage = Math.max(0, lastPage - 1);
            }
        }
        lastLoadedPage = Math.min(lastPage, currentPage + preloadPages);
    }

    /**
     * Wraps count response cards, starting pageInResponse pages in, as AccountKey2 entries and
     * stores them as page firstPage + pageInResponse, replacing any cached page. If a page was
     * cached, only the overlapping prefix is diffed: an old page of 10 and a new page of 4 compare
     * the first 4 cards of each, at positions shifted by the reverse spinner.
     */
    private final void bindPage(RelationalStreamData response, int count, int pageInResponse, SparseArray pageCache, int firstPage) {
        int firstPosition;
        List itemList = response.cards;
        Map cardsByAccount = response.childrenCards;
        List accountList = new ArrayList(count);
        int index = 0;
        while (index < count) {
            Object item = itemList.get(pageSize * pageInResponse + index);
            FeedItemBuilder builder = AccountKey2.emptyBuilder();
            builder.account = (PageRequest) item;
            accountList.add(builder.build());
            ++index;
        }
        int pageIndex = firstPage + pageInResponse;
        CardPage old = (CardPage) pageCache.get(pageIndex);
        CardPage page = new CardPage(accountList, count);
        pageCache.put(pageIndex, page);
        if (old != null) {
            PageDiffer changes = (PageDiffer) pageBinderProvider.get();
            firstPosition = (pageIndex * pageSize) + reverseOffset();
            if (old.size() == accountList.size()) {
                List oldCards = old.cards;
                changes.dispatchChanges(oldCards, accountList, firstPosition, listUpdater);
            } else if (old.size() > accountList.size()) {
                List oldCards = old.cards;
                List oldPart = oldCards.subList(0, accountList.size());
                changes.dispatchChanges(oldPart, accountList, firstPosition, listUpdater);
            } else {
                List oldCards = old.cards;
                List newPart = accountList.subList(0, old.size());
                changes.dispatchChanges(oldCards, newPart, firstPosition, listUpdater);
            }
        }
    }

    /**
     * The forward spinner sits after the content and before a shown footer; throws
     * IllegalStateException while it is hidden.
     */
    public final int forwardSpinnerIndex() {
        Preconditions.checkState(forwardSpinnerShown, "Forward spinner must be shown to get its index");
        return footerShown ? size() - 2 : size() - 1;
    }

    @Override
    public final AccountKey2 get(int i) {
        // The fixed slots are checked before content. With both spinners, a footer and 5 items,
        // size is 8: 0 is the reverse spinner, 1 to 5 are content 0 to 4, 6 is the forward spinner
        // and 7 the footer.
        if (reverseSpinnerShown && i == 0) {
            return reverseSpinnerCard;
        } else if (footerShown && i == footerIndex()) {
            return footerCard;
        } else if (forwardSpinnerShown && i == forwardSpinnerIndex()) {
            return forwardSpinnerCard;
        } else {
            return cardAt(reverseSpinnerShown ? (i - 1) : i);
        }
    }

    /**
     * Takes a content index that excludes the reverse spinner. If the offset is past a cached
     * page's cards, that page is reset and a template placeholder is returned. An uncached page is
     * created on demand as a dirty placeholder page sized to the items that exist: with 23 items
     * and page size 10, index 21 builds page 2 with 3 placeholders.
     */
    public final AccountKey2 cardAt(int i) {
        int pageIndex = i / pageSize;
        CardPage page = (CardPage) pageCache.get(pageIndex);
        List itemList = null;
        if (page != null) {
            itemList = ((CardPage) pageCache.get(pageIndex)).cards;
        }
        int size = pageSize;
        int offset = i % size;
        if (itemList != null) {
            if (offset >= itemList.size()) {
                ((CardPage) pageCache.get(pageIndex)).reset();
                return (AccountKey2) pages.get(0);
            } else {
                return (AccountKey2) itemList.get(offset);
            }
        }
        int count = Math.min(pageSize, itemCount - pageIndex * size);
        CardPage placeholderPage = new CardPage(pages, pageSize);
        placeholderPage.dirty = true;
        if (count != placeholderPage.capacity) {
            // The subList view is copied into its own ArrayList so the page does not hold a view
            // onto the template list.
            placeholderPage.cards = new ArrayList(placeholderPage.cards.subList(0, count));
        }
        pageCache.put(pageIndex, placeholderPage);
        return placeholderPage.cardAt(offset);
    }

    /**
     * Applies one loaded response. With page size 10, offset 20 and 25 cards, pages 2 and 3 are
     * bound only if they are in the window, while page 4 always receives the last 5 cards. An
     * empty response binds an empty page at the offset's page.
     */
    public final void onPageLoaded(RelationalStreamData response) {
        // At end of stream the total becomes known: response.size, or offset plus loaded cards
        // when size is -1 (offset 20 with 7 cards gives 27).
        if (response.endOfStream) {
            int loadedCount = response.cards.size();
            setTotalCount(response.size == -1 ? loadedCount + response.offset : response.size);
        }
        int page = response.offset / pageSize;
        SparseArray pageCache = this.pageCache;
        int fullPages = response.cards.size() / pageSize;
        response.getStreamViewId();
        if (response.cards.isEmpty()) {
            bindPage(response, 0, 0, pageCache, page);
        } else {
            int i = 0;
            while (i < fullPages) {
                int pageIndex = i + page;
                if (pageIndex >= firstLoadedPage && pageIndex <= lastLoadedPage) {
                    bindPage(response, pageSize, i, pageCache, page);
                }
                i++;
            }
            if (response.cards.size() % pageSize != 0) {
                bindPage(response, response.cards.size() % pageSize, fullPages, pageCache, page);
            }
        }
        int old = itemCount;
        int newCount = response.size;
        int itemCount = newCount == -1 ? response.offset + response.cards.size() : newCount;
        if (response.endOfStream) {
            if (forwardSpinnerShown) {
                // The index is read before the flag is cleared, because forwardSpinnerIndex throws
                // once the spinner is hidden.
                int index = forwardSpinnerIndex();
                forwardSpinnerShown = false;
                listUpdater.notifyItemRemoved(index);
            }
            // A smaller final total removes the trailing content positions, starting just after
            // the remaining items.
            if (itemCount < old) {
                this.itemCount = itemCount;
                int rangeStart = reverseOffset() + itemCount;
                listUpdater.notifyItemRangeRemoved(rangeStart, old - itemCount);
            }
        }

        // Growth is reported as an insert at the old end of the content. Cached window pages that
        // come before the response's first page are then scanned, and each one with a card whose
        // CardMessage extension is visible is invalidated once. For example, offset 30 with page
        // size 10 limits the scan to pages up to 2.
        if (old < itemCount) {
            this.itemCount = itemCount;
            int insertStart = reverseOffset() + old;
            listUpdater.notifyItemRangeInserted(insertStart, itemCount - old);
            int lastPageBefore = (response.offset / pageSize) - 1;
            int max = Math.min(lastLoadedPage, lastPageBefore);
            int pageIndex = firstLoadedPage;
            int lastPage = max;
            while (true) {
                if (pageIndex > lastPage) {
                    break;
                }
                CardPage cardPage = (CardPage) pageCache.get(pageIndex);
                if (cardPage != null) {
                    int index = 0;
                    int size = cardPage.size();
                    while (true) {
                        if (index >= size) {
                            break;
                        }
                        AccountKey2 card = cardPage.cardAt(index);
                        AbstractProto account = card.account;
                        Descriptor descriptor = CardMessage.messageInfo;
                        account.g(descriptor);
                        boolean has = account.extensions.hasField(descriptor.c);
                        if (has) {
                            Descriptor descriptor1 = CardMessage.messageInfo;
                            account.g(descriptor1);
                            Object value = account.extensions.getField(descriptor1.c);
                            if (value == null) {
                                value = descriptor1.b;
                            } else {
                                descriptor1.c(value);
                            }
                            if (((CardMessage) value).visible) {
                                cardPage.invalidate();
                                break;
                            } else {
                                ++index;
                            }
                        } else {
                            ++index;
                        }
                    }
                }
                pageIndex += 1;
            }
        }
        trimCache();
    }

    /**
     * Empties the cache when there are no items; otherwise it removes every page key outside the
     * window. Keys are collected first, because removing entries while walking SparseArray indices
     * would shift the entries not yet visited.
     */
    public final void trimCache() {
        if (itemCount == 0) {
            pageCache.clear();
        } else {
            List pagesToDelete = new ArrayList();
            int size = pageCache.size();
            for (int i = 0; i < size; i++) {
                int key = pageCache.keyAt(i);
                if (key < firstLoadedPage || key > lastLoadedPage) {
                    pagesToDelete.add(Integer.valueOf(key));
                }
            }
            int j = 0;
            int size2 = pagesToDelete.size();
            while (j < size2) {
                pageCache.remove((Integer) pagesToDelete.get(j));
                j++;
            }
        }
    }

    /**
     * Forgets the known total, which can widen the end of the window again, then invalidates each
     * cached page inside the new window.
     */
    public final void invalidatePages() {
        setTotalCount(Integer.MAX_VALUE);
        int i = firstLoadedPage;
        while (i <= lastLoadedPage) {
            if (pageCache.get(i) != null) {
                ((CardPage) pageCache.get(i)).invalidate();
            }
            i++;
        }
    }

    /**
     * Writes a card at a content index. Cards other than STREAM_PLACEHOLDER must fall inside the
     * window, or checkArgument throws IllegalArgumentException. The card type comes from
     * account.span, and unknown numbers count as CARD_TYPE_UNKNOWN.
     */
    public final void placeCard(int i, AccountKey2 card) {
        int size = pageSize;
        int pageIndex = i / size;
        int offset = i % size;
        CardPage page = (CardPage) pageCache.get(pageIndex);
        int number = card.account.span;
        CardType type = CardType.forNumber(number);
        if (type == null) {
            type = CardType.CARD_TYPE_UNKNOWN;
        }
        if (type != CardType.STREAM_PLACEHOLDER) {
            boolean inWindow = pageIndex >= firstLoadedPage && pageIndex <= lastLoadedPage;
            Preconditions.checkArgument(inWindow);
        }
        if (page != null) {
            // A page whose cards still equal the placeholder template is swapped for a fresh empty
            // page before anything is written to it.
            if (page.cards.equals(pages)) {
                page = new CardPage(new ArrayList(), pageSize);
                pageCache.put(pageIndex, page);
            }
        }
        // A slot past the page's end makes the page grow to offset + 1 entries, keeping the
        // existing cards and padding with placeholders. A 3-card page written at offset 5 holds
        // three old cards, two placeholders and then the new card.
        if (page == null || offset >= page.size()) {
            List list = new ArrayList();
            CardPage page2 = new CardPage(list, pageSize);
            int j = 0;
            while (j < offset + 1) {
                Object obj = null;
                if (page != null && j < page.size()) {
                    obj = page.cardAt(j);
                } else {
                    obj = placeholderCard;
                }
                list.add(obj);
                ++j;
            }
            pageCache.put(pageIndex, page2);
            page = page2;
        }
        int cardTypeNumber = card.account.span;
        CardType cardType2 = CardType.forNumber(cardTypeNumber);
        if (cardType2 == null) {
            cardType2 = CardType.CARD_TYPE_UNKNOWN;
        }
        if (cardType2 == CardType.STREAM_PLACEHOLDER) {
            page.reset();
        }
        page.cards.set(offset, card);
    }

    public final void setScrollPosition(int i, boolean trim) {
        scrollPosition = i;
        updateWindow();
        if (trim) {
            trimCache();
        }
    }

    /**
     * A non-null view replaces the footer card, reported as an insert if there was none and as a
     * change otherwise. Null removes an existing footer, and its index is taken before footerShown
     * is cleared because footerIndex needs the footer shown. With no listUpdater, nothing is
     * notified.
     */
    public final void setFooter(PageRequest view) {
        if (view != null) {
            AccountKey2 old = footerCard;
            FeedItemBuilder builder = AccountKey2.emptyBuilder();
            builder.account = view;
            footerCard = builder.build();
            footerShown = true;
            RecyclerAdapter listAdapterUpdater = listUpdater;
            if (listAdapterUpdater != null) {
                if (old == null) {
                    listAdapterUpdater.notifyItemInserted(footerIndex());
                } else {
                    listAdapterUpdater.notifyItemChanged(footerIndex());
                }
            }
        } else if (footerCard != null) {
            int index = footerIndex();
            footerShown = false;
            RecyclerAdapter updater2 = listUpdater;
            if (updater2 != null) {
                updater2.notifyItemRemoved(index);
            }
            footerCard = null;
        } else {
            footerCard = null;
        }
    }

    public final void setTotalCount(int count) {
        totalCountLimit = count;
        updateWindow();
    }

    public final void setPreloadDistance(int distance) {
        preloadPages = distance;
        updateWindow();
    }

    /**
     * Only the placeholder template is rebuilt. The window keeps its old page bounds until
     * updateWindow next runs through setScrollPosition, setTotalCount or setPreloadDistance.
     */
    public final void setPageSize(int newSize) {
        pageSize = newSize;
        resetPlaceholders();
    }

    public final boolean isOutsideWindow(int i) {
        int page = i / pageSize;
        return page < firstLoadedPage || page > lastLoadedPage;
    }

    public final void checkReverseShown() {
        Preconditions.checkState(reverseSpinnerShown, "Reverse spinner must be shown to get its index");
    }

    /**
     * Takes an adapter position and rejects the reverse spinner slot with IllegalStateException.
     * It then shifts past that slot, delegates to placeCard and returns null instead of the
     * replaced element.
     */
    @Override
    public final Object set(int i, Object chip) {
        AccountKey2 card = (AccountKey2) chip;
        boolean notReverseSpinner = !reverseSpinnerShown || i != 0;
        Preconditions.checkState(notReverseSpinner, "Don't set() the reverse-loading spinner card; use setContentCard instead");
        if (reverseSpinnerShown) {
            i -= 1;
        }
        placeCard(i, card);
        return null;
    }

    private final int reverseOffset() {
        return reverseSpinnerShown ? 1 : 0;
    }

    /**
     * The spinner stays hidden once every item is loaded, and no change is sent to listUpdater.
     */
    public final void setForwardSpinner(boolean show) {
        forwardSpinnerShown = show && !isLastPage();
    }

    public final void setReverseSpinner(boolean show) {
        reverseSpinnerShown = show && !reverseLoadingDisabled;
    }

    /**
     * True only when the known total equals the loaded count, so with an unknown total of
     * Integer.MAX_VALUE it is false for any smaller count.
     */
    public final boolean isLastPage() {
        return totalCountLimit == itemCount;
    }

    @Override
    public final int size() {
        int extra = 0;
        if (reverseSpinnerShown) {
            extra++;
        }
        if (forwardSpinnerShown) {
            extra++;
        }
        if (footerShown) {
            extra++;
        }
        extra += itemCount;
        return extra;
    }
}
