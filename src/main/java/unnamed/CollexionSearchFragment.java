/*
 * Hosts a collection search screen. The fragment builds its peer on first attach, puts a
 * SearchView into the action bar and fills a FrameLayout with a search-results child fragment. On
 * attach it pulls the search arguments, event logger, visual element peer and listener tracer from
 * the generated component and creates CollexionSearchFragmentPeer once. Later lifecycle methods
 * reach the peer through getPeer, which throws before attach and after onDestroy. The query lives
 * on the peer: onCreate restores it from the saved bundle under search_query, and
 * onSaveInstanceState stores it there again. Most lifecycle overrides run inside a trace section
 * that is ended on both the normal and the exception path.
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

public final class CollexionSearchFragment extends ComponentFragmentBase implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
    /**
     * Returned by getLifecycle; it is also observed through TracedFragmentLifecycle once the peer
     * is built.
     */
    private final LifecycleTracer fragmentLifecycle;
    private CollexionSearchFragmentPeer peer;
    private Context context;
    /**
     * Set in onDestroy; after that, getPeer throws and onAttach refuses to run again.
     */
    private boolean destroyed;
    
    @Deprecated
    public CollexionSearchFragment() {
        fragmentLifecycle = new LifecycleTracer(this);
        ActivityUtil.checkMainThread();
    }
    
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // Every path out of this method must end the trace section, which is why the catch ends it
        // before rethrowing and keeps an end failure as suppressed.
        this.tracer.beginSection();
        final FrameLayout frameLayout;
        try {
            this.callSuperOnCreateView(layoutInflater, viewGroup, bundle);
            // Called only for its check: it throws if the peer is missing or destroyed, before any
            // view is made.
            this.getPeer();
            frameLayout = new FrameLayout(layoutInflater.getContext());
            // The same id is used by showSearchFragment's replace and by the child lookup in
            // onViewCreated.
            frameLayout.setId(R.id.ordered_collexion_search_layout_id);
        } catch (Throwable t) {
            try {
                TraceSection.end();
            } catch (Throwable t1) {
                Utils.addSuppressed(t, t1);
            }
            throw t;
        }
        TraceSection.end();
        return frameLayout;
    }
    
    @Override
    public final void onAttach(final Activity activity) {
        this.tracer.beginSection();
        try {
            super.onAttach(activity);
        } catch (Throwable t) {
            try {
                TraceSection.end();
            } catch (Throwable t1) {
                Utils.addSuppressed(t, t1);
            }
            throw t;
        }
        TraceSection.end();
    }
    
    @Override
    public final void onCreateOptionsMenu(final Menu menu, final MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        final CollexionSearchFragmentPeer peer = this.getPeer();
        // A new SearchView is made each time the menu is created and stored on the peer, replacing
        // the previous one.
        peer.searchView = new SearchView(((Fragment) peer.fragment).requireActivity());
        SearchViewHelper.attach(((Fragment) peer.fragment).getContext(), (SearchView) peer.searchView, 2);
        ((SearchView) peer.searchView).setQuery((CharSequence) peer.searchQuery, false);
        ((SearchView) peer.searchView).setQueryHint(((Fragment) peer.fragment).getString(R.string.hashtag_search_hint));
        ((SearchView) peer.searchView).setIconified(false);
        // setQuery with false fills in the current query without submitting it, and
        // setIconified(false) opens the view expanded.
        final SearchView searchView = (SearchView) peer.searchView;
        final ListenerTracer itemLookup = (ListenerTracer) peer.controller;
        // Query changes go through the tracer's wrap so they reach the peer via QueryTextListener
        // case 1.
        searchView.mOnQueryChangeListener = itemLookup.wrap(new QueryTextListener(peer, 1));
        final ActionBarBase actionBarBase = ((HostActivityRef) ((Fragment) peer.fragment).requireActivity()).getActionBarBase();
        // The search view replaces the action bar's custom view; the title and the logo are
        // hidden.
        actionBarBase.setCustomView((View) peer.searchView);
        actionBarBase.setDisplayShowTitle(false);
        actionBarBase.setDisplayUseLogo(false);
    }
    
    @Override
    public final void startActivity(final Intent intent) {
        // Only intents aimed at this app's own package get a trace attached before they start.
        if (ActivityUtil.isIntentForPackage(intent, this.getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        super.startActivity(intent);
    }
    
    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        this.tracer.beginSection();
        try {
            this.callSuperOnViewCreated(view, bundle);
            final CollexionSearchFragmentPeer peer = this.getPeer();
            // Skips adding the results fragment when one already fills the container, for example
            // after the child fragment manager restored it; otherwise showSearchFragment would
            // replace it.
            if (((Fragment) peer.fragment).getChildFragmentManager().findFragmentById(R.id.ordered_collexion_search_layout_id) == null) {
                peer.showSearchFragment();
            }
        } catch (Throwable t) {
            try {
                TraceSection.end();
            } catch (Throwable t1) {
                Utils.addSuppressed(t, t1);
            }
            throw t;
        }
        TraceSection.end();
    }
    
    @Override
    public final void as(final Intent intent) {
        if (ActivityUtil.isIntentForPackage(intent, this.getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        this.startActivity(intent);
    }
    
    @Deprecated
    @Override
    public final Context getWrappedContext() {
        // Made once and cached, so later calls return the same WrappedContext.
        if (this.context == null) {
            this.context = new WrappedContext(this, super.getContext());
        }
        return this.context;
    }
    
    /**
     * Guards every peer access: it throws IllegalStateException before onAttach has built the peer
     * and after onDestroy.
     */
    @Override
    public final CollexionSearchFragmentPeer getPeer() {
        CollexionSearchFragmentPeer peer;
        if (this.peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        peer = this.peer;
        return peer;
    }
    
    @Override
    public final void onAttach(final Context context) {
        this.tracer.beginSection();
        try {
            // A destroyed fragment cannot be attached again; callers must create a new instance.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer and its lifecycle observer are created only on the first attach; later
            // attaches before destruction reuse them.
            if (this.peer == null) {
                Object generatedComponent;
                try {
                    generatedComponent = this.generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
                            e);
                }
                final SearchCollexionsArguments searchQuery = ((FragmentComponent) generatedComponent).provideSearchArguments();
                final Fragment fragment = ((FragmentComponent) generatedComponent).fragment;
                // The component's fragment must be this class; any other type fails with a
                // wrong-type message.
                if (!(fragment instanceof CollexionSearchFragment)) {
                    throw new IllegalStateException(Utils.wrongTypeMessage(fragment, CollexionSearchFragmentPeer.class, "Attempt to inject a Fragment wrapper of type "));
                }
                final CollexionSearchFragment collexionSearchFragment = (CollexionSearchFragment) fragment;
                collexionSearchFragment.getClass();
                final ActionLogger sessionConfig = ((FragmentComponent) generatedComponent).eventLogger();
                final Peer session = ((FragmentComponent) generatedComponent).visualElementPeer();
                ((FragmentComponent) generatedComponent).ensureInitialized();
                final ListenerTracer controller = ((FragmentComponent) generatedComponent).listenerTracer();
                this.peer = new CollexionSearchFragmentPeer(searchQuery, collexionSearchFragment, sessionConfig, session, controller);
                // Added once, together with the peer, so the traced lifecycle observer is never
                // registered twice.
                this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.tracer, this.fragmentLifecycle));
            }
        } catch (Throwable t) {
            try {
                TraceSection.end();
            } catch (Throwable t1) {
                Utils.addSuppressed(t, t1);
            }
            throw t;
        }
        TraceSection.end();
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        this.tracer.beginSection();
        final LayoutInflater layoutInflater;
        try {
            final LayoutInflater layoutInflaterInternal = this.getBaseLayoutInflater(bundle);
            // The inflater is cloned twice: first into the component context wrapper, then into a
            // WrappedContext around that cloned inflater.
            final LayoutInflater componentInflater = layoutInflaterInternal.cloneInContext(ComponentContextManager.createContextWrapper(layoutInflaterInternal, this));
            layoutInflater = componentInflater.cloneInContext(new WrappedContext(this, componentInflater));
        } catch (Throwable t) {
            try {
                TraceSection.end();
            } catch (Throwable t1) {
                Utils.addSuppressed(t, t1);
            }
            throw t;
        }
        TraceSection.end();
        return layoutInflater;
    }
    
    @Override
    public final void onCreate(final Bundle bundle) {
        this.tracer.beginSection();
        try {
            this.callSuperOnCreate(bundle);
            final CollexionSearchFragmentPeer peer = this.getPeer();
            // A saved bundle overrides the query taken from the arguments; on first creation, the
            // peer keeps the argument query.
            if (bundle != null) {
                peer.searchQuery = bundle.getString("search_query");
            }
        } catch (Throwable t) {
            try {
                TraceSection.end();
            } catch (Throwable t1) {
                Utils.addSuppressed(t, t1);
            }
            throw t;
        }
        TraceSection.end();
    }
    
    @Override
    public final void onDestroy() {
        final TraceScope traceScope = this.tracer.beginScope();
        try {
            this.callSuperOnDestroy();
            // destroyed is set only after the super call returns, so an exception there leaves
            // getPeer still usable.
            this.destroyed = true;
        } catch (Throwable t) {
            try {
                traceScope.close();
            } catch (Throwable t1) {
                Utils.addSuppressed(t, t1);
            }
            throw t;
        }
        traceScope.close();
    }
    
    @Override
    public final Context getContext() {
        Context initializeContext;
        // Returns null when the parent returns null; otherwise it returns the cached
        // WrappedContext instead of the parent's context.
        if (super.getContext() == null) {
            initializeContext = null;
        }
        else {
            initializeContext = this.getWrappedContext();
        }
        return initializeContext;
    }
    
    @Override
    public final void onSaveInstanceState(final Bundle bundle) {
        this.tracer.beginSection();
        try {
            super.onSaveInstanceState(bundle);
            // Saves the peer's current query under the same key that onCreate reads back.
            bundle.putString("search_query", (String) this.getPeer().searchQuery);
        } catch (Throwable t) {
            try {
                TraceSection.end();
            } catch (Throwable t1) {
                Utils.addSuppressed(t, t1);
            }
            throw t;
        }
        TraceSection.end();
    }
    
    @Override
    public final Locale getLocale() {
        return ActivityUtil.getLocaleExtra(this);
    }
    
    @Override
    public final void setTraceParent(TraceNode traceContext, boolean b) {
        tracer.setTraceParent(traceContext, b);
    }
    
    @Override
    public final LifecycleTracer getLifecycle() {
        return this.fragmentLifecycle;
    }
    
    @Override
    public final Class getPeerClass() {
        return CollexionSearchFragmentPeer.class;
    }
    
    @Override
    protected final ComponentContextManager createComponentManager() {
        return TikTokFragmentPeer.forFragment(this, false);
    }
    
    @Override
    public final TraceNode getTraceParent() {
        return this.tracer.traceParent;
    }
}
