/*
 * Dialog fragment that shows an alert dialog for entering a link, with almost every lifecycle
 * callback wrapped in a trace section or trace scope. On first attach, onAttach reads the injected
 * component and builds a LinkPreviewPeer from its activity, fragment and tracing context. getPeer
 * returns that peer to a(), which uses it to build the dialog; the dialog's show listener then
 * wires up the views. gm marks the fragment destroyed, and after that both getPeer and any new
 * attach throw. Contexts given to callers and inflaters are wrapped in WrappedContext.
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

public final class LinkPreviewFragment extends InjectableDialogFragment implements PeerAware,ComponentHolder,Lifecycled,WrappedContextOwner,Tracked {
   /**
    * Returned by getLifecycle and registered, together with fragmentTracer, as a lifecycle
    * observer when the peer is first built.
    */
   private final LifecycleTracer lifecycleCallbacks = new LifecycleTracer(this);
   /**
    * Opens the sections and scopes around each callback and holds the trace parent.
    */
   private final FragmentTracer fragmentTracer = new FragmentTracer(this);
   /**
    * Set only after super.gm returns normally. Checked by getPeer and by onAttach to refuse reuse.
    */
   private boolean destroyed;
   /**
    * Stays null until the first onAttach builds it; getPeer throws while it is null.
    */
   private LinkPreviewPeer peer;
   /**
    * Built on the first getWrappedContext call and reused from then on.
    */
   private Context wrappedContext;

   @Deprecated
   public LinkPreviewFragment() {
      // Construction fails unless ActivityUtil.checkMainThread accepts the calling thread.
      ActivityUtil.checkMainThread();
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Section pattern: the section opens before the super call and ends on both paths. If the
      // super call throws, any error from ending the section is added to it as suppressed, and the
      // original error is rethrown.
      this.fragmentTracer.beginSection();
      View view;
      try {
         view = super.onCreateView(inflater, container, savedInstanceState);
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
   public final void W(Bundle savedInstanceState) {
      this.fragmentTracer.beginSection();
      try {
         super.W(savedInstanceState);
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
      // Scope pattern: same as the section pattern, but with a closable scope taken from the
      // tracer in place of TraceSection.end.
      final TraceScope scope = this.fragmentTracer.beginScope();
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
      this.fragmentTracer.beginSection();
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
   public final Dialog a(Bundle savedInstanceState) {
      // super.a runs, but its returned dialog is discarded, and a new dialog is built with the
      // peer's context and a fixed theme.
      super.a(savedInstanceState);
      final LinkPreviewPeer peer = this.getPeer();
      AlertDialogBuilder builder = new AlertDialogBuilder(peer.context, 2132084114);
      builder.setTitle(2132017938);
      builder.setViewLayoutResource(2131624084);
      // Both buttons start with null listeners; the show listener later puts a handler on the
      // positive one.
      builder.setPositiveButton(android.R.string.ok, null);
      builder.setNegativeButton(android.R.string.cancel, null);
      final AlertDialog2 dialog = builder.create();
      // View lookups wait for the show listener, so they run against the dialog once it is
      // showing.
      dialog.setOnShowListener(new LinkPreviewDialogShowListener(peer));
      return dialog;
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      final TraceScope scope = this.fragmentTracer.beginScope();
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

   @Override
   public final void startActivity(Intent intent) {
      // Trace data is attached only when ActivityUtil.isIntentForPackage accepts the intent for
      // the application context.
      if (ActivityUtil.isIntentForPackage(intent, this.getContext().getApplicationContext())) {
         TraceWrappers.attachTrace(intent);
      }

      super.startActivity(intent);
   }

   @Override
   public final void createAnimation(int requestCode, int resultCode) {
      // Opens and at once ends a section, without calling super.
      this.fragmentTracer.beginSection();
      TraceSection.end();
   }

   @Override
   public final LinkPreviewPeer getPeer() {
      // Throws before the first onAttach has built the peer, and also after gm has set destroyed.
      if (this.peer == null) {
         throw new IllegalStateException("peer() called before initialized.");
      } else if (this.destroyed) {
         throw new IllegalStateException("peer() called after destroyed.");
      } else {
         return this.peer;
      }
   }

   @Override
   public final void aa() {
      final TraceScope scope = this.fragmentTracer.beginScope();
      try {
         super.aa();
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
   public final void ab() {
      this.fragmentTracer.beginSection();
      try {
         super.ab();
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
   public final void ae() {
      final TraceScope scope = this.fragmentTracer.beginScope();
      try {
         super.ae();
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
      this.fragmentTracer.beginSection();
      try {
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

   @Override
   public final void as(Intent intent) {
      // startActivity runs the same package check before launching, so a matching intent goes
      // through attachTrace twice.
      if (ActivityUtil.isIntentForPackage(intent, this.getContext().getApplicationContext())) {
         TraceWrappers.attachTrace(intent);
      }

      this.startActivity(intent);
   }

   @Override
   @Deprecated
   public final Context getWrappedContext() {
      // Built once from the base context on first call. Later calls return the same object.
      if (this.wrappedContext == null) {
         this.wrappedContext = new WrappedContext(this, super.getContext());
      }

      return this.wrappedContext;
   }

   @Override
   public final void e() {
      // Takes its scope from the static FragmentTracer.beginThreadScope, not from this fragment's
      // tracer.
      final TraceScope scope = FragmentTracer.beginThreadScope();
      try {
         super.e();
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
   public final void onAttach(Context context) {
      this.fragmentTracer.beginSection();
      try {
         // Once gm has marked the fragment destroyed, attaching again throws here.
         if (this.destroyed) {
            throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
         }

         super.onAttach(context);
         // The peer and the lifecycle observer are created on the first attach only. Later
         // attaches skip this block.
         if (this.peer == null) {
            Object fragmentComponent;
            try {
               fragmentComponent = this.generatedComponent();
            } catch (ClassCastException e) {
               throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
            }

            Activity activity = ((FragmentComponent)fragmentComponent).activityProvider.getActivity();
            Fragment instance = ((FragmentComponent)fragmentComponent).fragment;
            // The component's fragment must be a LinkPreviewFragment; any other type throws with a
            // message naming its type.
            if (!(instance instanceof LinkPreviewFragment)) {
               throw new IllegalStateException(Utils.wrongTypeMessage(instance, LinkPreviewPeer.class, "Attempt to inject a Fragment wrapper of type "));
            }

            LinkPreviewFragment fragment = (LinkPreviewFragment)instance;
            fragment.getClass();
            TracingContext tracingContext = (TracingContext)((FragmentComponent)fragmentComponent).activityComponent.tracingContextProvider.get();
            this.peer = new LinkPreviewPeer(activity, fragment, tracingContext);
            // Added in the same block that builds the peer, so the observer is registered once.
            this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.fragmentTracer, this.lifecycleCallbacks));
         }

         Fragment parent = this.parentFragment;
         // The trace parent is inherited only from a Tracked parent fragment, and only if the
         // tracer has none yet.
         if (parent instanceof Tracked) {
            FragmentTracer tracer = this.fragmentTracer;
            if (tracer.traceParent == null) {
               tracer.setTraceParent(((Tracked)parent).getTraceParent(), true);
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
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      this.fragmentTracer.beginSection();
      LayoutInflater inflater;
      try {
         LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
         // Every inflater handed out carries a fresh WrappedContext around the base inflater.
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
   public final void g(Bundle savedInstanceState) {
      this.fragmentTracer.beginSection();
      try {
         super.g(savedInstanceState);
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
   public final void gl() {
      final TraceScope scope = this.fragmentTracer.beginScope();
      try {
         super.gl();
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
   public final void gm() {
      final TraceScope scope = this.fragmentTracer.beginScope();
      try {
         super.gm();
         // Set inside the try, so destroyed stays false if super.gm throws.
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
      // Null while detached; otherwise the cached wrapper from getWrappedContext().
      return super.getContext() == null ? null : this.getWrappedContext();
   }

   @Override
   public final void gp() {
      this.fragmentTracer.beginSection();
      try {
         super.gp();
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
   public final void j(Bundle outState) {
      this.fragmentTracer.beginSection();
      try {
         super.j(outState);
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
   public final void k() {
      this.fragmentTracer.beginSection();
      try {
         super.k();
         // markDialogStart runs only after super.k returns normally.
         TraceMarkers.markDialogStart(this);
         // markDialogStartAsync runs only when showsDialog is set; markDialogStart always runs.
         if (this.showsDialog) {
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
   public final void onCancel(DialogInterface dialog) {
      // Opens and closes a scope and does not call super.onCancel.
      this.fragmentTracer.beginScope().close();
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      final TraceScope scope = this.fragmentTracer.beginScope();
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
      // The locale comes from ActivityUtil.getLocaleExtra.
      return ActivityUtil.getLocaleExtra(this);
   }

   @Override
   public final void setTraceParent(TraceNode peerTracker, boolean overwritePeerTracker) {
      // overwritePeerTracker is passed through unchanged. onAttach itself passes true, but only
      // when no parent is set yet.
      this.fragmentTracer.setTraceParent(peerTracker, overwritePeerTracker);
   }

   @Override
   public final LifecycleTracer getLifecycle() {
      return this.lifecycleCallbacks;
   }

   @Override
   protected final ComponentContextManager createComponentManager() {
      // Supplies TikTokFragmentPeer.forFragment(this, false) as the component manager for this
      // fragment.
      return TikTokFragmentPeer.forFragment(this, false);
   }

   @Override
   public final Class getPeerClass() {
      // Tells callers the peer type, which matches what getPeer returns.
      return LinkPreviewPeer.class;
   }

   @Override
   public final TraceNode getTraceParent() {
      // Null until a parent is set, either in onAttach or through setTraceParent.
      return this.fragmentTracer.traceParent;
   }
}
