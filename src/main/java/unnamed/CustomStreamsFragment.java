/*
 * Hosts the custom streams screen as a traced, injected fragment that hands its behaviour to a
 * CustomStreamsFragmentPeer. onAttach(Context) builds the peer once from the injected component
 * and hooks up lifecycle tracing. onCreate, onViewCreated and onResume then read the peer through
 * getPeer(), which throws before attach or after onDestroy. Each lifecycle method opens a trace
 * section and closes it on both the normal and the failure path, adding any close failure as
 * suppressed to the original so the first error propagates. The contexts handed out are wrapped,
 * so views see the component and traced context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class CustomStreamsFragment extends HiltFragmentBase implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
   /**
    * Set once in onAttach(Context) and never cleared; the destroyed flag, not nulling this field,
    * is what blocks later use.
    */
   private CustomStreamsFragmentPeer peer;
   /**
    * Passed to the traced lifecycle observer added in onAttach(Context) and returned by
    * getLifecycle().
    */
   private final LifecycleTracer lifecycle = new LifecycleTracer(this);
   /**
    * Becomes true after onDestroy; from then on both getPeer() and any re-attach throw.
    */
   private boolean destroyed;
   /**
    * A wrapped context built lazily and cached by getWrappedContext(), so every getContext() call
    * after attach returns the same object.
    */
   private Context appContext;

   @Deprecated
   public CustomStreamsFragment() {
      // Construction must happen on the main thread; the check runs before anything else.
      ActivityUtil.checkMainThread();
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.tracer.beginSection();
      View view;
      try {
         this.callSuperOnCreateView(inflater, container, savedInstanceState);
         // Calling getPeer() fails fast if the fragment was not attached first.
         this.getPeer();
         // Inflation uses the inflater passed in, which onGetLayoutInflater has already wrapped
         // with the component and traced contexts.
         view = Utils.inflateView(inflater, container);
      } catch (Throwable e) {
         try {
            TraceSection.end();
         } catch (Throwable suppressed) {
            // A failure while closing the section is attached to the original throwable instead of
            // replacing it.
            Utils.addSuppressed(e, suppressed);
         }

         throw e;
      }

      TraceSection.end();
      return view;
   }

   @Override
   public final void onAttach(Activity activity) {
      // This overload only wraps the base attach in a trace section; the peer is created in the
      // Context overload.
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
      Context context = this.getContext().getApplicationContext();
      // Trace data is attached only when ActivityUtil.isIntentForPackage accepts the intent for
      // the application context; other intents start untouched.
      if (ActivityUtil.isIntentForPackage(intent, context)) {
         TraceWrappers.attachTrace(intent);
      }

      super.startActivity(intent);
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      this.tracer.beginSection();
      try {
         this.callSuperOnViewCreated(view, savedInstanceState);
         CustomStreamsFragmentPeer fragmentPeer = this.getPeer();
         RecyclerView recyclerView = (RecyclerView)view.findViewById(com.google.android.apps.plus.R.id.list);
         Context context = fragmentPeer.context;
         // Builds one divider decoration: its color comes from a color resource, and the same
         // dimension is used as both start and end inset. The first and last dividers are hidden,
         // so lines appear only between items.
         DividerDecoration decoration = new DividerDecoration(context, ColorLookup.getColor(context, 2131101145));
         decoration.insetStart = fragmentPeer.context.getResources().getDimensionPixelSize(2131166159);
         decoration.insetEnd = fragmentPeer.context.getResources().getDimensionPixelSize(2131166159);
         decoration.hideFirstDivider();
         decoration.hideLastDivider();
         recyclerView.addItemDecoration(decoration);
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

   public final void launchActivity(Intent intent) {
      Context context = this.getContext().getApplicationContext();
      if (ActivityUtil.isIntentForPackage(intent, context)) {
         TraceWrappers.attachTrace(intent);
      }

      this.startActivity(intent);
   }

   @Override
   public final Class getPeerClass() {
      return CustomStreamsFragmentPeer.class;
   }

   @Override
   @Deprecated
   public final Context getWrappedContext() {
      // Created on the first call and reused afterwards; the wrapper sits over the base class's
      // context.
      if (this.appContext == null) {
         this.appContext = new WrappedContext(this, super.getContext());
      }

      return this.appContext;
   }

   @Override
   public final CustomStreamsFragmentPeer getPeer() {
      // Two separate states are rejected: no peer yet, because onAttach(Context) has not run, and
      // a peer that exists on a destroyed fragment.
      CustomStreamsFragmentPeer current = this.peer;
      if (current == null) {
         throw new IllegalStateException("peer() called before initialized.");
      } else if (this.destroyed) {
         throw new IllegalStateException("peer() called after destroyed.");
      } else {
         return current;
      }
   }

   @Override
   public final void onAttach(Context context) {
      this.tracer.beginSection();
      try {
         // A destroyed fragment may not be attached again; a fresh instance is required.
         if (this.destroyed) {
            throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
         }

         super.onAttach(context);
         // The null check limits peer creation and observer registration to the first attach.
         if (this.peer == null) {
            Object componentObject;
            try {
               // A ClassCastException here means the component lacks this fragment's entry point,
               // so it is rethrown as an IllegalStateException with that hint.
               componentObject = this.generatedComponent();
            } catch (ClassCastException classCastException) {
               throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", classCastException);
            }

            Fragment fragment = ((FragmentComponent)componentObject).fragment;
            // The component's fragment must be this concrete class; any other type is rejected
            // before the cast.
            if (!(fragment instanceof CustomStreamsFragment)) {
               throw new IllegalStateException(Utils.wrongTypeMessage(fragment, CustomStreamsFragmentPeer.class, "Attempt to inject a Fragment wrapper of type "));
            }

            CustomStreamsFragment customStreamsFragment = (CustomStreamsFragment)fragment;
            customStreamsFragment.getClass();
            // Dependencies come from the fragment, activity and app components. The fetcher is
            // assembled here from four of them and passed to the peer.
            Object contextWrapper = ((FragmentComponent)componentObject).appComponent.applicationContext.instance;
            StreamViewManager streamViewManager = (StreamViewManager)((FragmentComponent)componentObject).streamViewManagerProvider.get();
            StreamDataManager streamDataManager = (StreamDataManager)((FragmentComponent)componentObject).activityComponent.streamDataManagerProvider.get();
            StreamFilter streamFilter = (StreamFilter)((FragmentComponent)componentObject).appComponent.streamFilterProvider.get();
            ActionableToast actionableToast = (ActionableToast)((FragmentComponent)componentObject).appComponent.toastProvider.get();
            Clock clock = (Clock)((FragmentComponent)componentObject).appComponent.clockProvider.get();
            PostsFrontendStub postsFrontendStub = ((FragmentComponent)componentObject).activityComponent.postsFrontendStub();
            ListenableFetcher listenableFetcher = new ListenableFetcher(streamDataManager, actionableToast, clock, postsFrontendStub, 0);
            ActionLogger eventLogger2 = ((FragmentComponent)componentObject).eventLogger();
            ToolbarConfig options = ((FragmentComponent)componentObject).toolbarConfig();
            CommentActionPresenter commentActionPresenter = (CommentActionPresenter)((FragmentComponent)componentObject).commentActionPresenterProvider.get();
            NewContentStatusDataSource newContentStatusDataSource = ((FragmentComponent)componentObject).newContentStatusDataSource();
            DataSubscriber redirectHandler = (DataSubscriber)((FragmentComponent)componentObject).redirectHandlerProvider.get();
            ((FragmentComponent)componentObject).activityComponent.ensureInitialized();
            // The peer constructor configures the stream controller and the toolbar, so it runs
            // only after every dependency above is resolved and the activity component is
            // initialized.
            this.peer = new CustomStreamsFragmentPeer(customStreamsFragment, (Context)contextWrapper, streamViewManager, listenableFetcher, eventLogger2, options, newContentStatusDataSource, redirectHandler);
            // From here on, lifecycle events are traced through the tracer and this fragment's
            // lifecycle. The observer is registered once, together with the peer.
            this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.tracer, this.lifecycle));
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
         // The inflater is wrapped twice: first in the component context wrapper, then in a
         // WrappedContext over that inflater, so inflated views get both layers.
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
   public final void onCreate(Bundle savedInstanceState) {
      this.tracer.beginSection();
      try {
         this.callSuperOnCreate(savedInstanceState);
         CustomStreamsFragmentPeer fragmentPeer = this.getPeer();
         // Sets the activity title from a string resource; requireActivity throws if the fragment
         // has no activity.
         fragmentPeer.fragment.requireActivity().setTitle(2132020336);
         // Subscribes the peer's newContentListener to new-content status through the peer's
         // eventBus, so HAS_NEW_CONTENT later triggers a stream refresh.
         fragmentPeer.eventBus.subscribe(fragmentPeer.dataSource, DurationUnit.DONT_CARE, fragmentPeer.newContentListener);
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
      // Uses a closeable scope instead of a section. The scope closes on both paths, and close
      // failures are added as suppressed.
      final TraceScope scope = this.tracer.beginScope();

      try {
         this.callSuperOnDestroy();
         // Marked only after base teardown succeeds, so getPeer() then throws.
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
      // Returns null while the base fragment has no context; otherwise returns the cached wrapped
      // context.
      if (super.getContext() == null) {
         return null;
      } else {
         return this.getWrappedContext();
      }
   }

   @Override
   public final void onResume() {
      this.tracer.beginSection();
      try {
         this.callSuperOnResume();
         CustomStreamsFragmentPeer fragmentPeer = this.getPeer();
         // Announces the streams destination as selected, with a color and a style resource, by
         // sending the config as an event from the peer's fragment.
         NavigationConfigBuilder builder = NavigationConfig.builder();
         builder.setDestination(Destination.STREAMS);
         builder.setSelected(true);
         builder.setColor(2131102448);
         builder.setStyle(2132084110);
         Events.send(builder.build(), fragmentPeer.fragment);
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
   public final Locale getLocale() {
      return ActivityUtil.getLocaleExtra(this);
   }

   @Override
   public final void setTraceParent(TraceNode traceRef, boolean value) {
      tracer.setTraceParent(traceRef, value);
   }

   @Override
   public final LifecycleTracer getLifecycle() {
      return this.lifecycle;
   }

   @Override
   protected final ComponentContextManager createComponentManager() {
      return TikTokFragmentPeer.forFragment(this, false);
   }

   @Override
   public final TraceNode getTraceParent() {
      // Returns the parent node last given to the tracer through setTraceParent.
      return this.tracer.traceParent;
   }
}
