package unnamed;

import android.util.SparseArray;
import java.util.List;

/**
 * The cards of one stream view as its list shows them: the pages read so far, how many cards the
 * stream holds, and the spinners shown before and after the cards. The list's items are, in
 * order, the reverse spinner, one item per card, the view policy's card and the forward spinner;
 * each is left out when unset.
 */
public final class StreamState {
  /** The pages read so far, by page index. */
  public SparseArray pages = new SparseArray();
  public int cardsPerPage = 10;
  /** The cards of the stream view that are in the local store. */
  public int loadedCount;
  /** The cards that the stream is known to hold, in the store or on the server. */
  public int maxSize;
  public int firstPage;
  public int lastPage;
  /** No earlier cards are left to fetch. */
  public boolean reachedStart;
  public boolean showForwardSpinner;
  public boolean showReverseSpinner;
  public RecyclerAdapter adapter;
  public int currentPosition;
  public PageRequest viewPolicy;

  /** Notes the card position that the list shows; the range of pages follows the counts. */
  public void setCurrentPosition(int position, boolean updateRange) {
    currentPosition = position;
    if (updateRange) {
      updateRange();
    }
  }

  public void setPageSize(int pageSize) {
    cardsPerPage = pageSize;
    updateRange();
  }

  public void setMaxSize(int maxSize) {
    this.maxSize = maxSize;
    updateRange();
  }

  public void setViewPolicy(PageRequest viewPolicy) {
    this.viewPolicy = viewPolicy;
  }

  public void setForwardSpinner(boolean show) {
    showForwardSpinner = show;
  }

  public void setReverseSpinner(boolean show) {
    showReverseSpinner = show;
  }

  /**
   * How many pages on each side of the current position's page are kept loaded; negative (the
   * default) for all of them.
   */
  public int preloadPages = -1;

  /** Keeps loaded only the pages within that many of the current one; see updateRange. */
  public void setPreloadDistance(int pages) {
    preloadPages = pages;
    updateRange();
  }

  /**
   * The pages to load: up to the last one that holds cards of the stream, loaded or known, and,
   * with a preload distance, only those within it of the current position's page.
   */
  public void updateRange() {
    int cards = Math.max(loadedCount, maxSize);
    lastPage = cards <= 0 ? 0 : (cards - 1) / cardsPerPage;
    firstPage = 0;
    if (preloadPages >= 0) {
      int currentPage = currentPosition / cardsPerPage;
      firstPage = Math.max(0, currentPage - preloadPages);
      lastPage = Math.min(lastPage, currentPage + preloadPages);
    }
  }

  /** Drops every page read, so that each is read again when reached. */
  public void clearPages() {
    pages.clear();
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }
  }

  /** Puts the cards read from the given card position into their pages. */
  public void putCards(int offset, List cards) {
    for (int i = 0; i < cards.size(); i++) {
      int position = offset + i;
      int index = position / cardsPerPage;
      StreamPage page = (StreamPage) pages.get(index);
      if (page == null) {
        page = new StreamPage();
        pages.put(index, page);
      }
      page.invalid = false;
      page.stale = false;
      int slot = position % cardsPerPage;
      while (page.cards.size() <= slot) {
        page.cards.add(null);
      }
      page.cards.set(slot, cards.get(i));
    }
    loadedCount = Math.max(loadedCount, offset + cards.size());
    updateRange();
  }

  /** The card at the card position, or null while its page is not read. */
  public Object getCard(int position) {
    StreamPage page = (StreamPage) pages.get(position / cardsPerPage);
    int slot = position % cardsPerPage;
    return page == null || slot >= page.cards.size() ? null : page.cards.get(slot);
  }

  /** The number of list items. */
  public int size() {
    return (showReverseSpinner ? 1 : 0) + loadedCount + (viewPolicy != null ? 1 : 0)
        + (showForwardSpinner ? 1 : 0);
  }

  /** The list position of the forward spinner, shown or about to be. */
  public int forwardSpinnerPosition() {
    return size() - (showForwardSpinner ? 1 : 0);
  }

  /** The card position of a list position, or -1 for a spinner or the view policy's card. */
  public int cardPosition(int listPosition) {
    int position = listPosition - (showReverseSpinner ? 1 : 0);
    return position >= 0 && position < loadedCount ? position : -1;
  }
}
