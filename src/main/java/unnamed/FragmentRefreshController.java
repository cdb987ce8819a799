/*
 * Connects a fragment's app bar to its swipe-to-refresh layout, so the app bar decides whether a
 * pull can refresh. The controller registers itself with a lifecycle registrar when built.
 * setAppBarLayoutId must run before onViewCreated. onViewCreated looks up both views, adds an
 * offset listener bound to this controller, and adds a scroll-up callback that returns
 * isRefreshing.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class FragmentRefreshController implements Attachable, ActivityAware {
    public FragmentRefreshController(ComponentRegistrar3 lifecycleRegistrar) {
        this.isRefreshing = false;
        lifecycleRegistrar.register(this);
    }

    /**
     * Read by the swipe layout's scroll-up callback; when true, the child counts as able to scroll
     * up. Starts false.
     */
    public boolean isRefreshing;
    private Integer refreshViewId;
    private Integer appBarLayoutId;

    public final void setAppBarLayoutId(int appBarLayoutId) {
        this.appBarLayoutId = appBarLayoutId;
        // The refresh view id is fixed here instead of passed in, and onViewCreated needs it to be
        // set.
        this.refreshViewId = 2131429382;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle_) {
        Integer refreshViewId = this.refreshViewId;
        // getClass() on each boxed id throws NullPointerException if setAppBarLayoutId was never
        // called, so the method fails before any view lookup.
        refreshViewId.getClass();

        Integer appBarLayoutId = this.appBarLayoutId;
        appBarLayoutId.getClass();
        AppBarLayout appBarLayout = (AppBarLayout) view.findViewById(appBarLayoutId);
        refreshViewId.intValue();

        // Looks up the same fixed id that setAppBarLayoutId stores, not the field's value.
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(2131429382);

        appBarLayout.addOnOffsetChangedListener(new OffsetChangeListener(this, 1));

        // While the app bar is scrolled off, the content counts as scrollable up, so no refresh starts.
        swipeRefreshLayout.setOnChildScrollUpCallback((parent, child) -> this.isRefreshing);

    }

}
