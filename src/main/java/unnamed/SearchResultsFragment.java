/*
 * Fragment that shows search results, leaving grid setup and data loading to its
 * SearchResultsPeer. onAttach gets the peer from the injected component and adds a traced
 * lifecycle observer. onCreateView inflates through Utils, and onViewCreated applies the peer's
 * spacing as margins on the content view. onDestroy marks the fragment dead so getPeer rejects
 * later calls. Each lifecycle override wraps its work in a trace section or scope, which is closed
 * on both success and failure, with close errors added as suppressed.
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

public final class SearchResultsFragment extends SiblingComponentFragment implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
   private SearchResultsPeer peer;
   private Context context;
   private boolean destroyed;
   private final LifecycleTracer lifecycleTracer;

   @Deprecated
   public SearchResultsFragment() {
      // The lifecycle tracer is created before the main-thread check, so it exists even if that
      // check throws.
      this.lifecycleTracer = new LifecycleTracer(this);
      ActivityUtil.checkMainThread();
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.tracer.beginSection();

      View view;
      try {
         this.callSuperOnCreateView(inflater, container, savedInstanceState);
         // Called only for its guards: it fails when the view is created before onAttach or after
         // onDestroy.
         this.getPeer();
         view = Utils.inflateView(inflater, container);
      } catch (Throwable error) {
         try {
            TraceSection.end();
         } catch (Throwable suppressed) {
            Utils.addSuppressed(error, suppressed);
         }

         throw error;
      }

      TraceSection.end();
      return view;
   }

   @Override
   public final void onAttach(Activity activity) {
      this.tracer.beginSection();

      try {
         super.onAttach(activity);
      } catch (Throwable error) {
         try {
            TraceSection.end();
         } catch (Throwable suppressed) {
            Utils.addSuppressed(error, suppressed);
         }

         throw error;
      }

      TraceSection.end();
   }

   @Override
   public final void startActivity(Intent intent) {
      // Attaches the current trace only to intents that ActivityUtil.isIntentForPackage matches
      // against the application context.
      if(ActivityUtil.isIntentForPackage(intent, this.getContext().getApplicationContext())) {
         TraceWrappers.attachTrace(intent);
      }

      super.startActivity(intent);
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      this.tracer.beginSection();

      try {
         // Unlike SearchCollexionsFragment, the superclass runs first here and the margins are
         // applied afterwards.
         this.callSuperOnViewCreated(view, savedInstanceState);
         SearchResultsPeer resultsPeer = this.getPeer();
         View content = view.findViewById(2131429382);
         ViewGroup.LayoutParams layoutParams = content.getLayoutParams();
         ViewGroup.MarginLayoutParams marginParams;
         // Keeps existing margin params or wraps plain ones so margins can be set on them.
         if(layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginParams = (ViewGroup.MarginLayoutParams)layoutParams;
         } else {
            marginParams = new ViewGroup.MarginLayoutParams(layoutParams);
         }

         // These spacings come from the dimension resources that SearchResultsPeer read in its
         // constructor.
         int horizontal = resultsPeer.horizontalSpacing;
         int vertical = resultsPeer.verticalSpacing;
         marginParams.setMargins(horizontal, vertical, horizontal, vertical);
         content.setLayoutParams(marginParams);
      } catch (Throwable error) {
         try {
            TraceSection.end();
         } catch (Throwable suppressed) {
            Utils.addSuppressed(error, suppressed);
         }

         throw error;
      }

      TraceSection.end();
   }

   public final void startIntent(Intent intent) {
      // Checks and attaches the trace, then calls startActivity, which repeats the same check.
      if(ActivityUtil.isIntentForPackage(intent, this.getContext().getApplicationContext())) {
         TraceWrappers.attachTrace(intent);
      }

      this.startActivity(intent);
   }

   @Override
   @Deprecated
   public final Context getWrappedContext() {
      // Built on the first call and then reused, wrapping whatever super.getContext returned at
      // that moment.
      if(this.context == null) {
         this.context = new WrappedContext(this, super.getContext());
      }

      return this.context;
   }

   @Override
   public final SearchResultsPeer getPeer() {
      // Throws before onAttach has stored the peer and after onDestroy has set destroyed.
      SearchResultsPeer currentPeer = this.peer;
      if(currentPeer == null) {
         throw new IllegalStateException("peer() called before initialized.");
      } else if(this.destroyed) {
         throw new IllegalStateException("peer() called after destroyed.");
      } else {
         return currentPeer;
      }
   }

   @Override
   public final void onAttach(Context context) {
      this.tracer.beginSection();

      try {
         // Reattaching after onDestroy fails, so a new fragment instance is needed after
         // destruction.
         if(this.destroyed) {
            throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
         }

         super.onAttach(context);
         // The peer lookup and the observer registration happen only on the first attach, which
         // prevents duplicate observers.
         if(this.peer == null) {
            Object component;
            try {
               // A ClassCastException while building the component is rethrown as the
               // missing-entry-point IllegalStateException, keeping the cause.
               component = this.generatedComponent();
            } catch (ClassCastException e) {
               throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
            }

            this.peer = ((SearchResultsPeerProvider)component).getSearchResultsPeer();
            this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.tracer, this.lifecycleTracer));
         }
      } catch (Throwable error) {
         try {
            TraceSection.end();
         } catch (Throwable suppressed) {
            Utils.addSuppressed(error, suppressed);
         }

         throw error;
      }

      TraceSection.end();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      this.tracer.beginSection();

      LayoutInflater inflater;
      try {
         // Clones the inflater into a component context wrapper and then into a WrappedContext
         // around that wrapper.
         LayoutInflater baseInflater = this.getBaseLayoutInflater(savedInstanceState);
         LayoutInflater componentInflater = baseInflater.cloneInContext(ComponentContextManager.createContextWrapper(baseInflater, this));
         inflater = componentInflater.cloneInContext(new WrappedContext(this, componentInflater));
      } catch (Throwable error) {
         try {
            TraceSection.end();
         } catch (Throwable suppressed) {
            Utils.addSuppressed(error, suppressed);
         }

         throw error;
      }

      TraceSection.end();
      return inflater;
   }

   @Override
   public final void onDestroyView() {
      // The scope is closed exactly once, whether or not callSuperOnDestroyView throws.
      final TraceScope scope = this.tracer.beginScope();

      try {
         this.callSuperOnDestroyView();
      } catch (Throwable error) {
         try {
            scope.close();
         } catch (Throwable suppressed) {
            Utils.addSuppressed(error, suppressed);
         }

         throw error;
      }

      scope.close();
   }

   @Override
   public final void onDestroy() {
      final TraceScope scope = this.tracer.beginScope();

      try {
         // If super.onDestroy throws, destroyed stays false and the error propagates after the
         // scope closes.
         super.onDestroy();
         this.destroyed = true;
      } catch (Throwable error) {
         try {
            scope.close();
         } catch (Throwable suppressed) {
            Utils.addSuppressed(error, suppressed);
         }

         throw error;
      }

      scope.close();
   }

   @Override
   public final Context getContext() {
      // Returns null while detached; otherwise it returns the cached wrapped context.
      return super.getContext() == null?null:this.getWrappedContext();
   }

   @Override
   public final Locale getLocale() {
      return ActivityUtil.getLocaleExtra(this);
   }

   @Override
   public final void setTraceParent(TraceNode handle, boolean shouldTrace) {
      this.tracer.setTraceParent(handle, shouldTrace);
   }

   @Override
   public final LifecycleTracer getLifecycle() {
      return this.lifecycleTracer;
   }

   @Override
   public final Class getPeerClass() {
      // Reports SearchResultsPeer as the peer type, matching getPeer.
      return SearchResultsPeer.class;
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
