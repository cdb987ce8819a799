/*
 * Hosts the collections explore stream. On first attach it takes its dependencies from the
 * injected FragmentComponent and builds a CollexionsFragmentPeer, which configures the stream.
 * Most lifecycle overrides wrap the base call in a trace section; on an exception they end the
 * section, attach any failure from ending it as suppressed, and rethrow. getPeer is valid only
 * between attach and gm, which marks the instance destroyed so it cannot be attached again.
 * Intents aimed at this app get the current trace attached before they start.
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

public final class CollexionsFragment extends CollexionsFragmentBase implements PeerAware, ActivityAware, Lifecycled, WrappedContextOwner, Tracked {
   /**
    * The wrapped context is created on first use and then kept for the fragment's lifetime.
    */
   private Context context;
   private CollexionsFragmentPeer peer;
   /**
    * Set by gm after the base destroy completes; afterwards getPeer and onAttach(Context) throw.
    */
   private boolean destroyed;
   /**
    * Passed to the lifecycle observer added on first attach, and returned by getLifecycle.
    */
   private final LifecycleTracer lifecycleCallbacks = new LifecycleTracer(this);

   @Deprecated
   public CollexionsFragment() {
      ActivityUtil.checkMainThread();
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      tracer.beginSection();

      View result;
      try {
         // The base view is created first, but its result is dropped in favor of the inflated
         // layout; setting the title goes through getPeer, so the peer must already exist.
         this.callSuperOnCreateView(inflater, container, savedInstanceState);
         ((Fragment)this.getPeer().owner).requireActivity().setTitle(2132018055);
         View viewCreated = inflater.inflate(2131624590, container, false);
         // A null inflate result throws NullPointerException instead of returning no view.
         if (viewCreated == null) {
            throw new NullPointerException("Fragment cannot use Event annotations with null view!");
         }

         result = viewCreated;
      } catch (Throwable e) {
         try {
            TraceSection.end();
         } catch (Throwable suppressed) {
            Utils.addSuppressed(e, suppressed);
         }

         throw e;
      }

      TraceSection.end();
      return result;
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
   @Deprecated
   public final Context getWrappedContext() {
      // Only the first call creates the wrapper; later calls return the same object.
      if (this.context == null) {
         this.context = new WrappedContext(this, super.getContext());
      }

      return this.context;
   }

   @Override
   public final CollexionsFragmentPeer getPeer() {
      // Throws before onAttach(Context) has built the peer, and again once gm has run.
      CollexionsFragmentPeer peer = this.peer;
      if (peer == null) {
         throw new IllegalStateException("peer() called before initialized.");
      } else if (this.destroyed) {
         throw new IllegalStateException("peer() called after destroyed.");
      } else {
         return peer;
      }
   }

   @Override
   public final void onAttach(Context context) {
      this.tracer.beginSection();

      try {
         // Because destroyed is set only on destroy, reattaching a destroyed instance fails here
         // before any work is done.
         if (this.destroyed) {
            throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
         }

         super.onAttach(context);
         // The peer is built only on the first attach, so a repeat attach before destroy keeps the
         // existing peer and adds no second lifecycle observer.
         if (this.peer == null) {
            Object generated;
            try {
               // A ClassCastException from the component lookup is rethrown as
               // IllegalStateException with the cause kept.
               generated = this.generatedComponent();
            } catch (ClassCastException e) {
               throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
            }

            FragmentComponent component = (FragmentComponent)generated;
            Fragment fragment = component.fragment;
            // The component's fragment must be a CollexionsFragment; any other wrapper type is
            // rejected.
            if (!(fragment instanceof CollexionsFragment)) {
               throw new IllegalStateException(Utils.wrongTypeMessage(fragment, CollexionsFragmentPeer.class, "Attempt to inject a Fragment wrapper of type "));
            }

            CollexionsFragment owner = (CollexionsFragment)fragment;
            Object appContext = component.appComponent.applicationContext.instance;
            StreamViewManager streamViewManager = (StreamViewManager)component.streamViewManagerProvider.get();
            CollexionsExploreRequester requester = component.collexionsExploreRequester();
            ActionLogger eventLogger = component.eventLogger();
            StreamImpressionTracker impressionTracker = (StreamImpressionTracker)component.streamImpressionTrackerProvider.get();
            NotificationChannelHelper notificationChannelHelper = (NotificationChannelHelper)component.notificationChannelHelperProvider.get();
            StreamScrollTracker scrollTracker = (StreamScrollTracker)component.streamScrollTrackerProvider.get();
            DismissSquareSuggestionListener dismissListener = (DismissSquareSuggestionListener)component.dismissSquareSuggestionListenerProvider.get();
            ToolbarConfig toolbarConfig = component.toolbarConfig();
            SquareHostComponent squareHost = component.squareHostComponent();
            this.peer = new CollexionsFragmentPeer(owner, (Context)appContext, streamViewManager, requester, eventLogger, toolbarConfig, squareHost);
            // Added in the same branch that creates the peer, so it is registered at most once per
            // instance.
            this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.tracer, this.lifecycleCallbacks));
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

      LayoutInflater result;
      try {
         LayoutInflater inflater = this.getBaseLayoutInflater(savedInstanceState);
         // The inflater is cloned twice, first over the component context wrapper and then over a
         // WrappedContext of that clone, so inflated views see both layers.
         LayoutInflater componentInflater = inflater.cloneInContext(ComponentContextManager.createContextWrapper(inflater, this));
         result = componentInflater.cloneInContext(new WrappedContext(this, componentInflater));
      } catch (Throwable e) {
         try {
            TraceSection.end();
         } catch (Throwable suppressed) {
            Utils.addSuppressed(e, suppressed);
         }

         throw e;
      }

      TraceSection.end();
      return result;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      tracer.beginSection();

      try {
         // The view is stored in the holder for this context before the event listener is
         // registered and before the base hook runs.
         Preconditions.viewHolderFor(this.getContext()).view = view;
         Class<CollexionEvent> eventClass = CollexionEvent.class;
         CollexionsFragmentPeer peer = this.getPeer();
         // CollexionEvent events on this fragment are routed to an ActionDispatcher over the peer
         // with kind 3.
         Events.listen(this, eventClass, new ActionDispatcher(peer, 3));
         this.callSuperOnViewCreated(view, savedInstanceState);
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
      // Uses a scope rather than a section, and destroyed is set only if the base destroy returns
      // without throwing.
      final TraceScope scope = tracer.beginScope();

      try {
         this.callSuperOnDestroy();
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
      // Returns null while the base has no context; otherwise it returns the cached wrapper.
      return super.getContext() == null ? null : this.getWrappedContext();
   }

   @Override
   public final void k() {
      tracer.beginSection();

      try {
         this.callSuperOnStart();
         CollexionsFragmentPeer peer = this.getPeer();
         NavigationConfigBuilder builder = NavigationConfig.builder();
         // The navigation config is rebuilt on every call, after the base start runs.
         builder.setDestination(Destination.DISCOVER);
         builder.setSelected(true);
         builder.setStyle(2132084110);
         builder.setColor(2131102448);
         Events.send(builder.build(), (Fragment)peer.owner);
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
      // Only intents addressed to this app are logged; all intents are still forwarded. getContext() must
      // be non-null here.
      if (ActivityUtil.isIntentForPackage(intent, this.getContext().getApplicationContext())) {
         TraceWrappers.attachTrace(intent);
      }

      super.startActivity(intent);
   }

   @Override
   public final void as(Intent intent) {
      // Tags the intent if it targets this app, then delegates to startActivity above, which runs
      // the same check before starting it.
      if (ActivityUtil.isIntentForPackage(intent, this.getContext().getApplicationContext())) {
         TraceWrappers.attachTrace(intent);
      }

      this.startActivity(intent);
   }

   @Override
   public final Locale getLocale() {
      return ActivityUtil.getLocaleExtra(this);
   }

   @Override
   public final TraceNode getTraceParent() {
      return this.tracer.traceParent;
   }

   @Override
   public final LifecycleTracer getLifecycle() {
      return this.lifecycleCallbacks;
   }

   @Override
   public final void setTraceParent(TraceNode theme, boolean useMaterial2) {
      // Forwards both arguments unchanged to the tracer.
      this.tracer.setTraceParent(theme, useMaterial2);
   }

   @Override
   protected final ComponentContextManager createComponentManager() {
      // Supplies the manager that the base class's generatedComponent creates lazily on first
      // call.
      return TikTokFragmentPeer.forFragment(this, false);
   }

   @Override
   public final Class getPeerClass() {
      return CollexionsFragmentPeer.class;
   }
}
