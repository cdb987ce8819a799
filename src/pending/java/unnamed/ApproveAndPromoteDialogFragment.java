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

public final class ApproveAndPromoteDialogFragment extends ModerationDialogFragmentBase implements PeerAware, qhv, Lifecycled, Injectable, Tracked {
    private ApproveAndPromoteDialogPeer peer;
    private Context componentContext = null;
    private boolean destroyed = false;
    private final amb fragmentLifecycle = new amb(this);
    private final FragmentTracer traceManager = new FragmentTracer(this);

    @Deprecated
    public ApproveAndPromoteDialogFragment() {
        ActivityUtil.verifyConstructorAccess();
    }

    @Override
    public final View K(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.traceManager.begin();
        View view;
        try {
            super.K(inflater, container, savedInstanceState);
            view = ((BottomSheetManager) getPeer().host).createView(inflater, container);
        } catch (Throwable th) {
            try {
                TraceSection.end();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        TraceSection.end();
        return view;
    }

    @Override
    public final void W(Bundle savedInstanceState) {
        this.traceManager.begin();
        try {
            super.W(savedInstanceState);
        } catch (Throwable th) {
            try {
                TraceSection.end();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        TraceSection.end();
    }

    @Override
    public final void X(int requestCode, int resultCode, Intent data) {
        TraceScope tracer = this.traceManager.activityResultScope();
        try {
            super.X(requestCode, resultCode, data);
        } catch (Throwable th) {
            try {
                tracer.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        tracer.close();
    }

    @Override
    public final void Y(Activity activity) {
        this.traceManager.begin();
        try {
            super.Y(activity);
        } catch (Throwable th) {
            try {
                TraceSection.end();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        TraceSection.end();
    }

    @Override
    public final boolean aB(MenuItem item) {
        TraceScope tracer = this.traceManager.menuItemScope();
        boolean handled;
        try {
            handled = super.aB(item);
        } catch (Throwable th) {
            try {
                tracer.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        tracer.close();
        return handled;
    }

    @Override
    public final void aH(Intent intent) {
        if (ActivityUtil.isAppIntent(intent, getContext().getApplicationContext())) {
            TraceContexts.attachTrace(intent);
        }
        super.aH(intent);
    }

    @Override
    public final void aI(int first, int second) {
        this.traceManager.beginCallback(first, second);
        TraceSection.end();
    }

    @Override
    public final ApproveAndPromoteDialogPeer getPeer() {
        ApproveAndPromoteDialogPeer peer = this.peer;
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (!this.destroyed) {
            return peer;
        }
        throw new IllegalStateException("peer() called after destroyed.");
    }

    @Override
    public final void aa() {
        TraceScope scope = FragmentTracer.lifecycleScope(this.traceManager);
        try {
            super.aa();
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    public final void ab() {
        this.traceManager.begin();
        try {
            super.ab();
        } catch (Throwable th) {
            try {
                TraceSection.end();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        TraceSection.end();
    }

    @Override
    public final void ae() {
        TraceScope scope = FragmentTracer.lifecycleScope(this.traceManager);
        try {
            super.ae();
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    public final void af(View view, Bundle savedInstanceState) {
        this.traceManager.begin();
        try {
            super.af(view, savedInstanceState);
        } catch (Throwable th) {
            try {
                TraceSection.end();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        TraceSection.end();
    }

    @Override
    public final void as(Intent intent) {
        if (ActivityUtil.isAppIntent(intent, getContext().getApplicationContext())) {
            TraceContexts.attachTrace(intent);
        }
        aH(intent);
    }

    @Override
    @Deprecated
    public final Context getAppContext() {
        if (this.componentContext == null) {
            this.componentContext = new WrappedContext(this, super.getContext());
        }
        return this.componentContext;
    }

    @Override
    public final void e() {
        TraceScope scope = FragmentTracer.detachedScope();
        try {
            super.e();
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    public final void fA(Context context) {
        this.traceManager.begin();
        try {
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.fA(context);
            if (this.peer == null) {
                Object component;
                try {
                    component = eT();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                BottomSheetManager bottomSheetManager = (BottomSheetManager) ((FragmentComponent) component).bottomSheetManagerProvider.b();
                BottomSheetEventLogger bottomSheetEventLogger = (BottomSheetEventLogger) ((FragmentComponent) component).eventLoggerProvider.b();
                TextFormatter textFormatter = (TextFormatter) ((FragmentComponent) component).appComponent.textFormatterProvider.b();
                Bundle arguments = ((FragmentComponent) component).arguments();
                ExtensionRegistry extensionRegistry = (ExtensionRegistry) ((FragmentComponent) component).appComponent.extensionRegistryProvider.b();
                Checks.checkArgument(arguments.containsKey("TIKTOK_FRAGMENT_ARGUMENT"), "Proto @Argument for Fragment could not be found. @Arguments must be provided using the Fragment#create(MessageLite argument) overload.");
                ModerationFragmentArgument moderationFragmentArgument = (ModerationFragmentArgument) IntentUtils.readProto(arguments, "TIKTOK_FRAGMENT_ARGUMENT", ModerationFragmentArgument.DEFAULT_INSTANCE, extensionRegistry);
                moderationFragmentArgument.getClass();
                this.peer = new ApproveAndPromoteDialogPeer(bottomSheetManager, bottomSheetEventLogger, textFormatter, moderationFragmentArgument);
                ac.b(new TracedFragmentLifecycle(this.traceManager, this.fragmentLifecycle));
            }
            cb parent = this.H;
            if (parent instanceof Tracked) {
                FragmentTracer tracer = this.traceManager;
                if (tracer.trace == null) {
                    tracer.setTrace(((Tracked) parent).getTraceOwner(), true);
                }
            }
        } catch (Throwable th) {
            try {
                TraceSection.end();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        TraceSection.end();
    }

    @Override
    public final LayoutInflater fw(Bundle savedInstanceState) {
        this.traceManager.begin();
        LayoutInflater inflater;
        try {
            LayoutInflater baseInflater = super.fw(savedInstanceState);
            inflater = baseInflater.cloneInContext(new WrappedContext(this, baseInflater));
        } catch (Throwable th) {
            try {
                TraceSection.end();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        TraceSection.end();
        return inflater;
    }

    @Override
    public final void g(Bundle savedInstanceState) {
        this.traceManager.begin();
        try {
            super.g(savedInstanceState);
        } catch (Throwable th) {
            try {
                TraceSection.end();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        TraceSection.end();
    }

    @Override
    public final void gl() {
        TraceScope scope = FragmentTracer.lifecycleScope(this.traceManager);
        try {
            super.gl();
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    public final void gm() {
        TraceScope scope = this.traceManager.destroyScope();
        try {
            super.gm();
            this.destroyed = true;
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null) {
            return null;
        }
        return getAppContext();
    }

    @Override
    public final void gp() {
        this.traceManager.begin();
        try {
            super.gp();
        } catch (Throwable th) {
            try {
                TraceSection.end();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        TraceSection.end();
    }

    @Override
    public final void j(Bundle outState) {
        this.traceManager.begin();
        try {
            super.j(outState);
        } catch (Throwable th) {
            try {
                TraceSection.end();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        TraceSection.end();
    }

    @Override
    public final void k() {
        this.traceManager.begin();
        try {
            super.k();
            LifecycleChecks.checkFragment(this);
            if (d) {
                LifecycleChecks.checkDialog(this);
            }
        } catch (Throwable th) {
            try {
                TraceSection.end();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        TraceSection.end();
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        TraceScope tracer = this.traceManager.cancelScope();
        try {
            ((BottomSheetManager) getPeer().host).logImpressions();
        } catch (Throwable th) {
            try {
                tracer.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        tracer.close();
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        TraceScope tracer = this.traceManager.dismissScope();
        try {
            super.onDismiss(dialogInterface);
        } catch (Throwable th) {
            try {
                tracer.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        tracer.close();
    }

    @Override
    public final Class getPeerClass() {
        return ApproveAndPromoteDialogPeer.class;
    }

    @Override
    public final Locale getLocale() {
        return ActivityUtil.getLocale(this);
    }

    @Override
    protected final ComponentContextManager createComponentManager() {
        return TikTokFragmentPeer.forFragment(this, false);
    }

    @Override
    public final void setTraceOwner(TraceSpan traceOwner, boolean forwardToChildren) {
        this.traceManager.setTrace(traceOwner, forwardToChildren);
    }

    @Override
    public final alw M() {
        return this.fragmentLifecycle;
    }

    @Override
    public final TraceSpan getTraceOwner() {
        return (TraceSpan) this.traceManager.trace;
    }
}
