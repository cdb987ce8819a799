/*
 * Loads people pages through a PageLoader while its screen is started. The constructor registers
 * it with the registrar. initialize then fetches the PageLoader and the page count from the
 * AccountStateSource, and onStart passes these with pageCallback and the current filter to
 * loadPages. onStop unregisters any attached observer. initialize must run before onStart, and the
 * public pageLoader field must be set by then.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class LoaderPresenter implements Attachable, ObserverMarker, VisibilityHideListener, ContextInitializer {

	private PageLoader loader;
    public PeopleListObserver presenterView;
    private int count;
    /**
     * True only between onStart and onStop.
     */
    public boolean v;
    public PeopleCallback pageLoader;
    private final PeopleCallback pageCallback;
    /**
     * Public, so callers may swap it before onStart; it is read only there.
     */
    public PeopleFilter filter;

    public LoaderPresenter(ComponentRegistrar3 componentRegistrar) {
        v = false;
        filter = ItemFilters.ALWAYS_TRUE;
        this.pageCallback = new PresenterPageCallback(this, 3);
        componentRegistrar.register(this);
    }

    @Override
    public final void onStart() {
        v = true;
        // Fails when no pageLoader callback was set from outside, before any load starts.
        CoreUtils.checkState(pageLoader != null);
        // Integer.MAX_VALUE is passed as the strategy argument.
        loader.loadPages(pageCallback, count, 0x7fffffff, filter);
    }

    @Override
    public final void initialize(Context context, ComponentRegistry componentRegistry, Bundle bundle) {
        loader = componentRegistry.get(PageLoader.class);
        count = componentRegistry.get(AccountStateSource.class).getCount();
    }

    @Override
    public final void onStop() {
        PeopleListObserver observer = presenterView;
        if (observer != null) {
            observer.unregister();
        }
        // Cleared after unregistering, so v is true only between start and stop.
        v = false;
    }
}
