/*
 * Runs on the executor that ResultDispatcher chose for a successful result. The future gets the
 * function's return value, or the RuntimeException it throws, and the finally block hands the
 * result to cancelIfPossible whichever way apply ends.
 */
package unnamed;

public final class DeliverTask implements Runnable {
   public final ResultFuture future;
   public final Function2 function;
   public final Result result;

   @Override
   public final void run() {
      ResultFuture future = this.future;
      Function2 function = this.function;
      Result result = this.result;
      try {
         future.set(function.apply(result));
      } catch (RuntimeException e) {
         future.setException(e);
      } finally {
         StatsProtoUtil.cancelIfPossible(result);
      }
   }

   public DeliverTask(ResultFuture future, Function2 function, Result result) {
      this.future = future;
      this.function = function;
      this.result = result;
   }
}
