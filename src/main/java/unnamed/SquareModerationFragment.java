/*
 * Hosts the square moderation screen and owns its SquareModerationFragmentPeer. The first
 * onAttach(Context) reads the proto arguments and the injected component and builds the peer. g
 * then creates the TabPagerAdapter; onCreateView inflates the layout and stores the pager, tabs,
 * toolbar and bulk-action views on the peer; onDestroyView undoes the menu registration. getPeer
 * throws until onAttach has built the peer and again after gm, so these calls must run in that
 * order. Each traced lifecycle method opens a trace section and closes it on both success and
 * failure.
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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.plus.squares.moderation.LockableViewPager;
import com.google.android.apps.plus.squares.moderation.SquareModerationActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class SquareModerationFragment extends SquareModerationFragmentBase implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
   /**
    * Null until the first onAttach(Context) builds it; it is never replaced afterwards.
    */
   private SquareModerationFragmentPeer peer;
   /**
    * Created on the first getWrappedContext call and reused from then on.
    */
   private Context wrappedContext;
   /**
    * Set by gm once the superclass destroy step has finished.
    */
   private boolean destroyed;
   private final LifecycleTracer lifecycleRegistry = new LifecycleTracer(this);

   @Deprecated
   public SquareModerationFragment() {
      ActivityUtil.checkMainThread();
   }

   /** The replaced or closed view's peer leaves the activity's menu (onCreateView registered it). */
   @Override
   public final void onDestroyView() {
      this.getPeer().refresher.unregister(this.getPeer());
      super.onDestroyView();
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // If the body throws, the trace section is still ended, and any failure of that end is
      // attached as suppressed, so the original exception reaches the caller. The same pattern
      // guards onAttach, onGetLayoutInflater and g.
      this.tracer.beginSection();
      View view;
      try {
         this.callSuperOnCreateView(inflater, container, savedInstanceState);
         SquareModerationFragmentPeer fragmentPeer = this.getPeer();
         // attachToRoot is false because the fragment framework adds the returned view to the
         // container itself.
         view = inflater.inflate(2131624585, container, false);
         fragmentPeer.viewPager = (LockableViewPager) view.findViewById(2131428756);
         // pagerAdapter is created in g, so g must run before this line. The pager receives the
         // adapter through pagerHelper.wrapAdapter.
         fragmentPeer.viewPager.setAdapter(fragmentPeer.pagerHelper.wrapAdapter(fragmentPeer.pagerAdapter));
         // Example: ordinal 0 is treated as 1, and every value is decremented before the switch.
         // So ordinal 4 opens thirdTabIndex (2), ordinal 5 opens secondTabIndex (1), and all other
         // values open tab 0.
         int initialTab = Utils.toEnumOrdinal(fragmentPeer.args.initialTab);
         if (initialTab == 0) {
            initialTab = 1;
         }

         int currentItem;
         switch (--initialTab) {
            case 2:
               currentItem = 0;
               break;
            case 3:
               currentItem = fragmentPeer.thirdTabIndex;
               break;
            case 4:
               currentItem = fragmentPeer.secondTabIndex;
               break;
            default:
               currentItem = 0;
               break;
         }

         fragmentPeer.viewPager.setCurrentItem(currentItem);
         // Kind 0 makes the listener show the action bar and clear the root view's impression on
         // each page change.
         fragmentPeer.viewPager.addOnPageChangeListener(new PageChangeListener(fragmentPeer, 0));
         fragmentPeer.tabLayout = (TabLayout) view.findViewById(2131429237);
         // The tab titles come from TabPagerAdapter.getPageTitle.
         fragmentPeer.tabLayout.setupWithViewPager(fragmentPeer.viewPager);
         // Throws ClassCastException unless the host activity is a SquareModerationActivity; the
         // peer casts it the same way in updateBulkActions.
         SquareModerationActivity activity = (SquareModerationActivity) fragmentPeer.fragment.E();
         fragmentPeer.toolbar = (Toolbar) view.findViewById(2131429316);
         activity.k(fragmentPeer.toolbar);
         // These views are used by the peer's updateBulkActions, bindPostBulkActions and
         // updateSelectionTitle.
         fragmentPeer.bulkActionBar = view.findViewById(2131427642);
         fragmentPeer.approveButton = (ImageButton) view.findViewById(2131427533);
         fragmentPeer.rejectButton = (ImageButton) view.findViewById(2131428958);
         fragmentPeer.banButton = (LinearLayout) view.findViewById(2131428980);
         fragmentPeer.moreButton = (ImageButton) view.findViewById(2131428978);
         fragmentPeer.counterText = (TextView) view.findViewById(2131427573);
         // Registration comes after all the view assignments because the peer's onMenuCreated
         // calls updateBulkActions, which reads them. onDestroyView unregisters the peer.
         fragmentPeer.refresher.register(fragmentPeer);
      } catch (Throwable e) {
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
      // Only the superclass call is traced here; the peer is built in the Context overload.
      this.tracer.beginSection();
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
      // The trace is attached only to intents that ActivityUtil.isIntentForPackage matches against
      // the application context; other intents start unchanged.
      if (ActivityUtil.isIntentForPackage(intent, this.getContext().getApplicationContext())) {
         TraceWrappers.attachTrace(intent);
      }

      super.startActivity(intent);
   }

   @Override
   public final void as(Intent intent) {
      if (ActivityUtil.isIntentForPackage(intent, this.getContext().getApplicationContext())) {
         TraceWrappers.attachTrace(intent);
      }

      this.startActivity(intent);
   }

   @Override
   @Deprecated
   public final Context getWrappedContext() {
      if (this.wrappedContext == null) {
         this.wrappedContext = new WrappedContext(this, super.getContext());
      }

      return this.wrappedContext;
   }

   @Override
   public final SquareModerationFragmentPeer getPeer() {
      // Throws IllegalStateException before the first onAttach(Context) and after gm. g and
      // onCreateView call it, so they depend on that order.
      SquareModerationFragmentPeer currentPeer = this.peer;
      if (currentPeer == null) {
         throw new IllegalStateException("peer() called before initialized.");
      } else if (this.destroyed) {
         throw new IllegalStateException("peer() called after destroyed.");
      } else {
         return currentPeer;
      }
   }

   @Override
   public final void onAttach(Context context) {
      this.tracer.beginSection();
      try {
         // A destroyed instance cannot be attached again; a new fragment instance is needed.
         if (this.destroyed) {
            throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
         }

         super.onAttach(context);
         // The peer is built only once; later attaches reuse it and skip the injection steps.
         if (this.peer == null) {
            Object component;
            try {
               // A ClassCastException from generatedComponent is rethrown as
               // IllegalStateException, with the original exception as its cause.
               component = this.generatedComponent();
            } catch (ClassCastException e) {
               throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
            }

            Bundle arguments = ((FragmentComponent) component).getArguments();
            ExtensionRegistry extensionRegistry = (ExtensionRegistry) ((FragmentComponent) component).appComponent.extensionRegistryProvider.get();
            // Fails when the arguments bundle lacks the TIKTOK_FRAGMENT_ARGUMENT key. Otherwise
            // the value is parsed as SquareModerationArgs with the injected extension registry,
            // and getClass rejects a null result.
            Checks.checkArgument(arguments.containsKey("TIKTOK_FRAGMENT_ARGUMENT"), "Proto @Argument for Fragment could not be found. @Arguments must be provided using the Fragment#create(MessageLite argument) overload.");
            SquareModerationArgs args = (SquareModerationArgs) IntentUtils.getProto(arguments, "TIKTOK_FRAGMENT_ARGUMENT", SquareModerationArgs.DEFAULT_INSTANCE, extensionRegistry);
            args.getClass();
            Activity activity = ((FragmentComponent) component).activityComponent.activity();
            Fragment fragment = ((FragmentComponent) component).fragment;
            // The component's fragment must be a SquareModerationFragment; any other type raises
            // IllegalStateException.
            if (!(fragment instanceof SquareModerationFragment)) {
               throw new IllegalStateException(Utils.wrongTypeMessage(fragment, SquareModerationFragmentPeer.class, "Attempt to inject a Fragment wrapper of type "));
            }

            SquareModerationFragment moderationFragment = (SquareModerationFragment) fragment;
            moderationFragment.getClass();
            StateHolder stateHolder = new StateHolder();
            SquareHostComponent hostComponent = ((FragmentComponent) component).squareHostComponent();
            TracingContext tracingContext = (TracingContext) ((FragmentComponent) component).sessionComponent.tracingContextProvider.get();
            ListenerTracer itemLookup = ((FragmentComponent) component).listenerTracer();
            Peer visualElementPeer = ((FragmentComponent) component).visualElementPeer();
            MenuNavigator menuNavigator = ((FragmentComponent) component).activityComponent.menuNavigator();
            Preferences selectionState = (Preferences) ((FragmentComponent) component).activityComponent.selectionStateProvider.get();
            Refresher selectionStore = (Refresher) ((FragmentComponent) component).activityComponent.selectionStoreProvider.get();
            ActionRouter moderationOptions = (ActionRouter) ((FragmentComponent) component).moderationOptionsProvider.get();
            CallbackRegistry callbackRegistry = (CallbackRegistry) ((FragmentComponent) component).callbackRegistryProvider.get();
            ModerationDialogRouter dialogRouter = (ModerationDialogRouter) ((FragmentComponent) component).moderationDialogRouterProvider.get();
            EditMembershipEventListener editMembershipListener = (EditMembershipEventListener) ((FragmentComponent) component).editMembershipListenerProvider.get();
            ModerationDialogRouter secondDialogRouter = (ModerationDialogRouter) ((FragmentComponent) component).secondDialogRouterProvider.get();
            ApproveOrRejectEventListener postModerationListener = (ApproveOrRejectEventListener) ((FragmentComponent) component).postModerationListenerProvider.get();
            BanMultipleSquarePostsEventListener banPostsListener = (BanMultipleSquarePostsEventListener) ((FragmentComponent) component).banPostsListenerProvider.get();
            // The host activity serves as the peer's Context. The peer constructor also binds the
            // host component, so that binding happens here during the first attach.
            this.peer = new SquareModerationFragmentPeer(args, activity, moderationFragment, stateHolder, hostComponent, tracingContext, itemLookup, visualElementPeer, menuNavigator, selectionState, selectionStore, callbackRegistry);
            // The traced lifecycle observer is added only once, together with the peer.
            super.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.tracer, this.lifecycleRegistry));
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
      this.tracer.beginSection();
      LayoutInflater inflater;
      try {
         LayoutInflater baseInflater = this.getBaseLayoutInflater(savedInstanceState);
         // The inflater is cloned twice: first over the component context wrapper, then over a
         // WrappedContext of that clone, so views inflated for this fragment see both wrappers.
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
      this.tracer.beginSection();
      try {
         this.callSuperOnCreate(savedInstanceState);
         // Needs the peer, so onAttach must already have run; the adapter is given the peer's
         // squareId.
         SquareModerationFragmentPeer fragmentPeer = this.getPeer();
         fragmentPeer.pagerAdapter = new TabPagerAdapter(fragmentPeer, fragmentPeer.context, fragmentPeer.fragment, fragmentPeer.squareId);
         // On a fresh start the bundle is null and actionButtonsEnabled stays false. Otherwise it
         // takes back the value the peer saved under the same key.
         if (savedInstanceState != null) {
            fragmentPeer.actionButtonsEnabled = savedInstanceState.getBoolean("action_buttons_enabled");
         }

         // The peer's streamCallback, a StreamCardsCallback, is registered with the loading
         // callback registry here.
         fragmentPeer.loadingCallbacks.register(fragmentPeer.streamCallback);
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
      // Uses a TraceScope that is closed on both paths; a failing close is added as suppressed to
      // the original exception.
      final TraceScope scope = this.tracer.beginScope();

      try {
         this.callSuperOnDestroy();
         // Set only after callSuperOnDestroy returns; from then on getPeer and onAttach both refuse.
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
      // Returns null once the base fragment has no context; otherwise returns the wrapped context
      // rather than the base class's wrapper.
      return super.getContext() == null ? null : this.getWrappedContext();
   }

   @Override
   public final Locale getLocale() {
      return ActivityUtil.getLocaleExtra(this);
   }

   @Override
   public final void setTraceParent(TraceNode trace, boolean active) {
      this.tracer.setTraceParent(trace, active);
   }

   @Override
   public final LifecycleTracer getLifecycle() {
      return this.lifecycleRegistry;
   }

   @Override
   public final Class getPeerClass() {
      return SquareModerationFragmentPeer.class;
   }

   @Override
   protected final ComponentContextManager createComponentManager() {
      // Supplies the component manager that the base class's generatedComponent creates lazily;
      // the base version of this method throws.
      return TikTokFragmentPeer.forFragment(this, false);
   }

   @Override
   public final TraceNode getTraceParent() {
      return this.tracer.traceParent;
   }
}
