/*
 * Hosts a dialog with title, message and two buttons in a fragment whose lifecycle callbacks each
 * run inside a trace section or scope. If a callback throws, the fragment ends the trace and
 * rethrows. On the first onAttach it reads a CommentRequest proto from its arguments and a
 * ConsentController from its injected component, then wraps both in a SpaceFollowConsentPeer.
 * getPeer returns that peer only between its creation and onDestroy. onCreateDialog builds the
 * dialog from the peer's controller, and each created view is registered once, in onViewCreated
 * outside dialog mode and in k inside it.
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

public final class SpaceFollowConsentFragment extends HiltFragmentBaseA2 implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
   /**
    * Created on the first getWrappedContext call and reused afterwards.
    */
   private Context appContext;
   /**
    * Set once onDestroy succeeds; afterwards getPeer and onAttach both throw.
    */
   private boolean destroyed;
   /**
    * Created on the first onAttach and not replaced later.
    */
   private SpaceFollowConsentPeer peer;
   private final LifecycleTracer tracedLifecycle;
   private final FragmentTracer tracingManager;
   /**
    * True once the current view has been registered with the context holder and peer.
    */
   private boolean viewCreated;

   /**
    * Binds both tracers to this instance and checks that construction happens on the main thread.
    */
   @Deprecated
   public SpaceFollowConsentFragment() {
      this.tracedLifecycle = new LifecycleTracer(this);
      this.tracingManager = new FragmentTracer(this);
      ActivityUtil.checkMainThread();
   }

   /**
    * Ends the trace section on both paths; if ending it also fails, that error is added to the
    * original as suppressed.
    */
   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.tracingManager.beginSection();
      View view;
      try {
         view = super.onCreateView(inflater, container, savedInstanceState);
         // Clearing the flag on every new view means the next onViewCreated or onStart (k)
         // registers that view again.
         this.viewCreated = false;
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
   public final void onActivityCreated(Bundle savedInstanceState) {
      this.tracingManager.beginSection();
      try {
         super.onActivityCreated(savedInstanceState);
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
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Uses a closeable scope instead of a section, with the same close-then-rethrow handling on
      // failure.
      final TraceScope scope = this.tracingManager.beginScope();
      try {
         super.onActivityResult(requestCode, resultCode, data);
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
   public final void onAttach(Activity activity) {
      this.tracingManager.beginSection();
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
   public final Dialog onCreateDialog(Bundle savedInstanceState) {
      // The base dialog is built but not returned; the dialog shown comes from the peer's
      // controller.
      super.onCreateDialog(savedInstanceState);
      // onAttach stores the ConsentController in the peer's account field, hence the cast; getPeer
      // throws if this runs before attach or after destroy.
      Object account = this.getPeer().account;
      ConsentController controller = (ConsentController) account;
      // Title, message and button labels are resource ids passed straight to the controller.
      controller.setTitle(2132017830);
      controller.setMessage(2132017829);
      controller.setPositiveButton(2132018984);
      controller.setNegativeButton(2132017481);
      return ((ConsentController) account).create();
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      final TraceScope scope = this.tracingManager.beginScope();
      boolean handled;
      try {
         handled = super.onOptionsItemSelected(item);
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

   /**
    * Attaches the current trace to the intent only when isIntentForPackage accepts it against the
    * application context; other intents start unchanged.
    */
   @Override
   public final void startActivity(Intent intent) {
      if(ActivityUtil.isIntentForPackage(intent, this.getContext().getApplicationContext())) {
         TraceWrappers.attachTrace(intent);
      }

      super.startActivity(intent);
   }

   /**
    * Runs the same check, then goes through startActivity, which checks again.
    */
   public final void launchIntent(Intent intent) {
      if (ActivityUtil.isIntentForPackage(intent, this.getContext().getApplicationContext())) {
         TraceWrappers.attachTrace(intent);
      }

      this.startActivity(intent);
   }

   /**
    * Opens and at once ends a trace section, with no other work.
    */
   @Override
   public final void createAnimation(int requestCode, int result) {
      this.tracingManager.beginSection();
      TraceSection.end();
   }

   /**
    * Throws one message when called before the first onAttach, while peer is still null, and
    * another after onDestroy.
    */
   @Override
   public final SpaceFollowConsentPeer getPeer() {
      SpaceFollowConsentPeer peer = this.peer;
      if (peer == null) {
         throw new IllegalStateException("peer() called before initialized.");
      }
      if (this.destroyed) {
         throw new IllegalStateException("peer() called after destroyed.");
      }
      return peer;
   }

   @Override
   public final void onStart() {
      final TraceScope scope = this.tracingManager.beginScope();
      try {
         super.onStart();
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
      this.tracingManager.beginSection();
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
   public final void onPause() {
      final TraceScope scope = this.tracingManager.beginScope();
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
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      this.tracingManager.beginSection();
      try {
         // Outside of dialog mode the fragment's own view is registered once here.
         if (!this.showsDialog && !this.viewCreated) {
            // The view is put into the holder for the wrapped context before the reorder listener
            // is registered with the peer.
            Preconditions.viewHolderFor(this.getContext()).view = view;
            SquareUtils2.registerReorderListener(this, this.getPeer());
            this.viewCreated = true;
         }
         super.onViewCreated(view, savedInstanceState);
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
    * Runs the base k and marks the dialog start. Only in dialog mode does it register the dialog
    * window's decor view and mark the asynchronous start.
    */
   @Override
   public final void k() {
      this.tracingManager.beginSection();
      try {
         super.k();
         TraceMarkers.markDialogStart(this);
         // In dialog mode the view exists only once the dialog is showing, so registration waits
         // until here instead of onViewCreated.
         if (this.showsDialog) {
            if (!this.viewCreated) {
               View view = this.getDialog().getWindow().getDecorView();
               Preconditions.viewHolderFor(this.getContext()).view = view;
               SquareUtils2.registerReorderListener(this, this.getPeer());
               this.viewCreated = true;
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

   /**
    * Returns null while the base has no context, otherwise the cached wrapped context, never the
    * raw base context.
    */
   @Override
   public final Context getContext() {
      return super.getContext() == null?null:this.getWrappedContext();
   }

   @Override
   public final void onDestroyView() {
      final TraceScope scope = this.tracingManager.beginScope();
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
      final TraceScope scope = this.tracingManager.beginScope();
      try {
         super.onDestroy();
         // Set only after super.onDestroy returns, so if that throws the fragment is not marked
         // destroyed.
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
   public final void onDetach() {
      this.tracingManager.beginSection();
      try {
         super.onDetach();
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
   public final void onSaveInstanceState(Bundle outState) {
      this.tracingManager.beginSection();
      try {
         super.onSaveInstanceState(outState);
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
      this.tracingManager.beginSection();
      LayoutInflater inflater;
      try {
         LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
         // The clone inflates views with a WrappedContext built from this fragment and the base
         // inflater instead of the base context.
         inflater = baseInflater.cloneInContext(new WrappedContext(this, baseInflater));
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
   protected final ComponentContextManager createComponentManager() {
      return TikTokFragmentPeer.forFragment(this, false);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      this.tracingManager.beginSection();
      try {
         super.onCreate(savedInstanceState);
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
   public final void onAttach(Context context) {
      this.tracingManager.beginSection();
      try {
         // A destroyed instance may not be attached again, so a fresh instance is required.
         if(this.destroyed) {
            throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
         }

         super.onAttach(context);
         // The peer and the lifecycle observer are set up only on the first attach, so a later
         // attach before destroy keeps the peer and adds no second observer.
         if(this.peer == null) {
            Object component;
            try {
               component = this.generatedComponent();
            } catch (ClassCastException e) {
               throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
            }

            Bundle arguments = ((FragmentComponent) component).getArguments();
            ExtensionRegistry registry = (ExtensionRegistry) ((FragmentComponent) component).parentComponent.extensionRegistryProvider.get();
            // The arguments must hold the proto under this key, or the check fails with the given
            // message before any parsing.
            Preconditions.checkArgument(arguments.containsKey("TIKTOK_FRAGMENT_ARGUMENT"), "Proto @Argument for Fragment could not be found. @Arguments must be provided using the Fragment#create(MessageLite argument) overload.");
            CommentRequest request = (CommentRequest) IntentUtils.getProto(arguments, "TIKTOK_FRAGMENT_ARGUMENT", CommentRequest.DEFAULT_INSTANCE, registry);
            // getClass throws NullPointerException if parsing produced null.
            request.getClass();
            ConsentController controller = (ConsentController) ((FragmentComponent) component).dialogBuilderProvider.get();
            // The request goes into the peer's store field and the controller into account, the
            // field onCreateDialog reads.
            this.peer = new SpaceFollowConsentPeer(request, controller);
            this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.tracingManager, this.tracedLifecycle));
         }

         Fragment parent = this.parentFragment;
         // The parent's trace is inherited only when the parent is Tracked and no trace parent is
         // set yet, so an existing one is kept.
         if(parent instanceof Tracked) {
            FragmentTracer manager = this.tracingManager;
            if(manager.traceParent == null) {
               manager.setTraceParent(((Tracked) parent).getTraceParent(), true);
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
   public final void onDismiss(DialogInterface dialog) {
      final TraceScope scope = this.tracingManager.beginScope();
      try {
         super.onDismiss(dialog);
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
      return ActivityUtil.getLocaleExtra(this);
   }

   @Override
   @Deprecated
   public final Context getWrappedContext() {
      // Built on the first call and cached, so every later call returns the same wrapper.
      if (this.appContext == null) {
         this.appContext = new WrappedContext(this, super.getContext());
      }

      return this.appContext;
   }

   @Override
   public final void setTraceParent(TraceNode session, boolean force) {
      this.tracingManager.setTraceParent(session, force);
   }

   @Override
   public final Class getPeerClass() {
      return SpaceFollowConsentPeer.class;
   }

   @Override
   public final void onCancel(DialogInterface dialog) {
      // Only opens and closes a trace scope.
      this.tracingManager.beginScope().close();
   }

   @Override
   public final void onStop() {
      // Uses the static thread scope rather than this fragment's tracer.
      final TraceScope scope = FragmentTracer.beginThreadScope();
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
   public final TraceNode getTraceParent() {
      return this.tracingManager.traceParent;
   }

   @Override
   public final LifecycleTracer getLifecycle() {
      return this.tracedLifecycle;
   }
}
