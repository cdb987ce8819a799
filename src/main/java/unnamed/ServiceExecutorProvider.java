/*
 * Adapts a Context to ExecutorProvider2 by looking up ExecutorComponent through ActivityLookup on
 * every call. Nothing is cached, so each call repeats the lookup before returning the executor or
 * the Transport.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceExecutorProvider implements ExecutorProvider2 {
    final Context context;

    public ServiceExecutorProvider(Context context) {
        this.context = context;
    }

    @Override
    public final Executor getExecutor() {
        return ((ExecutorComponent) ActivityLookup.find(this.context, ExecutorComponent.class)).getExecutor();
    }

    @Override
    public final Transport getSchedulerProvider() {
        return ((ExecutorComponent) ActivityLookup.find(this.context, ExecutorComponent.class)).getSchedulerProvider();
    }
}
