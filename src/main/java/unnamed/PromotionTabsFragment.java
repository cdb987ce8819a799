/*
 * Tabbed fragment that hosts the tag-promotion pager and keeps its state in a
 * PromotionTabsFragmentPeer. onAttach(Context) builds the peer once from the injected component.
 * onCreate then creates the variant-0 PromotionPagerAdapter on the peer and turns on the options
 * menu, and onCreateView inflates the layout, attaches the adapter, moves to the tab named by the
 * activity intent and links the tab strip. Most lifecycle methods wrap their work in a trace
 * section that is ended on both the success and failure paths. After onDestroy, the destroyed flag
 * makes getPeer and any further attach throw.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class PromotionTabsFragment extends InjectablePromotionTabsFragmentBase implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
    /**
     * Created on the first onAttach(Context) and null before that, so getPeer throws until then.
     */
    private PromotionTabsFragmentPeer peer;
    /**
     * Built lazily by getWrappedContext and then reused for the rest of the fragment's life.
     */
    private Context componentContext;
    /**
     * Set once onDestroy has run; blocks getPeer and re-attachment.
     */
    private boolean destroyed;
    /**
     * Returned by getLifecycle and linked to the tracer through the observer added in onAttach.
     */
    private final LifecycleTracer fragmentLifecycle = new LifecycleTracer(this);

    @Deprecated
    public PromotionTabsFragment() {
        ActivityUtil.checkMainThread();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        tracer.beginSection();
        View root;
        try {
            // getPeer works here because onAttach has already built the peer, and the adapter it
            // holds was created in onCreate, which runs before this.
            callSuperOnCreateView(inflater, container, savedInstanceState);
            PromotionTabsFragmentPeer peer = getPeer();
            root = inflater.inflate(R.layout.tag_promotion_tabs_fragment, container, false);
            ViewPager pager = (ViewPager) root.findViewById(R.id.promoted_square_tab_pager);
            PromotionPagerAdapter promotionPagerAdapter = peer.pagerAdapter;
            pager.setAdapter(promotionPagerAdapter);
            // The starting tab comes from the activity intent's target_tab extra, default 0; for
            // example, target_tab 1 selects the second page and logs SECOND_TAB_SELECTED, while a
            // value with no icon type logs nothing.
            int targetTab = peer.fragment.requireActivity().getIntent().getIntExtra("target_tab", 0);
            pager.setCurrentItem(targetTab);
            IconType tabType = PromotionPagerAdapter.tabTypeFor(targetTab);
            if (tabType != null) {
                peer.visualElementLogger.log(tabType);
            }
            TabLayout tabLayout = (TabLayout) root.findViewById(R.id.tab_layout);
            // Runs after setAdapter, so the tab strip can take its tabs and titles from the
            // adapter's getPageTitle.
            tabLayout.setupWithViewPager(pager);
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        TraceSection.end();
        return root;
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
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        PromotionTabsFragmentPeer peer = getPeer();
        // The search item gets a kind-0 MenuItemClickListener bound to the peer, which starts
        // plain search for the peer's account.
        menu.findItem(R.id.action_overflow_menu_search).setOnMenuItemClickListener(new MenuItemClickListener(peer, 0)).setVisible(true);
        // Hides this menu group each time the menu is created.
        menu.setGroupVisible(2131428178, false);
    }

    /**
     * Attaches the current trace to intents aimed at this app's package, then calls the
     * framework's startActivity directly, bypassing this class's override.
     */
    public final void handleIntent(Intent intent) {
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        super.startActivity(intent);
    }

    @Override
    public final void startActivity(Intent intent) {
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        // Every start goes through handleIntent, so the framework start call happens in one place.
        handleIntent(intent);
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        // Built once from the framework context at the first call; later calls return the same
        // object.
        if (componentContext == null) {
            componentContext = new WrappedContext(this, super.getContext());
        }
        return componentContext;
    }

    @Override
    public final PromotionTabsFragmentPeer getPeer() {
        // Valid only between the first onAttach(Context) and onDestroy; outside that window it
        // throws IllegalStateException with the matching message.
        PromotionTabsFragmentPeer currentPeer = this.peer;
        if (currentPeer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return currentPeer;
    }

    @Override
    public final void onAttach(Context context) {
        this.tracer.beginSection();
        try {
            // Checked before super.onAttach, so a destroyed instance does none of the base class's
            // attach work.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            // The base class wraps the context and runs its one-time injection before the peer is
            // built.
            super.onAttach(context);
            // The peer is built only on the first attach; a later attach of the same instance that
            // has not been destroyed keeps it.
            if (peer == null) {
                Object component;
                try {
                    component = generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                FragmentComponent componentManager = (FragmentComponent) component;
                Activity activity = componentManager.activityProvider.get();
                ProfileData accountProto = componentManager.accountComponent.profileData();
                Fragment innerFragment = componentManager.fragment;
                // The component's fragment must be an instance of this class; otherwise attachment
                // stops with a message from Utils.wrongTypeMessage.
                if (!(innerFragment instanceof PromotionTabsFragment)) {
                    throw new IllegalStateException(Utils.wrongTypeMessage(innerFragment, PromotionTabsFragmentPeer.class, "Attempt to inject a Fragment wrapper of type "));
                }
                PromotionTabsFragment promotionTabs = (PromotionTabsFragment) innerFragment;
                promotionTabs.getClass();
                NotificationChannelHelper channelHelper = new NotificationChannelHelper();
                // initialize and ensureInitialized bracket the reads of the intent factory, square
                // host component and action logger, and the peer is built only after both.
                componentManager.initialize();
                IntentFactoryApi intentFactoryApi = componentManager.accountComponent.intentFactoryApi();
                SquareHostComponent squareHostComponent = componentManager.squareHostComponent();
                ActionLogger clientVisualElementsLogger = componentManager.actionLogger();
                componentManager.ensureInitialized();
                // The activity from the component becomes the peer's context.
                peer = new PromotionTabsFragmentPeer(activity, accountProto, promotionTabs, channelHelper, intentFactoryApi, squareHostComponent, clientVisualElementsLogger);
                // Registered together with the peer, so it happens once per instance and lifecycle
                // tracing is not duplicated on re-attach.
                this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.tracer, this.fragmentLifecycle));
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
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        tracer.beginSection();
        LayoutInflater inflater;
        try {
            LayoutInflater baseInflater = getBaseLayoutInflater(savedInstanceState);
            // The base inflater is cloned twice: first into the component context wrapper, then
            // into a WrappedContext built over that clone, so inflated views get the nested
            // context.
            LayoutInflater cloneInContext = baseInflater.cloneInContext(ComponentContextManager.createContextWrapper(baseInflater, this));
            WrappedContext wrappedContext = new WrappedContext(this, cloneInContext);
            inflater = cloneInContext.cloneInContext(wrappedContext);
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
    public final void onCreate(Bundle savedInstanceState) {
        tracer.beginSection();
        try {
            callSuperOnCreate(savedInstanceState);
            PromotionTabsFragmentPeer peer = getPeer();
            // Variant 0 with the peer's logger as owner, the pairing that the adapter's variant-0
            // setPrimaryItem branch expects; onCreateView reads the stored adapter.
            PromotionPagerAdapter promotionPagerAdapter = new PromotionPagerAdapter(peer.context, peer.fragment, peer.visualElementLogger, 0);
            peer.pagerAdapter = promotionPagerAdapter;
            // Enables onCreateOptionsMenu, which wires the search item.
            peer.fragment.setHasOptionsMenu(true);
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
    public final void onDestroy() {
        // onDestroy uses a closable scope instead of a section but still closes it on both the
        // success and failure paths.
        final TraceScope scope = tracer.beginScope();
        try {
            callSuperOnDestroy();
            // Set only after the super call, so code run by callSuperOnDestroy can still use
            // getPeer.
            this.destroyed = true;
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
        // Replaces the base class's rule: null whenever the framework context is null, with no
        // flag check, and otherwise the lazily built WrappedContext.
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
    public final void setTraceParent(TraceNode trace, boolean enable) {
        // Stored on the tracer and read back by getTraceParent.
        tracer.setTraceParent(trace, enable);
    }

    @Override
    public final LifecycleTracer getLifecycle() {
        return this.fragmentLifecycle;
    }

    @Override
    public final Class getPeerClass() {
        return PromotionTabsFragmentPeer.class;
    }

    @Override
    protected final ComponentContextManager createComponentManager() {
        // Supplies the component manager that the base class creates lazily on its first
        // generatedComponent call.
        return TikTokFragmentPeer.forFragment(this, false);
    }

    @Override
    public final TraceNode getTraceParent() {
        return this.tracer.traceParent;
    }
}
