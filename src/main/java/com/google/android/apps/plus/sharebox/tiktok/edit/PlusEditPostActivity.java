/*
 * An Android activity that wraps most lifecycle, menu and input callbacks in a trace scope from
 * one shared ActivityTracer and then delegates to the superclass. onCreate builds the
 * EditPostPresenter peer once from the generated component. It then attaches the tracer to the
 * lazily created TracedLifecycleRegistry and runs the component's create hook, all before calling
 * super.onCreate. getPeer hands out that presenter and rejects calls made before onCreate has
 * built it or after onDestroy has finished. startActivity attaches trace data to intents aimed at
 * this app's own package before launching them.
 */
package com.google.android.apps.plus.sharebox.tiktok.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;

import unnamed.LifecycleTracer;
import unnamed.AccountHomeComponent;
import unnamed.Utils;
import unnamed.HiltActivityBase3;
import unnamed.EditPostPresenter;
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
import unnamed.ComponentFactory4;

public final class PlusEditPostActivity extends HiltActivityBase3
    implements PeerAware, TracedActivityHost, ActivityComponentManager {
  /**
   * Created at field initialisation with this activity, so it exists before any callback runs.
   * onCreate also attaches it to the lifecycle registry so lifecycle events are traced through the
   * same instance.
   */
  private final ActivityTracer tracer = ActivityTracer.create(this);
  private final long createdAtMillis;
  /**
   * Set only after super.onDestroy returns, so getPeer still works while destroy callbacks run.
   * onCreate and getPeer both check it.
   */
  private boolean destroyed = false;
  /**
   * Null until onCreate builds it and never reset afterwards, so a second onCreate on the same
   * instance skips construction.
   */
  private EditPostPresenter peer;
  /**
   * Holds the incoming context only while super.attachBaseContext runs. During that window
   * getBaseContext can still be null, so applyOverrideConfiguration has something to check.
   */
  private Context attachedBaseContext;
  private LifecycleTracer lifecycleTracer;

  public PlusEditPostActivity() {
    super();
    // elapsedRealtime is monotonic, so the creation time is unaffected by wall-clock changes;
    // getStartTimeMillis returns it.
    createdAtMillis = SystemClock.elapsedRealtime();
  }

  @Override
  public Object getPeer() {
    // The null check comes first, so an activity destroyed without ever creating a peer reports
    // "before initialized" rather than "after destroyed".
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return peer;
  }

  @Override
  public LifecycleTracer getLifecycle() {
    // Lazily created, and this is the only place the field is assigned. That is what makes the
    // cast to TracedLifecycleRegistry in onCreate hold.
    if (lifecycleTracer == null) {
      lifecycleTracer = new TracedLifecycleRegistry(this);
    }
    return lifecycleTracer;
  }

  @Override
  public void applyOverrideConfiguration(Configuration configuration) {
    // Falls back to the context captured in attachBaseContext when the base context is not yet
    // set, so the override check always receives a context while attachment is in progress.
    Context appContext = getBaseContext();
    Preconditions.checkOverrideContext(
        appContext != null ? appContext : attachedBaseContext);
    super.applyOverrideConfiguration(configuration);
  }

  @Override
  protected void attachBaseContext(Context context) {
    attachedBaseContext = context;
    Preconditions.checkAttachContext(context);
    super.attachBaseContext(context);
    // Cleared once attachment completes, because getBaseContext covers later calls and the
    // activity should not keep a second reference.
    attachedBaseContext = null;
  }

  @Override
  public void finish() {
    try (TraceScope traceSection = tracer.traceFinish()) {
      super.finish();
    }
  }

  @Override
  public void invalidateOptionsMenu() {
    try (TraceScope traceSection = ActivityTracer.traceInvalidateOptionsMenu()) {
      super.invalidateOptionsMenu();
    }
  }

  @Override
  public boolean onSupportNavigateUp() {
    try (TraceScope traceSection = tracer.traceNavigateUp()) {
      return super.onSupportNavigateUp();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    try (TraceScope traceSection = tracer.traceActivityResult()) {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onBackPressed() {
    try (TraceScope traceSection = tracer.traceBackPressed()) {
      super.onBackPressed();
    }
  }

  @Override
  public void onConfigurationChanged(Configuration configuration) {
    try (TraceScope traceSection = tracer.traceConfigurationChanged()) {
      super.onConfigurationChanged(configuration);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    try (TraceScope traceSection = tracer.traceCreate()) {
      if (peer == null) {
        // With no peer, construction is refused after destruction unless the activity is
        // finishing. A finishing activity still gets a peer so the rest of onCreate can run.
        if (destroyed && !isFinishing()) {
          throw new IllegalStateException("createPeer() called after destroyed.");
        } else {
          try (ScopedResource traceSection2 = TraceSection.begin("CreateComponent")) {
            // The component is requested under its own "CreateComponent" trace section before
            // being requested again inside "CreatePeer", so the two sections are timed separately.
            generatedComponent();
          }
          try (ScopedResource traceSection3 = TraceSection.begin("CreatePeer")) {
            Object accountHomeComponent;
            try {
              accountHomeComponent = generatedComponent();
            } catch (ClassCastException e) {
              throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
                  e);
            }
            Activity activity =
                ((AccountHomeComponent) accountHomeComponent).getActivity();
            // The activity the component reports must be this class. Otherwise the presenter would
            // be wired to a foreign activity, so a mismatch message naming the activity and
            // EditPostPresenter is thrown.
            if (!(activity instanceof PlusEditPostActivity)) {
              throw new IllegalStateException(Utils.peerMismatchMessage(activity, EditPostPresenter.class));
            }
            PlusEditPostActivity activityImpl = (PlusEditPostActivity) activity;
            EventRegistry eventRegistry =
                (EventRegistry)
                    ((AccountHomeComponent) accountHomeComponent).eventRegistryProvider.get();
            ActivityController activityController =
                (ActivityController)
                    ((AccountHomeComponent) accountHomeComponent).activityControllerProvider.get();
            // The presenter receives this activity plus the event registry and activity controller
            // pulled from the component's providers.
            peer = new EditPostPresenter(activityImpl, eventRegistry, activityController);
          }
        }
      }
      // The tracer is attached and the create hook invoked before super.onCreate. Anything
      // restored or observed during super.onCreate therefore already sees a traced lifecycle and a
      // built peer.
      LifecycleTracer componentManager = getLifecycle();
      ActivityTracer traceManager = tracer;
      ((TracedLifecycleRegistry) componentManager).attachTracer(traceManager);
      ((ActivityEntryPoint) generatedComponent()).createHook().invoke();
      super.onCreate(savedInstanceState);
      // Marked only after super.onCreate returns, so the mark covers the whole creation including
      // the superclass work.
      tracer.markCreated();
    }
  }

  @Override
  public boolean onCreatePanelMenu(int featureId, Menu menu) {
    try (TraceScope traceSection = tracer.traceCreatePanelMenu()) {
      super.onCreatePanelMenu(featureId, menu);
    }
    // Returns true whatever the superclass returned, so the panel menu is always reported as
    // created.
    return true;
  }

  @Override
  protected void onDestroy() {
    try (TraceScope traceSection = tracer.traceDestroy()) {
      super.onDestroy();
      // Set inside the trace scope after super.onDestroy, so subsequent getPeer calls throw and a
      // later peer-less onCreate is refused unless finishing.
      destroyed = true;
    }
  }

  @Override
  protected void onNewIntent(Intent intent) {
    try (TraceScope traceSection = tracer.traceNewIntent(intent)) {
      super.onNewIntent(intent);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem menuItem) {
    try (TraceScope traceSection = tracer.traceOptionsItemSelected()) {
      return super.onOptionsItemSelected(menuItem);
    }
  }

  @Override
  protected void onPause() {
    try (TraceScope traceSection = tracer.tracePause()) {
      super.onPause();
    }
  }

  @Override
  public void onPictureInPictureModeChanged(
      boolean isInPictureInPictureMode, Configuration configuration) {
    try (TraceScope traceSection = tracer.tracePictureInPictureModeChanged()) {
      super.onPictureInPictureModeChanged(isInPictureInPictureMode, configuration);
    }
  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    try (TraceScope traceSection = tracer.tracePostCreate()) {
      super.onPostCreate(savedInstanceState);
    }
  }

  @Override
  protected void onPostResume() {
    try (TraceScope traceSection = tracer.tracePostResume()) {
      super.onPostResume();
    }
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    try (TraceScope traceSection = ActivityTracer.tracePrepareOptionsMenu()) {
      return super.onPrepareOptionsMenu(menu);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    try (TraceScope traceSection = tracer.traceRequestPermissionsResult()) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  @Override
  protected void onResume() {
    try (TraceScope traceSection = tracer.traceResume()) {
      super.onResume();
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    try (TraceScope traceSection = tracer.traceSaveInstanceState()) {
      super.onSaveInstanceState(outState);
    }
  }

  @Override
  protected void onStart() {
    try (TraceScope traceSection = tracer.traceStart()) {
      super.onStart();
    }
  }

  @Override
  protected void onStop() {
    try (TraceScope traceSection = tracer.traceStop()) {
      super.onStop();
    }
  }

  @Override
  public void onUserInteraction() {
    try (TraceScope traceSection = tracer.traceUserInteraction()) {
      super.onUserInteraction();
    }
  }

  @Override
  public void startActivity(Intent intent) {
    // Only intents resolving to this app's package get trace data attached; launches of other apps
    // pass through unchanged.
    if (ActivityUtil.isIntentForPackage(intent, getApplicationContext())) {
      TraceWrappers.attachTrace(intent);
    }
    super.startActivity(intent);
  }

  @Override
  public void startActivity(Intent intent, Bundle options) {
    if (ActivityUtil.isIntentForPackage(intent, getApplicationContext())) {
      TraceWrappers.attachTrace(intent);
    }
    super.startActivity(intent, options);
  }

  /**
   * No injection happens here; the presenter's dependencies come from the component in onCreate
   * instead.
   */
  @Override
  protected void inject() {}

  @Override
  protected void onPostInject() {}

  /**
   * Reports the presenter type, the same class used in the peer-mismatch message in onCreate.
   */
  @Override
  public Class getPeerClass() {
    return EditPostPresenter.class;
  }

  @Override
  public long getStartTimeMillis() {
    return createdAtMillis;
  }

  @Override
  public ComponentFactory4 createComponentManager() {
    return TikTokActivityPeer.forActivity(this);
  }
}
