/*
 * Fragment that hosts a WebView for WebFragmentPeer. onAttach builds the peer once from the
 * generated component, checking that the component's fragment is a WebFragment. onCreate registers
 * the peer's uriCallback with its loader. onCreateView inflates the layout, hands the toolbar and
 * WebView to the peer, installs PlusWebViewClient, loads a blank page and subscribes the peer's
 * callback. getPeer works only between onAttach and onDestroy.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class WebFragment extends TracedFragmentBase implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
    /**
     * Null until the first onAttach(Context), so getPeer throws before then.
     */
    private WebFragmentPeer peer;
    private Context context;
    /**
     * Set in onDestroy. Afterwards getPeer throws and any further onAttach is rejected.
     */
    private boolean destroyed;
    /**
     * Returned by getLifecycle and registered with lifecycleRegistry when the peer is built.
     */
    private final LifecycleTracer lifecycleObserver = new LifecycleTracer(this);

    @Deprecated
    public WebFragment() {
        ActivityUtil.checkMainThread();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each traced override ends its section once: in the catch before rethrowing, with any
        // failure from ending added as suppressed, or after a normal return.
        this.tracer.beginSection();
        View view;
        try {
            callSuperOnCreateView(inflater, container, savedInstanceState);
            // The peer already exists here, since onAttach runs before the view is created.
            WebFragmentPeer peer = getPeer();
            view = inflater.inflate(2131624101, container, false);

            peer.toolbar = (Toolbar) view.findViewById(R.id.toolbar);
            peer.toolbar.setTitle("");
            peer.toolbar.setNavigationIcon(2131231885);
            peer.webView = (WebView) view.findViewById(R.id.web_view);

            WebSettings settings = peer.webView.getSettings();
            settings.setCacheMode(-1);

            // The client is installed before any page loads. The view starts blank, and
            // WebPeerCallback then loads each URL the subscription delivers.
            peer.webView.setWebViewClient(new PlusWebViewClient(peer));
            peer.webView.loadUrl("about:blank");
            // The subscription starts only after webView is assigned, because
            // WebPeerCallback.onNewData loads into it.
            peer.streams.subscribe(peer.fragmentHelper, DurationUnit.FEW_MINUTES, peer.peerCallback);
        } catch (Throwable th) {
            try {
                TraceSection.end();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        TraceSection.end();
        return view;
    }

    @Override
    public final void onAttach(Activity activity) {
        this.tracer.beginSection();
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

    public final void handleIntent(Intent intent) {
        // Requires an attached fragment, or getContext returns null and this line throws
        // NullPointerException.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        // This calls the superclass method, so the call does not loop back through this class's
        // startActivity.
        super.startActivity(intent);
    }

    @Override
    public final void startActivity(Intent intent) {
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        // The intent goes on through handleIntent, which repeats the package check before the
        // superclass start.
        handleIntent(intent);
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        // Built on the first call and reused. getContext calls this only when the host context is
        // non-null.
        if (this.context == null) {
            this.context = new WrappedContext(this, super.getContext());
        }
        return this.context;
    }

    @Override
    public final WebFragmentPeer getPeer() {
        // A null peer reports 'before initialized' even after destroy; a built peer reports 'after
        // destroyed' once onDestroy has run.
        if (this.peer != null) {
            if (!this.destroyed) {
                return this.peer;
            }
            throw new IllegalStateException("peer() called after destroyed.");
        }
        throw new IllegalStateException("peer() called before initialized.");
    }

    @Override
    public final void onAttach(Context context) {
        this.tracer.beginSection();
        try {
            // A destroyed fragment cannot be attached again; a new instance is needed.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            if (this.peer == null) {
                Object component;
                try {
                    // A ClassCastException from obtaining the component becomes
                    // IllegalStateException, with the original as cause.
                    component = generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
                            e);
                }
                Fragment fragment = ((FragmentComponent) component).fragment;
                // Any other fragment type fails with an IllegalStateException whose message names
                // the type actually found.
                if (!(fragment instanceof WebFragment)) {
                    throw new IllegalStateException(Utils.wrongTypeMessage(fragment, WebFragmentPeer.class, "Attempt to inject a Fragment wrapper of type "));
                }
                WebFragment fragment2 = (WebFragment) fragment;
                fragment2.getClass();
                LoginUrlFetcher fetcher = ((FragmentComponent) component).loginUrlFetcher();
                DataSubscriber handler = (DataSubscriber) ((FragmentComponent) component).refreshHandlerProvider.get();
                CallbackRegistry loader = (CallbackRegistry) ((FragmentComponent) component).callbackRegistryProvider.get();
                ListeningExecutor executor = (ListeningExecutor) ((FragmentComponent) component).appComponent.executorProvider.get();
                ProfileData profile = ((FragmentComponent) component).parentComponent.profileData();
                AccountStore store = (AccountStore) ((FragmentComponent) component).appComponent.accountStoreProvider.get();
                // The WebFragmentPeer constructor looks up the account and sets the fetcher's URL,
                // so that work happens during this first attach.
                this.peer = new WebFragmentPeer(fragment2, fetcher, handler, loader, executor, profile, store);
                // The observer is registered once, together with the peer.
                this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.tracer, this.lifecycleObserver));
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
        this.tracer.beginSection();
        LayoutInflater layoutInflater;
        try {
            LayoutInflater baseInflater = getBaseLayoutInflater(bundle);
            // Clones the base inflater twice, each time in a context layered over the previous
            // one: ComponentContextManager's wrapper first, then a WrappedContext.
            LayoutInflater componentInflater = baseInflater.cloneInContext(ComponentContextManager.createContextWrapper(baseInflater, this));
            layoutInflater = componentInflater.cloneInContext(new WrappedContext(this, componentInflater));
        } catch (Throwable th) {
            try {
                TraceSection.end();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        TraceSection.end();
        return layoutInflater;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        this.tracer.beginSection();
        try {
            callSuperOnCreate(bundle);
            WebFragmentPeer peer = getPeer();
            // uriCallback is registered here. PlusWebViewClient later passes the same callback to
            // loader.listen for each externally opened URI.
            peer.loader.register(peer.uriCallback);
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
        final TraceScope internal = this.tracer.beginScope();
        try {
            callSuperOnDestroy();
            // destroyed is set only after the superclass returns, so getPeer still works during
            // that call. If the superclass throws, the flag stays false.
            this.destroyed = true;
        } catch (Throwable th) {
            try {
                internal.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        internal.close();
    }

    @Override
    public final Context getContext() {
        // Returns null with no host context; otherwise returns the lazily built wrapped context.
        if (super.getContext() == null) {
            return null;
        }
        return getWrappedContext();
    }

    @Override
    public final Locale getLocale() {
        return ActivityUtil.getLocaleExtra(this);
    }

    @Override
    public final void setTraceParent(TraceNode traceRoot, boolean z) {
        this.tracer.setTraceParent(traceRoot, z);
    }

    @Override
    public final LifecycleTracer getLifecycle() {
        return this.lifecycleObserver;
    }

    @Override
    public final Class getPeerClass() {
        return WebFragmentPeer.class;
    }

    @Override
    protected final ComponentContextManager createComponentManager() {
        // Passes true, where HeadlessServiceFragment passes false for the same call.
        return TikTokFragmentPeer.forFragment(this, true);
    }

    @Override
    public final TraceNode getTraceParent() {
        return this.tracer.traceParent;
    }
}
