/*
 * A fragment that sets a fixed string resource on a text view and makes its toolbar the host
 * activity's support action bar. onAttach(Context) builds the FragmentPeer2 from the activity
 * supplied by the injected component and adds a traced lifecycle observer. getPeer works only
 * between that attach and onDestroy, which sets destroyed. Most lifecycle overrides wrap the
 * superclass call in a trace section that is ended on both normal and exceptional exit, with any
 * end failure added as suppressed. getContext and onGetLayoutInflater hand out contexts wrapped
 * around this fragment instead of the raw ones.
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

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class ProfileStreamFragment extends InjectedFragmentB implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
   private FragmentPeer2 peer;
   private Context wrappedContext3;
   private boolean destroyed;
   private final LifecycleTracer tracedLifecycle = new LifecycleTracer(this);

   @Deprecated
   public ProfileStreamFragment() {
      ActivityUtil.checkMainThread();
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.tracer.beginSection();
      View view;
      try {
         this.callSuperOnCreateView(inflater, container, savedInstanceState);
         // getPeer throws until onAttach has created the peer, so the view can only be built after
         // attach.
         FragmentPeer2 fragmentPeer = this.getPeer();
         view = inflater.inflate(2131624172, container, false);
         int state = ViewGeometry.STATE;
         ((TextView)view.findViewById(2131428088)).setText(2132019548);
         Toolbar toolbar = (Toolbar)view.findViewById(2131428091);
         ((HostActivityRef)fragmentPeer.backing).setSupportActionBar(toolbar);
         ((HostActivityRef)fragmentPeer.backing).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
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

   public final void startActivityInternal(Intent intent) {
      if(ActivityUtil.isIntentForPackage(intent, this.getContext().getApplicationContext())) {
         // A trace is attached only when isIntentForPackage accepts the intent against the
         // application context.
         TraceWrappers.attachTrace(intent);
      }

      super.startActivity(intent);
   }

   @Override
   public final void startActivity(Intent intent) {
      if(ActivityUtil.isIntentForPackage(intent, this.getContext().getApplicationContext())) {
         TraceWrappers.attachTrace(intent);
      }

      // Routes through startActivityInternal, which repeats the package check before calling the
      // superclass.
      this.startActivityInternal(intent);
   }

   @Override
   @Deprecated
   public final Context getWrappedContext() {
      // Created on first use and reused afterwards, so every later call returns the same wrapper.
      if(this.wrappedContext3 == null) {
         this.wrappedContext3 = new WrappedContext(this, super.getContext());
      }

      return this.wrappedContext3;
   }

   @Override
   public final FragmentPeer2 getPeer() {
      FragmentPeer2 fragmentPeer = this.peer;
      if(fragmentPeer == null) {
         throw new IllegalStateException("peer() called before initialized.");
      } else if(this.destroyed) {
         throw new IllegalStateException("peer() called after destroyed.");
      } else {
         return fragmentPeer;
      }
   }

   @Override
   public final void onAttach(Context context) {
      this.tracer.beginSection();
      try {
         if(this.destroyed) {
            // destroyed is only ever set to true, in onDestroy. So an instance goes through at
            // most one attach and destroy cycle.
            throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
         }

         super.onAttach(context);
         // The peer and observer are created only on the first attach. A later attach before
         // destroy keeps both.
         if(this.peer == null) {
            Object component;
            try {
               component = this.generatedComponent();
            } catch (ClassCastException e) {
               throw new IllegalStateException("Missing entry point. If you\'re in a test with explicit entry points specified in your @TestRoot, check that you\'re not missing the one for this class.", e);
            }

            Activity activity = ((FragmentComponent)component).activityProvider.get();
            this.peer = new FragmentPeer2(activity);
            this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.tracer, this.tracedLifecycle));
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
         // Two wrappers are stacked: the component context wrapper first, then a WrappedContext
         // around the resulting inflater.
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
   public final void onDestroy() {
      final TraceScope scope = this.tracer.beginScope();
      try {
         this.callSuperOnDestroy();
         // Set only after the superclass destroy returns. If that call throws, destroyed stays
         // false.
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
      // Returns null while the fragment has no base context. Otherwise returns the lazily created
      // wrapper instead of the raw context.
      return super.getContext() == null?null:this.getWrappedContext();
   }

   @Override
   public final Locale getLocale() {
      return ActivityUtil.getLocaleExtra(this);
   }

   @Override
   public final void setTraceParent(TraceNode tracingState, boolean enabled) {
      this.tracer.setTraceParent(tracingState, enabled);
   }

   @Override
   public final LifecycleTracer getLifecycle() {
      return this.tracedLifecycle;
   }

   @Override
   public final Class getPeerClass() {
      return FragmentPeer2.class;
   }

   @Override
   protected final ComponentContextManager createComponentManager() {
      return TikTokFragmentPeer.forFragment(this, false);
   }

   @Override
   public final TraceNode getTraceParent() {
      return this.tracer.traceParent;
   }
}
