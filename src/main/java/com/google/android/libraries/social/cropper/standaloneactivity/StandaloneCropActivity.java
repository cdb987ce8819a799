/*
 * Hosts the standalone crop screen: a final activity that builds its StandaloneCropPeer once
 * during onCreate from the injected component. Screen setup and menu handling go through the
 * peer's activity, permission requester, fragment host and interaction logger. Most framework
 * callbacks are wrapped in a trace scope from the per-activity tracer so lifecycle events are
 * timed, and onCreate gives that tracer to the lifecycle registry. The creating and destroyed
 * flags limit when the peer may be built or read. attachBaseContext and applyOverrideConfiguration
 * share a temporary context so configuration checks work before the base context is set.
 */
package com.google.android.libraries.social.cropper.standaloneactivity;

import unnamed.TraceSection;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import java.util.Arrays;

import unnamed.AccountHomeComponent;
import unnamed.ActivityEntryPoint;
import unnamed.ActivityComponentManager;
import unnamed.ComponentFactory4;
import unnamed.LifecycleTracer;
import unnamed.ActivityTracer;
import unnamed.ContainerActivity;
import unnamed.Preconditions;
import unnamed.TikTokActivityPeer;
import unnamed.TracedActivityHost;
import unnamed.InjectingActivity;
import unnamed.InviteResult;
import unnamed.InteractionSource;
import unnamed.PeerAware;
import unnamed.PermissionRequester;
import unnamed.StandaloneCropPeer;
import unnamed.TraceScope;
import unnamed.TraceSpan;
import unnamed.TracedLifecycleRegistry;
import unnamed.ActionSpec;
import unnamed.VisualElementTags;

public final class StandaloneCropActivity extends InjectingActivity
    implements PeerAware, ActivityComponentManager, TracedActivityHost {

  /**
   * One tracer per activity instance; each traced callback opens a scope from it, and onCreate
   * attaches it to the lifecycle registry.
   */
  private final ActivityTracer tracer = ActivityTracer.create(this);
  
  /**
   * Captured when the instance is constructed, before onCreate, as time since boot, so wall-clock
   * changes do not affect it; getStartTimeMillis returns it.
   */
  private final long createdAtMillis = SystemClock.elapsedRealtime();

  private StandaloneCropPeer peer;

  /**
   * True only while onCreate runs; createPeer refuses to build the peer when this is false.
   */
  private boolean creating;
  /**
   * Set only after super.onDestroy returns, so getPeer still works during the superclass teardown.
   */
  private boolean destroyed;
  /**
   * Holds the context passed to attachBaseContext only while that call runs, for
   * applyOverrideConfiguration to use while getBaseContext is still null.
   */
  private Context attachingContext;

  /**
   * Returns the existing peer, or builds it; outside onCreate this succeeds only if the peer
   * already exists.
   */
  private final StandaloneCropPeer requirePeer() {
    createPeer();
    return peer;
  }

  private final void createPeer() {
    if (peer == null) {
      if (!creating) {
        throw new IllegalStateException("createPeer() called outside of onCreate");
      }
      // A destroyed activity that is finishing may still build the peer; one destroyed without
      // finishing may not.
      if (destroyed && !isFinishing()) {
        throw new IllegalStateException("createPeer() called after destroyed.");
      }

      // Fetching the component once in its own span times component creation apart from peer
      // construction; the result is discarded here.
      try (TraceSpan ComponentTrace = TraceSection.begin("CreateComponent")) {
        generatedComponent();
      }

      try (TraceSpan PeerTrace = TraceSection.begin("CreatePeer")) {
        Object wrappedComponentManager;
        try {
          wrappedComponentManager = generatedComponent();
        } catch (ClassCastException e) {
          throw new IllegalStateException(
              "Missing entry point. If you're in a test with explicit entry points specified in "
                  + "your @TestRoot, check that you're not missing the one for this class.",
              e);
        }
        Activity wrappedActivity = ((AccountHomeComponent) wrappedComponentManager).getActivity();
        // The cast below needs this exact activity type; a mismatch fails with a message naming
        // both types.
        if (!(wrappedActivity instanceof StandaloneCropActivity)) {
          throw new IllegalStateException(
              "Attempt to inject a Activity wrapper of type "
                  + StandaloneCropPeer.class.toString()
                  + ", but the wrapper available is of type: "
                  + wrappedActivity.getClass()
                  + ". Does your peer's @Inject "
                  + "constructor reference the wrong wrapper class?");
        }
        StandaloneCropActivity unwrappedActivity = (StandaloneCropActivity) wrappedActivity;
        StandaloneCropActivity rawActivity = unwrappedActivity;
        PermissionRequester fast =
            (PermissionRequester)
                ((AccountHomeComponent) wrappedComponentManager).permissionRequesterProvider.get();
        // The peer gets this activity, the permission requester, the fragment host and the
        // interaction logger; onCreate and onOptionsItemSelected read them as the peer's fields.
        StandaloneCropPeer peerForTracing =
          new StandaloneCropPeer(
              rawActivity,
              fast,
              ((AccountHomeComponent) wrappedComponentManager).fragmentHost(),
              (InviteResult)
                  ((AccountHomeComponent) wrappedComponentManager).interactionLoggerProvider.get());
        peer = peerForTracing;
      }
    }
  }

  /** Get the peer instance. */
  @Override
  public final Object getPeer() {
    // Unlike requirePeer(), this accessor never creates the peer, so it throws if called before
    // onCreate has built it or after onDestroy.
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return peer;
  }

  @Override
  public final Class getPeerClass() {
    return StandaloneCropPeer.class;
  }

  
  @Override
  public final void invalidateOptionsMenu() {
    
    // Unlike the other callbacks, this one uses a static trace helper rather than the instance
    // tracer.
    try (TraceScope ignored = ActivityTracer.traceInvalidateOptionsMenu()) {
      super.invalidateOptionsMenu();
    }
  }

  

  @Override
  public final boolean onSupportNavigateUp() {
    
    // Each traced callback closes its scope through try-with-resources, so the span ends even when
    // the superclass call throws.
    try (TraceScope ignored = tracer.traceNavigateUp()) {
      return super.onSupportNavigateUp();
    }
  }

  

  @Override
  protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
    
    try (TraceScope ignored = tracer.traceActivityResult()) {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public final void onBackPressed() {
    
    try (TraceScope ignored = tracer.traceBackPressed()) {
      super.onBackPressed();
    }
  }

  
  /** @param savedInstanceState if non-null, this activity is being re-initialized after previously being shut down then
      the Bundle contains the data it most recently supplied in onSaveInstanceState(Bundle).  Note: Otherwise it is null. */
  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    
    try (TraceScope ignored = tracer.traceCreate()) {

      
      // The flag must be set before createPeer. The peer, the lifecycle tracer and the create hook
      // are all set up before super.onCreate, so they are ready before the superclass runs.
      creating = true;
      createPeer();
      ((TracedLifecycleRegistry) getLifecycle()).attachTracer(tracer);
      ((ActivityEntryPoint) generatedComponent()).createHook().invoke();
      super.onCreate(savedInstanceState);

      

      StandaloneCropPeer peer = requirePeer();
      
      // Content view and toolbar are set after super.onCreate. The toolbar becomes the support
      // action bar with an up arrow and no title, and onOptionsItemSelected turns the up press
      // into a back press.
      peer.activity.setContentView(2131624108);
      
      peer.activity.setSupportActionBar(
          (Toolbar) ((ContainerActivity) peer.activity).findViewById(2131429466));
      
      peer.activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      
      peer.activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
      
      peer.activity.getSupportActionBar().show();
      
      
      
      
      
      // Permissions are requested only on a fresh start; when the activity is recreated from saved
      // state, for example after rotation, the request is not repeated.
      if (savedInstanceState == null) {
        peer.permissionRequester.requestPermissions(
            peer.fragmentHost,
            2131427870,
            Arrays.asList(
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"));
      }
      
      // Cleared at the end, so later requirePeer calls can only return the peer already built.
      creating = false;
    }
  }

  
  @Override
  public final boolean onCreatePanelMenu(int featureId, Menu menu) {
    
    try (TraceScope ignored = tracer.traceCreatePanelMenu()) {
      return super.onCreatePanelMenu(featureId, menu);
    }
  }

  @Override
  protected final void onDestroy() {
    
    try (TraceScope ignored = tracer.traceDestroy()) {
      super.onDestroy();
      destroyed = true;
    }
  }

  @Override
  protected final void onNewIntent(Intent intent) {
    
    try (TraceScope ignored = tracer.traceNewIntent(intent)) {
      super.onNewIntent(intent);
    }
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    
    try (TraceScope ignored = tracer.traceOptionsItemSelected()) {
      // The superclass result is not used. Every selected item is logged as an options-item
      // interaction before its id is checked.
      super.onOptionsItemSelected(item);
      StandaloneCropPeer peer = requirePeer();
      peer.interactionLogger.logInteraction(new ActionSpec(VisualElementTags.OPTIONS_ITEM),
          InteractionSource.of(peer.activity));
      switch (item.getItemId()) {
        // The up arrow acts as back and reports the item handled; any other id returns false,
        // reporting it as not handled.
        case android.R.id.home:
          peer.activity.onBackPressed();
          return true;
        default:
      }
      return false;
    }
  }

  @Override
  protected final void onPause() {
    
    try (TraceScope ignored = tracer.tracePause()) {
      super.onPause();
    }
  }

  @Override
  protected final void onPostCreate(Bundle savedInstanceState) {
    
    try (TraceScope ignored = tracer.tracePostCreate()) {
      super.onPostCreate(savedInstanceState);
    }
  }

  @Override
  protected final void onPostResume() {
    
    try (TraceScope ignored = tracer.tracePostResume()) {
      super.onPostResume();
    }
  }

  @Override
  public final void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    
    try (TraceScope ignored = tracer.traceRequestPermissionsResult()) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  @Override
  protected final void onResume() {
    
    try (TraceScope ignored = tracer.traceResume()) {
      super.onResume();
    }
  }

  @Override
  protected final void onSaveInstanceState(Bundle outState) {
    
    try (TraceScope ignored = tracer.traceSaveInstanceState()) {
      super.onSaveInstanceState(outState);
    }
  }

  @Override
  protected final void onStart() {
    
    try (TraceScope ignored = tracer.traceStart()) {
      super.onStart();
    }
  }

  @Override
  protected final void onStop() {
    
    try (TraceScope ignored = tracer.traceStop()) {
      super.onStop();
    }
  }

  /**
   * Supplies the component factory bound to this activity.
   */
  @Override
  public final ComponentFactory4 createComponentManager() { return TikTokActivityPeer.forActivity(this); }

  @Override
  public final long getStartTimeMillis() {
    return createdAtMillis;
  }

  

  @Override
  public final void applyOverrideConfiguration(Configuration overrideConfiguration) {
    Context baseContext = getBaseContext();
    // Falls back to the context captured in attachBaseContext when this runs before the base
    // context is attached.
    Preconditions.checkOverrideContext(baseContext == null ? attachingContext : baseContext);
    super.applyOverrideConfiguration(overrideConfiguration);
  }

  @Override
  protected final void attachBaseContext(Context newBase) {
    // Stored before the check and the super call and cleared afterwards, so it is only visible
    // during attachment.
    attachingContext = newBase;
    Preconditions.checkAttachContext(newBase);
    super.attachBaseContext(newBase);
    attachingContext = null;
  }

  

  private LifecycleTracer callbacks;

  /** Returns the traced lifecycle of this activity, created on first use. */
  @Override
  public final LifecycleTracer getLifecycle() {
    // The lifecycle is created on first use; onCreate casts the result to TracedLifecycleRegistry,
    // so it must keep that type.
    if (callbacks == null) {
      callbacks = new TracedLifecycleRegistry(this);
    }
    return callbacks;
  }

  /**
   * Empty: the activity's dependencies reach it through the peer, which createPeer builds.
   */
  @Override
  protected final void inject() {}
}
