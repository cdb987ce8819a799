package com.google.android.apps.plus;

import android.content.Context;

import com.google.android.apps.uploader.GphotosUpdater;
import com.google.android.apps.uploader.cloudsync.CloudSync;
import com.google.android.apps.uploader.cloudsync.CloudSyncGlobals;

import java.util.Map;

import unnamed.ActivityUtil;
import unnamed.DispatchingInjector;
import unnamed.HasInjector;
import unnamed.Injector;
import unnamed.InjectingApplication;
import unnamed.ScopedResource;
import unnamed.TraceEntryPoint;
import unnamed.TraceNode;
import unnamed.TraceScope;
import unnamed.TraceSection;
import unnamed.TraceSpan;
import unnamed.TracingContext;
import unnamed.Utils;

/**
 * Wraps application startup in trace sections when startup tracing applies; otherwise it only
 * calls super.onCreate.
 */
public final class Gplus_Application
  extends InjectingApplication
  implements HasInjector, CloudSync
{
  // Set by InjectingApplication.onCreate from the application component, before super.onCreate.
  public TracingContext tracingContext;
  public Map activityInjectors;
  public Map injectorMap;
  // The uploader's state (its provider and receiver cast the application to CloudSync).
  private CloudSyncGlobals cloudSyncGlobals;

  // Activities that are injected by class (the people sheet) ask the application for this.
  @Override
  public final Injector injector()
  {
    return new DispatchingInjector(activityInjectors, injectorMap);
  }

  @Override
  public final void onCreate()
  {
    try
    {
      // Without startup tracing, nothing is opened, so there is nothing to close.
      if (!shouldTraceStartup())
      {
        super.onCreate();
        return;
      }
      TraceNode traceNode = TraceNode.getInstance();
      // An enabled node starts a fresh trace span; otherwise the sections nest inside a scope
      // started on the existing node.
      if (traceNode.isEnabled())
      {
        long startMillis = ActivityUtil.currentTimeOrDefault();
        long traceTime = ActivityUtil.wallClockTimeSince(startMillis);
        // The second argument is the start in nanoseconds: 1500 ms becomes 1,500,000,000.
        TraceSpan traceSpan = ((TraceEntryPoint)ActivityUtil.getEntryPoint(this, TraceEntryPoint.class)).getTraceFactory().startApplicationTrace(traceTime, startMillis * 1000000L);
        try
        {
          TraceSection.init();
          TraceScope onCreateScope = TraceSection.begin("Application.onCreate");
          try
          {
            super.onCreate();
          }
          catch (Throwable e)
          {
            // The scope is closed before rethrowing, and a close failure is attached as suppressed
            // so the original error is the one that surfaces.
            try
            {
              onCreateScope.close();
            }
            catch (Throwable closeError)
            {
              Utils.addSuppressed(e, closeError);
            }
            throw e;
          }
          onCreateScope.close();
        }
        catch (Throwable e)
        {
          try
          {
            traceSpan.close();
          }
          catch (Throwable closeError)
          {
            Utils.addSuppressed(e, closeError);
          }
          throw e;
        }
        // The span closes only after the inner scope, so sections end innermost first.
        traceSpan.close();
        return;
      }
      // The order here is scope, then "Application creation", then "Application.onCreate", and
      // they close in reverse.
      ScopedResource scopedResource = traceNode.startScope();
      try
      {
        TraceScope creationScope = TraceSection.begin("Application creation");
        try
        {
          TraceScope onCreateScope = TraceSection.begin("Application.onCreate");
          try
          {
            super.onCreate();
          }
          catch (Throwable e)
          {
            try
            {
              onCreateScope.close();
            }
            catch (Throwable closeError)
            {
              Utils.addSuppressed(e, closeError);
            }
            throw e;
          }
          onCreateScope.close();
        }
        catch (Throwable e)
        {
          try
          {
            creationScope.close();
          }
          catch (Throwable closeError)
          {
            Utils.addSuppressed(e, closeError);
          }
          throw e;
        }
        creationScope.close();
      }
      catch (Throwable e)
      {
        try
        {
          scopedResource.close();
        }
        catch (Throwable closeError)
        {
          Utils.addSuppressed(e, closeError);
        }
        throw e;
      }
      scopedResource.close();
    }
    catch (Throwable thrown)
    {
      // Checked throwables pass through unchanged without being declared, so this line always
      // throws.
      throw sneakyThrow(thrown);
    }
  }

  // Implementation of CloudSync methods, as the older applications have them.

  @Override
  public void onCloudSyncInitialize()
  {
    // Auto-upload keeps its default (off) until the uploader's settings turn it on.
  }

  @Override
  public String getAuthority()
  {
    return getString(R.string.uploader_authority);
  }

  @Override
  public Context getContext()
  {
    return this;
  }

  @Override
  public synchronized CloudSyncGlobals getCloudSyncGlobals()
  {
    // Made when the uploader first asks for it (its provider, receiver, screens and services),
    // so that the rest of the app starts as before; set before onCreate, which reads it back.
    if (cloudSyncGlobals == null)
    {
      cloudSyncGlobals = new CloudSyncGlobals(this);
      cloudSyncGlobals.onCreate();
    }
    return cloudSyncGlobals;
  }

  @Override
  public GphotosUpdater getGphotosUpdater()
  {
    // As the uploader's own application has it: the updater is the older photos app's
    // (PlusOneApplication), whose model it fills.
    throw new IllegalStateException("no photos updater in this application");
  }

  // Rethrows any throwable without having to declare it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T)thrown;
  }
}
