/*
 * Hosts the album stream screen as a traced fragment whose working state lives in an
 * AlbumStreamPeer. The first onAttach builds the peer from the injected component. onCreate then
 * subscribes the peer's details observer to a one-card stream, and onCreateView installs the
 * toolbar whose title that observer later fills. getPeer is valid only from the peer-building
 * attach until onDestroy finishes, and a destroyed instance refuses to be attached again.
 * Lifecycle callbacks run inside trace sections that are opened on tracer and closed in finally
 * blocks.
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

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class AlbumStreamFragment extends TracedFragmentBase implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
    private boolean destroyed;
    private final LifecycleTracer tracedFragmentLifecycle = new LifecycleTracer(this);
    private AlbumStreamPeer peer;
    private Context wrapperContext;

    @Deprecated
    public AlbumStreamFragment() {
        ActivityUtil.checkMainThread();
    }

    @Override
    protected final ComponentContextManager createComponentManager() {
        return TikTokFragmentPeer.forFragment(this, false);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        this.tracer.beginSection();
        try {
            LayoutInflater inflater = getBaseLayoutInflater(bundle);
            // The inflater is cloned twice, first into the component context wrapper and then into
            // a WrappedContext around that clone, so views inflated through it see both wrappers.
            LayoutInflater componentInflater = inflater.cloneInContext(ComponentContextManager.createContextWrapper(inflater, this));
            return componentInflater.cloneInContext(new WrappedContext(this, componentInflater));
        } finally {
            TraceSection.end();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.tracer.beginSection();
        try {
            callSuperOnCreateView(layoutInflater, viewGroup, bundle);
            AlbumStreamPeer peer = getPeer();
            View view = layoutInflater.inflate(2131623995, viewGroup, false);
            Toolbar toolbar = (Toolbar) view.findViewById(2131427493);
            // The inflated toolbar becomes the activity's action bar, and its title is cleared
            // until AlbumDetailsObserver sets it from the details card.
            peer.activity.setSupportActionBar(toolbar);
            peer.activity.getSupportActionBar().setWindowTitle(null);
            return view;
        } finally {
            TraceSection.end();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        this.tracer.beginSection();
        try {
            callSuperOnCreate(bundle);
            AlbumStreamPeer peer = getPeer();
            DataSubscriber fetcher = peer.fetcher;
            StreamDataManager requestFactory = peer.requestFactory;
            // The request asks for a new stream from the peer's PhotoListRequester, with no
            // card-type filter and a single card, which is the only card AlbumDetailsObserver
            // inspects.
            StreamDescriptionBuilder requestBuilder = StreamDescription.builder();
            requestBuilder.setNewStream(true);
            requestBuilder.streamProvider = peer.dataSource;
            requestBuilder.cardTypes = EmptyLists.EMPTY;
            requestBuilder.setNumberOfCardsRequested(1);
            // The details callback receives results that may be up to a few minutes old, per
            // DurationUnit.FEW_MINUTES.
            fetcher.subscribe(requestFactory.createStream(requestBuilder.build()), DurationUnit.FEW_MINUTES, peer.detailsCallback);
        } finally {
            TraceSection.end();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        this.tracer.beginSection();
        try {
            super.onAttach(activity);
        } finally {
            TraceSection.end();
        }
    }

    @Override
    public final void startActivity(Intent intent) {
        // A trace is attached only to intents that the utility matches against this app's package;
        // other intents start without one.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        super.startActivity(intent);
    }

    public final void handleIntent(Intent intent) {
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        startActivity(intent);
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        // The wrapper is created lazily on first use and then cached, so repeated getContext calls
        // while attached return the same wrapper.
        if (this.wrapperContext == null) {
            this.wrapperContext = new WrappedContext(this, super.getContext());
        }
        return this.wrapperContext;
    }

    @Override
    public final AlbumStreamPeer getPeer() {
        AlbumStreamPeer peer = this.peer;
        // The uninitialized case is checked first, so a fragment that is destroyed without ever
        // having attached reports "before initialized".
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
            // destroyed is set in onDestroy, so this rejects reuse of a torn-down instance. A
            // second attach before destroy passes this check and then skips peer creation because
            // peer is already set.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            if (this.peer == null) {
                Object component;
                try {
                    // A component of the wrong type surfaces as ClassCastException, which is
                    // rethrown as IllegalStateException with a hint about missing entry points.
                    component = generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                Activity activity = ((FragmentComponent) component).activityProvider.get();
                ((FragmentComponent) component).initialize();
                Fragment injectedFragment = ((FragmentComponent) component).fragment;
                // The component's fragment must be an AlbumStreamFragment; otherwise the
                // wrong-type exception below is thrown and no peer is built.
                if (injectedFragment instanceof AlbumStreamFragment) {
                    AlbumStreamFragment albumFragment = (AlbumStreamFragment) injectedFragment;
                    albumFragment.getClass();
                    DataSubscriber resultLoader = (DataSubscriber) ((FragmentComponent) component).loaderProvider.get();
                    StreamViewManager streamViewManager = (StreamViewManager) ((FragmentComponent) component).streamViewManagerProvider.get();
                    StreamDataManager streamDataManager = (StreamDataManager) ((FragmentComponent) component).parentComponent.streamDataManagerProvider.get();
                    PhotoListRequester photoListRequester = ((FragmentComponent) component).photoListRequester();
                    // The traced lifecycle observer is registered together with the peer, so it is
                    // added only on the attach that builds the peer.
                    this.peer = new AlbumStreamPeer(activity, albumFragment, resultLoader, streamViewManager, streamDataManager, photoListRequester);
                    this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.tracer, this.tracedFragmentLifecycle));
                    return;
                }
                throw new IllegalStateException(Utils.wrongTypeMessage(injectedFragment, AlbumStreamPeer.class, "Attempt to inject a Fragment wrapper of type "));
            }
        } finally {
            TraceSection.end();
        }
    }

    @Override
    public final void onDestroy() {
        try (TraceScope scope = this.tracer.beginScope()) {
            // The flag is set after base teardown, so getPeer still works during callSuperOnDestroy.
            callSuperOnDestroy();
            this.destroyed = true;
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null) {
            // Returns null while the fragment has no host context, instead of building a wrapper
            // around null.
            return null;
        }
        return getWrappedContext();
    }

    @Override
    public final Locale getLocale() {
        return ActivityUtil.getLocaleExtra(this);
    }

    @Override
    public final void setTraceParent(TraceNode traceContext, boolean enabled) {
        this.tracer.setTraceParent(traceContext, enabled);
    }

    @Override
    public final LifecycleTracer getLifecycle() {
        return this.tracedFragmentLifecycle;
    }

    @Override
    public final Class getPeerClass() {
        return AlbumStreamPeer.class;
    }

    @Override
    public final TraceNode getTraceParent() {
        return this.tracer.traceParent;
    }
}
