/*
 * Runs a dialog fragment whose behaviour lives in a CardBinder2 peer. The peer is built once in
 * onAttach(Context) from a FragmentComponent entry point and is read back through getPeer. Nearly
 * every lifecycle callback is wrapped in a trace section or scope from one shared FragmentTracer,
 * which is ended on both the normal and the failing path. onCreateDialog fills the peer's
 * ConsentController with a title, the config's secondary text and two buttons. The fragment's own
 * view, or the dialog window's decor view, is registered for stream callbacks once per created
 * view, in onViewCreated or onStart, and peerInjected records that this was done.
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
import com.google.apps.tiktok.ui.dialog.ve.VisualElementsDialogMixin;

import java.util.Locale;

public final class DetailsDialogFragment extends HiltFragmentBaseA implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
   private final LifecycleTracer lifecycleTracer = new LifecycleTracer(this);
   private final FragmentTracer traceHelper = new FragmentTracer(this);
   /**
    * Set once the current view is registered for stream callbacks; onCreateView clears it so that
    * a recreated view is registered again.
    */
   private boolean peerInjected;
   /**
    * Set at the end of onDestroy; after that getPeer throws and onAttach(Context) refuses to
    * attach this instance again.
    */
   private boolean destroyed;
   /**
    * Built in onAttach(Context) on the first attach and not replaced afterwards.
    */
   private CardBinder2 peer;
   private Context wrappedContext;

   @Deprecated
   static DetailsDialogFragment newInstance(ActionProto config) {
      // Creates the fragment and stores config in its arguments; the arguments are initialized on
      // the fragment before the config is put into them.
      DetailsDialogFragment fragment = new DetailsDialogFragment();
      ContextUnwrapper.initializeArguments(fragment);
      ContextUnwrapper.putArgument(fragment, config);
      return fragment;
   }

   @Deprecated
   public DetailsDialogFragment() {
      // Construction passes through ActivityUtil.checkMainThread before anything else runs.
      ActivityUtil.checkMainThread();
   }

   @Override
   public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
      // The section begins before super so the whole callback is traced. If super throws, ending
      // the section is still attempted, and any error from that is attached as suppressed to the
      // original, which is rethrown unchanged. The other callbacks below follow this same shape.
      traceHelper.beginSection();
      View view;
      try {
         view = super.onCreateView(paramLayoutInflater, paramViewGroup, paramBundle);
         // Cleared after each new view so that onViewCreated or onStart registers that view
         // afresh.
         peerInjected = false;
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
   public final void onActivityCreated(Bundle paramBundle) {
      traceHelper.beginSection();
      try {
         super.onActivityCreated(paramBundle);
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
   public final void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent) {
      // Scope-based form of the same wrapping: the scope is closed whether super returns or
      // throws, and a failure to close is added as suppressed.
      final TraceScope scope = traceHelper.beginScope();
      try {
         super.onActivityResult(paramInt1, paramInt2, paramIntent);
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
   public final void onAttach(Activity paramActivity) {
      traceHelper.beginSection();
      try {
         super.onAttach(paramActivity);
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
   public final Dialog onCreateDialog(Bundle paramBundle) {
      super.onCreateDialog(paramBundle);
      // getPeer throws if onAttach(Context) has not built the peer yet, or if onDestroy has
      // already run.
      CardBinder2 cardBinder = getPeer();
      // The peer's builder both configures the dialog and builds it.
      Object consentBuilder = cardBinder.consentController;
      ConsentController builder = (ConsentController) consentBuilder;
      builder.setTitle(2132019970);
      // The message is the config's secondaryText_. The builder belongs to the peer, so every call
      // reconfigures the same object before create().
      builder.setMessage(((ActionProto)cardBinder.cardConfig).secondaryText_);
      builder.setPositiveButton(2132019981);
      builder.setNegativeButton(2132019982);
      return ((ConsentController) consentBuilder).create();
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem paramMenuItem) {
      final TraceScope scope = traceHelper.beginScope();
      boolean handled;
      try {
         handled = super.onOptionsItemSelected(paramMenuItem);
      } catch (Throwable e) {
         try {
            scope.close();
         } catch (Throwable e1) {
            Utils.addSuppressed(e, e1);
         }
         throw e;
      }
      scope.close();
      return handled;
   }

   public final void onNewIntent(Intent paramIntent) {
      // The fragment must be attached, because getContext returns null otherwise. Only intents
      // accepted by ActivityUtil.isIntentForPackage against the application context get a trace
      // attached before super.startActivity launches them.
      if (ActivityUtil.isIntentForPackage(paramIntent, getContext().getApplicationContext())) {
         TraceWrappers.attachTrace(paramIntent);
      }

      super.startActivity(paramIntent);
   }

   @Override
   public final void createAnimation(int paramInt1, int paramInt2) {
      // Only records an empty trace section; nothing else is done.
      traceHelper.beginSection();
      TraceSection.end();
   }

   @Override
   public final CardBinder2 getPeer() {
      // Null means onAttach(Context) has not built the peer. Because destroyed is checked second,
      // a fragment that was never attached reports the first message.
      if (peer == null) {
         throw new IllegalStateException("peer() called before initialized.");
      } else if (destroyed) {
         throw new IllegalStateException("peer() called after destroyed.");
      } else {
         return peer;
      }
   }

   @Override
   public final void onPause() {
      final TraceScope scope = traceHelper.beginScope();
      try {
         super.onPause();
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
   public final void onResume() {
      traceHelper.beginSection();
      try {
         super.onResume();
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
   public final void onStop() {
      final TraceScope scope = traceHelper.beginScope();
      try {
         super.onStop();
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
   public final void onViewCreated(View paramView, Bundle paramBundle) {
      traceHelper.beginSection();
      try {
         // Skipped for a dialog, which registers in onStart; the flag prevents double
         // registration.
         if (!showsDialog && !peerInjected) {
            // The view is stored in the holder for the wrapped context before the peer's callbacks
            // are registered; getPeer makes this fail if there is no peer.
            Preconditions.viewHolderFor(getContext()).view = paramView;
            SquareUtils2.registerStreamCallbacks(this, getPeer());
            peerInjected = true;
         }

         super.onViewCreated(paramView, paramBundle);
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
   public final void startActivity(Intent paramIntent) {
      if (ActivityUtil.isIntentForPackage(paramIntent, getContext().getApplicationContext())) {
         TraceWrappers.attachTrace(paramIntent);
      }

      // After the same package check, the intent goes to onNewIntent, which repeats the check and
      // launches it through super.startActivity, so an accepted intent passes attachTrace in both
      // methods.
      onNewIntent(paramIntent);
   }

   @Override
   @Deprecated
   public final Context getWrappedContext() {
      // Created once and reused.
      if (wrappedContext == null) {
         // Wraps super.getContext() rather than getContext(), because getContext calls this method
         // and would recurse.
         wrappedContext = new WrappedContext(this, super.getContext());
      }
      return wrappedContext;
   }

   @Override
   public final void onDetach() {
      // Takes the thread scope from FragmentTracer statically instead of from the instance helper.
      final TraceScope scope = FragmentTracer.beginThreadScope();
      try {
         super.onDetach();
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
   public final void onAttach(Context paramContext) {
      this.traceHelper.beginSection();
      try {
         // Once onDestroy has run, this instance can't be attached again and a new one is
         // required.
         if (destroyed) {
            throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
         }
         super.onAttach(paramContext);
         if (peer == null) {
            Object component;
            try {
               // A ClassCastException here means the component lacks this fragment's entry point;
               // it is rethrown as IllegalStateException, keeping the cause.
               component = generatedComponent();
            } catch (ClassCastException e) {
               throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
            }
            ActionProto config = ((FragmentComponent) component).actionProto();
            ConsentController builder = (ConsentController)((FragmentComponent) component).dialogBuilderProvider.get();
            VisualElementsDialogMixin mixin = (VisualElementsDialogMixin)((FragmentComponent) component).visualElementsDialogMixinProvider.get();
            // The peer and the lifecycle observer are created together only on the first attach. A
            // later attach of the same undestroyed instance keeps both and adds no second
            // observer.
            peer = new CardBinder2(config, builder, mixin);
            this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.traceHelper, lifecycleTracer));
         }

         Fragment f = parentFragment;
         if (f instanceof Tracked) {
            FragmentTracer traceHelper = this.traceHelper;
            // The parent's trace is inherited only when none is set yet, so a parent already set
            // through setTraceParent is kept.
            if (traceHelper.traceParent == null) {
               traceHelper.setTraceParent(((Tracked)f).getTraceParent(), true);
            }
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
   public final LayoutInflater onGetLayoutInflater(Bundle paramBundle) {
      traceHelper.beginSection();
      LayoutInflater inflater;
      try {
         LayoutInflater layoutinflater = super.onGetLayoutInflater(paramBundle);
         // A new WrappedContext around the inflater is made on every call, separate from the
         // cached one in getWrappedContext. Views inflated through the clone therefore see a
         // wrapped context.
         inflater = layoutinflater.cloneInContext(new WrappedContext(this, layoutinflater));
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
   public final void onCreate(Bundle paramBundle) {
      traceHelper.beginSection();
      try {
         super.onCreate(paramBundle);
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
   public final void onDestroyView() {
      final TraceScope scope = traceHelper.beginScope();
      try {
         super.onDestroyView();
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
   public final void onDestroy() {
      final TraceScope scope = traceHelper.beginScope();
      try {
         super.onDestroy();
         // Set only after super.onDestroy returns; if super throws, the fragment stays unmarked
         // and getPeer still works.
         destroyed = true;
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
      // Returns null while detached, otherwise the single cached wrapped context rather than the
      // host's own context.
      return super.getContext() == null ? null : getWrappedContext();
   }

   @Override
   public final void onLowMemory() {
      traceHelper.beginSection();
      try {
         super.onLowMemory();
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
   public final void onSaveInstanceState(Bundle paramBundle) {
      traceHelper.beginSection();
      try {
         super.onSaveInstanceState(paramBundle);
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
   public final void onStart() {
      traceHelper.beginSection();
      try {
         super.onStart();
         // The start marker is recorded in every mode; the async marker is recorded only when the
         // fragment is shown as a dialog.
         TraceMarkers.markDialogStart(this);
         // For a dialog the dialog window's view is found here and registered once, as
         // onViewCreated skipped it.
         if (showsDialog) {
            if (!peerInjected) {
               // Relies on getDialog() and its window being present once super.onStart has run in
               // dialog mode.
               View view = getDialog().getWindow().getDecorView();
               Preconditions.viewHolderFor(getContext()).view = view;
               SquareUtils2.registerStreamCallbacks(this, getPeer());
               peerInjected = true;
            }

            TraceMarkers.markDialogStartAsync(this);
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
   public final void onCancel(DialogInterface paramDialogInterface) {
      // Only opens a trace scope and closes it at once.
      traceHelper.beginScope().close();
   }

   @Override
   public final void onDismiss(DialogInterface paramDialogInterface) {
      final TraceScope scope = traceHelper.beginScope();
      try {
         super.onDismiss(paramDialogInterface);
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
   public final Locale getLocale() {
      // The locale is read through ActivityUtil.getLocaleExtra for this fragment.
      return ActivityUtil.getLocaleExtra(this);
   }

   @Override
   public final void setTraceParent(TraceNode paramTraceParent, boolean paramBoolean) {
      // Delegates to the tracer, whose traceParent is what getTraceParent returns to child
      // fragments attaching under this one.
      traceHelper.setTraceParent(paramTraceParent, paramBoolean);
   }

   @Override
   public final LifecycleTracer getLifecycle() {
      return lifecycleTracer;
   }

   @Override
   protected final ComponentContextManager createComponentManager() {
      return TikTokFragmentPeer.forFragment(this, false);
   }

   @Override
   public final Class getPeerClass() {
      // Names the peer type that onAttach(Context) builds and getPeer returns.
      return CardBinder2.class;
   }

   @Override
   public final TraceNode getTraceParent() {
      // Null until a parent trace is set here or inherited in onAttach(Context).
      return this.traceHelper.traceParent;
   }
}
