/*
 * Builds the account list by starting three loads and combining them. The first comes from the
 * repository, the second from an API call made only when the availability check returns 0, and the
 * third from a repository task run on the repository's executor. load and loadFallback give the
 * same result. The first listener registers refreshListener with the registrar, the last removal
 * unregisters it, and RefreshForwarder tells the listeners in between.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * The device's accounts as the people service gives them, with listeners told when they change
 * (moved from OneGoogleLoader, whose constructor nothing calls; its statics stay there).
 */
public final class OneGoogleAccountSource implements AccountSource {
   /**
    * One options object with mode 1 is shared by every people load.
    */
   private static final PeopleLoadOptions OPTIONS;
   private final ApiClient client;
   private final Context context;
   /**
    * Copy-on-write, so RefreshForwarder can iterate while listeners are added or removed without a
    * lock.
    */
   public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
   private final AvailabilityChecker availability;
   private final PeopleClient registrar;
   private final ReadyListener refreshListener;
   private final AccountsRepository scheduler;

   static {
      PeopleLoadOptions options = new PeopleLoadOptions();
      options.mode = 1;
      OPTIONS = options;
   }

   public OneGoogleAccountSource(Context context, ApiClient client, PeopleClient registrar, AccountsRepository scheduler, AvailabilityChecker availability) {
      this.context = context;
      this.client = client;
      this.registrar = registrar;
      this.scheduler = scheduler;
      this.availability = availability;
      this.refreshListener = new RefreshForwarder(this);
   }

   @Override
   public final ChainedFuture load() {
      return this.loadFallback();
   }

   @Override
   public final ChainedFuture loadFallback() {
      // The accounts load starts before the availability check, so it runs even when the people
      // call is skipped.
      ChainedFuture accounts = this.scheduler.loadAccounts();
      int status = this.availability.checkAvailability(this.context, 10000000);
      ChainedFuture people;
      // A nonzero status skips the call. If the status is user-resolvable, the people future fails
      // with RepairableAvailabilityException carrying the resolution from getErrorResolution;
      // otherwise it fails with AvailabilityException. These are the two failures awaitLoad
      // rethrows instead of logging them and returning null.
      if (status != 0) {
         if (AvailabilityErrors.isUserResolvable(status)) {
            people = FutureUtils2.immediateFailedFuture(new RepairableAvailabilityException(status, this.availability.getErrorResolution(this.context, status, null)));
         } else {
            people = FutureUtils2.immediateFailedFuture(new AvailabilityException(status));
         }
      } else {
         ApiClient client = this.client;
         PeopleLoadOptions options = OPTIONS;
         ApiDispatcher dispatcher = client.dispatcher;
         PeopleLoadCall call = new PeopleLoadCall(dispatcher, options);
         dispatcher.enqueue(call);
         Function2 function = TraceWrappers.wrapFunction(OneGoogleTaskFunction.CASE_6);
         InlineExecutor executor = DirectExecutor.INSTANCE;
         ResultFuture result = ResultFuture.create();
         ResultDispatcher resultDispatcher = new ResultDispatcher(result, executor, function);
         TimeUnit unit = TimeUnit.SECONDS;
         // Under syncLock, a call that is already ready is delivered through the handler at once.
         // Otherwise the dispatcher is stored as the call's callback and a delayed message is
         // queued.
         synchronized(call.syncLock) {
            Checks.checkState(!call.consumed, "Result has already been consumed.");
            ResultTransform transform = call.transform;
            Checks.checkState(true, "Cannot set callbacks if then() has been called.");
            if (!call.isCanceled()) {
               if (call.isReady()) {
                  call.handler.deliver(resultDispatcher, call.getResult());
               } else {
                  call.callback = resultDispatcher;
                  CallbackHandler handler = call.handler;
                  long delayMillis = unit.toMillis(3L);
                  // Times the call out after three seconds.
                  handler.sendMessageDelayed(handler.obtainMessage(2, call), delayMillis);
               }
            }
         }

         // If the caller cancels the returned people future, CancelCheck cancels the underlying
         // call as well.
         result.addListener(TraceWrappers.wrapRunnable(new CancelCheck(result, call)), DirectExecutor.INSTANCE);
         people = result;
      }

      // The cast requires the repository to be an AccountsRepositoryImpl; any other
      // AccountsRepository throws ClassCastException here.
      AccountsRepositoryImpl repository = (AccountsRepositoryImpl)this.scheduler;
      ChainedFuture owners = FutureUtils2.submit(new RepositoryTask(repository, 12), repository.executor);
      // MultiTaskCallable receives all three futures and builds the combined result, running on
      // DirectExecutor.
      return FutureUtils2.whenAllSucceed(accounts, people, owners).call(new MultiTaskCallable(accounts, owners, people, 9), DirectExecutor.INSTANCE);
   }

   @Override
   public final void addListener(AccountListener listener) {
      // Only the first listener triggers registration; the register and unregister steps share one
      // binding to the holder.
      if (this.listeners.isEmpty()) {
         ApiClient registrar = this.registrar;
         ListenerHolder holder = registrar.createListenerHolder(this.refreshListener, ReadyListener.class.getName());
         HolderBinding binding = new HolderBinding(holder);
         RegistrationStep register = new RegistrationStep(binding, 8);
         RegistrationStep unregister = new RegistrationStep(binding, 9);
         RegistrationBuilder builder = RegistrationFactory.builder();
         builder.register = register;
         builder.unregister = unregister;
         builder.holder = holder;
         builder.methodKey = 2720;
         registrar.doRegister(builder.build());
      }

      // Duplicates are allowed, and each copy is notified on every refresh.
      this.listeners.add(listener);
   }

   @Override
   public final void removeListener(AccountListener listener) {
      this.listeners.remove(listener);
      if (this.listeners.isEmpty()) {
         // The key is built from the same listener and class name as the holder, so it matches the
         // registration made in addListener.
         this.registrar.doUnregister(ListenerKeys.createKey(this.refreshListener, ReadyListener.class.getName()), 2721);
      }

   }
}
