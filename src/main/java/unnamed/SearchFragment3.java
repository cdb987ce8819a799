/*
 * Hosts the search screen: a SearchView in the action bar above a container that holds the results
 * fragment. onAttach builds a SearchPeer2 once from the injected component, and onCreate restores
 * the query. onCreateView supplies the container and onViewCreated adds the results child.
 * onCreateOptionsMenu installs the SearchView and onSaveInstanceState stores the query. Most
 * lifecycle callbacks run inside a trace section that ends on both success and failure, and
 * getPeer works only between attach and destroy.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class SearchFragment3 extends SearchFragmentBase implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
    /**
     * Created once in onAttach and reached only through getPeer, which refuses access before that
     * and after onDestroy.
     */
    private SearchPeer2 peer;
    private Context wrappedContext;
    /**
     * Set in onDestroy; from then on it blocks getPeer and any later attach.
     */
    private boolean destroyed;
    private final LifecycleTracer lifecycleTracer = new LifecycleTracer(this);

    @Deprecated
    public SearchFragment3() {
        ActivityUtil.checkMainThread();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        tracer.beginSection();
        FrameLayout frameLayout;
        try {
            callSuperOnCreateView(layoutInflater, viewGroup, bundle);
            // Called only for its check, so view creation fails if the peer was never built.
            getPeer();
            frameLayout = new FrameLayout(layoutInflater.getContext());
            // This id marks the container that SearchPeer2.showResultsFragment fills and that
            // onViewCreated looks up.
            frameLayout.setId(2131429102);
        } catch (Throwable th) {
            try {
                TraceSection.end();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        TraceSection.end();
        return frameLayout;
    }

    @Override
    public final void onAttach(Activity activity) {
        tracer.beginSection();
        try {
            super.onAttach(activity);
        } catch (Throwable th) {
            try {
                TraceSection.end();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        TraceSection.end();
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        SearchPeer2 peer = getPeer();
        // A new SearchView is made each time the menu is created, seeded with the peer's current
        // query without submitting it.
        peer.searchView = new SearchView(peer.fragment.getActivity());
        SearchViewStyles.apply(peer.fragment.getContext(), peer.searchView, 2);
        peer.searchView.setQuery(peer.query, false);
        peer.searchView.setQueryHint(peer.fragment.getString(2132020267));
        // Not iconified, so the field shows expanded and ready for typing.
        peer.searchView.setIconified(false);
        // Query text events reach QueryTextListener only through the wrapper returned by
        // resultsProvider.wrapListener.
        peer.searchView.mOnQueryChangeListener = peer.resultsProvider.wrapListener(new QueryTextListener(peer, 3));
        // The host activity must implement HostActivityRef, or this cast throws
        // ClassCastException.
        ActionBarBase actionBar = ((HostActivityRef) peer.fragment.getActivity()).getActionBarBase();
        actionBar.setCustomView(peer.searchView);
        // Title and logo are hidden so the custom SearchView takes over the action bar.
        actionBar.setDisplayShowTitle(false);
        actionBar.setDisplayUseLogo(false);
    }

    public final void onLaunchIntent(Intent intent) {
        // Only intents aimed at this app's own package get the current trace attached before the
        // framework starts the activity.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        super.startActivity(intent);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        tracer.beginSection();
        try {
            callSuperOnViewCreated(view, bundle);
            SearchPeer2 peer = getPeer();
            // The results fragment is added only when the container is empty, so after recreation
            // the restored child is kept instead of being replaced.
            if (peer.fragment.getChildFragmentManager().findFragmentById(2131429102) == null) {
                peer.showResultsFragment();
            }
        } catch (Throwable th) {
            try {
                TraceSection.end();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        TraceSection.end();
    }

    @Override
    public final void startActivity(Intent intent) {
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        // After this check, onLaunchIntent checks the package again and then calls the framework's
        // startActivity.
        onLaunchIntent(intent);
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        // Created once and cached; it wraps the base class's context, which is itself the
        // component context wrapper.
        if (this.wrappedContext == null) {
            this.wrappedContext = new WrappedContext(this, super.getContext());
        }
        return this.wrappedContext;
    }

    @Override
    public final SearchPeer2 getPeer() {
        SearchPeer2 peer = this.peer;
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (!this.destroyed) {
            return peer;
        } else {
            throw new IllegalStateException("peer() called after destroyed.");
        }
    }

    @Override
    public final void onAttach(Context context) {
        this.tracer.beginSection();
        try {
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            // The base class wraps the context and builds the component before the peer is made
            // below.
            super.onAttach(context);
            // Only the first attach builds the peer, and the lifecycle observer is registered
            // together with it, so the observer is added once.
            if (this.peer == null) {
                Object component;
                try {
                    component = generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                ((FragmentComponent) component).activityComponent.activity();
                SearchSquaresArguments args = ((FragmentComponent) component).searchSquaresArguments();
                Fragment fragment = ((FragmentComponent) component).fragment;
                // The component's fragment must be this class; anything else fails with a
                // wrong-type message naming SearchPeer2.
                if (!(fragment instanceof SearchFragment3)) {
                    throw new IllegalStateException(Utils.wrongTypeMessage(fragment, SearchPeer2.class, "Attempt to inject a Fragment wrapper of type "));
                }
                SearchFragment3 searchFragment3 = (SearchFragment3) fragment;
                searchFragment3.getClass();
                ActionLogger pageTracker = ((FragmentComponent) component).eventLogger();
                Peer searchProvider = ((FragmentComponent) component).visualElementPeer();
                ((FragmentComponent) component).initialize();
                ListenerTracer itemLookup = ((FragmentComponent) component).listenerTracer();
                this.peer = new SearchPeer2(args, searchFragment3, pageTracker, searchProvider, itemLookup);
                this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.tracer, this.lifecycleTracer));
            }
        } catch (Throwable th) {
            try {
                TraceSection.end();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        TraceSection.end();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        tracer.beginSection();
        LayoutInflater inflater;
        try {
            LayoutInflater baseInflater = getBaseLayoutInflater(bundle);
            // The inflater is cloned twice, first over the component context wrapper and then over
            // a WrappedContext, so inflated views see both layers.
            LayoutInflater cloneInContext = baseInflater.cloneInContext(ComponentContextManager.createContextWrapper(baseInflater, this));
            inflater = cloneInContext.cloneInContext(new WrappedContext(this, cloneInContext));
        } catch (Throwable th) {
            try {
                TraceSection.end();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        TraceSection.end();
        return inflater;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        tracer.beginSection();
        try {
            callSuperOnCreate(bundle);
            SearchPeer2 peer = getPeer();
            // A saved state carries the query that onSaveInstanceState wrote under "search_query";
            // on a fresh create, the query from the arguments stays.
            if (bundle != null) {
                peer.query = bundle.getString("search_query");
            }
        } catch (Throwable th) {
            try {
                TraceSection.end();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        TraceSection.end();
    }

    @Override
    public final void onDestroy() {
        final TraceScope scope = tracer.beginScope();
        try {
            callSuperOnDestroy();
            // Set only after the super call finishes; if that call throws, the flag stays false.
            this.destroyed = true;
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    public final Context getContext() {
        // Null while detached; otherwise the cached WrappedContext.
        if (super.getContext() == null) {
            return null;
        }
        return getWrappedContext();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        tracer.beginSection();
        try {
            super.onSaveInstanceState(bundle);
            // Read back in onCreate so the query survives recreation.
            bundle.putString("search_query", getPeer().query);
        } catch (Throwable th) {
            try {
                TraceSection.end();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        TraceSection.end();
    }

    @Override
    public final Locale getLocale() {
        return ActivityUtil.getLocaleExtra(this);
    }

    @Override
    public final void setTraceParent(TraceNode span, boolean flag) {
        this.tracer.setTraceParent(span, flag);
    }

    @Override
    public final LifecycleTracer getLifecycle() {
        return this.lifecycleTracer;
    }

    @Override
    public final Class getPeerClass() {
        return SearchPeer2.class;
    }

    @Override
    protected final ComponentContextManager createComponentManager() {
        // Supplies the component manager that the base class creates lazily in generatedComponent.
        return TikTokFragmentPeer.forFragment(this, false);
    }

    @Override
    public final TraceNode getTraceParent() {
        return this.tracer.traceParent;
    }
}
