/*
 * Hosts the custom streams stream screen as a fragment whose real logic sits in a peer object.
 * onAttach builds the peer once from the injected component, then onViewCreated hands it the
 * activity's subtitle view and onActivityCreated subscribes it to its data source and clears the
 * activity title until a header arrives. getPeer guards every later access, throwing before the
 * peer exists or after onDestroy, and a destroyed instance refuses to be attached again. Lifecycle
 * methods are wrapped in trace sections that are closed on both the normal and the failing path.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class CustomStreamsStreamFragment extends HiltComponentFragment2 implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
   /**
    * Set once in onAttach(Context) and never cleared; the destroyed flag, not a null peer, is what
    * blocks later access.
    */
   private CustomStreamsStreamPeer peer;
   private Context wrappedContext;
   /**
    * Set at the end of onDestroy; after that getPeer and onAttach both throw.
    */
   private boolean destroyed;
   /**
    * Handed out by getLifecycle and also passed to the traced lifecycle observer added in
    * onAttach.
    */
   private final LifecycleTracer lifecycleOwner = new LifecycleTracer(this);

   @Deprecated
   public CustomStreamsStreamFragment() {
      // Construction is only allowed on the main thread.
      ActivityUtil.checkMainThread();
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Same tracing pattern as the other lifecycle methods: if the body throws, the section is
      // still ended and any failure from ending it is attached to the original error as
      // suppressed.
      this.tracer.beginSection();
      View view;
      try {
         this.callSuperOnCreateView(inflater, container, savedInstanceState);
         // Called only for its check: it throws if onAttach has not built the peer yet or the
         // fragment is already destroyed.
         this.getPeer();
         // attachToRoot is false because the fragment manager adds the returned view to the
         // container itself.
         view = inflater.inflate(2131624114, container, false);
      } catch (Throwable e) {
         try {
            TraceSection.end();
         } catch (Throwable e1) {
            Utils.addSuppressed(e, e1);
         }
         throw e;
      }
      TraceSection.end();
      return view;
   }

   @Override
   public final void onAttach(Activity activity) {
      this.tracer.beginSection();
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

   /**
    * Ends at the superclass startActivity; startActivity below routes through here after attaching
    * the trace.
    */
   public final void startActivityBase(Intent intent) {
      if (ActivityUtil.isIntentForPackage(intent, this.getContext().getApplicationContext())) {
         TraceWrappers.attachTrace(intent);
      }

      super.startActivity(intent);
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      this.tracer.beginSection();
      try {
         this.callSuperOnViewCreated(view, savedInstanceState);
         CustomStreamsStreamPeer peer = this.getPeer();
         // The subtitle view is looked up in the activity's layout, not the fragment's, and
         // findViewById yields null if the activity has no view with that id.
         peer.subtitleView = (TextView) peer.fragment.requireActivity().findViewById(2131427916);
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
   public final void startActivity(Intent intent) {
      if (ActivityUtil.isIntentForPackage(intent, this.getContext().getApplicationContext())) {
         TraceWrappers.attachTrace(intent);
      }

      this.startActivityBase(intent);
   }

   @Override
   @Deprecated
   public final Context getWrappedContext() {
      // Created lazily on first use and then reused, so every caller gets the same wrapper.
      if (this.wrappedContext == null) {
         this.wrappedContext = new WrappedContext(this, super.getContext());
      }

      return this.wrappedContext;
   }

   @Override
   public final CustomStreamsStreamPeer getPeer() {
      CustomStreamsStreamPeer peer = this.peer;
      if (peer == null) {
         throw new IllegalStateException("peer() called before initialized.");
      }
      // Checked after the null test, so a never-initialized peer reports that case first.
      if (this.destroyed) {
         throw new IllegalStateException("peer() called after destroyed.");
      }
      return peer;
   }

   @Override
   public final void onAttach(Context context) {
      this.tracer.beginSection();
      try {
         // A fragment that went through onDestroy cannot be reused; a new instance must be
         // created.
         if (this.destroyed) {
            throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
         }
         super.onAttach(context);
         // Only the first attach builds the peer; a later attach of the same live instance keeps
         // it.
         if (this.peer == null) {
            Object component;
            try {
               component = this.generatedComponent();
            } catch (ClassCastException e) {
               throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
                     e);
            }
            Object applicationContext = ((FragmentComponent) component).appComponent.context.get();
            CustomStreamsStreamArguments arguments = ((FragmentComponent) component).customStreamsStreamArguments();
            Fragment fragment = ((FragmentComponent) component).fragment;
            // The component's fragment must be this fragment class, otherwise the peer would be
            // wired to the wrong wrapper.
            if (!(fragment instanceof CustomStreamsStreamFragment)) {
               throw new IllegalStateException(Utils.wrongTypeMessage(fragment, CustomStreamsStreamPeer.class, "Attempt to inject a Fragment wrapper of type "));
            }
            CustomStreamsStreamFragment customStreamsFragment = (CustomStreamsStreamFragment) fragment;
            // getClass() serves as a null check on the fragment.
            customStreamsFragment.getClass();
            StreamViewManager streamViewManager = (StreamViewManager) ((FragmentComponent) component).streamViewManagerProvider.get();
            ((FragmentComponent) component).initialize();
            RemoteStreamCall remoteStreamCall = ((FragmentComponent) component).remoteStreamCall();
            SquareHostComponent squareHostComponent = ((FragmentComponent) component).squareHostComponent();
            SavedSearchDefinitionDataSource savedSearchDataSource = (SavedSearchDefinitionDataSource) ((FragmentComponent) component).savedSearchDataSourceProvider.get();
            DataSubscriber actionListener = (DataSubscriber) ((FragmentComponent) component).dataSubscriberProvider.get();
            StatusViewController statusViewController = (StatusViewController) ((FragmentComponent) component).statusViewControllerProvider.get();
            StreamMenuController menuController = (StreamMenuController) ((FragmentComponent) component).streamMenuControllerProvider.get();
            CustomStreamsFragmentMixin customStreamsMixin = (CustomStreamsFragmentMixin) ((FragmentComponent) component).customStreamsFragmentMixinProvider.get();
            ProfileFragmentMixin profileMixin = (ProfileFragmentMixin) ((FragmentComponent) component).profileFragmentMixinProvider.get();
            ShareFragmentMixin shareMixin = (ShareFragmentMixin) ((FragmentComponent) component).shareFragmentMixinProvider.get();
            GunsFragmentMixin gunsMixin = (GunsFragmentMixin) ((FragmentComponent) component).gunsFragmentMixinProvider.get();
            CollexionFragmentMixin collexionMixin = (CollexionFragmentMixin) ((FragmentComponent) component).collexionFragmentMixinProvider.get();
            SquaresFragmentMixin squaresMixin = (SquaresFragmentMixin) ((FragmentComponent) component).squaresFragmentMixinProvider.get();
            StreamFragmentMixin streamMixin = (StreamFragmentMixin) ((FragmentComponent) component).streamFragmentMixinProvider.get();
            // Building the peer already configures the stream view manager and binds the host
            // component; the data subscription waits until onActivityCreated.
            this.peer = new CustomStreamsStreamPeer((Context) applicationContext, arguments, customStreamsFragment, streamViewManager, remoteStreamCall, squareHostComponent, savedSearchDataSource, actionListener, statusViewController);
            // Registered only alongside the first peer build, so repeat attaches do not add more
            // observers.
            this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.tracer, this.lifecycleOwner));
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
      this.tracer.beginSection();
      LayoutInflater inflater;
      try {
         LayoutInflater baseInflater = this.getBaseLayoutInflater(savedInstanceState);
         // Two layers of wrapping: first the component context wrapper, then a WrappedContext over
         // that, so inflated views see both.
         LayoutInflater componentInflater = baseInflater.cloneInContext(ComponentContextManager.createContextWrapper(baseInflater, this));
         inflater = componentInflater.cloneInContext(new WrappedContext(this, componentInflater));
      } catch (Throwable e) {
         try {
            TraceSection.end();
         } catch (Throwable e1) {
            Utils.addSuppressed(e, e1);
         }
         throw e;
      }
      TraceSection.end();
      return inflater;
   }

   @Override
   public final void onActivityCreated(Bundle savedInstanceState) {
      this.tracer.beginSection();
      try {
         this.callSuperOnActivityCreated(savedInstanceState);
         CustomStreamsStreamPeer peer = this.getPeer();
         // The subscription uses the peer's observer, which sets the title and subtitle; this runs
         // after onViewCreated, so the subtitle view has been looked up by then.
         peer.actionListener.subscribe(peer.streamDataSource, DurationUnit.FEW_HOURS, peer.observer);
         // Clears the title so nothing stale shows until the observer receives header data.
         peer.fragment.requireActivity().setTitle(null);
         peer.fragment.aF();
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
      // Uses a scope instead of a section but follows the same close-on-both-paths rule.
      final TraceScope scope = this.tracer.beginScope();
      try {
         this.callSuperOnDestroy();
         // Set only after the superclass finished destroying, so peer access during that call
         // still works.
         this.destroyed = true;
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
   public final Context getContext() {
      // Returns null while detached instead of creating a wrapper around a null context.
      if (super.getContext() == null) {
         return null;
      }
      return this.getWrappedContext();
   }

   @Override
   public final Locale getLocale() {
      return ActivityUtil.getLocaleExtra(this);
   }

   @Override
   public final void setTraceParent(TraceNode host, boolean value) {
      this.tracer.setTraceParent(host, value);
   }

   @Override
   public final LifecycleTracer getLifecycle() {
      return this.lifecycleOwner;
   }

   @Override
   public final Class getPeerClass() {
      return CustomStreamsStreamPeer.class;
   }

   @Override
   protected final ComponentContextManager createComponentManager() {
      // Supplies the component manager that HiltFragmentBase.generatedComponent creates lazily.
      return TikTokFragmentPeer.forFragment(this, false);
   }

   @Override
   public final TraceNode getTraceParent() {
      return this.tracer.traceParent;
   }
}
