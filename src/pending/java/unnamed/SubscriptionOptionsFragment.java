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

public final class SubscriptionOptionsFragment extends InjectingFragmentBase implements PeerAware, qhv, Lifecycled, Injectable, Tracked {
   private SubscriptionOptionsFragmentPeer peer;
   private Context context;
   private boolean destroyed;
   private final amb lifecycleTracer = new amb(this);
   private final FragmentTracer tracer = new FragmentTracer(this);

   @Deprecated
   public SubscriptionOptionsFragment() {
      ActivityUtil.checkConstruction();
   }

   public final View K(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view;
      this.tracer.begin();

      try {
         super.K(inflater, container, savedInstanceState);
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
      this.tracer.begin();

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

   public final void X(int requestCode, int resultCode, Intent data) {
      TraceScope traceScope = this.tracer.beginActivityResult();

      try {
         super.X(requestCode, resultCode, data);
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

   public final void Y(Activity activity) {
      this.tracer.begin();

      try {
         super.Y(activity);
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

   public final boolean aB(MenuItem item) {
      TraceScope traceScope = this.tracer.beginMenuItemSelected();

      boolean bool;
      try {
         bool = super.aB(item);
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

   public final void aH(Intent intent) {
      if (ActivityUtil.isInternalIntent(intent, this.getContext().getApplicationContext())) {
         Callables.j(intent);
      }

      super.aH(intent);
   }

   public final void aI(int requestCode, int resultCode) {
      this.tracer.trackRequest(requestCode, resultCode);
      TraceSection.end();
   }

   @Override
   public final SubscriptionOptionsFragmentPeer getPeer() {
      if (this.peer == null) {
         throw new IllegalStateException("peer() called before initialized.");
      } else if (this.destroyed) {
         throw new IllegalStateException("peer() called after destroyed.");
      } else {
         return this.peer;
      }
   }

   public final void aa() {
      TraceScope traceScope = FragmentTracer.beginLifecycle(this.tracer);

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
      this.tracer.begin();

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
      TraceScope traceScope = FragmentTracer.beginLifecycle(this.tracer);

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

   public final void af(View view, Bundle savedInstanceState) {
      this.tracer.begin();

      try {
         super.af(view, savedInstanceState);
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

   public final void as(Intent intent) {
      if (ActivityUtil.isInternalIntent(intent, this.getContext().getApplicationContext())) {
         Callables.j(intent);
      }

      this.aH(intent);
   }

   @Override
   @Deprecated
   public final Context getComponentContext() {
      if (this.context == null) {
         this.context = new WrappedContext(this, super.getContext());
      }

      return this.context;
   }

   public final void e() {
      TraceScope traceScope = FragmentTracer.beginUntraced();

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

   public final void fA(Context context) {
      this.tracer.begin();

      try {
         if (this.destroyed) {
            throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
         } else {
            super.fA(context);
            if (this.peer == null) {
               Object entryPoint;
               try {
                  entryPoint = this.eT();
               } catch (ClassCastException classCastException) {
                  throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", classCastException);
               }

               Bundle bundle = ((FragmentComponent)entryPoint).getArguments();
               ExtensionRegistry registry = (ExtensionRegistry)((FragmentComponent)entryPoint).singletonComponent.extensionRegistryProvider.b();
               Preconditions.ax(bundle.containsKey("TIKTOK_FRAGMENT_ARGUMENT"), "Proto @Argument for Fragment could not be found. @Arguments must be provided using the Fragment#create(MessageLite argument) overload.");
               SubscriptionOptionsFragmentArgs fragmentArgs = (SubscriptionOptionsFragmentArgs)IntentUtils.parseArgument(bundle, "TIKTOK_FRAGMENT_ARGUMENT", SubscriptionOptionsFragmentArgs.DEFAULT_INSTANCE, registry);
               fragmentArgs.getClass();
               Object appContext = ((FragmentComponent)entryPoint).singletonComponent.applicationContextModule.context;
               BottomSheetManager sheetManager = (BottomSheetManager)((FragmentComponent)entryPoint).bottomSheetManagerProvider.b();
               BottomSheetEventLogger eventLogger = (BottomSheetEventLogger)((FragmentComponent)entryPoint).eventLoggerProvider.b();
               TextFormatter textFormatter = (TextFormatter)((FragmentComponent)entryPoint).singletonComponent.textFormatterProvider.b();
               this.peer = new SubscriptionOptionsFragmentPeer(fragmentArgs, (Context)appContext, sheetManager, eventLogger, textFormatter);
               this.ac.b(new TracedFragmentLifecycle(this.tracer, this.lifecycleTracer));
            }

            if (super.H instanceof Tracked) {
               FragmentTracer t1 = this.tracer;
               if (t1.currentTrace == null) {
                  t1.setTrace(((Tracked)super.H).getTrace(), true);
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

   public final LayoutInflater fw(Bundle savedInstanceState) {
      LayoutInflater inflater;
      this.tracer.begin();

      try {
         LayoutInflater layoutInflater = super.fw(savedInstanceState);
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
      this.tracer.begin();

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
      TraceScope traceScope = FragmentTracer.beginLifecycle(this.tracer);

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
      TraceScope traceScope = this.tracer.beginDestroy();

      try {
         super.gm();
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
      return super.getContext() == null ? null : this.getComponentContext();
   }

   public final void gp() {
      this.tracer.begin();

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
      this.tracer.begin();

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
      this.tracer.begin();

      try {
         super.k();
         Futures.e(this);
         if (this.d_2) {
            Futures.d(this);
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
      TraceScope traceScope = this.tracer.beginCancel();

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
      TraceScope traceScope = this.tracer.beginDismiss();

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
      return ActivityUtil.getLocale(this);
   }

   @Override
   public final void setTrace(TraceInfo traceId, boolean isRootTrace) {
      this.tracer.setTrace(traceId, isRootTrace);
   }

   public final alw M() {
      return this.lifecycleTracer;
   }

   @Override
   protected final mrg createComponentManager() {
      return TikTokFragmentPeer.forFragment(this, false);
   }

   @Override
   public final Class getPeerClass() {
      return SubscriptionOptionsFragmentPeer.class;
   }

   @Override
   public final TraceInfo getTrace() {
      return (TraceInfo)this.tracer.currentTrace;
   }
}
