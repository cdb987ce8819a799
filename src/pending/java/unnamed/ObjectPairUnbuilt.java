/*
 * Holds two untyped fields whose meaning differs per method: each method casts first and second to
 * the type it expects, so a call only works on an instance built with matching values. The methods
 * start account loads, syncs or tasks and hand back futures composed on the direct executor,
 * without blocking on them.
 */
package unnamed;

/**
 * The members of ObjectPair that nothing calls and that need classes in no file (see
 * README, "Left out"): account loads through an AccountHolder, a match of a MatchEntry, a sync
 * started from a CacheSpec, a task run on the pair's executor, and two constructors nothing uses.
 */
public final class ObjectPairUnbuilt {
   public Object first;
   public Object second;

   public final ResultFuture submitTask() {
      return ((ListeningExecutor) this.first).submit(TraceWrappers.wrapRunnable(new TaskRunnable(this, 5)));
   }

   public final ResultFuture fetchOrDefault(ProfileData profile) {
      // A null profile gets an already-failed future and no load is started.
      if (profile != null) {
         ResultFuture loaded = ((AccountTaskRunner) ((AccountHolder) first).value)
            .loadAccount(profile);

         // IllegalArgumentException failures from the load or the transform are mapped through
         // THROW_WRAPPED.
         return Futures2.catching(
            Futures2.transform(
               loaded, TraceWrappers.wrapFunction(new FetchFunction(this, 12)), DirectExecutor.INSTANCE
            ),
            IllegalArgumentException.class,
            TraceWrappers.wrapFunction(MiscFunctions.THROW_WRAPPED),
            DirectExecutor.INSTANCE
         );
      } else {
         return FutureUtils2.immediateFailedFuture(new WrappedIllegalArgumentException());
      }
   }

   public final String getMatchingValue(MatchEntry entry) {
      // A null entry.key never matches, since equals(null) is false, while a null held string
      // throws.
      return ((String) ((AccountHolder) second).value).equals(entry.key) ? entry.value : null;
   }

   public final ResultFuture fetch(ProfileData profile) {
      return Futures2.transform(
         ((AccountTaskRunner) this.first).loadAccount(profile),
         AccountFunctions.toState,
         DirectExecutor.INSTANCE
      );
   }

   public final SyncHandle startSync(CacheSpec spec, FileStorage listener) {
      // The condition is the constant true, so this check always passes.
      CheckUtil.checkState(true,
            "LamsConfig in ProtoDataStoreConfig must be used together with @LamsSync annotation");
      ListeningExecutor executor = (ListeningExecutor)((Provider2)first).get();
      ResultFuture future = executor.submit(TraceWrappers.wrapCallable(new AccountTaskCallable(this, spec, 11)));
      SyncHandle handle = ActivityUtil.createSyncHandle(spec.key, future, spec.scope, executor, spec.timeout, listener);
      // Listeners are attached only when the spec lists any, and they are tied to the same
      // executor that runs the sync task.
      if (!spec.listeners.isEmpty()) {
         handle.addListeners(Listeners.withExecutor(spec.listeners, executor));
      }
      return handle;
   }

   public ObjectPairUnbuilt(ProfileSource first, DialogPeer second) {
      this.first = first;
      this.second = second;
   }

   public ObjectPairUnbuilt(Provider2 first, UriFactory second) {
      this.first = first;
      this.second = second;
   }
}
