/*
 * Home activity that takes an account store and an executor from the binder, then on create starts
 * an account lookup, transforms the result, and reacts once that finishes. onCreate relies on
 * onAttachBinder having filled both fields first; if the executor is still null, the submit call
 * fails. The follow-up runnable and the callback both run on the executor after the chained future
 * settles.
 */
package com.google.android.apps.plus.phone;

import android.os.Bundle;

import unnamed.AccountCallable;
import unnamed.AccountStore;
import unnamed.ActionCallback;
import unnamed.BackgroundTask;
import unnamed.BaseActivity3;
import unnamed.ChainedFuture;
import unnamed.FutureUtils2;
import unnamed.Futures2;
import unnamed.HomeLayoutListener;
import unnamed.ListeningExecutor;
import unnamed.MultiCaseFunction;
import unnamed.DirectExecutor;
import unnamed.TraceWrappers;

public final class HomeActivity
  extends BaseActivity3
{
  private AccountStore accountStore;
  private ListeningExecutor executor;
  
  @Override
  protected final void onAttachBinder(Bundle paramBundle)
  {
    super.onAttachBinder(paramBundle);
    accountStore = binder.get(AccountStore.class);
    executor = binder.get(ListeningExecutor.class);
  }
  
  @Override
  protected final void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    // The decor view gets a HomeLayoutListener so layout changes of the whole window are reported
    // to this activity.
    getWindow().getDecorView().addOnLayoutChangeListener(new HomeLayoutListener(this, 0));
    AccountStore localAccountStore = accountStore;
    ListeningExecutor localExecutor = executor;
    // Wrapped for tracing and added as a plain listener below, so it runs whether the chained
    // future succeeds or fails.
    Runnable localRunnable = TraceWrappers.wrapRunnable(new BackgroundTask(this, 5));
    // The account lookup runs on the executor. DirectExecutor runs the transform on whichever
    // thread completes that lookup, so it stays off the main thread.
    ChainedFuture localFuture = Futures2.transform(localExecutor.submit(TraceWrappers.wrapCallable(new AccountCallable(localAccountStore, 0))), TraceWrappers.wrapFunction(new MultiCaseFunction(this, 12)), DirectExecutor.INSTANCE);
    localFuture.addListener(localRunnable, localExecutor);
    // The result or failure of the transform goes to this traced callback, on the same executor as
    // the runnable.
    FutureUtils2.addCallback(localFuture, TraceWrappers.wrapCallback(new ActionCallback(10)), localExecutor);
  }
}
