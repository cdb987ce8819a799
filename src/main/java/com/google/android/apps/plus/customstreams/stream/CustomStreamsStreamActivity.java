/*
 * Hosts a screen as a thin shell around a separately built peer object. onCreate builds the
 * dependency component and constructs a CustomStreamsStreamCallbacks from the activity, event
 * registry, extension registry, menu navigator and activity controller, then inflates the layout
 * and installs the toolbar through that peer. Nearly every lifecycle and menu callback opens a
 * trace scope before the superclass call and closes it in a finally block. The peer, creatingPeer
 * and destroyed fields gate access: a peer can be built only while onCreate has creatingPeer set,
 * and getPeer works only between creation and onDestroy. Outgoing intents accepted by
 * ActivityUtil.isIntentForPackage get trace data attached before launch.
 */
package com.google.android.apps.plus.customstreams.stream;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import unnamed.LifecycleTracer;
import unnamed.AccountHomeComponent;
import unnamed.CustomStreamsStreamCallbacks;
import unnamed.HiltComponentActivity3;
import unnamed.Utils;
import unnamed.MenuNavigator;
import unnamed.ActivityController;
import unnamed.ActivityUtil;
import unnamed.Preconditions;
import unnamed.EventRegistry;
import unnamed.TracedActivityHost;
import unnamed.PeerAware;
import unnamed.ActivityComponentManager;
import unnamed.TracedLifecycleRegistry;
import unnamed.ActivityEntryPoint;
import unnamed.TikTokActivityPeer;
import unnamed.ActivityTracer;
import unnamed.ScopedResource;
import unnamed.TraceScope;
import unnamed.TraceWrappers;
import unnamed.TraceSection;
import unnamed.ExtensionRegistry;
import unnamed.ComponentFactory4;

public final class CustomStreamsStreamActivity extends HiltComponentActivity3 implements PeerAware, TracedActivityHost, ActivityComponentManager {
    /**
     * Per-activity tracer whose trace methods open the scopes closed in each callback's finally
     * block. onCreate also attaches it to the lifecycle registry and calls markCreated on it once
     * setup succeeds.
     */
    private final ActivityTracer tracer = ActivityTracer.create(this);
    /**
     * Captured once at construction and returned by getStartTimeMillis. elapsedRealtime is
     * monotonic, so clock changes on the device do not skew it.
     */
    private final long startElapsedTime = SystemClock.elapsedRealtime();
    /**
     * Set once by createPeer and read by getPeer and onCreate; it stays null until a createPeer
     * call inside onCreate completes without throwing.
     */
    private CustomStreamsStreamCallbacks peer;
    /**
     * True from the start of onCreate until that method's body finishes normally; createPeer
     * refuses to build a peer while it is false. If onCreate throws before the end, it stays true.
     */
    private boolean creatingPeer;
    /**
     * Non-null only while attachBaseContext runs; applyOverrideConfiguration uses it as a fallback
     * when getBaseContext still returns null at that point.
     */
    private Context baseContext;
    /**
     * Set after super.onDestroy returns. It makes getPeer throw, and makes createPeer throw unless
     * the activity is finishing.
     */
    private boolean destroyed;
    /**
     * Lazily filled by getLifecycle and only ever assigned a TracedLifecycleRegistry, which the
     * cast in onCreate relies on.
     */
    private LifecycleTracer componentManager;

    /**
     * Returns at once when a peer already exists, which lets onCreate call it both before and
     * after super.onCreate without building twice. Otherwise it calls generatedComponent under a
     * CreateComponent trace section, then under a CreatePeer section casts the component, checks
     * its activity type, pulls four dependencies from it and builds the peer.
     */
    private final void createPeer() {
        if(peer != null) {
        return;
        }

        if(!creatingPeer) {
            throw new IllegalStateException("createPeer() called outside of onCreate");
        }

        // A destroyed activity that is also finishing still passes; only a destroyed,
        // non-finishing one is rejected here.
        if(destroyed && !isFinishing()) {
            throw new IllegalStateException("createPeer() called after destroyed.");
        }

        // Close handling mirrors try-with-resources: if the body threw, an exception from close is
        // added as suppressed to that failure instead of replacing it; if the body succeeded, a
        // close failure propagates on its own.
        ScopedResource section = TraceSection.begin("CreateComponent");
        Throwable failure = null;

        try {
            // The result is discarded; this call only runs component creation inside its own trace
            // section, separate from the peer construction timed in the next section.
            this.generatedComponent();
        } catch (Throwable e) {
            failure = e;
            throw e;
        } finally {
            if(failure != null) {
                try {
                    section.close();
                } catch (Throwable suppressed) {
                    Utils.addSuppressed(failure, suppressed);
                }
            } else {
                section.close();
            }

        }

        section = TraceSection.begin("CreatePeer");
        failure = null;

        Object component;
        try {
            try {
                // A ClassCastException here means the component does not implement
                // AccountHomeComponent; it is rethrown as an IllegalStateException carrying a hint
                // for tests and keeping the original as its cause.
                component = (AccountHomeComponent)this.generatedComponent();
            } catch (ClassCastException e) {
                throw new IllegalStateException("Missing entry point. If you\'re in a test with explicit entry points specified in your @TestRoot, check that you\'re not missing the one for this class.", e);
            }

            Activity activity = ((AccountHomeComponent)component).getActivity();
            // Rejects a component whose activity is of another class; the message names that
            // activity and the expected peer class.
            if(!(activity instanceof CustomStreamsStreamActivity)) {
                throw new IllegalStateException(Utils.peerMismatchMessage(activity, CustomStreamsStreamCallbacks.class));
            }

            CustomStreamsStreamActivity typedActivity = (CustomStreamsStreamActivity)activity;
            CustomStreamsStreamCallbacks peerLambda;
            // Each provider is queried once here, so the peer receives exactly one instance of
            // each dependency; the extension registry comes through the component's nested
            // component field rather than directly.
            EventRegistry eventRegistry = (EventRegistry)((AccountHomeComponent)component).eventRegistryProvider.get();
            ExtensionRegistry extensionLookup = (ExtensionRegistry)((AccountHomeComponent)component).component.extensionRegistryProvider.get();
            MenuNavigator actionBarController = ((AccountHomeComponent)component).getMenuNavigator();
            ActivityController activityController = (ActivityController)((AccountHomeComponent)component).activityControllerProvider.get();
            peerLambda = new CustomStreamsStreamCallbacks(typedActivity, eventRegistry, extensionLookup, actionBarController, activityController);
            // Assigned only after construction succeeds, so a throw anywhere above leaves peer
            // null and a later createPeer during the same onCreate can try again.
            this.peer = peerLambda;
        } catch (Throwable e) {
            failure = e;
            throw e;
        } finally {
            if(failure != null) {
                try {
                    section.close();
                } catch (Throwable suppressed) {
                    Utils.addSuppressed(failure, suppressed);
                }
            } else {
                section.close();
            }

        }
    }

    /**
     * Left empty; dependencies reach the peer through createPeer rather than through this hook or
     * onPostInject below.
     */
    @Override
    protected final void inject() {
    }

    @Override
    protected final void onPostInject() {
    }

    /**
     * Creates the registry on the first call and returns that same instance on every later call.
     */
    @Override
    public final LifecycleTracer getLifecycle() {
        if(this.componentManager == null) {
            this.componentManager = new TracedLifecycleRegistry(this);
        }

        return this.componentManager;
    }

    /**
     * Validates whichever context is attached: the result of getBaseContext, or, when that is
     * still null because this runs during attachBaseContext, the context stashed there.
     */
    @Override
    public final void applyOverrideConfiguration(Configuration overrideConfiguration) {
        Context appContext = this.getBaseContext();
        if(appContext == null) {
            appContext = this.baseContext;
        }

        Preconditions.checkOverrideContext(appContext);
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    /**
     * Stashes base only around the super call and clears it afterwards, so the field holds the
     * context just while attachment runs, unless super.attachBaseContext throws and skips the
     * clearing.
     */
    @Override
    protected final void attachBaseContext(Context base) {
        this.baseContext = base;
        Preconditions.checkAttachContext(base);
        super.attachBaseContext(base);
        this.baseContext = null;
    }

    @Override
    public final ComponentFactory4 createComponentManager() {
        return TikTokActivityPeer.forActivity(this);
    }

    /**
     * Valid only between a successful createPeer and onDestroy; outside that window it throws
     * instead of returning a missing or stale peer.
     */
    @Override
    public final Object getPeer() {
        if(this.peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if(this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        } else {
            return this.peer;
        }
    }

    @Override
    public final Class getPeerClass() {
        return CustomStreamsStreamCallbacks.class;
    }

    /**
     * Uses the same scope-closing pattern as createPeer; the callbacks below follow it too,
     * differing only in which tracer method opens the scope and whether a result is returned.
     */
    @Override
    public final void finish() {
        TraceScope scope = this.tracer.traceFinish();
        Throwable failure = null;

        try {
            super.finish();
        } catch (Throwable e) {
            failure = e;
            throw e;
        } finally {
            if(failure != null) {
                try {
                    scope.close();
                } catch (Throwable suppressed) {
                    Utils.addSuppressed(failure, suppressed);
                }
            } else {
                scope.close();
            }

        }

    }

    @Override
    public final void invalidateOptionsMenu() {
        // Opened through a static ActivityTracer call, not the per-activity tracer used by most
        // other callbacks.
        TraceScope scope = ActivityTracer.traceInvalidateOptionsMenu();
        Throwable failure = null;

        try {
            super.invalidateOptionsMenu();
        } catch (Throwable e) {
            failure = e;
            throw e;
        } finally {
            if(failure != null) {
                try {
                    scope.close();
                } catch (Throwable suppressed) {
                    Utils.addSuppressed(failure, suppressed);
                }
            } else {
                scope.close();
            }

        }

    }

    @Override
    public final boolean onSupportNavigateUp() {
        // The result is returned only after the scope closes, so the traced span covers the whole
        // superclass call.
        TraceScope scope = this.tracer.traceNavigateUp();
        Throwable failure = null;

        boolean result;
        try {
            result = super.onSupportNavigateUp();
        } catch (Throwable e) {
            failure = e;
            throw e;
        } finally {
            if(failure != null) {
                try {
                    scope.close();
                } catch (Throwable suppressed) {
                    Utils.addSuppressed(failure, suppressed);
                }
            } else {
                scope.close();
            }

        }

        return result;
    }

    @Override
    protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
        TraceScope scope = this.tracer.traceActivityResult();
        Throwable failure = null;

        try {
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Throwable e) {
            failure = e;
            throw e;
        } finally {
            if(failure != null) {
                try {
                    scope.close();
                } catch (Throwable suppressed) {
                    Utils.addSuppressed(failure, suppressed);
                }
            } else {
                scope.close();
            }

        }

    }

    @Override
    public final void onBackPressed() {
        TraceScope scope = this.tracer.traceBackPressed();
        Throwable failure = null;

        try {
            super.onBackPressed();
        } catch (Throwable e) {
            failure = e;
            throw e;
        } finally {
            if(failure != null) {
                try {
                    scope.close();
                } catch (Throwable suppressed) {
                    Utils.addSuppressed(failure, suppressed);
                }
            } else {
                scope.close();
            }

        }

    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        TraceScope scope = this.tracer.traceConfigurationChanged();
        Throwable failure = null;

        try {
            super.onConfigurationChanged(newConfig);
        } catch (Throwable e) {
            failure = e;
            throw e;
        } finally {
            if(failure != null) {
                try {
                    scope.close();
                } catch (Throwable suppressed) {
                    Utils.addSuppressed(failure, suppressed);
                }
            } else {
                scope.close();
            }

        }

    }

    /**
     * Order matters: creatingPeer is raised before the first createPeer, and the peer is built,
     * the tracer attached to the lifecycle and the component's create hook invoked all before
     * super.onCreate runs. The second createPeer returns at once when the first succeeded.
     */
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        TraceScope scope = this.tracer.traceCreate();
        Throwable failure = null;

        try {
            this.creatingPeer = true;
            this.createPeer();
            ((TracedLifecycleRegistry) this.getLifecycle()).attachTracer(this.tracer);
            ((ActivityEntryPoint) this.generatedComponent()).createHook().invoke();
            super.onCreate(savedInstanceState);
            this.createPeer();
            CustomStreamsStreamCallbacks typedPeer = this.peer;

            // Layout and toolbar are applied through the peer's activity reference, the activity
            // the component returned after createPeer checked its type; the resource ids are
            // literals.
            typedPeer.activity.setContentView(2131624249);

            Toolbar toolbar = (Toolbar)typedPeer.activity.findViewById(2131429522);
            typedPeer.activity.setActionBarToolbar(toolbar);
            // Cleared only on the success path; afterwards createPeer is still a no-op because
            // peer is set.
            this.creatingPeer = false;
            this.tracer.markCreated();
        }catch (Throwable e) {
            failure = e;
            throw e;
        } finally {
            if(failure != null) {
                try {
                    scope.close();
                } catch (Throwable suppressed) {
                    Utils.addSuppressed(failure, suppressed);
                }
            } else {
                scope.close();
            }

        }

    }

    /**
     * Returns true whatever the superclass returned; that result is discarded.
     */
    @Override
    public final boolean onCreatePanelMenu(int featureId, Menu menu) {
        TraceScope scope = this.tracer.traceCreatePanelMenu();
        Throwable failure = null;

        try {
            super.onCreatePanelMenu(featureId, menu);
        } catch (Throwable e) {
            failure = e;
            throw e;
        } finally {
            if(failure != null) {
                try {
                    scope.close();
                } catch (Throwable suppressed) {
                    Utils.addSuppressed(failure, suppressed);
                }
            } else {
                scope.close();
            }

        }

        return true;
    }

    /**
     * destroyed is raised only after super.onDestroy returns normally, so code running during
     * super.onDestroy can still reach the peer through getPeer.
     */
    @Override
    protected final void onDestroy() {
        TraceScope scope = this.tracer.traceDestroy();
        Throwable failure = null;

        try {
            super.onDestroy();
            this.destroyed = true;
        } catch (Throwable e) {
            failure = e;
            throw e;
        } finally {
            if(failure != null) {
                try {
                    scope.close();
                } catch (Throwable suppressed) {
                    Utils.addSuppressed(failure, suppressed);
                }
            } else {
                scope.close();
            }

        }

    }

    /**
     * Unlike the other callbacks, the tracer receives the intent itself when opening the scope.
     */
    @Override
    protected final void onNewIntent(Intent intent) {
        TraceScope scope = this.tracer.traceNewIntent(intent);
        Throwable failure = null;

        try {
            super.onNewIntent(intent);
        } catch (Throwable e) {
            failure = e;
            throw e;
        } finally {
            if(failure != null) {
                try {
                    scope.close();
                } catch (Throwable suppressed) {
                    Utils.addSuppressed(failure, suppressed);
                }
            } else {
                scope.close();
            }

        }

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        TraceScope scope = this.tracer.traceOptionsItemSelected();
        Throwable failure = null;

        boolean result;
        try {
            result = super.onOptionsItemSelected(item);
        } catch (Throwable e) {
            failure = e;
            throw e;
        } finally {
            if(failure != null) {
                try {
                    scope.close();
                } catch (Throwable suppressed) {
                    Utils.addSuppressed(failure, suppressed);
                }
            } else {
                scope.close();
            }

        }

        return result;
    }

    @Override
    protected final void onPause() {
        TraceScope scope = this.tracer.tracePause();
        Throwable failure = null;

        try {
            super.onPause();
        } catch (Throwable e) {
            failure = e;
            throw e;
        } finally {
            if(failure != null) {
                try {
                    scope.close();
                } catch (Throwable suppressed) {
                    Utils.addSuppressed(failure, suppressed);
                }
            } else {
                scope.close();
            }

        }

    }

    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        TraceScope scope = this.tracer.tracePictureInPictureModeChanged();
        Throwable failure = null;

        try {
            super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        } catch (Throwable e) {
            failure = e;
            throw e;
        } finally {
            if(failure != null) {
                try {
                    scope.close();
                } catch (Throwable suppressed) {
                    Utils.addSuppressed(failure, suppressed);
                }
            } else {
                scope.close();
            }

        }

    }

    @Override
    protected final void onPostCreate(Bundle savedInstanceState) {
        TraceScope scope = this.tracer.tracePostCreate();
        Throwable failure = null;

        try {
            super.onPostCreate(savedInstanceState);
        } catch (Throwable e) {
            failure = e;
            throw e;
        } finally {
            if(failure != null) {
                try {
                    scope.close();
                } catch (Throwable suppressed) {
                    Utils.addSuppressed(failure, suppressed);
                }
            } else {
                scope.close();
            }

        }

    }

    @Override
    protected final void onPostResume() {
        TraceScope scope = this.tracer.tracePostResume();
        Throwable failure = null;

        try {
            super.onPostResume();
        } catch (Throwable e) {
            failure = e;
            throw e;
        } finally {
            if(failure != null) {
                try {
                    scope.close();
                } catch (Throwable suppressed) {
                    Utils.addSuppressed(failure, suppressed);
                }
            } else {
                scope.close();
            }

        }

    }

    /**
     * Like invalidateOptionsMenu, traced through a static ActivityTracer call instead of the
     * per-activity tracer.
     */
    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        TraceScope scope = ActivityTracer.tracePrepareOptionsMenu();
        Throwable failure = null;
        boolean result;
        try {
            result = super.onPrepareOptionsMenu(menu);
        } catch (Throwable e) {
            failure = e;
            throw e;
        } finally {
            if(failure != null) {
                try {
                    scope.close();
                } catch (Throwable suppressed) {
                    Utils.addSuppressed(failure, suppressed);
                }
            } else {
                scope.close();
            }

        }

        return result;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        TraceScope scope = this.tracer.traceRequestPermissionsResult();
        Throwable failure = null;

        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } catch (Throwable e) {
            failure = e;
            throw e;
        } finally {
            if(failure != null) {
                try {
                    scope.close();
                } catch (Throwable suppressed) {
                    Utils.addSuppressed(failure, suppressed);
                }
            } else {
                scope.close();
            }

        }

    }

    @Override
    protected final void onResume() {
        TraceScope scope = this.tracer.traceResume();
        Throwable failure = null;

        try {
            super.onResume();
        } catch (Throwable e) {
            failure = e;
            throw e;
        } finally {
            if(failure != null) {
                try {
                    scope.close();
                } catch (Throwable suppressed) {
                    Utils.addSuppressed(failure, suppressed);
                }
            } else {
                scope.close();
            }

        }

    }

    @Override
    protected final void onSaveInstanceState(Bundle outState) {
        TraceScope scope = this.tracer.traceSaveInstanceState();
        Throwable failure = null;

        try {
            super.onSaveInstanceState(outState);
        } catch (Throwable e) {
            failure = e;
            throw e;
        } finally {
            if(failure != null) {
                try {
                    scope.close();
                } catch (Throwable suppressed) {
                    Utils.addSuppressed(failure, suppressed);
                }
            } else {
                scope.close();
            }

        }

    }

    @Override
    protected final void onStart() {
        TraceScope scope = this.tracer.traceStart();
        Throwable failure = null;

        try {
            super.onStart();
        } catch (Throwable e) {
            failure = e;
            throw e;
        } finally {
            if(failure != null) {
                try {
                    scope.close();
                } catch (Throwable suppressed) {
                    Utils.addSuppressed(failure, suppressed);
                }
            } else {
                scope.close();
            }

        }

    }

    @Override
    protected final void onStop() {
        TraceScope scope = this.tracer.traceStop();
        Throwable failure = null;

        try {
            super.onStop();
        } catch (Throwable e) {
            failure = e;
            throw e;
        } finally {
            if(failure != null) {
                try {
                    scope.close();
                } catch (Throwable suppressed) {
                    Utils.addSuppressed(failure, suppressed);
                }
            } else {
                scope.close();
            }

        }

    }

    @Override
    public final void onUserInteraction() {
        TraceScope scope = this.tracer.traceUserInteraction();
        Throwable failure = null;

        try {
            super.onUserInteraction();
        } catch (Throwable e) {
            failure = e;
            throw e;
        } finally {
            if(failure != null) {
                try {
                    scope.close();
                } catch (Throwable suppressed) {
                    Utils.addSuppressed(failure, suppressed);
                }
            } else {
                scope.close();
            }

        }

    }

    /**
     * Trace data is attached only when ActivityUtil.isIntentForPackage accepts the intent against
     * the application context; any other intent is launched without it.
     */
    @Override
    public final void startActivity(Intent intent) {
        if(ActivityUtil.isIntentForPackage(intent, this.getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }

        super.startActivity(intent);
    }

    /**
     * Applies the same check as the single-argument overload; options are forwarded to the
     * superclass as given.
     */
    @Override
    public final void startActivity(Intent intent, Bundle options) {
        if(ActivityUtil.isIntentForPackage(intent, this.getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }

        super.startActivity(intent, options);
    }

    /**
     * The value is in elapsedRealtime milliseconds, so it is comparable only with other
     * elapsedRealtime readings, not with wall-clock time.
     */
    @Override
    public final long getStartTimeMillis() {
        return this.startElapsedTime;
    }
}
