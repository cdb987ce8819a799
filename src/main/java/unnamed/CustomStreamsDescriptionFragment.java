/*
 * Hosts the custom stream description screen as a fragment that hands its work to a
 * CustomStreamsDescriptionFragmentPeer. onAttach(Context) builds the peer once from the fragment's
 * injected component. After that, g (which runs the superclass create step) subscribes the peer's
 * data source, and onCreateView gives the peer the toolbar and four text views. Each lifecycle
 * override wraps its work in trace handling that is ended on success and on failure. getContext
 * and the layout inflater both hand out a WrappedContext, and gm marks the fragment destroyed so
 * later getPeer calls fail.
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
import android.widget.TextView;

import com.google.android.apps.plus.customstreams.description.CustomStreamsDescriptionActivity;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class CustomStreamsDescriptionFragment extends HiltComponentFragment
        implements PeerAware,
        ComponentHolder,
        Lifecycled,
        WrappedContextOwner,
        Tracked {
    /**
     * Returned by getLifecycle. onAttach links it to the tracer through a TracedFragmentLifecycle
     * observer.
     */
    private final LifecycleTracer tracingLifecycle = new LifecycleTracer(this);
    /**
     * Stays null until the first onAttach(Context). Until then getPeer throws instead of returning
     * it.
     */
    private CustomStreamsDescriptionFragmentPeer peer;
    private Context wrappedContext;
    /**
     * Set by gm only after the superclass destroy step returns. It blocks reattachment and any
     * further getPeer calls.
     */
    private boolean destroyed;

    @Deprecated
    public CustomStreamsDescriptionFragment() {
        ActivityUtil.checkMainThread();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)

    {
        tracer.beginSection();
        View view;
        try {
            // The superclass view step runs first and its result is discarded. This method then
            // inflates and returns its own layout.
            callSuperOnCreateView(inflater, container, savedInstanceState);
            // Throws IllegalStateException if onAttach(Context) has not built the peer yet.
            CustomStreamsDescriptionFragmentPeer fragmentPeer = getPeer();
            view = inflater.inflate(R.layout.customstreams_description_fragment, container, false);
            Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
            ((CustomStreamsDescriptionActivity) fragmentPeer.host.E()).k(toolbar);
            fragmentPeer.analytics.register(fragmentPeer);
            // The peer keeps these view references. SavedSearchDefinitionCallback later shows,
            // hides and fills them.
            fragmentPeer.titleView = (TextView) view.findViewById(R.id.customstreams_description_title);
            fragmentPeer.subtitleView = (TextView) view.findViewById(R.id.customstreams_description_subtitle);
            fragmentPeer.descriptionView = (TextView) view.findViewById(R.id.customstreams_description_description);
            fragmentPeer.actionView = (TextView) view.findViewById(R.id.customstreams_description_action);
        } catch (Throwable e) {
            // Ends the trace section before rethrowing. If ending it also fails, that failure is
            // attached as suppressed, so the original exception is still the one thrown.
            try {
                TraceSection.end();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        TraceSection.end();
        return view;
    }

    @Override
    public final void onAttach(Activity activity) {
        tracer.beginSection();
        try {
            super.onAttach(activity);
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final void startActivity(Intent intent) {
        // Only intents that ActivityUtil matches to this app's package get the current trace
        // attached. Other intents start unchanged.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        super.startActivity(intent);
    }

    @Override
    public final void as(Intent intent) {
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        // Goes through the overridden startActivity above, not the superclass, so that method's
        // package check and trace attachment also apply.
        startActivity(intent);
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        // Built on first use and reused afterwards. It wraps the superclass context together with
        // this fragment.
        if (wrappedContext == null) wrappedContext = new WrappedContext(this, super.getContext());
        return wrappedContext;
    }

    @Override
    public final CustomStreamsDescriptionFragmentPeer getPeer() {
        // A missing peer is reported first, so before attach the "before initialized" message wins
        // over the destroyed check.
        if (peer == null) throw new IllegalStateException("peer() called before initialized.");
        if (!destroyed) return peer;
        throw new IllegalStateException("peer() called after destroyed.");
    }

    @Override
    public final void onAttach(Context context) {
        tracer.beginSection();
        try {
            // A destroyed fragment cannot be attached again; callers must create a new instance.
            if (destroyed)
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            super.onAttach(context);
            // The peer is built on the first attach only. A later attach reuses it and does not
            // add a second lifecycle observer.
            if (peer == null) {
                Object component;
                try {
                    // A ClassCastException raised while obtaining the component is rethrown as a
                    // missing-entry-point error. The casts to FragmentComponent below are outside
                    // this try.
                    component = generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                String accountId = ((FragmentComponent) component).accountId();
                Fragment fragment = ((FragmentComponent) component).fragment;
                // The component's fragment must be this type. A null fragment also fails this
                // instanceof check and throws.
                if (!(fragment instanceof CustomStreamsDescriptionFragment)) {
                    throw new IllegalStateException(Utils.wrongTypeMessage(fragment, CustomStreamsDescriptionFragmentPeer.class, "Attempt to inject a Fragment wrapper of type "));
                }
                CustomStreamsDescriptionFragment typedFragment = (CustomStreamsDescriptionFragment) fragment;
                typedFragment.getClass();
                SavedSearchDefinitionDataSource dataSource = (SavedSearchDefinitionDataSource) ((FragmentComponent) component).savedSearchDataSourceProvider.get();
                DataSubscriber subscriptionMixin = (DataSubscriber) ((FragmentComponent) component).subscriptionMixinProvider.get();
                MenuNavigator menuNavigator = ((FragmentComponent) component).activityComponent.menuNavigator();
                // The peer receives the account id, this fragment, the saved-search data source,
                // the subscription mixin and the activity's menu navigator.
                peer = new CustomStreamsDescriptionFragmentPeer(accountId, typedFragment, dataSource, subscriptionMixin, menuNavigator);
                this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(tracer, tracingLifecycle));
            }
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)

    {
        tracer.beginSection();
        LayoutInflater inflater;
        try {
            // Two layers are cloned over the base inflater, first a component context wrapper and
            // then a WrappedContext, so inflated views see both.
            LayoutInflater baseInflater = getBaseLayoutInflater(savedInstanceState);
            LayoutInflater componentInflater = baseInflater.cloneInContext(ComponentContextManager.createContextWrapper(baseInflater, this));
            inflater = componentInflater.cloneInContext(new WrappedContext(this, componentInflater));
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        TraceSection.end();
        return inflater;
    }

    @Override
    public final void g(Bundle savedInstanceState) {
        tracer.beginSection();
        try {
            callSuperOnCreate(savedInstanceState);
            CustomStreamsDescriptionFragmentPeer fragmentPeer = getPeer();
            // Runs after the superclass create step. The peer's listener receives results from its
            // saved-search data source at the FEW_MINUTES duration.
            fragmentPeer.executor.subscribe(fragmentPeer.dataSource, DurationUnit.FEW_MINUTES, fragmentPeer.peerListener);
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final void gm() {
        // Uses a closable trace scope instead of a section, and closes it on both the success path
        // and the failure path.
        final TraceScope scope = tracer.beginScope();
        try {
            callSuperOnDestroy();
            // If the superclass destroy step throws, this flag stays false and the fragment is not
            // treated as destroyed.
            destroyed = true;
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final Context getContext() {
        // Returns null while no host context exists; otherwise returns the one cached wrapped
        // context.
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
    public final void setTraceParent(TraceNode reference, boolean enabled) {
        tracer.setTraceParent(reference, enabled);
    }

    @Override
    public final LifecycleTracer getLifecycle() {
        return tracingLifecycle;
    }

    @Override
    public final Class getPeerClass() {
        return CustomStreamsDescriptionFragmentPeer.class;
    }

    @Override
    protected final ComponentContextManager createComponentManager() {
        return TikTokFragmentPeer.forFragment(this, true);
    }

    @Override
    public final TraceNode getTraceParent() {
        return this.tracer.traceParent;
    }
}
