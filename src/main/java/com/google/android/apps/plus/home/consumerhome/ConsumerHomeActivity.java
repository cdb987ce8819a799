/*
 * Hosts the consumer home screen as an activity that hands its behavior to a ConsumerHomePresenter
 * peer and wraps most framework callbacks in trace scopes. onCreate gets the generated
 * AccountHomeComponent and builds the presenter from the component's event registry and activity
 * controller. It then attaches the lifecycle tracer to the lazily created TracedLifecycleRegistry,
 * runs the entry point's create hook, and only then calls super.onCreate. getPeer returns the
 * presenter from that construction until onDestroy finishes, with the peer and destroyed fields as
 * the shared state. Each traced callback opens its scope before calling super and closes it
 * whether super returns or throws.
 */
package com.google.android.apps.plus.home.consumerhome;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;

import unnamed.AccountHomeComponent;
import unnamed.ActivityController;
import unnamed.ActivityEntryPoint;
import unnamed.LifecycleTracer;
import unnamed.ActivityUtil;
import unnamed.TraceWrappers;
import unnamed.ComponentFactory4;
import unnamed.ComponentHolder;
import unnamed.ConsumerHomePresenter;
import unnamed.EventRegistry;
import unnamed.GeneratedComponentFragment;
import unnamed.ActivityTracer;
import unnamed.PeerAware;
import unnamed.Preconditions;
import unnamed.TraceScope;
import unnamed.TraceSection;
import unnamed.TraceSpan;
import unnamed.TracedActivityHost;
import unnamed.TracedLifecycleRegistry;
import unnamed.TikTokActivityPeer;
import unnamed.Utils;

public final class ConsumerHomeActivity extends GeneratedComponentFragment implements PeerAware, TracedActivityHost, ComponentHolder
{
  /**
   * Created in the constructor and kept for the activity's lifetime. Most callbacks open their
   * scope from it, and onCreate attaches it to the lifecycle registry and marks creation on it.
   */
  private final ActivityTracer lifecycleTracer;
  /**
   * Becomes true once super.onDestroy returns. After that getPeer throws, and onCreate refuses to
   * build a peer unless isFinishing() is true.
   */
  private boolean destroyed;
  /**
   * Non-null only while attachBaseContext runs, so applyOverrideConfiguration has a context to
   * check while getBaseContext() is still null.
   */
  private Context attachContext;
  /**
   * Null until the first onCreate builds it. Nothing here clears it, so a later onCreate on the
   * same instance skips construction and reuses it.
   */
  private ConsumerHomePresenter peer;
  
  public ConsumerHomeActivity()
  {
    this.lifecycleTracer = ActivityTracer.create(this);
    // elapsedRealtime counts from boot and ignores wall-clock changes, so the stored start time
    // cannot jump if the user changes the clock.
    this.startTimeMillis = SystemClock.elapsedRealtime();
  }
  
  /**
   * Both injection hooks are empty; the presenter is wired up in onCreate instead.
   */
  @Override
  protected final void onPostInject() {}
  
  @Override
  protected final void inject() {}
  
  /**
   * Creates the TracedLifecycleRegistry on the first call and returns the same instance
   * afterwards. Because this is the only assignment to the field, onCreate's cast back to
   * TracedLifecycleRegistry always holds.
   */
  @Override
  public final LifecycleTracer getLifecycle()
  {
    if (this.component == null) {
      this.component = new TracedLifecycleRegistry(this);
    }
    return this.component;
  }
  
  @Override
  public final boolean onCreatePanelMenu(int featureId, Menu menu)
  {
    // Whatever super.onCreatePanelMenu returns is dropped, and this method returns true once the
    // scope has closed.
    TraceScope localTraceScope1 = this.lifecycleTracer.traceCreatePanelMenu();
    try
    {
      super.onCreatePanelMenu(featureId, menu);
    }
    catch (Throwable localThrowable1)
    {
      // If closing the scope also throws, that second failure is attached to the callback's
      // throwable as suppressed. The callback's own throwable is the one rethrown, so the original
      // cause is not lost.
      try
      {
        localTraceScope1.close();
      }
      catch (Throwable localThrowable2)
      {
        Utils.addSuppressed(localThrowable1, localThrowable2);
      }
      throw localThrowable1;
    }
    localTraceScope1.close();
    return true;
  }
  
  @Override
  public final boolean onPrepareOptionsMenu(Menu menu)
  {
    // Opened through a static ActivityTracer call rather than lifecycleTracer, so this span is not
    // tied to this activity's tracer. invalidateOptionsMenu does the same.
    TraceScope localTraceScope1 = ActivityTracer.tracePrepareOptionsMenu();
    boolean bool;
    try
    {
      bool = super.onPrepareOptionsMenu(menu);
    }
    catch (Throwable localThrowable1)
    {
      try
      {
        localTraceScope1.close();
      }
      catch (Throwable localThrowable2)
      {
        Utils.addSuppressed(localThrowable1, localThrowable2);
      }
      throw localThrowable1;
    }
    localTraceScope1.close();
    return bool;
  }
  
  @Override
  public final void invalidateOptionsMenu()
  {
    TraceScope localTraceScope1 = ActivityTracer.traceInvalidateOptionsMenu();
    try
    {
      super.invalidateOptionsMenu();
    }
    catch (Throwable localThrowable1)
    {
      try
      {
        localTraceScope1.close();
      }
      catch (Throwable localThrowable2)
      {
        Utils.addSuppressed(localThrowable1, localThrowable2);
      }
      throw localThrowable1;
    }
    localTraceScope1.close();
  }
  
  @Override
  protected final void onStart()
  {
    // The scope opens before super.onStart and closes on both exits, so it measures exactly the
    // superclass's work.
    TraceScope localTraceScope1 = this.lifecycleTracer.traceStart();
    try
    {
      super.onStart();
    }
    catch (Throwable localThrowable1)
    {
      try
      {
        localTraceScope1.close();
      }
      catch (Throwable localThrowable2)
      {
        Utils.addSuppressed(localThrowable1, localThrowable2);
      }
      throw localThrowable1;
    }
    localTraceScope1.close();
  }
  
  @Override
  protected final void onCreate(Bundle savedInstanceState)
  {
    // Everything up to markCreated runs inside this one scope. If any step throws, the scope is
    // closed and the throwable is rethrown.
    TraceScope localTraceScope1 = this.lifecycleTracer.traceCreate();
    try
    {
      // The peer is built once from the generated component.
      if (this.peer == null)
      {
        // Construction is refused only when the activity is already destroyed and not finishing.
        // For example, destroyed=true with isFinishing()=false reaches the createPeer exception
        // below, while destroyed=true with isFinishing()=true still builds the peer.
        if ((!this.destroyed) || (isFinishing()))
        {
          TraceSpan localTraceScope2 = TraceSection.begin("CreateComponent");
          try
          {
            // The result is discarded. Running this call alone inside the CreateComponent span
            // times it apart from the CreatePeer work that follows.
            generatedComponent();
          }
          catch (Throwable localThrowable5)
          {
            try
            {
              localTraceScope2.close();
            }
            catch (Throwable localThrowable6)
            {
              Utils.addSuppressed(localThrowable5, localThrowable6);
            }
            throw localThrowable5;
          }
          localTraceScope2.close();
          TraceSpan localTraceScope3 = TraceSection.begin("CreatePeer");
          try
          {
            Object localObject2;
            try
            {
              // The cast sits inside this try, so a component that is not an AccountHomeComponent
              // surfaces as the IllegalStateException below, with the ClassCastException as its
              // cause.
              localObject2 = (AccountHomeComponent)generatedComponent();
            }
            catch (ClassCastException localClassCastException)
            {
              throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", localClassCastException);
            }
            AccountHomeComponent localAccountHomeComponent = (AccountHomeComponent)localObject2;
            Activity localActivity = localAccountHomeComponent.getActivity();
            ConsumerHomeActivity ConsumerHomeActivity2;
            // The component's activity must be an instance of this class. Otherwise the message
            // built by Utils.wrongTypeMessage reports the type actually found.
            if ((localActivity instanceof ConsumerHomeActivity)) {
              ConsumerHomeActivity2 = (ConsumerHomeActivity)localActivity;
            } else {
              throw new IllegalStateException(Utils.wrongTypeMessage(localActivity, ConsumerHomePresenter.class, "Attempt to inject a peer into an activity of type "));
            }
            // Each provider's get() is called here, once, to supply the presenter's event registry
            // and activity controller.
            this.peer = new ConsumerHomePresenter(ConsumerHomeActivity2, (EventRegistry)localAccountHomeComponent.eventRegistryProvider.get(), (ActivityController)localAccountHomeComponent.activityControllerProvider.get());
          }
          catch (Throwable localThrowable3)
          {
            try
            {
              localTraceScope3.close();
            }
            catch (Throwable localThrowable4)
            {
              Utils.addSuppressed(localThrowable3, localThrowable4);
            }
            throw localThrowable3;
          }
          localTraceScope3.close();
        }
        else
        {
          throw new IllegalStateException("createPeer() called after destroyed.");
        }
      }
      ((TracedLifecycleRegistry)getLifecycle()).attachTracer(this.lifecycleTracer);
      ((ActivityEntryPoint)generatedComponent()).createHook().invoke();
      // The peer already exists, the tracer is attached and the create hook has run before this
      // call, so getPeer() succeeds while super.onCreate executes. markCreated runs only if
      // super.onCreate returns without throwing.
      super.onCreate(savedInstanceState);
      this.lifecycleTracer.markCreated();
    }
    catch (Throwable localThrowable1)
    {
      try
      {
        localTraceScope1.close();
      }
      catch (Throwable localThrowable2)
      {
        Utils.addSuppressed(localThrowable1, localThrowable2);
      }
      throw localThrowable1;
    }
    localTraceScope1.close();
  }
  
  @Override
  public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
  {
    TraceScope localTraceScope1 = this.lifecycleTracer.traceRequestPermissionsResult();
    try
    {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    catch (Throwable localThrowable1)
    {
      try
      {
        localTraceScope1.close();
      }
      catch (Throwable localThrowable2)
      {
        Utils.addSuppressed(localThrowable1, localThrowable2);
      }
      throw localThrowable1;
    }
    localTraceScope1.close();
  }
  
  @Override
  public final boolean onOptionsItemSelected(MenuItem item)
  {
    // The superclass's answer is held in bool so the scope can close before it is returned
    // unchanged.
    TraceScope localTraceScope1 = this.lifecycleTracer.traceOptionsItemSelected();
    boolean bool;
    try
    {
      bool = super.onOptionsItemSelected(item);
    }
    catch (Throwable localThrowable1)
    {
      try
      {
        localTraceScope1.close();
      }
      catch (Throwable localThrowable2)
      {
        Utils.addSuppressed(localThrowable1, localThrowable2);
      }
      throw localThrowable1;
    }
    localTraceScope1.close();
    return bool;
  }
  
  @Override
  public final void onBackPressed()
  {
    TraceScope localTraceScope1 = this.lifecycleTracer.traceBackPressed();
    try
    {
      super.onBackPressed();
    }
    catch (Throwable localThrowable1)
    {
      try
      {
        localTraceScope1.close();
      }
      catch (Throwable localThrowable2)
      {
        Utils.addSuppressed(localThrowable1, localThrowable2);
      }
      throw localThrowable1;
    }
    localTraceScope1.close();
  }
  
  @Override
  protected final void onSaveInstanceState(Bundle outState)
  {
    // Only the superclass's state saving is traced; this override adds nothing to outState.
    TraceScope localTraceScope1 = this.lifecycleTracer.traceSaveInstanceState();
    try
    {
      super.onSaveInstanceState(outState);
    }
    catch (Throwable localThrowable1)
    {
      try
      {
        localTraceScope1.close();
      }
      catch (Throwable localThrowable2)
      {
        Utils.addSuppressed(localThrowable1, localThrowable2);
      }
      throw localThrowable1;
    }
    localTraceScope1.close();
  }
  
  @Override
  protected final void onResume()
  {
    TraceScope localTraceScope1 = this.lifecycleTracer.traceResume();
    try
    {
      super.onResume();
    }
    catch (Throwable localThrowable1)
    {
      try
      {
        localTraceScope1.close();
      }
      catch (Throwable localThrowable2)
      {
        Utils.addSuppressed(localThrowable1, localThrowable2);
      }
      throw localThrowable1;
    }
    localTraceScope1.close();
  }
  
  @Override
  public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig)
  {
    TraceScope localTraceScope1 = this.lifecycleTracer.tracePictureInPictureModeChanged();
    try
    {
      super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
    }
    catch (Throwable localThrowable1)
    {
      try
      {
        localTraceScope1.close();
      }
      catch (Throwable localThrowable2)
      {
        Utils.addSuppressed(localThrowable1, localThrowable2);
      }
      throw localThrowable1;
    }
    localTraceScope1.close();
  }
  
  @Override
  public final void onConfigurationChanged(Configuration newConfig)
  {
    TraceScope localTraceScope1 = this.lifecycleTracer.traceConfigurationChanged();
    try
    {
      super.onConfigurationChanged(newConfig);
    }
    catch (Throwable localThrowable1)
    {
      try
      {
        localTraceScope1.close();
      }
      catch (Throwable localThrowable2)
      {
        Utils.addSuppressed(localThrowable1, localThrowable2);
      }
      throw localThrowable1;
    }
    localTraceScope1.close();
  }
  
  @Override
  protected final void onStop()
  {
    TraceScope localTraceScope1 = this.lifecycleTracer.traceStop();
    try
    {
      super.onStop();
    }
    catch (Throwable localThrowable1)
    {
      try
      {
        localTraceScope1.close();
      }
      catch (Throwable localThrowable2)
      {
        Utils.addSuppressed(localThrowable1, localThrowable2);
      }
      throw localThrowable1;
    }
    localTraceScope1.close();
  }
  
  @Override
  protected final void onPause()
  {
    TraceScope localTraceScope1 = this.lifecycleTracer.tracePause();
    try
    {
      super.onPause();
    }
    catch (Throwable localThrowable1)
    {
      try
      {
        localTraceScope1.close();
      }
      catch (Throwable localThrowable2)
      {
        Utils.addSuppressed(localThrowable1, localThrowable2);
      }
      throw localThrowable1;
    }
    localTraceScope1.close();
  }
  
  @Override
  protected final void onPostCreate(Bundle savedInstanceState)
  {
    TraceScope localTraceScope1 = this.lifecycleTracer.tracePostCreate();
    try
    {
      super.onPostCreate(savedInstanceState);
    }
    catch (Throwable localThrowable1)
    {
      try
      {
        localTraceScope1.close();
      }
      catch (Throwable localThrowable2)
      {
        Utils.addSuppressed(localThrowable1, localThrowable2);
      }
      throw localThrowable1;
    }
    localTraceScope1.close();
  }
  
  @Override
  public final void onUserInteraction()
  {
    TraceScope localTraceScope1 = this.lifecycleTracer.traceUserInteraction();
    try
    {
      super.onUserInteraction();
    }
    catch (Throwable localThrowable1)
    {
      try
      {
        localTraceScope1.close();
      }
      catch (Throwable localThrowable2)
      {
        Utils.addSuppressed(localThrowable1, localThrowable2);
      }
      throw localThrowable1;
    }
    localTraceScope1.close();
  }
  
  @Override
  protected final void onPostResume()
  {
    TraceScope localTraceScope1 = this.lifecycleTracer.tracePostResume();
    try
    {
      super.onPostResume();
    }
    catch (Throwable localThrowable1)
    {
      try
      {
        localTraceScope1.close();
      }
      catch (Throwable localThrowable2)
      {
        Utils.addSuppressed(localThrowable1, localThrowable2);
      }
      throw localThrowable1;
    }
    localTraceScope1.close();
  }
  
  @Override
  protected final void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    TraceScope localTraceScope1 = this.lifecycleTracer.traceActivityResult();
    try
    {
      super.onActivityResult(requestCode, resultCode, data);
    }
    catch (Throwable localThrowable1)
    {
      try
      {
        localTraceScope1.close();
      }
      catch (Throwable localThrowable2)
      {
        Utils.addSuppressed(localThrowable1, localThrowable2);
      }
      throw localThrowable1;
    }
    localTraceScope1.close();
  }
  
  @Override
  protected final void onNewIntent(Intent intent)
  {
    // Unlike the other callbacks, this one passes the incoming intent to the tracer when the scope
    // opens.
    TraceScope localTraceScope1 = this.lifecycleTracer.traceNewIntent(intent);
    try
    {
      super.onNewIntent(intent);
    }
    catch (Throwable localThrowable1)
    {
      try
      {
        localTraceScope1.close();
      }
      catch (Throwable localThrowable2)
      {
        Utils.addSuppressed(localThrowable1, localThrowable2);
      }
      throw localThrowable1;
    }
    localTraceScope1.close();
  }
  
  @Override
  protected final void onDestroy()
  {
    TraceScope localTraceScope1 = this.lifecycleTracer.traceDestroy();
    try
    {
      super.onDestroy();
      // Assigned only after super.onDestroy returns, so getPeer keeps working during
      // super.onDestroy and throws afterwards.
      this.destroyed = true;
    }
    catch (Throwable localThrowable1)
    {
      try
      {
        localTraceScope1.close();
      }
      catch (Throwable localThrowable2)
      {
        Utils.addSuppressed(localThrowable1, localThrowable2);
      }
      throw localThrowable1;
    }
    localTraceScope1.close();
  }
  
  @Override
  public final boolean onSupportNavigateUp()
  {
    TraceScope localTraceScope1 = this.lifecycleTracer.traceNavigateUp();
    boolean bool;
    try
    {
      bool = super.onSupportNavigateUp();
    }
    catch (Throwable localThrowable1)
    {
      try
      {
        localTraceScope1.close();
      }
      catch (Throwable localThrowable2)
      {
        Utils.addSuppressed(localThrowable1, localThrowable2);
      }
      throw localThrowable1;
    }
    localTraceScope1.close();
    return bool;
  }
  
  @Override
  public final void finish()
  {
    // Traces every finish() call, whatever its caller, under its own scope.
    TraceScope localTraceScope1 = this.lifecycleTracer.traceFinish();
    try
    {
      super.finish();
    }
    catch (Throwable localThrowable1)
    {
      try
      {
        localTraceScope1.close();
      }
      catch (Throwable localThrowable2)
      {
        Utils.addSuppressed(localThrowable1, localThrowable2);
      }
      throw localThrowable1;
    }
    localTraceScope1.close();
  }
  
  @Override
  public final void applyOverrideConfiguration(Configuration overrideConfiguration)
  {
    // Before a base context is attached, getBaseContext() is null, so the context saved by
    // attachBaseContext is checked instead.
    Context context = getBaseContext();
    if (context == null) {
      context = this.attachContext;
    }
    Preconditions.checkOverrideContext(context);
    super.applyOverrideConfiguration(overrideConfiguration);
  }
  
  @Override
  protected final void attachBaseContext(Context context)
  {
    // Stored before the check and super call so applyOverrideConfiguration, if reached during the
    // attach, sees this context. It is cleared right after so the field holds nothing outside the
    // call.
    this.attachContext = context;
    Preconditions.checkAttachContext(context);
    super.attachBaseContext(context);
    this.attachContext = null;
  }
  
  @Override
  public final void startActivity(Intent intent)
  {
    // Trace data is attached only to intents that ActivityUtil.isIntentForPackage reports as aimed
    // at this application's package. Other intents are passed to super untouched.
    if (ActivityUtil.isIntentForPackage(intent, getApplicationContext())) {
      TraceWrappers.attachTrace(intent);
    }
    super.startActivity(intent);
  }
  
  @Override
  public final void startActivity(Intent intent, Bundle options)
  {
    // Same package check as the single-argument overload; the options bundle is forwarded as
    // given.
    if (ActivityUtil.isIntentForPackage(intent, getApplicationContext())) {
      TraceWrappers.attachTrace(intent);
    }
    super.startActivity(intent, options);
  }
  
  /**
   * Assigned once in the constructor and returned by getStartTimeMillis.
   */
  private final long startTimeMillis;
  private LifecycleTracer component;
  
  @Override
  public final ComponentFactory4 createComponentManager()
  {
    return TikTokActivityPeer.forActivity(this);
  }
  
  @Override
  public final Class getPeerClass()
  {
    // Matches the presenter type that onCreate builds and getPeer returns.
    return ConsumerHomePresenter.class;
  }
  
  @Override
  public final Object getPeer()
  {
    // Read once into a local so both checks and the return use the same reference.
    ConsumerHomePresenter presenter = this.peer;
    // Throws until the first onCreate has built the presenter. It also throws once onDestroy has
    // completed, and in between returns the same instance.
    if (presenter == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (this.destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return presenter;
  }
  
  @Override
  public final long getStartTimeMillis()
  {
    // A reading of elapsedRealtime taken at construction, so it compares only with other
    // elapsedRealtime values, not wall-clock times.
    return this.startTimeMillis;
  }
}
