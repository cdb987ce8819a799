/*
 * Account source that runs each load on the primary source. When that future fails with
 * SyncException, the failure goes to AsyncDispatchFunction together with this source and the same
 * function. Listeners are recorded in the shared ListenerSet list and registered on the primary
 * only, under that list's lock.
 */
package unnamed;

public final class FallbackSource implements AccountSource {
   public Logger2 logManager;
   public final ListenerSet listenerSet;
   public final AccountSource primary;
   public final AccountSource fallback;

   private final ChainedFuture withFallback(Function2 function) {
      return Futures2.catchingAsync((ChainedFuture)function.apply(this.primary), SyncException.class, new AsyncDispatchFunction(this, function, 8), DirectExecutor.INSTANCE);
   }

   @Override
   public final ChainedFuture load() {
      // TaskFunction.CASE_5 calls load on its input and CASE_4 calls loadFallback, so each method
      // reaches the matching method of the primary.
      return this.withFallback(TaskFunction.CASE_5);
   }

   @Override
   public final ChainedFuture loadFallback() {
      return this.withFallback(TaskFunction.CASE_4);
   }

   @Override
   public final void addListener(AccountListener listener) {
      synchronized(this.listenerSet.listeners) {
         this.listenerSet.listeners.add(listener);
         this.primary.addListener(listener);
      }
   }

   @Override
   public final void removeListener(AccountListener listener) {
      synchronized(this.listenerSet.listeners) {
         this.listenerSet.listeners.remove(listener);
         this.primary.removeListener(listener);
      }
   }

   public FallbackSource(ListenerSet listenerSet, AccountSource primary, AccountSource fallback) {
      this.listenerSet = listenerSet;
      this.primary = primary;
      this.fallback = fallback;
   }
}
