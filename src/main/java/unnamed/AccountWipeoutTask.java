/*
 * Runs its work as two asynchronous branches and joins them. The first branch is a sequenced task
 * for step 14, submitted on the I/O executor. In the second branch, the device context's account
 * list feeds step 15 on the I/O executor, and the output of step 15 feeds step 16 on the main
 * executor. The returned future comes from whenAllSucceed over both branches, followed by a kind-2
 * AccountTaskCallable that reads both results on the main executor.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class AccountWipeoutTask implements AccountTask {

    public static final Logger2 LOGGER = Logger2.forName("com/google/apps/tiktok/account/storage/WipeoutAccountsTask");
    /**
     * Thirty days in milliseconds: 2,592,000,000.
     */
    public static final long WIPEOUT_DELAY_MILLIS = TimeUnit.DAYS.toMillis(30L);
    public final Clock accountSource;
    public final AccountTaskRunner accountStore;
    public final DeviceContext prefs;
    public final AccountSource scheduler;
    private final ListeningExecutor mainExecutor;
    public final ListeningExecutor ioExecutor;
    public final SquaresDatabaseHelper storage;
    private final TaskSequencer fileStore;

    @Override
    public final ListenableFuture execute() {
        // Starting this branch first lets it run alongside the account chain instead of after it.
        ListenableFuture scheduleWipeout = scheduleWipeout();
        ListenableFuture wipeoutDeletedAccounts = Futures2.transformAsync(ChainedFuture.from(this.prefs.fetchAccounts()), TraceWrappers.wrapFunction(new WipeoutStep(this, 15)), this.ioExecutor);
        // Step 16 starts only after the step-15 future completes, and it runs on the main
        // executor, not the I/O executor.
        ListenableFuture wipeoutLoggedOutAccounts = Futures2.transformAsync(wipeoutDeletedAccounts, TraceWrappers.wrapFunction(new WipeoutStep(this, 16)), this.mainExecutor);
        return FutureUtils2.whenAllSucceed(scheduleWipeout, wipeoutLoggedOutAccounts).call(TraceWrappers.wrapCallable(new AccountTaskCallable(scheduleWipeout, wipeoutLoggedOutAccounts, 2)), this.mainExecutor);
    }

    public final ListenableFuture scheduleWipeout() {
        return fileStore.submit(TraceWrappers.wrapAsyncCallable(new TaskRunner(this, 14)), this.ioExecutor);
    }

    public AccountWipeoutTask(Clock clock, AccountTaskRunner accountTaskRunner, DeviceContext deviceContext,
                              AccountSource accountSyncHelper, ListeningExecutor listeningExecutor, ListeningExecutor listeningExecutor2,
                              SquaresDatabaseHelper squaresDatabaseHelper, TaskSequencer requestScheduler) {
        this.accountSource = clock;
        this.accountStore = accountTaskRunner;
        this.prefs = deviceContext;
        this.scheduler = accountSyncHelper;
        this.mainExecutor = listeningExecutor;
        this.ioExecutor = listeningExecutor2;
        this.storage = squaresDatabaseHelper;
        this.fileStore = requestScheduler;
    }
}
