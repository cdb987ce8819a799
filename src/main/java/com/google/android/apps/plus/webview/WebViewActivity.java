/*
 * Hosts a screen whose behavior lives in a WebViewPeer, and times each lifecycle and input
 * callback. onCreate builds the peer once from the generated component, attaches the tracer to the
 * lifecycle registry and runs the component's create hook, all before the framework's onCreate.
 * getPeer then hands out that peer until onDestroy marks the activity destroyed. The overrides
 * that wrap a super call open a trace scope first and close it whether super returns or throws.
 * startActivity adds trace data to intents aimed at this app's own package.
 */
package com.google.android.apps.plus.webview;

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
import unnamed.ActivityComponentManager;
import unnamed.ActivityEntryPoint;
import unnamed.ActivityTracer;
import unnamed.ActivityUtil;
import unnamed.Preconditions;
import unnamed.ComponentFactory4;
import unnamed.EventRegistry;
import unnamed.InjectableBase;
import unnamed.TraceWrappers;
import unnamed.LifecycleTracer;
import unnamed.PeerAware;
import unnamed.TraceScope;
import unnamed.TraceSection;
import unnamed.TraceSpan;
import unnamed.TikTokActivityPeer;
import unnamed.TracedActivityHost;
import unnamed.TracedLifecycleRegistry;
import unnamed.Utils;
import unnamed.WebViewPeer;

public final class WebViewActivity extends InjectableBase
	implements PeerAware, ActivityComponentManager, TracedActivityHost
{
	/**
	 * The value comes from elapsedRealtime, which counts from device boot, not wall-clock time.
	 */
	@Override
	public final long getStartTimeMillis()
	{
		return creationTime;
	}
	/**
	 * getLifecycle creates this on first use; onCreate casts it back to TracedLifecycleRegistry so
	 * it can attach the tracer.
	 */
	private LifecycleTracer componentManager2;
	/**
	 * Non-null only while attachBaseContext runs, so a configuration override applied during
	 * attachment can still be checked against the incoming context.
	 */
	private Context attachingContext;
	@Override
	public final LifecycleTracer getLifecycle() {
	    if (componentManager2 == null) {
	      componentManager2 = new TracedLifecycleRegistry(this);
	    }
	     return componentManager2; 
	}
	 /**
	  * Per-instance tracer created during field initialization; most overrides open their scopes
	  * from it.
	  */
	 private final ActivityTracer tracer = ActivityTracer.create(this);

	@Override
	public final void applyOverrideConfiguration(Configuration overrideConfiguration) {
	    // During attachment getBaseContext still returns null, so the context being attached is
	    // checked in its place.
	    Preconditions.checkOverrideContext(getBaseContext() == null ? attachingContext : getBaseContext());
	    super.applyOverrideConfiguration(overrideConfiguration);
	}

	@Override
	protected final void attachBaseContext(Context newBase) {
	    this.attachingContext = newBase;
	    Preconditions.checkAttachContext(newBase);
	    super.attachBaseContext(newBase);
	    // Cleared once super has stored the base context; from then on getBaseContext answers
	    // instead.
	    this.attachingContext = null;
	}
	
	  @Override
	  protected final void inject() {
		  
	  }

	  @Override
	  protected final void onPostInject() {

	  }

	@Override
	public final Class getPeerClass()
	{
		return WebViewPeer.class;
	}
	  /**
	   * Captured during field initialization, so it marks when the instance was constructed, which
	   * is before attachBaseContext and onCreate.
	   */
	  private final long creationTime = SystemClock.elapsedRealtime();

	@Override
	public final ComponentFactory4 createComponentManager()
	{
		return TikTokActivityPeer.forActivity(this);
	}

	/**
	 * The peer is only valid from its creation in onCreate until onDestroy completes; outside that
	 * window this throws instead of returning null.
	 */
	@Override
	public final Object getPeer()
	{
	    if (this.peer == null)
	    {
	      throw new IllegalStateException("peer() called before initialized.");
	    }
	    if (this.destroyed)
	    {
	      throw new IllegalStateException("peer() called after destroyed.");
	    }
	    return this.peer;
	}

	/**
	 * Works like try-with-resources. The scope is closed after super returns. If super throws, the
	 * scope is still closed, any exception from close is added as suppressed to the original, and
	 * the original is rethrown. The other overrides repeat this shape.
	 */
	@Override
	public final void finish()
	{
		TraceScope localGH = this.tracer.traceFinish();
	    try
	    {
	      super.finish();
	    }
	    catch (Throwable localThrowable1)
	    {
	      try
	      {
	        localGH.close();
	      }
	      catch (Throwable localThrowable2)
	      {
	        Utils.addSuppressed(localThrowable1, localThrowable2);
	      }
	      throw localThrowable1;
	    }
	    localGH.close();
	}

	@Override
	public final void invalidateOptionsMenu()
	{
		// Uses a static tracing call instead of the instance tracer, as onPrepareOptionsMenu does.
		TraceScope localGH = ActivityTracer.traceInvalidateOptionsMenu();
	    try
	    {
	      super.invalidateOptionsMenu();
	    }
	    catch (Throwable localThrowable1)
	    {
	      try
	      {
	        localGH.close();
	      }
	      catch (Throwable localThrowable2)
	      {
	        Utils.addSuppressed(localThrowable1, localThrowable2);
	      }
	      throw localThrowable1;
	    }
	    localGH.close();
	}
	
	@Override
	public final void onUserInteraction()
	{
		// Each user interaction gets its own scope, so this runs for every key, touch or trackball
		// event the activity receives.
		TraceScope localGH = this.tracer.traceUserInteraction();
	    try
	    {
	      super.onUserInteraction();
	    }
	    catch (Throwable localThrowable1)
	    {
	      try
	      {
	        localGH.close();
	      }
	      catch (Throwable localThrowable2)
	      {
	        Utils.addSuppressed(localThrowable1, localThrowable2);
	      }
	      throw localThrowable1;
	    }
	    localGH.close();
	}

	@Override
	public final boolean onSupportNavigateUp()
	{
		// The result of super is held in a local until the scope is closed, then returned;
		// onOptionsItemSelected and onPrepareOptionsMenu do the same.
		TraceScope localGH = this.tracer.traceNavigateUp();
		boolean bool;
	    try
	    {
	      bool = super.onSupportNavigateUp();
	    }
	    catch (Throwable localThrowable1)
	    {
	      try
	      {
	        localGH.close();
	      }
	      catch (Throwable localThrowable2)
	      {
	        Utils.addSuppressed(localThrowable1, localThrowable2);
	      }
	      throw localThrowable1;
	    }
	    localGH.close();
	    return bool;
	}

	@Override
	protected final void onActivityResult(int requestCode, int responseCode, Intent intent)
	{
		TraceScope localGH = this.tracer.traceActivityResult();
	    try
	    {
	      super.onActivityResult(requestCode, responseCode, intent);
	    }
	    catch (Throwable localThrowable1)
	    {
	      try
	      {
	        localGH.close();
	      }
	      catch (Throwable localThrowable2)
	      {
	        Utils.addSuppressed(localThrowable1, localThrowable2);
	      }
	      throw localThrowable1;
	    }
	    localGH.close();
	}

	@Override
	public final void onBackPressed()
	{
		TraceScope localGH = this.tracer.traceBackPressed();
	    try
	    {
	      super.onBackPressed();
	    }
	    catch (Throwable localThrowable1)
	    {
	      try
	      {
	        localGH.close();
	      }
	      catch (Throwable localThrowable2)
	      {
	        Utils.addSuppressed(localThrowable1, localThrowable2);
	      }
	      throw localThrowable1;
	    }
	    localGH.close();
	}

	@Override
	public final void onConfigurationChanged(Configuration paramConfiguration)
	{
		TraceScope localGH = this.tracer.traceConfigurationChanged();
	    try
	    {
	      super.onConfigurationChanged(paramConfiguration);
	    }
	    catch (Throwable localThrowable1)
	    {
	      try
	      {
	        localGH.close();
	      }
	      catch (Throwable localThrowable2)
	      {
	        Utils.addSuppressed(localThrowable1, localThrowable2);
	      }
	      throw localThrowable1;
	    }
	    localGH.close();
	}

	/**
	 * The peer must exist before the tracer is attached and the create hook runs. Both of those
	 * happen before super.onCreate, so they come before the framework's create handling.
	 */
	@Override
	protected final void onCreate(Bundle paramBundle)
	{
		TraceScope tracer = this.tracer.traceCreate();
	    try
	    {
	      // The peer is built only if none exists yet. An activity already marked destroyed that
	      // is not finishing cannot create one.
	      if (this.peer == null)
	      {
	        if ((this.destroyed) && (!isFinishing()))
	        {
	          throw new IllegalStateException("createPeer() called after destroyed.");
	        }
	        // This first generatedComponent call has its own CreateComponent span, so component
	        // setup is timed apart from peer construction. Its result is discarded.
	        TraceSpan inDepth = TraceSection.begin("CreateComponent");
	        try
	        {
	          generatedComponent();
	        }
	        catch (Throwable localThrowable1)
	        {
	          try
	          {
	            inDepth.close();
	          }
	          catch (Throwable localThrowable2)
	          {
	            Utils.addSuppressed(localThrowable1, localThrowable2);
	          }
	          throw localThrowable1;
	        }
	        inDepth.close();
	        TraceSpan createPeer = TraceSection.begin("CreatePeer");
	        try
	        {
	          Object component;
	          // A ClassCastException from generatedComponent is rethrown as an
	          // IllegalStateException that points to a missing entry point.
	          try
	          {
	            component = generatedComponent();
	          }
	          catch (ClassCastException obj)
	          {
	            throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", obj);
	          }
	          Activity activity = ((AccountHomeComponent) component).getActivity();
	          // The component's activity must be a WebViewActivity; otherwise this throws with a
	          // message built from that activity and WebViewPeer.
	          if (!(activity instanceof WebViewActivity))
	          {
	            throw new IllegalStateException(Utils.peerMismatchMessage(activity, WebViewPeer.class));
	          }
	          WebViewActivity webViewActivity = (WebViewActivity) activity;
	          EventRegistry eventRegistry = (EventRegistry) ((AccountHomeComponent) component).eventRegistryProvider.get();
	          ActivityController activityController = (ActivityController) ((AccountHomeComponent) component).activityControllerProvider.get();
	          // The peer gets the activity plus an event registry and an activity controller, both
	          // taken from the component's providers.
	          peer = new WebViewPeer(webViewActivity, eventRegistry, activityController);
	        }
	        catch (Throwable localThrowable2)
	        {
	          try
	          {
	            createPeer.close();
	          }
	          catch (Throwable localThrowable3)
	          {
	            Utils.addSuppressed(localThrowable2, localThrowable3);
	          }
	          throw localThrowable2;
	        }
	        createPeer.close();
	      }
	      ((TracedLifecycleRegistry)getLifecycle()).attachTracer(this.tracer);
	      ((ActivityEntryPoint)generatedComponent()).createHook().invoke();
	      super.onCreate(paramBundle);
	      // Marked only after super.onCreate returns normally, so a failed create leaves the
	      // tracer unmarked.
	      this.tracer.markCreated();
	    }
	    catch (Throwable localThrowable3)
	    {
	      try
	      {
	        // The outer create scope is closed on failure too, and any failure to close is added
	        // as suppressed to the original exception.
	        tracer.close();
	      }
	      catch (Throwable localThrowable4)
	      {
	        Utils.addSuppressed(localThrowable3, localThrowable4);
	      }
	      throw localThrowable3;
	    }
	    tracer.close();
	}

	/**
	 * Returns true whatever super returns, so the panel menu is reported as created.
	 */
	@Override
	public final boolean onCreatePanelMenu(int paramInt, Menu paramMenu)
	{
		TraceScope localGH = this.tracer.traceCreatePanelMenu();
	    try
	    {
	      super.onCreatePanelMenu(paramInt, paramMenu);
	    }
	    catch (Throwable localThrowable1)
	    {
	      try
	      {
	        localGH.close();
	      }
	      catch (Throwable localThrowable2)
	      {
	        Utils.addSuppressed(localThrowable1, localThrowable2);
	      }
	      throw localThrowable1;
	    }
	    localGH.close();
	    return true;
	}

	@Override
	protected final void onDestroy()
	{
		TraceScope localGH = this.tracer.traceDestroy();
	    try
	    {
	      // destroyed is set only if super.onDestroy returns normally; after that, getPeer throws.
	      super.onDestroy();
	      this.destroyed = true;
	    }
	    catch (Throwable localThrowable1)
	    {
	      try
	      {
	        localGH.close();
	      }
	      catch (Throwable localThrowable2)
	      {
	        Utils.addSuppressed(localThrowable1, localThrowable2);
	      }
	      throw localThrowable1;
	    }
	    localGH.close();
	}

	@Override
	protected final void onNewIntent(Intent paramIntent)
	{
		// Unlike the other scopes, this one is opened with the incoming intent.
		TraceScope localGH = this.tracer.traceNewIntent(paramIntent);
	    try
	    {
	      super.onNewIntent(paramIntent);
	    }
	    catch (Throwable localThrowable1)
	    {
	      try
	      {
	        localGH.close();
	      }
	      catch (Throwable localThrowable2)
	      {
	        Utils.addSuppressed(localThrowable1, localThrowable2);
	      }
	      throw localThrowable1;
	    }
	    localGH.close();
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item)
	{
		TraceScope localGH = this.tracer.traceOptionsItemSelected();
		boolean bool;
	    try
	    {
	      bool = super.onOptionsItemSelected(item);
	    }
	    catch (Throwable localThrowable1)
	    {
	      try
	      {
	        localGH.close();
	      }
	      catch (Throwable localThrowable2)
	      {
	        Utils.addSuppressed(localThrowable1, localThrowable2);
	      }
	      throw localThrowable1;
	    }
	    localGH.close();
	    return bool;
	}
	@Override
	protected final void onPause()
	{
		TraceScope localGH = this.tracer.tracePause();
	    try
	    {
	      super.onPause();
	    }
	    catch (Throwable localThrowable1)
	    {
	      try
	      {
	        localGH.close();
	      }
	      catch (Throwable localThrowable2)
	      {
	        Utils.addSuppressed(localThrowable1, localThrowable2);
	      }
	      throw localThrowable1;
	    }
	    localGH.close();
	}

	@Override
	public final void onPictureInPictureModeChanged(boolean paramBoolean, Configuration paramConfiguration)
	{
		TraceScope localGH = this.tracer.tracePictureInPictureModeChanged();
	    try
	    {
	      super.onPictureInPictureModeChanged(paramBoolean, paramConfiguration);
	    }
	    catch (Throwable localThrowable1)
	    {
	      try
	      {
	        localGH.close();
	      }
	      catch (Throwable localThrowable2)
	      {
	        Utils.addSuppressed(localThrowable1, localThrowable2);
	      }
	      throw localThrowable1;
	    }
	    localGH.close();
	}

	@Override
	protected final void onPostCreate(Bundle paramBundle)
	{
		TraceScope localGH = this.tracer.tracePostCreate();
	    try
	    {
	      super.onPostCreate(paramBundle);
	    }
	    catch (Throwable localThrowable1)
	    {
	      try
	      {
	        localGH.close();
	      }
	      catch (Throwable localThrowable2)
	      {
	        Utils.addSuppressed(localThrowable1, localThrowable2);
	      }
	      throw localThrowable1;
	    }
	    localGH.close();
	}

	@Override
	protected final void onPostResume()
	{
		TraceScope localGH = this.tracer.tracePostResume();
	    try
	    {
	      super.onPostResume();
	    }
	    catch (Throwable localThrowable1)
	    {
	      try
	      {
	        localGH.close();
	      }
	      catch (Throwable localThrowable2)
	      {
	        Utils.addSuppressed(localThrowable1, localThrowable2);
	      }
	      throw localThrowable1;
	    }
	    localGH.close();
	}

	@Override
	public final boolean onPrepareOptionsMenu(Menu paramMenu)
	{
		TraceScope localGH = ActivityTracer.tracePrepareOptionsMenu();
		boolean bool;
	    try
	    {
	      bool = super.onPrepareOptionsMenu(paramMenu);
	    }
	    catch (Throwable localThrowable1)
	    {
	      try
	      {
	        localGH.close();
	      }
	      catch (Throwable localThrowable2)
	      {
	        Utils.addSuppressed(localThrowable1, localThrowable2);
	      }
	      throw localThrowable1;
	    }
	    localGH.close();
	    return bool;
	}

	@Override
	public final void onRequestPermissionsResult(int paramInt, String[] paramArrayOfString, int[] paramArrayOfInt)
	{
		TraceScope localGH = this.tracer.traceRequestPermissionsResult();
	    try
	    {
	      super.onRequestPermissionsResult(paramInt, paramArrayOfString, paramArrayOfInt);
	    }
	    catch (Throwable localThrowable1)
	    {
	      try
	      {
	        localGH.close();
	      }
	      catch (Throwable localThrowable2)
	      {
	        Utils.addSuppressed(localThrowable1, localThrowable2);
	      }
	      throw localThrowable1;
	    }
	    localGH.close();
	}

	@Override
	protected final void onResume()
	{
		TraceScope localGH = this.tracer.traceResume();
	    try
	    {
	      super.onResume();
	    }
	    catch (Throwable localThrowable1)
	    {
	      try
	      {
	        localGH.close();
	      }
	      catch (Throwable localThrowable2)
	      {
	        Utils.addSuppressed(localThrowable1, localThrowable2);
	      }
	      throw localThrowable1;
	    }
	    localGH.close();
	}

	@Override
	protected final void onSaveInstanceState(Bundle paramBundle)
	{
		// Super alone saves the state; this override only times it.
		TraceScope localGH = this.tracer.traceSaveInstanceState();
	    try
	    {
	      super.onSaveInstanceState(paramBundle);
	    }
	    catch (Throwable localThrowable1)
	    {
	      try
	      {
	        localGH.close();
	      }
	      catch (Throwable localThrowable2)
	      {
	        Utils.addSuppressed(localThrowable1, localThrowable2);
	      }
	      throw localThrowable1;
	    }
	    localGH.close();
	}

	@Override
	protected final void onStart()
	{
		TraceScope localGH = this.tracer.traceStart();
	    try
	    {
	      super.onStart();
	    }
	    catch (Throwable localThrowable1)
	    {
	      try
	      {
	        localGH.close();
	      }
	      catch (Throwable localThrowable2)
	      {
	        Utils.addSuppressed(localThrowable1, localThrowable2);
	      }
	      throw localThrowable1;
	    }
	    localGH.close();
	}

	@Override
	protected final void onStop()
	{
		TraceScope localGH = this.tracer.traceStop();
	    try
	    {
	      super.onStop();
	    }
	    catch (Throwable localThrowable1)
	    {
	      try
	      {
	        localGH.close();
	      }
	      catch (Throwable localThrowable2)
	      {
	        Utils.addSuppressed(localThrowable1, localThrowable2);
	      }
	      throw localThrowable1;
	    }
	    localGH.close();
	}

	@Override
	public final void startActivity(Intent paramIntent)
	{
		// Only intents for this app's package get trace data; other intents start unchanged. Both
		// overloads follow this rule.
		if (ActivityUtil.isIntentForPackage(paramIntent, getApplicationContext())) {
			TraceWrappers.attachTrace(paramIntent);
		}
		super.startActivity(paramIntent);
	}

	@Override
	public final void startActivity(Intent paramIntent, Bundle paramBundle)
	{
		if (ActivityUtil.isIntentForPackage(paramIntent, getApplicationContext())) {
		    TraceWrappers.attachTrace(paramIntent);
		}
		super.startActivity(paramIntent, paramBundle);
	}

	/**
	 * Assigned once in onCreate and read through getPeer. destroyed becomes true in onDestroy and
	 * also blocks peer creation while the activity is not finishing.
	 */
	private WebViewPeer peer;
	private boolean destroyed;
}
