/*
 * Tracks account changes for a set of listeners, starting the sync controller when the first
 * listener arrives and stopping it when the last one leaves. Loads go through AccountChoiceStore,
 * which the constructor builds once from the same manager and repository. Change events reach
 * listeners through OwnerRefreshListener, which removeAccount attaches to an account's entry and
 * which calls notifyListeners. notifyListeners, addListener and removeListener all lock the
 * listeners list.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class AccountController implements AccountSource {
   /**
    * A single callback instance, so removing it from an entry's callbacks and adding it again
    * refer to the same object.
    */
   private final Callback accountListener = new OwnerRefreshListener(this);
   private final AccountEntries accountManager;
   /**
    * Duplicates are kept: a listener added twice is told twice and must be removed twice before
    * syncing stops.
    */
   private final List listeners = new ArrayList();
   private final AccountsRepository accountsRepository;
   private final SyncController syncController;
   private final AccountChoiceStore store;

   public AccountController(Context context, AccountEntries accountManager, AccountsRepository accountsRepository, CacheSpec options, SyncControllerFactory syncControllerFactory) {
      // Dereferencing both arguments throws NullPointerException at construction when either is
      // null.
      context.getClass();
      accountManager.getClass();
      this.accountManager = accountManager;
      this.accountsRepository = accountsRepository;
      this.syncController = syncControllerFactory.create(context, accountsRepository, new SyncCallback(this, 1));
      this.store = new AccountChoiceStore(context, accountManager, accountsRepository, options);
   }

   @Override
   public final ChainedFuture load() {
      return this.store.dispatch(OneGoogleTaskFunction.CASE_3);
   }

   @Override
   public final ChainedFuture loadFallback() {
      return this.store.dispatch(OneGoogleTaskFunction.CASE_2);
   }

   @Override
   public final void addListener(AccountListener listener) {
      synchronized(this.listeners) {
         // The first listener starts syncing and watching the accounts.
         if (this.listeners.isEmpty()) {
            this.syncController.start();
            Futures2.addCallback(this.accountsRepository.loadAccounts(), new AccountRemovalCallback(this), DirectExecutor.INSTANCE);
         }

         this.listeners.add(listener);
      }
   }

   @Override
   public final void removeListener(AccountListener listener) {
      synchronized(this.listeners) {
         // Returning on an empty list means stop runs only when the count goes from one listener
         // to none.
         if (this.listeners.isEmpty()) {
            return;
         }

         this.listeners.remove(listener);
         if (this.listeners.isEmpty()) {
            this.syncController.stop();
         }
      }
   }

   public final void removeAccount(Account account) {
      AccountEntry entry = this.accountManager.forAccount(account);
      Callback listener = this.accountListener;
      // Drops any earlier registration so the listener is attached only once.
      synchronized(entry.lock) {
         entry.callbacks.remove(listener);
      }

      entry.addCallback(this.accountListener, DirectExecutor.INSTANCE);
   }

   public final void notifyListeners() {
      // Listeners run while the lock is held over a copy of the list, so a listener that adds or
      // removes listeners in onChanged does not change the list being iterated.
      synchronized(this.listeners) {
         for (AccountListener listener : (List<AccountListener>)new ArrayList(this.listeners)) {
            listener.onChanged();
         }
      }
   }
}
