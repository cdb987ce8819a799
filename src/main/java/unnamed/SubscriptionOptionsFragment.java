/*
 * Hosts the square subscription options sheet. On first attach it builds its peer from a proto
 * argument and the component's providers, then hands view creation and cancel logging to the
 * peer's BottomSheetManager. Nearly every lifecycle and dialog callback runs inside a trace
 * section or scope from its FragmentTracer, closed on normal and exceptional exit alike, with any
 * close failure added as suppressed to the original. The peer can be used only from first attach
 * until gm marks the fragment destroyed. After that the fragment refuses to attach again.
 */
package unnamed;

import android.app.Activity;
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

public final class SubscriptionOptionsFragment extends InjectingFragmentBase implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
   /**
    * Built once in onAttach(Context) and reused on later attaches.
    */
   private SubscriptionOptionsFragmentPeer peer;
   /**
    * Cached wrapper made on the first getWrappedContext call and never rebuilt.
    */
   private Context context;
   /**
    * Set in gm once the super call returns. After that, getPeer and onAttach(Context) throw
    * IllegalStateException.
    */
   private boolean destroyed;
   /**
    * lifecycleTracer is what getLifecycle returns. tracer opens every section and scope here and
    * holds the trace parent.
    */
   private final LifecycleTracer lifecycleTracer = new LifecycleTracer(this);
   private final FragmentTracer tracer = new FragmentTracer(this);

   @Deprecated
   public SubscriptionOptionsFragment() {
      // Construction is checked to happen on the main thread.
      ActivityUtil.checkMainThread();
   }

   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view;
      this.tracer.beginSection();

      // Super still runs, but its returned view is dropped in favour of the one the peer's sheet
      // manager creates.
      try {
         super.onCreateView(inflater, container, savedInstanceState);
         view = ((BottomSheetManager)this.getPeer().resources).createView(inflater, container);
      } catch (Throwable throwable) {
         try {
            TraceSection.end();
         } catch (Throwable throwable2) {
            Utils.addSuppressed(throwable, throwable2);
         }

         throw throwable;
      }

      TraceSection.end();
      return view;
   }

   public final void W(Bundle savedInstanceState) {
      this.tracer.beginSection();

      try {
         super.W(savedInstanceState);
      } catch (Throwable throwable) {
         try {
            TraceSection.end();
         } catch (Throwable throwable2) {
            Utils.addSuppressed(throwable, throwable2);
         }

         throw throwable;
      }

      TraceSection.end();
   }

   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Uses a closeable scope rather than a section, closed on both paths the same way.
      final TraceScope traceScope = this.tracer.beginScope();

      try {
         super.onActivityResult(requestCode, resultCode, data);
      } catch (Throwable throwable) {
         try {
            traceScope.close();
         } catch (Throwable throwable2) {
            Utils.addSuppressed(throwable, throwable2);
         }

         throw throwable;
      }

      traceScope.close();
   }

   public final void onAttach(Activity activity) {
      this.tracer.beginSection();

      try {
         super.onAttach(activity);
      } catch (Throwable throwable) {
         try {
            TraceSection.end();
         } catch (Throwable throwable2) {
            Utils.addSuppressed(throwable, throwable2);
         }

         throw throwable;
      }

      TraceSection.end();
   }

   public final boolean onOptionsItemSelected(MenuItem item) {
      final TraceScope traceScope = this.tracer.beginScope();

      boolean bool;
      try {
         bool = super.onOptionsItemSelected(item);
      } catch (Throwable throwable) {
         try {
            traceScope.close();
         } catch (Throwable throwable2) {
            Utils.addSuppressed(throwable, throwable2);
         }

         throw throwable;
      }

      traceScope.close();
      return bool;
   }

   public final void startActivity(Intent intent) {
      // Only intents aimed at this app's package get the trace attached; others start unchanged.
      if (ActivityUtil.isIntentForPackage(intent, this.getContext().getApplicationContext())) {
         TraceWrappers.attachTrace(intent);
      }

      super.startActivity(intent);
   }

   /**
    * Opens and at once ends a section; the request and result codes are not used.
    */
   public final void createAnimation(int requestCode, int resultCode) {
      this.tracer.beginSection();
      TraceSection.end();
   }

   @Override
   public final SubscriptionOptionsFragmentPeer getPeer() {
      // peer is null until onAttach(Context) builds it, and destroyed is set by gm, so calls
      // outside that window fail fast.
      if (this.peer == null) {
         throw new IllegalStateException("peer() called before initialized.");
      } else if (this.destroyed) {
         throw new IllegalStateException("peer() called after destroyed.");
      } else {
         return this.peer;
      }
   }

   public final void aa() {
      final TraceScope traceScope = this.tracer.beginScope();

      try {
         super.aa();
      } catch (Throwable throwable) {
         try {
            traceScope.close();
         } catch (Throwable throwable2) {
            Utils.addSuppressed(throwable, throwable2);
         }

         throw throwable;
      }

      traceScope.close();
   }

   public final void ab() {
      this.tracer.beginSection();

      try {
         super.ab();
      } catch (Throwable throwable) {
         try {
            TraceSection.end();
         } catch (Throwable throwable2) {
            Utils.addSuppressed(throwable, throwable2);
         }

         throw throwable;
      }

      TraceSection.end();
   }

   public final void ae() {
      final TraceScope traceScope = this.tracer.beginScope();

      try {
         super.ae();
      } catch (Throwable throwable) {
         try {
            traceScope.close();
         } catch (Throwable throwable2) {
            Utils.addSuppressed(throwable, throwable2);
         }

         throw throwable;
      }

      traceScope.close();
   }

   public final void onViewCreated(View view, Bundle savedInstanceState) {
      this.tracer.beginSection();

      try {
         super.onViewCreated(view, savedInstanceState);
      } catch (Throwable throwable) {
         try {
            TraceSection.end();
         } catch (Throwable throwable2) {
            Utils.addSuppressed(throwable, throwable2);
         }

         throw throwable;
      }

      TraceSection.end();
   }

   /**
    * Attaches the trace for same-package intents, then goes through startActivity, which makes the
    * same check again.
    */
   public final void as(Intent intent) {
      if (ActivityUtil.isIntentForPackage(intent, this.getContext().getApplicationContext())) {
         TraceWrappers.attachTrace(intent);
      }

      this.startActivity(intent);
   }

   @Override
   @Deprecated
   public final Context getWrappedContext() {
      // Built once and reused, so later calls keep the base context seen on the first call.
      if (this.context == null) {
         this.context = new WrappedContext(this, super.getContext());
      }

      return this.context;
   }

   public final void e() {
      // Uses a thread scope from FragmentTracer instead of this fragment's own tracer.
      final TraceScope traceScope = FragmentTracer.beginThreadScope();

      try {
         super.e();
      } catch (Throwable throwable) {
         try {
            traceScope.close();
         } catch (Throwable throwable2) {
            Utils.addSuppressed(throwable, throwable2);
         }

         throw throwable;
      }

      traceScope.close();
   }

   public final void onAttach(Context context) {
      this.tracer.beginSection();

      try {
         // A fragment that has gone through gm cannot attach again; a new instance is needed.
         if (this.destroyed) {
            throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
         } else {
            super.onAttach(context);
            // The peer and the lifecycle observer are created only on the first attach, so the
            // observer is added once.
            if (this.peer == null) {
               Object entryPoint;
               // A component without this entry point fails the cast, which is reported as a
               // missing entry point.
               try {
                  entryPoint = this.generatedComponent();
               } catch (ClassCastException classCastException) {
                  throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", classCastException);
               }

               Bundle bundle = ((FragmentComponent)entryPoint).getArguments();
               ExtensionRegistry registry = (ExtensionRegistry)((FragmentComponent)entryPoint).appComponent.extensionRegistryProvider.get();
               // The argument must be stored under TIKTOK_FRAGMENT_ARGUMENT; otherwise this check
               // fails before any parsing.
               Preconditions.ax(bundle.containsKey("TIKTOK_FRAGMENT_ARGUMENT"), "Proto @Argument for Fragment could not be found. @Arguments must be provided using the Fragment#create(MessageLite argument) overload.");
               SubscriptionOptionsFragmentArgs fragmentArgs = (SubscriptionOptionsFragmentArgs)IntentUtils.getProto(bundle, "TIKTOK_FRAGMENT_ARGUMENT", SubscriptionOptionsFragmentArgs.DEFAULT_INSTANCE, registry);
               // Calling getClass forces a NullPointerException if the parsed argument is null.
               fragmentArgs.getClass();
               Object appContext = ((FragmentComponent)entryPoint).appComponent.applicationContext.instance;
               BottomSheetManager sheetManager = (BottomSheetManager)((FragmentComponent)entryPoint).bottomSheetManagerProvider.get();
               BottomSheetEventLogger eventLogger = (BottomSheetEventLogger)((FragmentComponent)entryPoint).eventLoggerProvider.get();
               TextFormatter textFormatter = (TextFormatter)((FragmentComponent)entryPoint).appComponent.textFormatterProvider.get();
               // The peer gets the parsed argument, application context, sheet manager, event
               // logger and text formatter, and wires them in its constructor.
               this.peer = new SubscriptionOptionsFragmentPeer(fragmentArgs, (Context)appContext, sheetManager, eventLogger, textFormatter);
               this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.tracer, this.lifecycleTracer));
            }

            // If the parent fragment is traced and no trace parent is set yet, its parent is
            // adopted as a root trace. An existing parent is kept.
            if (super.parentFragment instanceof Tracked) {
               FragmentTracer t1 = this.tracer;
               if (t1.traceParent == null) {
                  t1.setTraceParent(((Tracked)super.parentFragment).getTraceParent(), true);
               }
            }

         }
      } catch (Throwable throwable) {
         try {
            TraceSection.end();
         } catch (Throwable throwable2) {
            Utils.addSuppressed(throwable, throwable2);
         }

         throw throwable;
      }

      TraceSection.end();
   }

   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater;
      this.tracer.beginSection();

      try {
         LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
         // Inflated views get a context wrapped around this fragment, so lookups through it reach
         // the fragment.
         inflater = layoutInflater.cloneInContext(new WrappedContext(this, layoutInflater));
      } catch (Throwable throwable) {
         try {
            TraceSection.end();
         } catch (Throwable throwable2) {
            Utils.addSuppressed(throwable, throwable2);
         }

         throw throwable;
      }

      TraceSection.end();
      return inflater;
   }

   public final void g(Bundle outState) {
      this.tracer.beginSection();

      try {
         super.g(outState);
      } catch (Throwable throwable) {
         try {
            TraceSection.end();
         } catch (Throwable throwable2) {
            Utils.addSuppressed(throwable, throwable2);
         }

         throw throwable;
      }

      TraceSection.end();
   }

   public final void gl() {
      final TraceScope traceScope = this.tracer.beginScope();

      try {
         super.gl();
      } catch (Throwable throwable) {
         try {
            traceScope.close();
         } catch (Throwable throwable2) {
            Utils.addSuppressed(throwable, throwable2);
         }

         throw throwable;
      }

      traceScope.close();
   }

   public final void gm() {
      final TraceScope traceScope = this.tracer.beginScope();

      try {
         super.gm();
         // destroyed is set only after super.gm returns without throwing.
         this.destroyed = true;
      } catch (Throwable throwable) {
         try {
            traceScope.close();
         } catch (Throwable throwable2) {
            Utils.addSuppressed(throwable, throwable2);
         }

         throw throwable;
      }

      traceScope.close();
   }

   public final Context getContext() {
      // Returns null while the base context is null; otherwise returns the cached wrapped context.
      return super.getContext() == null ? null : this.getWrappedContext();
   }

   public final void gp() {
      this.tracer.beginSection();

      try {
         super.gp();
      } catch (Throwable throwable) {
         try {
            TraceSection.end();
         } catch (Throwable throwable2) {
            Utils.addSuppressed(throwable, throwable2);
         }

         throw throwable;
      }

      TraceSection.end();
   }

   public final void j(Bundle outState) {
      this.tracer.beginSection();

      try {
         super.j(outState);
      } catch (Throwable throwable) {
         try {
            TraceSection.end();
         } catch (Throwable throwable2) {
            Utils.addSuppressed(throwable, throwable2);
         }

         throw throwable;
      }

      TraceSection.end();
   }

   public final void k() {
      this.tracer.beginSection();

      try {
         super.k();
         TraceMarkers.markDialogStart(this);
         // The async marker is added only when the fragment shows as a dialog, after the plain
         // marker.
         if (this.showsDialog) {
            TraceMarkers.markDialogStartAsync(this);
         }
      } catch (Throwable throwable) {
         try {
            TraceSection.end();
         } catch (Throwable throwable2) {
            Utils.addSuppressed(throwable, throwable2);
         }

         throw throwable;
      }

      TraceSection.end();
   }

   public final void onCancel(DialogInterface dialog) {
      // Cancelling the sheet logs its impressions through the peer's sheet manager, inside a trace
      // scope.
      final TraceScope traceScope = this.tracer.beginScope();

      try {
         ((BottomSheetManager)this.getPeer().resources).logImpressions();
      } catch (Throwable throwable) {
         try {
            traceScope.close();
         } catch (Throwable throwable2) {
            Utils.addSuppressed(throwable, throwable2);
         }

         throw throwable;
      }

      traceScope.close();
   }

   public final void onDismiss(DialogInterface dialog) {
      final TraceScope traceScope = this.tracer.beginScope();

      try {
         super.onDismiss(dialog);
      } catch (Throwable throwable) {
         try {
            traceScope.close();
         } catch (Throwable throwable2) {
            Utils.addSuppressed(throwable, throwable2);
         }

         throw throwable;
      }

      traceScope.close();
   }

   @Override
   public final Locale getLocale() {
      return ActivityUtil.getLocaleExtra(this);
   }

   @Override
   public final void setTraceParent(TraceNode traceId, boolean isRootTrace) {
      this.tracer.setTraceParent(traceId, isRootTrace);
   }

   public final LifecycleTracer getLifecycle() {
      return this.lifecycleTracer;
   }

   @Override
   protected final ComponentContextManager createComponentManager() {
      // Supplies the manager that the base class builds lazily in generatedComponent.
      return TikTokFragmentPeer.forFragment(this, false);
   }

   @Override
   public final Class getPeerClass() {
      return SubscriptionOptionsFragmentPeer.class;
   }

   @Override
   public final TraceNode getTraceParent() {
      return this.tracer.traceParent;
   }
}
