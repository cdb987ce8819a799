package unnamed;

import android.support.v7.widget.RecyclerView;
import java.util.List;

/**
 * The list of a fragment's screen and how it pages: pageSize items a page, prefetch items loaded
 * ahead of the last one shown, at most maxSize kept; its cards come from menuState (the source
 * that follows the filter of the screen's menu) and it remembers where the list is scrolled
 * (positionTracker). reset starts the list over from its top, clear drops the page that is
 * loading, execute loads the list again (the squares screen runs it when its metadata changed:
 * its controller shows the new list). Once attached to its RecyclerView, each reset shows the
 * source's first page there, each card drawn by the binder of its kind.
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
    /** The binders of the cards by kind (the fragment's card view binders). */
    private final RecyclerAdapterFactory binders;
    /** The list's adapter, once attached to its view. */
    public ListAdapterUpdater adapter;
    private RecyclerView recyclerView;

    public ListController(RecyclerAdapterFactory binders) {
        this.binders = binders;
    }

    /** Gives the view an adapter over the source's cards and loads the first page. */
    public void attach(RecyclerView view) {
        recyclerView = view;
        adapter = new ListAdapterUpdater(binders.create(), EqualsEquivalence.INSTANCE);
        view.setAdapter(adapter);
        load();
    }

    /** Loads the first page from the card source and shows it when it comes. */
    private void load() {
        if (adapter == null || menuState == null) {
            return;
        }
        loading = true;
        ListenableFuture page = menuState.loadRange(0, Math.min(pageSize, maxSize));
        page.addListener(() -> {
            loading = false;
            List cards;
            try {
                cards = (List) page.get();
            } catch (InterruptedException | java.util.concurrent.ExecutionException e) {
                // The page failed: the list keeps what it showed.
                return;
            }
            loadedPages = 1;
            // Cards that did not change are not bound again (binding the filter card selects its filter).
            if (!cards.equals(adapter.items)) {
                adapter.items = cards;
                adapter.notifyDataSetChanged();
            }
        }, recyclerView::post);
    }

    /** Starts the list over: no page loaded, scrolled to the top. */
    public void reset() {
        loadedPages = 0;
        loading = false;
        if (positionTracker != null) {
            positionTracker.scrollToTop();
        }
        load();
    }

    /** Ends the loading state; a page that is loading still shows when it comes. */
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
