/*
 * Hosts a profile header grid as an Android fragment and hands the layout work to a
 * ProfileHeaderPeer taken from the injected component. onAttach(Context) fetches the peer once and
 * registers a lifecycle observer. getPeer then returns that peer until onDestroy sets the
 * destroyed flag; after that, both getPeer and any later attach throw. onCreateView sizes the grid
 * from the screen metrics and passes the span count, padding and prefetch count to the peer's view
 * manager. Context and inflater calls go through a WrappedContext, which is created lazily.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class ProfileHeaderFragment extends InjectedFragment implements PeerAware, ActivityAware, Lifecycled, WrappedContextOwner, Tracked {

   /**
    * Assigned once, by the first onAttach(Context), from the injected component. It is null before
    * that, and getPeer reports that state as not initialized.
    */
   private ProfileHeaderPeer peer;
   /**
    * Built on first use by getWrappedContext and never cleared here, so getContext returns the
    * same wrapper object on every later call.
    */
   private Context contextWrapper;
   /**
    * Set only after the superclass destroy returns without throwing. Once it is true, getPeer and
    * onAttach(Context) both throw.
    */
   private boolean destroyed;
   /**
    * Handed, together with the tracer, to the observer that onAttach registers, and returned by
    * getLifecycle.
    */
   private final LifecycleTracer lifecycleCallbacks = new LifecycleTracer(this);

   @Deprecated
   public ProfileHeaderFragment() {
      ActivityUtil.checkMainThread();
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Each traced override has this shape. If the body throws, the section is ended inside its
      // own try, any failure while ending is attached with Utils.addSuppressed, and the original
      // throwable is the one rethrown.
      this.tracer.beginSection();
      View view;
      try {
         // The superclass result is discarded and the view inflated below is returned.
         // attachToRoot is false, so container only supplies layout parameters.
         this.callSuperOnCreateView(inflater, container, savedInstanceState);
         ProfileHeaderPeer headerPeer = this.getPeer();
         view = inflater.inflate(2131624590, container, false);
         Resources resources = headerPeer.context.getResources();
         // Start and end padding read the same dimension, so the grid is padded symmetrically. Top
         // and bottom each use their own dimension.
         int gridPaddingStart = resources.getDimensionPixelSize(2131166656);
         int gridPaddingTop = resources.getDimensionPixelSize(2131166658);
         int gridPaddingEnd = resources.getDimensionPixelSize(2131166656);
         int gridPaddingBottom = resources.getDimensionPixelSize(2131166654);
         int horizontalMargin = resources.getDimensionPixelSize(2131166657);
         int topMargin = resources.getDimensionPixelSize(2131166660);
         int bottomMargin = resources.getDimensionPixelSize(2131166655);
         int minTileWidth = resources.getDimensionPixelSize(2131167251);
         DisplayMetrics metrics = ActivityUtil.getDisplayMetrics2(headerPeer.context);
         float screenWidth = metrics.widthPixels;
         // As many columns as the minimum tile width allows, tiles stretched to fill the width.
         int columns = (int)(screenWidth / minTileWidth);
         // Example: a 1080 px wide screen with a 300 px minimum tile gives columns = (int)3.6 = 3
         // and tileWidth = round(360.0) = 360.
         int tileWidth = Math.round(screenWidth / columns);
         // Creates a throwaway CardView2 only to ask its peer for the tile height at that width.
         // With a 400 px tile on a 2000 px tall screen, itemCount below is (3 + 3) * (2000 / 400)
         // = 30, and the integer division drops any partial row.
         int tileHeight = new CardView2(inflater.getContext(), null).getPeer().getItemHeight(tileWidth);
         // Enough tiles for two screens.
         int itemCount = (columns + columns) * (metrics.heightPixels / tileHeight);
         ((StreamViewManager)headerPeer.viewManager).setSpanCountAndMargins(columns, gridPaddingStart, gridPaddingTop, gridPaddingEnd, gridPaddingBottom);
         ((StreamViewManager)headerPeer.viewManager).prefetchCount = itemCount;
         // The margins are applied to this child of the inflated view, not to the returned root.
         View contentView = view.findViewById(2131429382);
         ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
         ViewGroup.MarginLayoutParams params;
         // Existing margin params are edited in place. Any other params are wrapped in a new
         // MarginLayoutParams that keeps their width and height, and setLayoutParams installs the
         // edited object.
         if(layoutParams instanceof ViewGroup.MarginLayoutParams) {
            params = (ViewGroup.MarginLayoutParams)layoutParams;
         } else {
            params = new ViewGroup.MarginLayoutParams(layoutParams);
         }
         params.setMargins(horizontalMargin, topMargin, horizontalMargin, bottomMargin);
         contentView.setLayoutParams(params);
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
      // This Activity overload only traces the superclass call. Peer setup happens only in
      // onAttach(Context).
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

   @Override
   public final void startActivity(Intent intent) {
      // Trace data is attached only when ActivityUtil.isIntentForPackage accepts the intent
      // against the application context. Other intents start unchanged.
      if(ActivityUtil.isIntentForPackage(intent, this.getContext().getApplicationContext())) {
         TraceWrappers.attachTrace(intent);
      }

      super.startActivity(intent);
   }

   @Override
   public final void as(Intent intent) {
      // Runs the same package check and trace attachment, then delegates to startActivity, which
      // runs the check again before starting.
      Context appContext = this.getContext().getApplicationContext();
      if(ActivityUtil.isIntentForPackage(intent, appContext)) {
         TraceWrappers.attachTrace(intent);
      }

      this.startActivity(intent);
   }

   @Override
   @Deprecated
   public final Context getWrappedContext() {
      if(this.contextWrapper == null) {
         this.contextWrapper = new WrappedContext(this, super.getContext());
      }

      return this.contextWrapper;
   }

   @Override
   public final ProfileHeaderPeer getPeer() {
      ProfileHeaderPeer current = this.peer;
      // Guards both ends of the peer's life: before onAttach(Context) assigns it, and after
      // onDestroy sets destroyed.
      if(current == null) {
         throw new IllegalStateException("peer() called before initialized.");
      }
      if(this.destroyed) {
         throw new IllegalStateException("peer() called after destroyed.");
      }
      return current;
   }

   @Override
   public final void onAttach(Context context) {
      this.tracer.beginSection();
      try {
         // A destroyed instance cannot be attached again. A detach without a destroy leaves
         // destroyed false, so that attach passes.
         if(this.destroyed) {
            throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
         }
         super.onAttach(context);
         // The peer lookup and the observer registration run only on the first attach. A later
         // attach keeps the same peer and adds no second observer.
         if(this.peer == null) {
            Object component;
            try {
               // Only a ClassCastException thrown inside generatedComponent becomes the
               // entry-point message. The cast to ProfileHeaderFragmentComponent is outside this
               // try.
               component = this.generatedComponent();
            } catch (ClassCastException e) {
               throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
                     e);
            }
            this.peer = ((ProfileHeaderFragmentComponent)component).getPeer();
            this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.tracer, this.lifecycleCallbacks));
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
         // The inflater is cloned twice: first into the component context wrapper, then into a
         // WrappedContext around that clone. Inflated views therefore see both layers.
         LayoutInflater baseInflater = this.getBaseLayoutInflater(savedInstanceState);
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
      // Uses a scope rather than a section. The scope is closed on both paths, and a failure while
      // closing is suppressed into the original throwable.
      final TraceScope scope = this.tracer.beginScope();
      try {
         this.callSuperOnDestroy();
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
      // Returns null while the fragment has no base context; otherwise returns the cached wrapper
      // rather than the raw context.
      return super.getContext() == null?null:this.getWrappedContext();
   }

   @Override
   public final Locale getLocale() {
      return ActivityUtil.getLocaleExtra(this);
   }

   @Override
   public final void setTraceParent(TraceNode traceContext, boolean forceSet) {
      this.tracer.setTraceParent(traceContext, forceSet);
   }

   @Override
   public final LifecycleTracer getLifecycle() {
      return this.lifecycleCallbacks;
   }

   @Override
   public final Class getPeerClass() {
      return ProfileHeaderPeer.class;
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
