/*
 * Fragment that hosts people search. It creates its SearchFragmentPeer once on attach from the
 * injected component, puts a SearchView in the action bar, and shows search results in a child
 * container. Lifecycle callbacks run inside tracer sections and delegate to the peer, which
 * getPeer hands out only between attach and destroy. The query moves from the arguments into the
 * peer, out to the saved state under search_query, and back in during onCreate.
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

public final class SearchFragment extends ManagedFragment
        implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
    /**
     * Set once in onAttach(Context) and never replaced; getPeer() refuses access while it is still
     * null.
     */
    private SearchFragmentPeer peer;

    private final LifecycleTracer traceLifecycle = new LifecycleTracer(this);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // Every traced callback has this shape: the section is ended on success and on a throw. On
        // a throw, an error from ending it is added as suppressed to the original before
        // rethrowing.
        tracer.beginSection();
        FrameLayout frameLayout;
        try {
            callSuperOnCreateView(inflater, group, bundle);
            // Called only for its check: it throws if the peer is not yet created or the fragment
            // is destroyed.
            getPeer();
            frameLayout = new FrameLayout(inflater.getContext());
            // The same id is used for the child container that SearchFragmentPeer replaces and
            // onViewCreated looks up.
            frameLayout.setId(2131429099);
            // The page's visual element, which a submitted query logs again.
            VisualElements.attach(frameLayout, new ActionSpec(ConstantsGroupX.PAGE_VIEW));
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
        return frameLayout;
    }

    @Override
    public final void onAttach(Context context) {
        tracer.beginSection();
        try {
            // destroyed is set in onDestroy, so this rejects any attach after destroy.
            if (destroyed) {
                throw new IllegalStateException(
                        "A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer is built only on the first attach; later attaches keep it and do not add a
            // second lifecycle observer.
            if (peer == null) {
                Object generated;
                try {
                    generated = generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException(
                            "Missing entry point. If you're in a test with explicit"
                                    + " entry points specified in your @TestRoot, check that you're"
                                    + " not missing the one for this class.", e);
                }
                FragmentComponent component = (FragmentComponent) generated;
                SearchPeopleArguments arguments = component.searchPeopleArguments();
                Fragment fragment = component.fragment;
                // The component's fragment must be a SearchFragment; any other type aborts the
                // attach with an IllegalStateException.
                if (fragment instanceof SearchFragment) {
                    SearchFragment wrapper = (SearchFragment) fragment;
                    EventLogger logger = (EventLogger) component.loggerProvider.get();
                    Peer peerContainer = component.visualElementPeer();
                    component.prepareFragment();
                    ListenerTracer uiParams = component.listenerTracer();
                    peer = new SearchFragmentPeer(arguments, wrapper, logger, peerContainer, uiParams);
                    this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(tracer, traceLifecycle));
                } else {
                    throw new IllegalStateException(Utils.wrongTypeMessage(fragment, SearchFragmentPeer.class,
                            "Attempt to inject a Fragment wrapper of type "));
                }
            }
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        tracer.beginSection();
        LayoutInflater result;
        try {
            LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
            // The inflater is cloned twice: first into the component's context wrapper, then into
            // a WrappedContext over that clone, so inflated views get a context that layers both.
            LayoutInflater wrapped = inflater.cloneInContext(ComponentContextManager.createContextWrapper(inflater, this));
            result = wrapped.cloneInContext(new WrappedContext(this, wrapped));
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
        return result;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        tracer.beginSection();
        try {
            callSuperOnCreate(savedInstanceState);
            SearchFragmentPeer peer = getPeer();
            // Only a recreated fragment has saved state; its stored query then replaces the one
            // the peer took from the arguments.
            if (savedInstanceState != null) {
                peer.query = savedInstanceState.getString("search_query");
            }
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        tracer.beginSection();
        try {
            callSuperOnViewCreated(view, savedInstanceState);
            SearchFragmentPeer peer = getPeer();
            // Results are added only when the container is empty, so a child fragment already in
            // it, such as one restored by the fragment manager, is kept rather than replaced.
            if (peer.fragment.getChildFragmentManager().findFragmentById(2131429099) == null) {
                peer.showResultsFragment();
            }
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final void onDestroy() {
        // Uses a scope instead of a section; destroyed is set only after callSuperOnDestroy returns, so
        // if it throws, the flag stays false.
        final TraceScope scope = tracer.beginScope();
        try {
            callSuperOnDestroy();
            destroyed = true;
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        tracer.beginSection();
        try {
            super.onSaveInstanceState(outState);
            // Written under the key that onCreate reads back.
            outState.putString("search_query", getPeer().query);
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        SearchFragmentPeer peer = getPeer();
        // A new SearchView is made each time the menu is created. It is prefilled with the peer's
        // query without submitting it and shown expanded.
        peer.searchView = new SearchView(peer.fragment.getActivity());
        SearchViewHelper.attach(peer.fragment.getContext(), peer.searchView, 1);
        peer.searchView.setQuery(peer.query, false);
        peer.searchView.setQueryHint(peer.fragment.getString(2132019748));
        peer.searchView.setIconified(false);
        // Submit and change events go through QueryTextListener type 0, wrapped by the peer's
        // listener tracer.
        peer.searchView.mOnQueryChangeListener = peer.dataSource.wrapListener(new QueryTextListener(peer, 0));
        // The host activity must implement HostActivityRef; the search view then takes the place
        // of the action bar title and logo.
        ActionBarBase actionBar = ((HostActivityRef) peer.fragment.getActivity()).getActionBarBase();
        actionBar.setCustomView(peer.searchView);
        actionBar.setDisplayShowTitle(false);
        actionBar.setDisplayUseLogo(false);
    }

    @Override
    public final void startActivity(Intent intent) {
        // A trace is attached only to intents aimed at this app's own package.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        super.startActivity(intent);
    }

    public final void onStartIntent(Intent intent) {
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        // Delegates to startActivity above after its own package check.
        startActivity(intent);
    }

    @Override
    public final void onAttach(Activity activity) {
        tracer.beginSection();
        // Only traces the superclass call; the peer is created in onAttach(Context).
        try {
            super.onAttach(activity);
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    protected final ComponentContextManager createComponentManager() {
        return TikTokFragmentPeer.forFragment(this, false);
    }

    private Context wrappedContext;

    @Deprecated
    public SearchFragment() {
        // Construction must happen on the main thread.
        ActivityUtil.checkMainThread();
    }

    @Override
    public final Context getContext() {
        // Null while detached; otherwise the cached WrappedContext, which is built once from the
        // superclass context on first use.
        if (super.getContext() == null) {
            return null;
        }
        return getWrappedContext();
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        if (wrappedContext == null) {
            wrappedContext = new WrappedContext(this, super.getContext());
        }
        return wrappedContext;
    }

    private boolean destroyed;

    @Override
    public final SearchFragmentPeer getPeer() {
        SearchFragmentPeer peer = this.peer;
        // Throws before onAttach has created the peer and after onDestroy has finished, so the
        // other callbacks fail fast outside that window.
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return peer;
    }

    @Override
    public final Locale getLocale() {
        return AndroidUtil.localeOf(this);
    }

    @Override
    public final void setTraceParent(TraceNode accountRef, boolean enforce) {
        tracer.setTraceParent(accountRef, enforce);
    }

    @Override
    public final LifecycleTracer getLifecycle() {
        return traceLifecycle;
    }

    @Override
    public final Class getPeerClass() {
        return SearchFragmentPeer.class;
    }

    @Override
    public final TraceNode getTraceParent() {
        return this.tracer.traceParent;
    }
}
