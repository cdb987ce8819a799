/*
 * Clears an account's circles cache and reloads it. doInBackground calls invalidate on the
 * account's component and chains an AsyncDispatchFunction step built from this task and the page
 * loader. It registers the chain with the settings dispatcher under circle_resources_data_source
 * and blocks until the chain finishes.
 */
package com.google.android.libraries.social.people.async;

import android.content.Context;

import unnamed.ActivityUtil;
import unnamed.AppComponents;
import unnamed.AsyncDispatchFunction;
import unnamed.TraceWrappers;
import unnamed.DirectExecutor;
import unnamed.Futures2;
import unnamed.ListenableFuture;
import unnamed.PageLoader;
import unnamed.Checks;
import unnamed.RpcTask2;
import unnamed.TaskResult;

public final class InvalidateCirclesCacheTask extends RpcTask2 {
    public final int accountId;

    public InvalidateCirclesCacheTask(int accountId) {
        super("InvalidateCirclesCacheTask");
        this.accountId = accountId;
    }

    @Override
    public final TaskResult doInBackground(Context context) {
        AppComponents accountComponent = (AppComponents) ActivityUtil.getAccountEntryPoint(context, AppComponents.class, Checks.checkAccountId(this.accountId));
        ListenableFuture load = accountComponent.getComponent().invalidate();
        PageLoader pageLoader = accountComponent.getLoaderFactory();
        ListenableFuture listenableFutureChain = Futures2.transformAsync(load, TraceWrappers.wrapAsyncFunction(new AsyncDispatchFunction(this, pageLoader, 12)), DirectExecutor.INSTANCE);
        accountComponent.getSettings().dispatch(listenableFutureChain, "circle_resources_data_source");
        try {
            // Blocks the background thread; an invalidate or reload failure surfaces here as an
            // exception.
            listenableFutureChain.get();
            return TaskResult.success();
        } catch (Exception e) {
            if (e instanceof InterruptedException) {
                // Restores the interrupt flag so the interruption is not lost when it is reported
                // as an error result.
                Thread.currentThread().interrupt();
            }
            return TaskResult.error(e);
        }
    }
}
