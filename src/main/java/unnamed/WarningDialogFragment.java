/*
 * Confirmation dialog fragment that builds its dialog through a ConsentController held as the
 * peer's actions value, and wraps most lifecycle callbacks in tracing. The peer is created once,
 * in onAttach(Context), from the injected fragment component. It is read through getPeer, which
 * throws before the peer exists or after onDestroy. Event listeners are attached once per view: in
 * onViewCreated when the fragment is not shown as a dialog, otherwise in onStart on the dialog
 * window's decor view, with viewInitialized guarding both paths. getContext, the layout inflater
 * and getWrappedContext all use a WrappedContext built from this fragment.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class WarningDialogFragment extends HiltFragmentWithInflater implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
   /**
    * Null until the first onAttach(Context); it is never replaced, since onAttach builds it only
    * while it is null.
    */
   private AccessibilityActionPeer peer;
   /**
    * Cleared in onCreateView and set once listeners are attached, so each created view gets its
    * listeners at most once.
    */
   private boolean viewInitialized;
   private final FragmentTracer traceManager;
   private final LifecycleTracer traceLifecycle;
   /**
    * Set after onDestroy returns normally; after that getPeer throws and a second attach is
    * refused.
    */
   private boolean destroyed;
   /**
    * Built lazily by getWrappedContext and then reused.
    */
   private Context wrappedContext;

   /**
    * The tracers are created here so every lifecycle override below can use them from the first
    * callback.
    */
   @Deprecated
   public WarningDialogFragment() {
      this.traceLifecycle = new LifecycleTracer(this);
      this.traceManager = new FragmentTracer(this);
      ActivityUtil.checkMainThread();
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // beginSection is paired with TraceSection.end on both paths; when super throws, a failure
      // while ending is added to it as suppressed and the original is rethrown.
      this.traceManager.beginSection();

      View view;
      try {
         view = super.onCreateView(inflater, container, savedInstanceState);
         // Reset after each view creation so onViewCreated or onStart attaches listeners to the
         // new view.
         this.viewInitialized = false;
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
   public final void onActivityCreated(Bundle savedInstanceState) {
      // Same section pairing as onCreateView.
      this.traceManager.beginSection();

      try {
         super.onActivityCreated(savedInstanceState);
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
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Scope-based tracing: the scope is closed whether super returns or throws, and a close
      // failure is kept as suppressed.
      final TraceScope scope = this.traceManager.beginScope();

      try {
         super.onActivityResult(requestCode, resultCode, data);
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
   public final void onAttach(Activity activity) {
      this.traceManager.beginSection();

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
   public final Dialog onCreateDialog(Bundle savedInstanceState) {
      // The Dialog from super is not used. The returned dialog comes from the ConsentController
      // builder held in the peer, with its title, message and two buttons taken from string
      // resources.
      super.onCreateDialog(savedInstanceState);
      // Works only because onAttach(Context) built the peer from a ConsentController; any other
      // actions type would fail this cast with ClassCastException.
      Object builder = this.getPeer().actions;
      ConsentController dialogBuilder = (ConsentController)builder;
      dialogBuilder.setTitle(2132018691);
      dialogBuilder.setMessage(2132019399);
      dialogBuilder.setPositiveButton(2132020543);
      dialogBuilder.setNegativeButton(2132018902);
      return ((ConsentController)builder).create();
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      final TraceScope scope = this.traceManager.beginScope();

      boolean handled;
      try {
         handled = super.onOptionsItemSelected(item);
      } catch (Throwable e) {
         try {
            scope.close();
         } catch (Throwable suppressed) {
            Utils.addSuppressed(e, suppressed);
         }

         throw e;
      }

      scope.close();
      return handled;
   }

   @Override
   public final void createAnimation(int first, int second) {
      // Opens and ends a trace section and does nothing else; neither argument is read.
      this.traceManager.beginSection();
      TraceSection.end();
   }

   @Override
   public final void onDetach() {
      final TraceScope scope = this.traceManager.beginScope();

      try {
         super.onDetach();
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
   public final void onResume() {
      this.traceManager.beginSection();

      try {
         super.onResume();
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
   public final void onPause() {
      final TraceScope scope = this.traceManager.beginScope();

      try {
         super.onPause();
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
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      this.traceManager.beginSection();

      try {
         // Outside dialog mode the fragment's own view hosts the event listeners.
         if (!this.showsDialog && !this.viewInitialized) {
            // The view is stored in the holder before attachListeners runs, so the holder already
            // points at this view when listeners are bound.
            Preconditions.viewHolderFor(this.getContext()).view = view;
            NotificationChannelHelper.attachListeners(this, this.getPeer());
            this.viewInitialized = true;
         }

         super.onViewCreated(view, savedInstanceState);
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
   public final void dismiss() {
      final TraceScope scope = FragmentTracer.beginThreadScope();

      try {
         super.dismiss();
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
   public final void onAttach(Context context) {
      this.traceManager.beginSection();

      try {
         // An instance is single-use: once onDestroy has set destroyed, attaching again throws.
         if (this.destroyed) {
            throw new IllegalStateException(
               "A Fragment cannot be attached more than once. Instead, create a new Fragment instance."
            );
         }

         super.onAttach(context);
         // The peer is built on the first attach only, and later attaches reuse it.
         if (this.peer == null) {
            Object component;
            try {
               // A ClassCastException from the component lookup is rethrown as
               // IllegalStateException with the entry-point hint.
               component = this.generatedComponent();
            } catch (ClassCastException e) {
               throw new IllegalStateException(
                  "Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
                  e
               );
            }

            Fragment fragment = ((FragmentComponent)component).fragment;
            // The component's fragment must be of this type, otherwise injection stops with a
            // wrong-type message.
            if (!(fragment instanceof WarningDialogFragment)) {
               throw new IllegalStateException(
                  Utils.wrongTypeMessage(fragment, AccessibilityActionPeer.class, "Attempt to inject a Fragment wrapper of type ")
               );
            }

            ((WarningDialogFragment)fragment).getClass();
            // The dialog builder from the component becomes the peer's actions value, which
            // onCreateDialog later casts back.
            ConsentController dialogBuilder = (ConsentController)((FragmentComponent)component).dialogBuilderProvider.get();
            this.peer = new AccessibilityActionPeer(dialogBuilder);
            // The observer is added only together with the first peer, so it is registered once
            // per instance.
            this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.traceManager, this.traceLifecycle));
         }

         Fragment parent = this.parentFragment;
         // A Tracked parent supplies the trace parent only when none is set yet, so an earlier
         // trace parent is kept.
         if (parent instanceof Tracked) {
            FragmentTracer tracer = this.traceManager;
            if (tracer.traceParent == null) {
               tracer.setTraceParent(((Tracked)parent).getTraceParent(), true);
            }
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
      this.traceManager.beginSection();

      LayoutInflater inflater;
      try {
         LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
         // Inflation uses a clone of the base inflater whose context is a WrappedContext for this
         // fragment.
         inflater = baseInflater.cloneInContext(new WrappedContext(this, baseInflater));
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
      this.traceManager.beginSection();

      try {
         super.onCreate(savedInstanceState);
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
   public final void onDestroyView() {
      final TraceScope traceScope = this.traceManager.beginScope();

      try {
         super.onDestroyView();
      } catch (Throwable e) {
         try {
            traceScope.close();
         } catch (Throwable suppressed) {
            Utils.addSuppressed(e, suppressed);
         }

         throw e;
      }

      traceScope.close();
   }

   @Override
   public final void onDestroy() {
      final TraceScope scope = this.traceManager.beginScope();

      try {
         super.onDestroy();
         // Set only after super.onDestroy returns normally; if super throws, destroyed stays
         // false.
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
      // Returns null while the fragment has no base context, as before attach; otherwise it
      // returns the cached wrapped context.
      if (super.getContext() == null) {
         return null;
      }
      return this.getWrappedContext();
   }

   @Override
   public final void onLowMemory() {
      this.traceManager.beginSection();

      try {
         super.onLowMemory();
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
   public final void onSaveInstanceState(Bundle outState) {
      this.traceManager.beginSection();

      try {
         super.onSaveInstanceState(outState);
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
   public final void onStart() {
      this.traceManager.beginSection();

      try {
         super.onStart();
         TraceMarkers.markDialogStart(this);
         // In dialog mode the listeners bind in onStart to the dialog window's decor view instead
         // of the fragment view.
         if (this.showsDialog) {
            if (!this.viewInitialized) {
               View dialogView = this.getDialog().getWindow().getDecorView();
               Preconditions.viewHolderFor(this.getContext()).view = dialogView;
               NotificationChannelHelper.attachListeners(this, this.getPeer());
               this.viewInitialized = true;
            }

            TraceMarkers.markDialogStartAsync(this);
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
   public final void onCancel(DialogInterface dialog) {
      // Opens and closes a trace scope; no other cancel handling is done here.
      this.traceManager.beginScope().close();
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      final TraceScope scope = this.traceManager.beginScope();

      try {
         super.onDismiss(dialog);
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
   public final Locale getLocale() {
      return ActivityUtil.getLocaleExtra(this);
   }

   @Override
   public final void startActivity(Intent intent) {
      // Intents that isIntentForPackage matches against the application context get the trace
      // attached; other intents start unchanged.
      if (ActivityUtil.isIntentForPackage(intent, this.getContext().getApplicationContext())) {
         TraceWrappers.attachTrace(intent);
      }

      super.startActivity(intent);
   }

   public final void launchIntent(Intent intent) {
      // Attaches the trace and then goes through the startActivity override, which runs the same
      // check.
      if (ActivityUtil.isIntentForPackage(intent, this.getContext().getApplicationContext())) {
         TraceWrappers.attachTrace(intent);
      }

      this.startActivity(intent);
   }

   @Override
   @Deprecated
   public final Context getWrappedContext() {
      if (this.wrappedContext == null) {
         // Built from super.getContext() on first use.
         this.wrappedContext = new WrappedContext(this, super.getContext());
      }

      return this.wrappedContext;
   }

   @Override
   public final LifecycleTracer getLifecycle() {
      return this.traceLifecycle;
   }

   @Override
   public final TraceNode getTraceParent() {
      return this.traceManager.traceParent;
   }

   @Override
   protected final ComponentContextManager createComponentManager() {
      return TikTokFragmentPeer.forFragment(this, false);
   }

   @Override
   public final Class getPeerClass() {
      return AccessibilityActionPeer.class;
   }

   @Override
   public final AccessibilityActionPeer getPeer() {
      if (this.peer == null) {
         throw new IllegalStateException("peer() called before initialized.");
      } else if (this.destroyed) {
         throw new IllegalStateException("peer() called after destroyed.");
      } else {
         return this.peer;
      }
   }

   @Override
   public final void setTraceParent(TraceNode traceParent, boolean replace) {
      this.traceManager.setTraceParent(traceParent, replace);
   }
}
