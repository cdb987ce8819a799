/*
 * Completes a ResultFuture from an API result. On success, DeliverTask runs the function on the
 * given executor; on any other status, the future fails at once with FailedResult and the result
 * is released.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.Executor;

public final class ResultDispatcher implements ResultCallback {
   public final ResultFuture future;
   public final Executor executor;
   public final Function2 function;

   @Override
   public final void onResult(Result result) {
      ResultFuture future = this.future;
      Executor executor = this.executor;
      Function2 function = this.function;
      Status status = result.getStatus();
      // Status code 14 raises an AssertionError from the callback instead of completing the
      // future.
      if (status.statusCode == 14) {
         throw new AssertionError("We never use the blocking API for these calls: " + String.valueOf(String.valueOf(result)));
      } else if (status.isSuccess()) {
         // Releasing a successful result is left to DeliverTask's finally block, so it happens
         // only after the function has read the result.
         executor.execute(new DeliverTask(future, function, result));
      } else {
         future.setException(new FailedResult(result, status));
         StatsProtoUtil.cancelIfPossible(result);
      }
   }

   public ResultDispatcher(ResultFuture future, Executor executor, Function2 function) {
      this.future = future;
      this.executor = executor;
      this.function = function;
   }
}
