package unnamed;

import android.os.Handler;

/**
 * Hands a finished task's result to its dispatcher: cancels the call still running and posts the
 * result to the UI thread (moved from DispatchRunnable3's default case, with its RpcTask2 constructor,
 * which nothing calls).
 */
public final class RpcResultPoster implements Runnable {
    private final RpcTask2 task;
    private final TaskResult result;

    public RpcResultPoster(RpcTask2 task, TaskResult result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public void run() {
        final RpcTask2 task = this.task;
        final TaskResult result = this.result;
        final RpcDispatcher dispatcher = (RpcDispatcher) task.dispatcher;
        final RpcCall activeCall = dispatcher.activeCall;
        // Any in-flight call is cancelled before the result is posted to the UI thread.
        if (activeCall != null) {
            activeCall.cancel();
        }

        Handler handler = dispatcher.uiThread.handler;
        // Wrapped so the posted callback runs with the current propagated context.
        handler.post(TraceWrappers.wrapRunnable(new PhotosphereCallback(dispatcher, task, result, 14)));
        return;
    }
}
