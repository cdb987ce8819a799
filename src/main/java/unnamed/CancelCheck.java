/*
 * Listener for a ResultFuture that, once the future is done, cancels the pending call only when
 * the future itself was cancelled, so a call that finished normally is left alone.
 */
package unnamed;

public final class CancelCheck implements Runnable {
   public final ResultFuture future;
   public final PendingCall callback;

   @Override
   public final void run() {
      ResultFuture future = this.future;
      PendingCall callback = this.callback;
      if (future.isCancelled()) {
         callback.cancel();
      }

   }

   public CancelCheck(ResultFuture future, PendingCall callback) {
      this.future = future;
      this.callback = callback;
   }
}
