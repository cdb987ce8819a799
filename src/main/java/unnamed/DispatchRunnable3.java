/*
 * Bundles a deferred action into one Runnable: each constructor stores an opcode chosen by the
 * caller plus two objects in target and payload, and run() switches on the opcode, casts the two
 * fields back to the types that case expects and performs the action. Constructors never check the
 * opcode, so a caller must pass the number that matches the case reading its argument types, or
 * run() fails with ClassCastException; an opcode with no case throws IllegalStateException.
 * Several constructors store their first argument in payload rather than target, matching how the
 * corresponding case reads them.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

// A single Runnable whose run() switches on `opcode`; each opcode performs a different deferred
// action on the stored target and payload.
public final class DispatchRunnable3 implements Runnable {

    /**
     * Fixed at construction, so running the same instance twice repeats the same action.
     */
    private final int opcode;
    public final Object target;
    public final Object payload;

    public DispatchRunnable3(Context context, String value, int i) {
        this.opcode = i;
        this.target = context;
        this.payload = value;
    }

    public DispatchRunnable3(ConfigValue config, Runnable task, int i) {
        this.opcode = i;
        this.target = config;
        this.payload = task;
    }
    public DispatchRunnable3(DelayedSchedulingExecutor executor, ResultDeliverer task, int i) {
        this.opcode = i;
        this.target = executor;
        this.payload = task;
    }

    public DispatchRunnable3(TokenSupplier self, Runnable data, int opcode) {
        this.opcode = opcode;
        this.target = self;
        this.payload = data;
    }

    /**
     * The factory goes into payload and the thread into target, which is the order case 2 casts
     * them.
     */
    public DispatchRunnable3(BoostableThreadFactory factory, BoostableThread thread, int i) { this.opcode = i; this.payload = factory; this.target = thread; }

    public DispatchRunnable3(CallbackScheduler scheduler, Runnable callback, int i) { this.opcode = i; this.target = scheduler; this.payload = callback; }

    public DispatchRunnable3(ActiveThreads activeThreads, Runnable runnable, int i) { this.opcode = i; this.target = activeThreads; this.payload = runnable; }

    public DispatchRunnable3(ThreadLifecycle lifecycle, Runnable runnable, int i) { this.opcode = i; this.target = lifecycle; this.payload = runnable; }

    /**
     * The updater goes into payload and the listener into target, as cases 9 and 10 read them.
     */
    public DispatchRunnable3(AccountsUpdater updater, AccountListener listener, int i) { this.opcode = i; this.payload = updater; this.target = listener; }

    public DispatchRunnable3(AccountsUpdater updater, Runnable runnable, int i) { this.opcode = i; this.target = updater; this.payload = runnable; }

    public DispatchRunnable3(PrimesThreadFactory primesThreadFactory, Runnable runnable, int i) { this.opcode = i; this.target = primesThreadFactory; this.payload = runnable; }

    public DispatchRunnable3(PhenotypeContext phenotypeContext, String packageName, int i) { this.opcode = i; this.target = phenotypeContext; this.payload = packageName; }

    public DispatchRunnable3(PhenotypeAccountSync sync, ListenableFuture future, int i) { this.opcode = i; this.target = sync; this.payload = future; }

    /**
     * Fragment in payload, intent in target, matching case 19.
     */
    public DispatchRunnable3(BaseFragment fragment, Intent intent, int i) { this.opcode = i; this.payload = fragment; this.target = intent; }

    /**
     * Future in payload, pending result in target, matching case 18.
     */
    public DispatchRunnable3(Future future, BroadcastReceiver.PendingResult result, int i) { this.opcode = i; this.payload = future; this.target = result; }


    @Override
    public final void run() {
        switch (opcode) {
            // Runs the payload inside the scope from acquireToken(); a null scope is skipped. If
            // the task throws, a failure while closing is attached to the task's exception as
            // suppressed, so the task's error is the one rethrown. TokenExecutorService builds
            // instances with this opcode.
            case 0: {
                TokenSupplier self = (TokenSupplier) this.target;
                Runnable task = (Runnable) this.payload;
                TraceScope traceScope = self.acquireToken();
                try {
                    task.run();
                } catch (Throwable e) {
                    if (traceScope != null) {
                        try {
                            traceScope.close();
                        } catch (Throwable closeError) {
                            Utils.addSuppressed(e, closeError);
                        }
                    }
                    throw e;
                }
                if (traceScope != null) {
                    traceScope.close();
                }
                return;
            }
            case 1: {
                // Hands the payload to the target executor; the target must implement
                // TaskExecutor.
                final TaskExecutor executor = (TaskExecutor) this.target;
                final Runnable task = (Runnable) this.payload;
                executor.execute(task);
                return;
            }
            case 2: {
                BoostableThreadFactory threadFactory = (BoostableThreadFactory) this.payload;
                BoostableThread thread = (BoostableThread) this.target;
                // Removes this thread from the factory's collection while holding the collection's
                // own monitor.
                synchronized (threadFactory.threads) {
                    threadFactory.threads.remove(thread);
                    return;
                }
            }
            case 3: {
                final CallbackScheduler scheduler = (CallbackScheduler) this.target;
                // Cancels the payload callback through the scheduler's handler.
                scheduler.handler.removeCallbacks((Runnable) this.payload);
                return;
            }
            case 5: {
                final ActiveThreads activeThreads = (ActiveThreads) this.target;
                try {
                    ((Runnable) this.payload).run();
                } finally {
                    // Runs in finally, so the current thread leaves the active set even when the
                    // task throws.
                    synchronized (activeThreads.threads) {
                        activeThreads.threads.remove(Thread.currentThread());
                    }
                }
                return;
            }
            case 6: {
                final ThreadLifecycle lifecycle = (ThreadLifecycle) this.target;
                // Captured once before the task, so start and end are reported with the same id;
                // the end call runs even if the task throws.
                long threadId = Thread.currentThread().getId();
                lifecycle.listener.onThreadStart(threadId);
                try {
                    ((Runnable) this.payload).run();
                } finally {
                    lifecycle.listener.onThreadEnd(threadId);
                }
                return;
            }
            case 7: {
                final ConfigValue config = (ConfigValue) this.target;
                ((Runnable) this.payload).run();
                // Cleared only after the task returns normally; if it throws, pending stays true.
                config.pending = false;
                return;
            }
            case 8: {
                final AccountsUpdater updater = (AccountsUpdater) this.target;
                // Fetches a fresh source before running the payload, so the payload sees the
                // updated currentSource.
                updater.currentSource.set((AccountSource) updater.sourceSupplier.get());
                Runnable runnable = (Runnable) this.payload;
                runnable.run();
                return;
            }
            // Cases 9 and 10 act on whichever source currentSource holds when the runnable runs,
            // not when it was built.
            case 9:
                ((AccountsUpdater) this.payload).currentSource.get().removeListener((AccountListener) this.target);
                return;
            case 10:
                ((AccountsUpdater) this.payload).currentSource.get().addListener((AccountListener) this.target);
                return;
            case 11: {
                final PrimesThreadFactory threadFactory = (PrimesThreadFactory) this.target;
                int priority = threadFactory.priority;
                // A priority of 0 leaves the thread's priority alone; any other value is applied
                // to the current thread before the task and is not reset afterwards.
                if (priority != 0) {
                    android.os.Process.setThreadPriority(priority);
                }
                ((Runnable) this.payload).run();
                return;
            }
            case 15: {
                final Context context = (Context) this.target;
                String value = (String) this.payload;
                SharedPreferences prefs = StickyAccountPrefs.getStickyPrefs(context);
                // Created lazily so nothing is committed when no entry matches. Example: entries
                // a="x", b="y", c=5 with value "x" remove only a; c is skipped because it is not a
                // String.
                SharedPreferences.Editor editor = null;

                // Remove every preference whose value equals the given string
                for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
                    if (entry.getValue() instanceof String) {
                        if (!entry.getValue().equals(value)) {
                            continue;
                        }

                        if (editor == null) {
                            editor = prefs.edit();
                        }

                        editor.remove(entry.getKey());
                    }
                }

                if (editor != null) {
                    // commit() writes synchronously on the calling thread and its boolean result
                    // is ignored.
                    editor.commit();
                }
                return;
            }
            case 16: {
                final PhenotypeContext phenotypeContext = (PhenotypeContext) this.target;
                String packageName = (String) this.payload;
                // On API levels below 26 the registration check is skipped entirely.
                if (Build.VERSION.SDK_INT < 26) {
                    return;
                }
                else if (!FlagRegistrations.load(phenotypeContext.androidContext).containsKey(packageName)) {
                    Log.e("PhenotypeCombinedFlags", "Config package " + packageName + " cannot use PROCESS_STABLE backing without declarative registration. See docs.example/phenotype-android-integration#phenotype for more information. This will lead to stale flags.");
                }

                return;
            }
            case 17: {
                PhenotypeAccountSync phenotypeAccountSync = (PhenotypeAccountSync) this.target;
                ListenableFuture future = (ListenableFuture) this.payload;
                // Delivers the finished future to the sync object.
                phenotypeAccountSync.onSyncResult(future);
                return;
            }
            case 18:
                // Exceptions other than ExecutionException propagate out of run(), but finally
                // still calls finish().
                try {
                    FutureUtils2.getResult((Future) this.payload);
                }
                catch (ExecutionException e) {
                    // A failed future still finishes the pending result
                }
                finally {
                    ((BroadcastReceiver.PendingResult) this.target).finish();
                }

                return;
            case 19: {
                final Object fragment = this.payload;
                // Does nothing when the fragment is not added.
                if (((BaseFragment) fragment).isAdded()) {
                    ((BaseFragment) fragment).binder.get(FragmentViewBinder.class).startForResult(R.id.trash_empty_view, (Intent) this.target);
                }
                return;
            }
            default:
                throw new IllegalStateException("Unknown opcode " + opcode);
        }
    }

}
