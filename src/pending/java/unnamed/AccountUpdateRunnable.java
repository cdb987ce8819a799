package unnamed;

/**
 * Case 8 of TaskRunnable2, moved here: after an account's update, registers the account for push
 * notifications when it is logged in and not registered, or unregisters it when it is logged out,
 * then tells the completer. Left out of the build: its registration owners (AccountUpdateTask,
 * RegistrationManager, RetryScheduler, RegistrationStatus, Completer) are in no file, and
 * ThreadSource answers TaskResult, which has no registration status.
 */
public final class AccountUpdateRunnable implements Runnable {
   private final AccountUpdateTask task;
   private final int accountId;
   private final Completer completer;

   public AccountUpdateRunnable(AccountUpdateTask task, int accountId, Completer completer) {
      this.task = task;
      this.accountId = accountId;
      this.completer = completer;
   }

   @Override
   public final void run() {
      int accountId = this.accountId;
      AccountUpdateTask task = this.task;
      AccountStore accountStore = (AccountStore)ComponentRegistry.get(task.context, AccountStore.class);
      FetchStore fetchStore = (FetchStore)ComponentRegistry.get(task.context, FetchStore.class);
      RegistrationManager registrationManager = (RegistrationManager)ComponentRegistry.get(task.context, RegistrationManager.class);
      ThreadSource threadSource = (ThreadSource)ComponentRegistry.get(task.context, ThreadSource.class);
      RetryScheduler retryScheduler = (RetryScheduler)ComponentRegistry.get(task.context, RetryScheduler.class);
      checkAccount: {
         boolean notificationsActive;
         boolean loggedIn;
         synchronized(accountStore) {
            if (!accountStore.isAccountPresent(accountId)) {
               break checkAccount;
            }

            AccountDataReader account = accountStore.getAccount(accountId);
            notificationsActive = account.getBoolean2("guns_notifications_active");
            loggedIn = account.getBoolean2("logged_in");
         }

         // Only act when the registration state differs from the login state.
         if (loggedIn != notificationsActive) {
            if (loggedIn) {
               MediaHelper.logVerbose("GunsRegistAcctUpdate", String.format("Account update complete, automatically registering account [%d].", Integer.valueOf(accountId)));
               if (threadSource.getThreadAt(accountId, 2).status == RegistrationStatus.TRANSIENT_FAILURE) {
                  retryScheduler.scheduleRegistration(accountId, 2);
               }

               fetchStore.queryOldest(accountId, FetchCategory.IMPORTANT, 4);
            } else {
               try {
                  MediaHelper.logVerbose("GunsRegistAcctUpdate", String.format("Account [%d] is logged out - unregistering.", Integer.valueOf(accountId)));
                  if (threadSource.getThread(accountId).status == RegistrationStatus.TRANSIENT_FAILURE) {
                     retryScheduler.scheduleUnregistration(accountId);
                  }
               } finally {
                  fetchStore.markUnread(accountId);
               }
            }

            synchronized(accountStore) {
               if (accountStore.isAccountPresent(accountId)) {
                  PreferencesEditor editor = accountStore.getAccountInfo(accountId);
                  editor.putBoolean("guns_notifications_active", loggedIn);
                  editor.commit();
               }
            }
         }
      }

      this.completer.complete();
      return;
   }
}
