/*
 * Hosts the explore/search stream screen as a traced fragment. Each lifecycle callback opens a
 * trace section or scope on tracer, delegates to the superclass, and closes the trace on both the
 * normal and the exception path. onAttach(Context) pulls every dependency from the generated
 * FragmentComponent, builds a SearchStreamPresenter and then the peer. onCreateView, onStart and
 * onViewCreated all go through getPeer(), which throws before that build and after onDestroy.
 * Every context handed out is a WrappedContext, and inflaters are additionally cloned into the
 * component's context wrapper.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;
import java.util.Set;

/**
 * Fragment shell for the search stream. All behavior lives in SearchStreamPeer3, which is built
 * once in onAttach(Context) and reached through getPeer().
 */
public final class SearchStreamFragment3 extends HiltFragmentBaseAlt2 implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
    /**
     * Built lazily by getWrappedContext() and reused afterwards; getContext() returns it whenever
     * the base context is non-null.
     */
    private Context wrappedContext;
    /**
     * Set only in onDestroy, after super.onDestroy() returns, and never cleared. After that,
     * getPeer() throws and onAttach(Context) refuses to run.
     */
    private boolean destroyed;
    /**
     * Null until the first onAttach(Context). A later attach of a live fragment keeps this
     * instance.
     */
    private SearchStreamPeer3 peer;

    /**
     * Returned by getLifecycle(). onAttach(Context) also registers a TracedFragmentLifecycle over
     * tracer and this object on lifecycleRegistry.
     */
    private final LifecycleTracer fragmentLifecycle = new LifecycleTracer(this);

    @Deprecated
    public SearchStreamFragment3() {
        // The constructor only runs the main-thread check; all setup waits for onAttach(Context).
        ActivityUtil.checkMainThread();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        tracer.beginSection();
        View view;
        try {
            callSuperOnCreateView(inflater, container, savedInstanceState);
            // Called only for its checks, so creating a view before onAttach(Context) or after
            // onDestroy throws instead of yielding a view with no peer.
            getPeer();
            view = Utils.inflateView(inflater, container);
        } catch (Throwable throwable) {
            try {
                TraceSection.end();
            } catch (Throwable throwable2) {
                Utils.addSuppressed(throwable, throwable2);
            }
            throw throwable;
        }
        TraceSection.end();
        return view;
    }

    @Override
    public final void onAttach(Activity activity) {
        // Only traces the superclass attach; the peer is built in the Context overload.
        this.tracer.beginSection();
        try {
            super.onAttach(activity);
        } catch (Throwable throwable) {
            try {
                TraceSection.end();
            } catch (Throwable throwable2) {
                Utils.addSuppressed(throwable, throwable2);
            }
            throw throwable;
        }
        TraceSection.end();
    }

    public final void dispatchStartActivity(Intent intent) {
        // An intent aimed at this app's package gets trace data attached before launch; other
        // intents are launched unchanged. super.startActivity skips this class's override, so
        // there is no recursion.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        super.startActivity(intent);
    }

    @Override
    public final void onStart() {
        // Uses a closable scope instead of a section. After the superclass start, the peer's data
        // manager records expiry under the provider's cacheKey, e.g. "search_posts:cats" for the
        // query cats.
        final TraceScope scope = this.tracer.beginScope();
        try {
            callSuperOnStart();
            SearchStreamPeer3 peer = this.getPeer();
            peer.interactor.recordExpiry(peer.streamConfig.cacheKey);
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th3) {
                Utils.addSuppressed(th, th3);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        tracer.beginSection();
        try {
            callSuperOnViewCreated(view, savedInstanceState);
            // The swipe layout's refresh listener is a DelegatingRunnable built from the peer and
            // 5, wrapped by the peer's ListenerTracer under the given label, so each refresh
            // passes through that tracer.
            SearchStreamPeer3 peer = getPeer();
            ((SwipeRefreshLayout) view.findViewById(2131429382))
                    .setOnRefreshListener(peer.visualElements.wrapRefreshListener(new DelegatingRunnable(peer, 5), "Refresh explore/search stream"));
        } catch (Throwable ex) {
            try {
                TraceSection.end();
            } catch (Throwable th2) {
                Utils.addSuppressed(ex, th2);
            }
            throw ex;
        }
        TraceSection.end();
    }

    @Override
    public final void startActivity(Intent intent) {
        // An in-package intent goes through the attachTrace check here and again in
        // dispatchStartActivity, which then launches it through the superclass.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        dispatchStartActivity(intent);
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        // Created once and cached. Later calls return the same WrappedContext.
        if (wrappedContext == null) {
            // Uses super.getContext() because this class's getContext() calls back into this
            // method and would recurse.
            wrappedContext = new WrappedContext(this, super.getContext());
        }
        return wrappedContext;
    }

    @Override
    public final SearchStreamPeer3 getPeer() {
        // The field is read once into a local. Construction is checked before destruction, so
        // before any attach the "before initialized" message wins.
        SearchStreamPeer3 result = peer;
        if (result == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return result;
    }

    @Override
    public final void onAttach(Context context) {
        tracer.beginSection();
        try {
            // Because destroyed is never reset, any attach after onDestroy fails here before the
            // superclass runs.
            if (destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer is built only on the first attach. A later attach while not destroyed skips
            // both the build and the observer registration.
            if (peer == null) {
                Object generatedComponent;
                try {
                    // A ClassCastException from the component lookup is rethrown as an
                    // IllegalStateException about a missing entry point, with the cast failure
                    // kept as the cause.
                    generatedComponent = generatedComponent();
                } catch (ClassCastException ex) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", ex);
                }
                FragmentComponent component = (FragmentComponent) generatedComponent;
                SearchStreamArguments streamArguments = component.searchStreamArguments();
                Fragment fragment = component.fragment;
                // The component's fragment must be a SearchStreamFragment3; otherwise the thrown
                // message is built from the fragment and SearchStreamPeer3.class.
                if (!(fragment instanceof SearchStreamFragment3)) {
                    throw new IllegalStateException(Utils.wrongTypeMessage(fragment, SearchStreamPeer3.class, "Attempt to inject a Fragment wrapper of type "));
                }
                SearchStreamFragment3 debugFragment = (SearchStreamFragment3) fragment;
                // Several dependencies are fetched more than once: the search arguments, the
                // fragment, the stream view manager, the stream data manager and the search stream
                // provider. The peer, the presenter and the header helper each receive their own
                // fetch.
                StreamViewManager streamViewManager = (StreamViewManager) component.streamViewManagerProvider.get();
                SelectionBinder selectionBinder = component.selectionBinder();
                StreamDataManager streamDataManager = (StreamDataManager) component.accountComponent.streamDataManagerProvider.get();
                StatusViewController statusViewController = (StatusViewController) component.statusViewControllerProvider.get();
                SearchStreamProvider searchStreamProvider = component.searchStreamProvider();
                ListenerTracer itemLookup = component.listenerTracer();
                NotificationChannelHelper notificationChannelHelper = (NotificationChannelHelper) component.notificationChannelHelperProvider.get();
                TagFollowListener tagFollowListener = (TagFollowListener) component.tagFollowListenerProvider.get();
                FollowPersonMixin followPersonMixin = (FollowPersonMixin) component.followPersonMixinProvider.get();
                SquareHostComponent squareHostComponent = component.squareHostComponent();
                SearchStreamArguments arguments = component.searchStreamArguments();
                Fragment fragment3 = component.fragment;
                ComponentRegistrar3 registrar = component.getComponentRegistrar();
                DataSubscriber requestScheduler = (DataSubscriber) component.requestSchedulerProvider.get();
                StreamViewManager streamViewManager2 = (StreamViewManager) component.streamViewManagerProvider.get();
                StreamDataManager dataAdapter = (StreamDataManager) component.accountComponent.streamDataManagerProvider.get();
                QueryCallback queryCallback = (QueryCallback) component.activityComponent.queryCallbackProvider.get();
                QueryCallback queryCallback2 = (QueryCallback) component.activityComponent.queryValidationProvider.get();
                TagsFrontendStub backend = component.accountComponent.tagsFrontendStub();
                // TagSearchProvider wraps the account's tags frontend stub. SearchHeaderHelper
                // gets the fragment, a stream data manager and another search stream provider.
                TagSearchProvider tagSearchProvider = new TagSearchProvider(backend);
                Fragment fragment4 = component.fragment;
                StreamDataManager config = (StreamDataManager) component.accountComponent.streamDataManagerProvider.get();
                SearchStreamProvider headerStreamProvider = component.searchStreamProvider();
                SearchHeaderHelper searchHeaderHelper = new SearchHeaderHelper(fragment4, config, headerStreamProvider);
                ProfileData scratchIO = component.accountComponent.profileData();
                AccountStore fileStore = (AccountStore) component.appComponent.accountStoreProvider.get();
                Set tabTypes = component.searchTabs();
                // The presenter is assembled first because the peer constructor takes it as its
                // last argument.
                SearchStreamPresenter searchPresenter = new SearchStreamPresenter(
                        arguments,
                        fragment3,
                        registrar,
                        requestScheduler,
                        streamViewManager2,
                        dataAdapter,
                        queryCallback,
                        queryCallback2,
                        tagSearchProvider,
                        searchHeaderHelper,
                        scratchIO,
                        fileStore,
                        tabTypes);
                this.peer = new SearchStreamPeer3(
                        streamArguments,
                        debugFragment,
                        streamViewManager,
                        selectionBinder,
                        streamDataManager,
                        statusViewController,
                        searchStreamProvider,
                        itemLookup,
                        squareHostComponent,
                        searchPresenter);
                // Added only alongside peer creation, so the traced lifecycle observer is
                // registered once per fragment.
                this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.tracer, this.fragmentLifecycle));
            }
        } catch (Throwable ex) {
            try {
                TraceSection.end();
            } catch (Throwable th2) {
                Utils.addSuppressed(ex, th2);
            }
            throw ex;
        }
        TraceSection.end();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        tracer.beginSection();
        LayoutInflater layoutInflater2;
        try {
            LayoutInflater clonedInflater = getBaseLayoutInflater(savedInstanceState);
            // The inflater is cloned twice: first into the component's inflater context, then
            // wrapped in a WrappedContext. Inflated views see both.
            LayoutInflater layoutInflater = clonedInflater.cloneInContext(ComponentContextManager.createContextWrapper(clonedInflater, this));
            // A fresh WrappedContext over the intermediate inflater, separate from the instance
            // cached by getWrappedContext().
            layoutInflater2 = layoutInflater.cloneInContext(new WrappedContext(this, layoutInflater));
        } catch (Throwable ex) {
            try {
                TraceSection.end();
            } catch (Throwable ex2) {
                Utils.addSuppressed(ex, ex2);
            }
            throw ex;
        }
        TraceSection.end();
        return layoutInflater2;
    }

    @Override
    public final void onDestroy() {
        // The flag is set only after super.onDestroy() returns. If the superclass throws,
        // destroyed stays false and getPeer() keeps working.
        final TraceScope scope = tracer.beginScope();
        try {
            super.onDestroy();
            destroyed = true;
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable ex) {
                Utils.addSuppressed(th, ex);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, otherwise the cached wrapped context from getWrappedContext().
        if (super.getContext() == null) {
            return null;
        }
        return getWrappedContext();
    }

    @Override
    protected final ComponentContextManager createComponentManager() {return TikTokFragmentPeer.forFragment(this, false);}

    @Override
    public final Class getPeerClass()                  {return SearchStreamPeer3.class;}

    @Override
    public final LifecycleTracer getLifecycle() {return fragmentLifecycle;}

    @Override
    public final Locale getLocale() {return ActivityUtil.getLocaleExtra(this);}

    @Override
    public final TraceNode getTraceParent() {return this.tracer.traceParent;}

    /**
     * Stores the parent on tracer; getTraceParent() reads it back from the same tracer.
     */
    @Override
    public final void setTraceParent(TraceNode span, boolean repetitive) {tracer.setTraceParent(span, repetitive);}
}
