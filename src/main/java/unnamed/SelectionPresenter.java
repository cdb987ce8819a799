/*
 * Loads people pages and turns the observer's people into a map from each entry's key to its
 * values. The constructor registers it, and initialize fetches the PageLoader and count that
 * onStart later uses. onStart starts loading with the ALWAYS_TRUE filter. refreshMap must be
 * called only once an observer is attached: it rebuilds the map and hands it to the membership
 * listener. onStop unregisters the observer.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SelectionPresenter implements Attachable, ObserverMarker,
        VisibilityHideListener, ContextInitializer {

	private PageLoader pageLoader;
    public PeopleListObserver observer;
    private int count;
    private final PeopleFilter filter = ItemFilters.ALWAYS_TRUE;
    private final PeopleCallback pageCallback = new PresenterPageCallback(this, 2);
    /**
     * Reused across refreshes: cleared and refilled, never replaced, so the listener keeps
     * receiving the same map instance.
     */
    private final Map selectedValues;
    public CircleMembershipListener callback;

    public SelectionPresenter(ComponentRegistrar3 componentRegistrar) {
        componentRegistrar.register(this);
        this.selectedValues = new HashMap();
    }
    
    public final void refreshMap() {
        // Throws NullPointerException if no observer is attached yet.
        List list = this.observer.people;
        this.selectedValues.clear();
        Iterator iter = list.iterator();
        while (iter.hasNext()) {
            // Entries sharing a key overwrite each other, so the last one in list order wins.
            ItemEntry d = (ItemEntry) iter.next();
            selectedValues.put(d.getKey(), d.getValues());
        }
        CircleMembershipListener callback = this.callback;
        // With no listener set, the map is still rebuilt but nobody is notified.
        if (callback != null) {
            callback.onCircleMembershipLoaded(selectedValues);
        }
    }
    
    @Override
    public final void onStart() {
        CoreUtils.checkState(pageCallback != null);
        // Needs initialize to have run first; otherwise pageLoader is null.
        pageLoader.loadPages(pageCallback, count, 0x7fffffff, filter);
    }

    @Override
    public final void initialize(Context context, ComponentRegistry componentRegistry, Bundle bundle) {
    	pageLoader = componentRegistry.get(PageLoader.class);
        count = componentRegistry.get(AccountStateSource.class).getCount();
    }

    @Override
    public final void onStop() {
        PeopleListObserver observer = this.observer;
        if (observer != null) {
            observer.unregister();
        }
    }
}
