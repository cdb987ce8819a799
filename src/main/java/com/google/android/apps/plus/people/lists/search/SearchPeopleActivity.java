/*
 * Hosts the people-search screen as an injected activity that builds one SearchPeoplePresenter
 * peer during onCreate, from the entry point that generatedComponent returns, and then hands it
 * out through getPeer. Nearly every lifecycle, menu and input callback follows one wrapper
 * pattern: it opens a TraceScope, delegates to the superclass, and closes the scope whether the
 * call returns or throws. The lifecycle registry is created lazily and attached to the activity's
 * tracer inside onCreate, before super.onCreate runs. Outgoing intents that
 * ActivityUtil.isIntentForPackage accepts for the application context get a trace attached before
 * they are started.
 */
package com.google.android.apps.plus.people.lists.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;

import unnamed.AccountHomeComponent;
import unnamed.MenuNavigator;
import unnamed.TracedActivityHost;
import unnamed.TracedLifecycleRegistry;
import unnamed.ActivityComponentManager;
import unnamed.ActivityController;
import unnamed.ActivityEntryPoint;
import unnamed.ActivityUtil;
import unnamed.ComponentFactory4;
import unnamed.EventRegistry;
import unnamed.ExtensionRegistry;
import unnamed.InjectedActivity;
import unnamed.LifecycleTracer;
import unnamed.PeerAware;
import unnamed.Preconditions;
import unnamed.ScopedResource;
import unnamed.SearchPeoplePresenter;
import unnamed.TikTokActivityPeer;
import unnamed.ActivityTracer;
import unnamed.TraceScope;
import unnamed.TraceWrappers;
import unnamed.TraceSection;
import unnamed.Utils;

public final class SearchPeopleActivity extends InjectedActivity implements PeerAware, TracedActivityHost, ActivityComponentManager {
    /**
     * Supplies most of the per-callback trace scopes. onCreate also attaches it to the lifecycle
     * registry and calls markCreated on it once super.onCreate has returned.
     */
    private final ActivityTracer tracer = ActivityTracer.create(this);
    /**
     * This is captured once at construction from the boot-relative clock, so wall-clock changes do
     * not affect it. getStartTimeMillis returns it.
     */
    private final long createdAtMillis = SystemClock.elapsedRealtime();
    /**
     * Set to true only after super.onDestroy returns normally, so a throwing onDestroy leaves it
     * false. getPeer rejects calls once it is true, and onCreate refuses to build a new peer once
     * it is true unless the activity is finishing.
     */
    private boolean destroyed;
    /**
     * Null until onCreate builds it. Nothing in this class clears it, so every getPeer call after
     * the first onCreate returns the same presenter until destroyed is set.
     */
    private SearchPeoplePresenter peer;
    /**
     * Holds the incoming context only while attachBaseContext runs. applyOverrideConfiguration
     * checks this field instead when getBaseContext returns null.
     */
    private Context attachedContext;
    /**
     * Created on first use by getLifecycle. onCreate casts it to TracedLifecycleRegistry, which
     * holds because getLifecycle is the only place that assigns it.
     */
    private LifecycleTracer component;

    @Override
    public final LifecycleTracer getLifecycle() {
        // The registry is built lazily. Callers reaching getLifecycle before onCreate get the same
        // instance that onCreate later attaches to the tracer.
        if (component == null)
            component = new TracedLifecycleRegistry(this);
        return component;
    }

    @Override
    public final void applyOverrideConfiguration(Configuration configuration) {
        Context baseContext = this.getBaseContext();
        // Prefers the real base context and falls back to the one stored during attachBaseContext.
        // The check therefore has a context to inspect even while attachment is still in progress.
        Preconditions.checkOverrideContext(baseContext == null ? this.attachedContext : baseContext);
        super.applyOverrideConfiguration(configuration);
    }

    @Override
    protected final void attachBaseContext(Context context) {
        // Stored before the check and the super call so that an applyOverrideConfiguration reached
        // during them can see it. It is cleared afterwards because getBaseContext covers later
        // calls.
        this.attachedContext = context;
        Preconditions.checkAttachContext(context);
        super.attachBaseContext(context);
        this.attachedContext = null;
    }

    @Override
    public final Object getPeer() {
        // The null check comes first, so a call before onCreate reports "before initialized" even
        // if destroyed is already true.
        SearchPeoplePresenter currentPeer = this.peer;
        if (currentPeer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        } else {
            return currentPeer;
        }
    }

    @Override
    public final void finish() {
        // The scope is closed after super.finish returns. On a throw it is closed before
        // rethrowing, and a failure while closing is attached as suppressed, so the original
        // exception is the one that propagates.
        TraceScope traceScope = this.tracer.traceFinish();

        try {
            super.finish();
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable closeError) {
                // Keeps the close failure visible without replacing the exception that super
                // raised.
                Utils.addSuppressed(e, closeError);
            }

            throw e;
        }

        traceScope.close();
    }

    /**
     * Left empty: the peer is built in onCreate from the generated component rather than during
     * injection. onPostInject below is empty as well.
     */
    @Override
    protected final void inject() {
    }

    @Override
    public final void invalidateOptionsMenu() {
        // This scope comes from a static ActivityTracer call rather than this activity's tracer.
        // onPrepareOptionsMenu does the same.
        TraceScope traceScope = ActivityTracer.traceInvalidateOptionsMenu();

        try {
            super.invalidateOptionsMenu();
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable closeError) {
                Utils.addSuppressed(e, closeError);
            }

            throw e;
        }

        traceScope.close();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        TraceScope traceScope = this.tracer.traceNavigateUp();
        boolean handled;
        try {
            // The result is held until the scope is closed so that tracing ends before the caller
            // sees it.
            handled = super.onSupportNavigateUp();
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable closeError) {
                Utils.addSuppressed(e, closeError);
            }

            throw e;
        }

        traceScope.close();
        return handled;
    }

    @Override
    protected final void onPostInject() {
    }

    @Override
    protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
        TraceScope traceScope = this.tracer.traceActivityResult();

        try {
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable closeError) {
                Utils.addSuppressed(e, closeError);
            }

            throw e;
        }

        traceScope.close();
    }

    @Override
    public final void onBackPressed() {
        TraceScope traceScope = this.tracer.traceBackPressed();

        try {
            super.onBackPressed();
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable closeError) {
                Utils.addSuppressed(e, closeError);
            }

            throw e;
        }

        traceScope.close();
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        TraceScope traceScope = this.tracer.traceConfigurationChanged();

        try {
            super.onConfigurationChanged(configuration);
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable closeError) {
                Utils.addSuppressed(e, closeError);
            }

            throw e;
        }

        traceScope.close();
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        TraceScope traceScope = this.tracer.traceCreate();

        try {
            // The peer is built once from the activity component.
            if (this.peer == null) {
                // A peer may be created after destruction only while the activity is finishing.
                // With destroyed true and isFinishing false this throws; with isFinishing true it
                // proceeds.
                if (this.destroyed && !this.isFinishing()) {
                    throw new IllegalStateException("createPeer() called after destroyed.");
                }

                // The first generatedComponent call is timed alone under CreateComponent and its
                // result is discarded. The same method is called again under CreatePeer, so the
                // two trace sections separate the two costs.
                ScopedResource componentSection = TraceSection.begin("CreateComponent");

                try {
                    this.generatedComponent();
                } catch (Throwable e) {
                    try {
                        componentSection.close();
                    } catch (Throwable closeError) {
                        Utils.addSuppressed(e, closeError);
                    }

                    throw e;
                }

                componentSection.close();
                ScopedResource peerSection = TraceSection.begin("CreatePeer");

                try {
                    Object entryPoint;
                    try {
                        entryPoint = this.generatedComponent();
                    } catch (ClassCastException e) {
                        throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                    }

                    // The activity that the entry point reports must be a SearchPeopleActivity.
                    // Any other type gets a mismatch message built from that activity and the
                    // presenter class.
                    Activity activity = ((AccountHomeComponent) entryPoint).getActivity();
                    if (activity instanceof SearchPeopleActivity) {
                        SearchPeopleActivity searchActivity = (SearchPeopleActivity) activity;
                        EventRegistry eventRegistry = (EventRegistry) ((AccountHomeComponent) entryPoint).eventRegistryProvider.get();
                        ExtensionRegistry extensionRegistry = (ExtensionRegistry) ((AccountHomeComponent) entryPoint).component.extensionRegistryProvider.get();
                        MenuNavigator actionBarController = ((AccountHomeComponent) entryPoint).getMenuNavigator();
                        ActivityController activityController = (ActivityController) ((AccountHomeComponent) entryPoint).activityControllerProvider.get();
                        // The presenter gets the activity together with the event registry, the
                        // extension registry, the menu navigator and the activity controller. All
                        // four come from the same entry point, and most of them come from its
                        // providers.
                        SearchPeoplePresenter presenter = new SearchPeoplePresenter(searchActivity, eventRegistry, extensionRegistry, actionBarController, activityController);
                        this.peer = presenter;
                    } else {
                        throw new IllegalStateException(Utils.peerMismatchMessage(activity, SearchPeoplePresenter.class));
                    }
                } catch (Throwable e) {
                    try {
                        peerSection.close();
                    } catch (Throwable closeError) {
                        Utils.addSuppressed(e, closeError);
                    }

                    throw e;
                }

                peerSection.close();
            }

            // Once the peer exists, the registry is attached to the tracer and the create hook is
            // invoked. Both happen before super.onCreate, so the superclass's creation work runs
            // with them already in place.
            LifecycleTracer componentPeer = this.getLifecycle();
            ActivityTracer traceManager = this.tracer;
            ((TracedLifecycleRegistry) componentPeer).attachTracer(traceManager);
            ((ActivityEntryPoint) this.generatedComponent()).createHook().invoke();
            super.onCreate(savedInstanceState);
            // Marked only when super.onCreate returns normally. A throw skips it, closes the scope
            // and rethrows.
            this.tracer.markCreated();
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable closeError) {
                Utils.addSuppressed(e, closeError);
            }

            throw e;
        }

        traceScope.close();
    }

    @Override
    public final boolean onCreatePanelMenu(int featureId, Menu menu) {
        TraceScope traceScope = this.tracer.traceCreatePanelMenu();

        try {
            // The superclass result is discarded. Android displays a panel only when this returns
            // true, and this method always returns true when super does not throw.
            super.onCreatePanelMenu(featureId, menu);
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable closeError) {
                Utils.addSuppressed(e, closeError);
            }

            throw e;
        }

        traceScope.close();
        return true;
    }

    @Override
    protected final void onDestroy() {
        TraceScope traceScope = this.tracer.traceDestroy();

        try {
            super.onDestroy();
            // Placed after the super call, so getPeer keeps working during the superclass's
            // destroy work and fails only afterwards.
            this.destroyed = true;
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable closeError) {
                Utils.addSuppressed(e, closeError);
            }

            throw e;
        }

        traceScope.close();
    }

    @Override
    protected final void onNewIntent(Intent intent) {
        // Unlike most wrappers here, the tracer receives the incoming intent when it opens the
        // scope.
        TraceScope traceScope = this.tracer.traceNewIntent(intent);

        try {
            super.onNewIntent(intent);
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable closeError) {
                Utils.addSuppressed(e, closeError);
            }

            throw e;
        }

        traceScope.close();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        TraceScope traceScope = this.tracer.traceOptionsItemSelected();

        boolean handled;
        try {
            // The handled flag from the superclass is returned unchanged, after the scope has been
            // closed.
            handled = super.onOptionsItemSelected(item);
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable closeError) {
                Utils.addSuppressed(e, closeError);
            }

            throw e;
        }

        traceScope.close();
        return handled;
    }

    @Override
    protected final void onPause() {
        TraceScope traceScope = this.tracer.tracePause();

        try {
            super.onPause();
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable closeError) {
                Utils.addSuppressed(e, closeError);
            }

            throw e;
        }

        traceScope.close();
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        TraceScope traceScope = this.tracer.tracePictureInPictureModeChanged();

        try {
            super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable closeError) {
                Utils.addSuppressed(e, closeError);
            }

            throw e;
        }

        traceScope.close();
    }

    @Override
    protected final void onPostCreate(Bundle savedInstanceState) {
        TraceScope traceScope = this.tracer.tracePostCreate();

        try {
            super.onPostCreate(savedInstanceState);
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable closeError) {
                Utils.addSuppressed(e, closeError);
            }

            throw e;
        }

        traceScope.close();
    }

    @Override
    protected final void onPostResume() {
        TraceScope traceScope = this.tracer.tracePostResume();

        try {
            super.onPostResume();
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable closeError) {
                Utils.addSuppressed(e, closeError);
            }

            throw e;
        }

        traceScope.close();
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        TraceScope traceScope = ActivityTracer.tracePrepareOptionsMenu();

        boolean prepared;
        try {
            // Uses the static ActivityTracer call, as invalidateOptionsMenu does, and returns the
            // superclass result once its scope is closed.
            prepared = super.onPrepareOptionsMenu(menu);
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable closeError) {
                Utils.addSuppressed(e, closeError);
            }

            throw e;
        }

        traceScope.close();
        return prepared;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        TraceScope traceScope = this.tracer.traceRequestPermissionsResult();

        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable closeError) {
                Utils.addSuppressed(e, closeError);
            }

            throw e;
        }

        traceScope.close();
    }

    @Override
    protected final void onResume() {
        TraceScope traceScope = this.tracer.traceResume();

        try {
            super.onResume();
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable closeError) {
                Utils.addSuppressed(e, closeError);
            }

            throw e;
        }

        traceScope.close();
    }

    @Override
    protected final void onSaveInstanceState(Bundle outState) {
        TraceScope traceScope = this.tracer.traceSaveInstanceState();

        try {
            super.onSaveInstanceState(outState);
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable closeError) {
                Utils.addSuppressed(e, closeError);
            }

            throw e;
        }

        traceScope.close();
    }

    @Override
    protected final void onStart() {
        TraceScope traceScope = this.tracer.traceStart();

        try {
            super.onStart();
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable closeError) {
                Utils.addSuppressed(e, closeError);
            }

            throw e;
        }

        traceScope.close();
    }

    @Override
    protected final void onStop() {
        TraceScope traceScope = this.tracer.traceStop();

        try {
            super.onStop();
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable closeError) {
                Utils.addSuppressed(e, closeError);
            }

            throw e;
        }

        traceScope.close();
    }

    @Override
    public final void onUserInteraction() {
        TraceScope traceScope = this.tracer.traceUserInteraction();

        try {
            super.onUserInteraction();
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable closeError) {
                Utils.addSuppressed(e, closeError);
            }

            throw e;
        }

        traceScope.close();
    }

    @Override
    public final void startActivity(Intent intent) {
        // Only intents accepted by ActivityUtil.isIntentForPackage for the application context get
        // a trace attached. Every other intent is passed to super unchanged.
        if (ActivityUtil.isIntentForPackage(intent, this.getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }

        super.startActivity(intent);
    }

    @Override
    public final void startActivity(Intent intent, Bundle options) {
        // Same rule as the single-argument overload; the options bundle is passed through
        // untouched.
        if (ActivityUtil.isIntentForPackage(intent, this.getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }

        super.startActivity(intent, options);
    }

    @Override
    public final Class getPeerClass() {
        // Matches the presenter type that onCreate builds and that the mismatch message names.
        return SearchPeoplePresenter.class;
    }

    @Override
    public final long getStartTimeMillis() {
        // The value is on the boot-relative clock, so elapsed time must be measured against
        // SystemClock.elapsedRealtime. For example, a later reading of 5350 against a stored 5000
        // gives 350 ms since construction.
        return this.createdAtMillis;
    }

    @Override
    public final ComponentFactory4 createComponentManager() {
        // The factory is produced by TikTokActivityPeer.forActivity, with this activity as its
        // argument.
        return TikTokActivityPeer.forActivity(this);
    }
}
