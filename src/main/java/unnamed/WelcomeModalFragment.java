/*
 * Fragment that creates and owns an OnboardingFragmentPeer and wraps its lifecycle overrides in
 * trace sections. On the first attach (fA), it reads the peer's dependencies from the generated
 * FragmentComponent, builds the peer and adds a traced lifecycle observer. g() then subscribes the
 * peer's callbacks to the modal data, and K() inflates the layout and gives the progress view to
 * the peer. getPeer() works only between that attach and destroy, and a destroyed instance refuses
 * to attach again. go() and fw() hand out wrapped contexts, so inflated views see this fragment's
 * context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

/*
Fragment that hosts the onboarding peer, which shows the welcome modal.
 */
public final class WelcomeModalFragment extends FragmentContextWrapperBase
    implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked
{
    /**
     * ActivityUtil.checkMainThread() runs on every construction.
     */
    @Deprecated
    public WelcomeModalFragment()
    {
        ActivityUtil.checkMainThread();
    }

    /**
     * Stays null until the first fA() builds it, and is never replaced after that.
     */
    private OnboardingFragmentPeer peer;

    @Override
    public final android.view.View K(android.view.LayoutInflater layoutinflater, ViewGroup viewgroup, android.os.Bundle bundle)
    {
        // Every traced override opens a trace with tracer.beginSection() and calls TraceSection.end() on both paths; a
        // failure while closing is added as suppressed to the original error.
        tracer.beginSection();
        View view;
        try
        {
            // The super call runs first. getPeer() then throws if no attach has built the peer
            // yet.
            callSuperOnCreateView(layoutinflater, viewgroup, bundle);
            OnboardingFragmentPeer onboardingfragmentpeer = getPeer();
            view = layoutinflater.inflate(2131624227, viewgroup, false);
            // The peer keeps this view so the subscription callbacks can show or hide it.
            onboardingfragmentpeer.progressView = view.findViewById(2131428470);
        }
        catch(Throwable e)
        {
            try
            {
                TraceSection.end();
            }
            catch(Throwable e1)
            {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
        return view;
    }

    private boolean destroyed;
    private Context wrapperContext;

    @Override
    public final void Y(Activity activity)
    {
        tracer.beginSection();
        try
        {
            // The base class checks that the activity matches and runs inject(). The trace section
            // covers both steps.
            super.Y(activity);
        }
        catch(Throwable e)
        {
            try
            {
                TraceSection.end();
            }
            catch(Throwable e1)
            {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final void aH(Intent intent)
    {
        // Matching intents get the trace attached before the start is forwarded.
        if(ActivityUtil.isIntentForPackage(intent, go().getApplicationContext()))
        {
            TraceWrappers.attachTrace(intent);
        }
        super.aH(intent);
    }

    @Override
    public final void as(Intent intent)
    {
        // as() attaches the trace itself and then calls aH(), which checks the intent again and
        // can attach the trace a second time.
        if(ActivityUtil.isIntentForPackage(intent, go().getApplicationContext()))
        {
            TraceWrappers.attachTrace(intent);
        }
        aH(intent);
    }

    @Override
    @Deprecated
    public final Context getWrappedContext()
    {
        // Created on first use and cached. It wraps the base class's context wrapper, not the
        // value from this class's go().
        if(wrapperContext == null)
        {
            wrapperContext = new WrappedContext(this, super.go());
        }
        return wrapperContext;
    }

    @Override
    public final OnboardingFragmentPeer getPeer()
    {
        // The peer check comes first, so a fragment that was never attached reports "before
        // initialized" even after destroy.
        if(peer == null)
        {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if(destroyed)
        {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return peer;

    }

    @Override
    public final void fA(Context context)
    {
        tracer.beginSection();
        try {
            // Checked before super.fA(), so a destroyed instance is rejected before any context
            // wrapping or injection runs.
            if(destroyed)
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            super.fA(context);

            // The peer is built only on the first attach. Later attaches keep the existing peer
            // and observer.
            if(peer == null) {
                Object obj;
                try
                {
                    obj = generatedComponent();
                }
                catch(ClassCastException e)
                {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }

                Fragment fragment = ((FragmentComponent) (obj)).fragment;
                // The component's fragment must be this class. Any other type fails with a message
                // that names the peer class.
                if(!(fragment instanceof WelcomeModalFragment))
                    throw new IllegalStateException(Utils.wrongTypeMessage(fragment, OnboardingFragmentPeer.class, "Attempt to inject a Fragment wrapper of type "));

                WelcomeModalFragment welcomeModalFragment = (WelcomeModalFragment)fragment;
                welcomeModalFragment.getClass();

                // Two dependencies come from the activity component directly, and three come
                // through providers via get().
                ProfileData one = ((FragmentComponent) (obj)).activityComponent.profileData();
                DataSubscriber two = (DataSubscriber)((FragmentComponent) (obj)).subscriptionMixinProvider.get();
                Object t = ((FragmentComponent) (obj)).activityComponent.imageOptions();
                FragmentViewBinder four = (FragmentViewBinder)((FragmentComponent) (obj)).resultRegistryProvider.get();
                InteractionsDocumentBuilder five =  (InteractionsDocumentBuilder)((FragmentComponent) obj).interactionsProvider.get();
                // The peer's constructor registers it with the result binder, so results can be
                // delivered only after this line.
                peer = new OnboardingFragmentPeer(welcomeModalFragment,  one, two, ((ImageOptionsBase)(t)), four, five);
                // Added together with the peer, so the traced observer is registered only once per
                // instance.
                super.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(tracer, lifecycleRegistry));
            }
        }
        catch(Throwable e)
        {
            try
            {
                TraceSection.end();
            }
            catch(Throwable e1)
            {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }

        TraceSection.end();
        return;
    }

    @Override
    public final LayoutInflater fw(android.os.Bundle bundle)
    {
        tracer.beginSection();
        LayoutInflater layoutinflater;
        try {
            layoutinflater = getBaseLayoutInflater(bundle);
            // The inflater is cloned twice: first with the component context wrapper, then with a
            // WrappedContext around that clone.
            layoutinflater = layoutinflater.cloneInContext(ComponentContextManager.createContextWrapper(layoutinflater, this));
            layoutinflater = layoutinflater.cloneInContext(new WrappedContext(this, layoutinflater));
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable add) {
                Utils.addSuppressed(e, add);
            }
            throw e;
        }
        TraceSection.end();
        return layoutinflater;
    }

    @Override
    public final void g(android.os.Bundle bundle)
    {
        tracer.beginSection();
        try {
            callSuperOnCreate(bundle);
            OnboardingFragmentPeer onboardingPeer = getPeer();
            // Subscribing here relies on the peer built during attach. From then on, the callbacks
            // drive the progress view and decide whether the modal opens.
            onboardingPeer.sequencer.subscribe(onboardingPeer.modalData.dataSource(), DurationUnit.DONT_CARE, onboardingPeer.subscriptionCallbacks);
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
    public final void gm()
    {
        // Uses a closeable scope instead of beginSection()/end(); it is closed on both paths.
        TraceScope traceScope = tracer.beginScope();
        try {
            callSuperOnDestroy();
            // Set only after callSuperOnDestroy() succeeds, so getPeer() keeps working if teardown throws.
            destroyed = true;
        } catch(Throwable e1) {
            try {
                traceScope.close();
            } catch (Throwable e2) {
                Utils.addSuppressed(e1, e2);
            }
            throw e1;
        }
        traceScope.close();
    }

    @Override
    public final Context go()
    {
        // Returns null while the base has no context, and otherwise returns the cached
        // WrappedContext from getWrappedContext().
        return (super.go() == null) ? null : getWrappedContext();
    }

    @Override
    public final Locale getLocale()
    {
        return ActivityUtil.getLocaleExtra(this);
    }

    @Override
    public final void setTraceParent(TraceNode traceNode, boolean flag)
    {
        tracer.setTraceParent(traceNode, flag);
    }

    @Override
    public final LifecycleTracer getLifecycle()
    {
        return lifecycleRegistry;
    }

    @Override
    public final Class getPeerClass()
    {
        return OnboardingFragmentPeer.class;
    }

    @Override
    protected final ComponentContextManager createComponentManager()
    {
        // Supplies the manager that the base class's generatedComponent() creates once and then
        // reuses.
        return TikTokFragmentPeer.forFragment(this, false);
    }

    @Override
    public final TraceNode getTraceParent()
    {
        return tracer.traceParent;
    }

    /**
     * Created with each instance. fA() adds the traced observer to it, and getLifecycle() returns
     * it.
     */
    private final LifecycleTracer lifecycleRegistry = new LifecycleTracer(this);
}
