package unnamed;

/**
 * The list of a fragment's screen and how it pages: pageSize items a page, prefetch items loaded
 * ahead of the last one shown, at most maxSize kept; its cards come from menuState (the source
 * that follows the filter of the screen's menu) and it remembers where the list is scrolled
 * (positionTracker). reset starts the list over from its top, clear drops the page that is
 * loading, execute loads the list again (the squares screen runs it when its metadata changed:
 * its controller shows the new list).
 */
public class ListController {
    /** The source of the list's cards (the notifications screen's NotificationCardProvider). */
    public CardRangeSource menuState;
    public int pageSize;
    public int maxSize;
    public int prefetch;
    public LayoutPositionTracker positionTracker;
    /** The squares screen's list, where this controls that screen's; null elsewhere. */
    public SquaresController squaresController;
    /** The pages loaded since the last reset. */
    public int loadedPages;
    /** Whether a page is loading. */
    public boolean loading;

    /** Starts the list over: no page loaded, scrolled to the top. */
    public void reset() {
        loadedPages = 0;
        loading = false;
        if (positionTracker != null) {
            positionTracker.scrollToTop();
        }
    }

    /** Drops the page that is loading. */
    public void clear() {
        loading = false;
    }

    /** Loads the list again from its start. */
    public void execute() {
        reset();
        loading = true;
        if (squaresController != null) {
            squaresController.reload();
        }
        loadedPages = 1;
        loading = false;
    }
}
