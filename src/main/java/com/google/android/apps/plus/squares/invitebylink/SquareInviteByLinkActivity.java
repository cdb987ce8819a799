/*
 * An activity that builds a SquareInviteByLinkPresenter peer from its generated component in
 * onCreate and wraps most lifecycle and menu callbacks in trace scopes. Each wrapper opens a
 * scope, calls the superclass, and closes the scope whether the call returns or throws. A failure
 * while closing is added as suppressed to the original exception. The peer can be read through
 * getPeer from creation until onDestroy. attachBaseContext and applyOverrideConfiguration check
 * contexts, and startActivity attaches trace data to intents that pass a package check.
 */
package com.google.android.apps.plus.squares.invitebylink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;

import unnamed.AccountHomeComponent;
import android.support.v4.app.FragmentActivity;
import unnamed.TracedActivityHost;
import unnamed.TracedLifecycleRegistry;
import unnamed.ActivityComponentManager;
import unnamed.ActivityController;
import unnamed.ActivityUtil;
import unnamed.TraceWrappers;
import unnamed.ComponentFactory4;
import unnamed.ComponentInjectingFragment;
import unnamed.ActivityEntryPoint;
import unnamed.EventRegistry;
import unnamed.LifecycleTracer;
import unnamed.PeerAware;
import unnamed.Preconditions;
import unnamed.ScopedResource;
import unnamed.SquareInviteByLinkPresenter;
import unnamed.TikTokActivityPeer;
import unnamed.ActivityTracer;
import unnamed.TraceScope;
import unnamed.TraceSection;
import unnamed.Utils;

/**
 * Implementing ActivityComponentManager lets views whose context chain ends at this activity pass
 * the context check in CopyLinkView.ensurePeer.
 */
public final class SquareInviteByLinkActivity extends ComponentInjectingFragment implements PeerAware, TracedActivityHost, ActivityComponentManager {
    /**
     * Set at most once, in onCreate, and never cleared. getPeer still refuses it once destroyed is
     * set.
     */
    private SquareInviteByLinkPresenter peer;
    /**
     * Non-null only while attachBaseContext runs, so applyOverrideConfiguration can check the
     * incoming context while getBaseContext is still null.
     */
    private Context attachingContext;
    /**
     * Holds the TracedLifecycleRegistry built on the first getLifecycle call. onCreate casts it
     * back to attach the tracer.
     */
    private LifecycleTracer componentHolder;
    /**
     * Becomes true only after super.onDestroy returns normally. After that it blocks getPeer, and
     * it blocks peer creation unless the activity is finishing.
     */
    private boolean destroyed;
    /**
     * Supplies the trace scope for most callbacks. invalidateOptionsMenu and onPrepareOptionsMenu
     * use static ActivityTracer methods instead.
     */
    private final ActivityTracer traceManager = ActivityTracer.create(this);
    /**
     * Taken with elapsedRealtime at construction, so wall-clock changes do not affect it.
     * getStartTimeMillis returns it.
     */
    private final long createdAtMillis = SystemClock.elapsedRealtime();

    @Override
    public final LifecycleTracer getLifecycle() {
        // The registry is created on demand, so every caller, including onCreate, receives the
        // same instance.
        if (this.componentHolder == null) {
            this.componentHolder = new TracedLifecycleRegistry(this);
        }
        return this.componentHolder;
    }

    @Override
    public final void applyOverrideConfiguration(Configuration configuration) {
        Context baseContext = getBaseContext();
        // Before attachBaseContext completes, the base context is null, so the context being
        // attached is the one checked.
        Preconditions.checkOverrideContext(baseContext == null ? this.attachingContext : baseContext);
        super.applyOverrideConfiguration(configuration);
    }

    @Override
    protected final void attachBaseContext(Context context) {
        this.attachingContext = context;
        Preconditions.checkAttachContext(context);
        super.attachBaseContext(context);
        // Cleared after the superclass stores the base context, so the field does not outlive this
        // call; later checks read getBaseContext instead.
        this.attachingContext = null;
    }

    @Override
    public final Object getPeer() {
        SquareInviteByLinkPresenter peer = this.peer;
        // Three outcomes: a null peer means onCreate has not built it yet, destroyed means
        // onDestroy has finished, and otherwise the peer is returned.
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (!this.destroyed) {
            return peer;
        } else {
            throw new IllegalStateException("peer() called after destroyed.");
        }
    }

    /**
     * Both injection hooks are empty; the peer is wired by hand in onCreate instead.
     */
    @Override
    protected final void inject() {
    }

    @Override
    public final void finish() {
        TraceScope traceScope = this.traceManager.traceFinish();
        // This pattern repeats in every traced callback below. On the normal path the scope closes
        // after super returns. On failure it closes before the rethrow, and any close error rides
        // along through addSuppressed, so the superclass exception is the one that propagates.
        try {
            super.finish();
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        traceScope.close();
    }

    @Override
    public final void invalidateOptionsMenu() {
        // This uses a static ActivityTracer method rather than traceManager, unlike finish above.
        TraceScope traceScope = ActivityTracer.traceInvalidateOptionsMenu();
        try {
            super.invalidateOptionsMenu();
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        traceScope.close();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        TraceScope traceScope = this.traceManager.traceNavigateUp();
        boolean result;
        try {
            // The superclass result is returned unchanged, but only after the scope has closed.
            result = super.onSupportNavigateUp();
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        traceScope.close();
        return result;
    }

    @Override
    protected final void onPostInject() {
    }

    @Override
    protected final void onActivityResult(int i, int i2, Intent intent) {
        // Request code, result code and data go through untouched; only the superclass call is
        // bracketed by the scope.
        TraceScope traceScope = this.traceManager.traceActivityResult();
        try {
            super.onActivityResult(i, i2, intent);
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        traceScope.close();
    }

    @Override
    public final void onBackPressed() {
        TraceScope traceScope = this.traceManager.traceBackPressed();
        try {
            // Back handling is left entirely to the superclass; the scope only brackets it.
            super.onBackPressed();
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        traceScope.close();
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        TraceScope traceScope = this.traceManager.traceConfigurationChanged();
        try {
            // The configuration passes straight to the superclass; no state here depends on it.
            super.onConfigurationChanged(configuration);
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        traceScope.close();
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        // The create scope covers peer construction, the create hook and super.onCreate, so a
        // failure in any of them closes this scope in the outer catch.
        TraceScope traceScope = this.traceManager.traceCreate();
        try {
            // A peer left from an earlier onCreate on the same instance is reused, and component
            // setup is skipped.
            if (this.peer == null) {
                // Case check: destroyed and not finishing throws. Destroyed but finishing still
                // builds a peer, and not destroyed always builds one.
                if (this.destroyed && !isFinishing()) {
                    throw new IllegalStateException("createPeer() called after destroyed.");
                }
                // This first generatedComponent call runs alone in a CreateComponent section, and
                // its result is dropped. The peer section below fetches the component again, so
                // building the component and building the peer are traced separately.
                ScopedResource createComponentTrace = TraceSection.begin("CreateComponent");
                try {
                    generatedComponent();
                } catch (Throwable th) {
                    try {
                        createComponentTrace.close();
                    } catch (Throwable th2) {
                        Utils.addSuppressed(th, th2);
                    }
                    throw th;
                }
                createComponentTrace.close();
                ScopedResource createPeerTrace = TraceSection.begin("CreatePeer");
                try {
                    Object component;
                    try {
                        component = generatedComponent();
                    } catch (ClassCastException e) {
                        throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                    }
                    // The component's activity must be this class. Otherwise the error message
                    // names that activity and the presenter class.
                    Activity activity = ((AccountHomeComponent) component).getActivity();
                    if (!(activity instanceof SquareInviteByLinkActivity)) {
                        throw new IllegalStateException(Utils.peerMismatchMessage((FragmentActivity) activity, SquareInviteByLinkPresenter.class));
                    }
                    SquareInviteByLinkActivity squareInviteByLinkActivity = (SquareInviteByLinkActivity) activity;
                    // The event registry and activity controller come from the component's
                    // providers, and both go into the presenter along with the activity.
                    EventRegistry eventRegistry = (EventRegistry) ((AccountHomeComponent) component).eventRegistryProvider.get();
                    ActivityController activityController = (ActivityController) ((AccountHomeComponent) component).activityControllerProvider.get();
                    this.peer = new SquareInviteByLinkPresenter(squareInviteByLinkActivity, eventRegistry, activityController);
                } catch (Throwable th) {
                    try {
                        createPeerTrace.close();
                    } catch (Throwable th2) {
                        Utils.addSuppressed(th, th2);
                    }
                    throw th;
                }
                createPeerTrace.close();
            }
            // The tracer is attached after the peer exists and before super.onCreate, so the
            // registry already has it when the superclass runs.
            LifecycleTracer componentPeer = getLifecycle();
            ((TracedLifecycleRegistry) componentPeer).attachTracer(this.traceManager);
            ((ActivityEntryPoint) generatedComponent()).createHook().invoke();
            super.onCreate(bundle);
            // Reached only when super.onCreate returns normally; a failure skips the mark and
            // closes the scope in the catch.
            this.traceManager.markCreated();
        } catch (Throwable th5) {
            try {
                traceScope.close();
            } catch (Throwable th6) {
                Utils.addSuppressed(th5, th6);
            }
            throw th5;
        }
        traceScope.close();
    }

    @Override
    public final boolean onCreatePanelMenu(int i, Menu menu) {
        TraceScope traceScope = this.traceManager.traceCreatePanelMenu();
        try {
            super.onCreatePanelMenu(i, menu);
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        traceScope.close();
        // Returns true whatever the superclass returned, so the panel menu is always reported as
        // created.
        return true;
    }

    @Override
    protected final void onDestroy() {
        TraceScope traceScope = this.traceManager.traceDestroy();
        try {
            // The flag is set after super.onDestroy, so code inside super.onDestroy can still read
            // the peer. If super throws, the flag stays false.
            super.onDestroy();
            this.destroyed = true;
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        traceScope.close();
    }

    @Override
    protected final void onNewIntent(Intent intent) {
        // The new intent goes to the tracer as well as to the superclass.
        TraceScope traceScope = this.traceManager.traceNewIntent(intent);
        try {
            super.onNewIntent(intent);
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        traceScope.close();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        TraceScope traceScope = this.traceManager.traceOptionsItemSelected();
        boolean onOptionsItemSelected;
        try {
            // The superclass result is returned as is, after the scope closes.
            onOptionsItemSelected = super.onOptionsItemSelected(menuItem);
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        traceScope.close();
        return onOptionsItemSelected;
    }

    @Override
    protected final void onPause() {
        // The scope brackets super.onPause.
        TraceScope traceScope = this.traceManager.tracePause();
        try {
            super.onPause();
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        traceScope.close();
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean z, Configuration configuration) {
        TraceScope traceScope = this.traceManager.tracePictureInPictureModeChanged();
        try {
            // The mode flag and the configuration pass through unchanged.
            super.onPictureInPictureModeChanged(z, configuration);
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        traceScope.close();
    }

    @Override
    protected final void onPostCreate(Bundle bundle) {
        TraceScope traceScope = this.traceManager.tracePostCreate();
        try {
            super.onPostCreate(bundle);
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        traceScope.close();
    }

    @Override
    protected final void onPostResume() {
        // The post-resume scope is separate from the onResume scope below, so the two phases are
        // traced apart.
        TraceScope traceScope = this.traceManager.tracePostResume();
        try {
            super.onPostResume();
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        traceScope.close();
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        // This uses a static scope, as invalidateOptionsMenu does, rather than traceManager.
        TraceScope traceScope = ActivityTracer.tracePrepareOptionsMenu();
        boolean onPrepareOptionsMenu;
        try {
            onPrepareOptionsMenu = super.onPrepareOptionsMenu(menu);
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        traceScope.close();
        return onPrepareOptionsMenu;
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        TraceScope traceScope = this.traceManager.traceRequestPermissionsResult();
        try {
            // The request code, permissions and grant results are forwarded as received.
            super.onRequestPermissionsResult(i, strArr, iArr);
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        traceScope.close();
    }

    @Override
    protected final void onResume() {
        TraceScope traceScope = this.traceManager.traceResume();
        try {
            super.onResume();
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        traceScope.close();
    }

    @Override
    protected final void onSaveInstanceState(Bundle bundle) {
        // State saving is the superclass's; nothing of this activity's own is written to the
        // bundle.
        TraceScope traceScope = this.traceManager.traceSaveInstanceState();
        try {
            super.onSaveInstanceState(bundle);
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        traceScope.close();
    }

    @Override
    protected final void onStart() {
        TraceScope traceScope = this.traceManager.traceStart();
        try {
            super.onStart();
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        traceScope.close();
    }

    @Override
    protected final void onStop() {
        TraceScope traceScope = this.traceManager.traceStop();
        try {
            super.onStop();
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        traceScope.close();
    }

    @Override
    public final void onUserInteraction() {
        // Tracing this callback brackets every call the superclass receives for user interaction.
        TraceScope traceScope = this.traceManager.traceUserInteraction();
        try {
            super.onUserInteraction();
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        traceScope.close();
    }

    @Override
    public final void startActivity(Intent intent) {
        // Trace data is attached only when ActivityUtil.isIntentForPackage accepts the intent for
        // the application context; other intents start unchanged.
        if (ActivityUtil.isIntentForPackage(intent, getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        super.startActivity(intent);
    }

    @Override
    public final void startActivity(Intent intent, Bundle bundle) {
        // This is the same check as in the one-argument overload, and the options bundle is passed
        // through.
        if (ActivityUtil.isIntentForPackage(intent, getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        super.startActivity(intent, bundle);
    }

    @Override
    public final Class getPeerClass() {
        // Tells PeerAware callers which type getPeer returns.
        return SquareInviteByLinkPresenter.class;
    }

    @Override
    public final long getStartTimeMillis() {
        return this.createdAtMillis;
    }

    @Override
    public final ComponentFactory4 createComponentManager() {
        return TikTokActivityPeer.forActivity(this);
    }
}
