/*
 * Static helpers grouped in one class. They turn JSON report options into ReportOption messages,
 * create and wrap executors and thread factories, wrap AsyncResult tasks and wait on them, cut
 * stack traces to a flag-set length, probe the com.google.android.apps.docs package, build
 * growScale animators and pack bit fields into a long. Most methods stand alone. parseOptions
 * calls itself for nested subtypes, awaitTask and awaitTaskWithTimeout share
 * addCompletionListeners and getResultOrThrow, and createExecutor and wrapConditionally call
 * isGmsPackage and wrapDecorator. The only static state is the cardBinder field.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import com.google.common.base.Throwables;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConsentHelpers {
    /**
     * Volatile, so a value stored by one thread is seen by reads on others; no method in this
     * class reads or writes it.
     */
    public static volatile CardBinder cardBinder;

    public ConsentHelpers(char[] chars) {
        new Random();
    }

    public ConsentHelpers() {
    }

    public ConsentHelpers(byte[] bytes, char[] chars) {
    }

    /**
     * Builds one ReportOption for each JSON object in options, in input order; entries that are
     * not objects are skipped, and a null array yields an empty list. Example:
     * [{"optionName":"spam"}, 7] gives a one-element list whose option has only optionName set,
     * with bit 8.
     */
    public static List parseOptions(JSONArray options) {
        ArrayList result;
        JSONObject optionJson;
        MessageBuilder optionBuilder;
        JSONObject abuseTypeJson;
        result = new ArrayList();

        if (options != null)
            for (int i = 0; i < options.length(); ++i) {
                // optJSONObject returns null for entries that are not objects, and the next check
                // skips them.
                optionJson = options.optJSONObject(i);

                if (optionJson != null) {
                    // Each entry gets its builder from ReportOption.DEFAULT_INSTANCE.t(); every
                    // field below is written through it, and q() builds the message at the end.
                    optionBuilder = ReportOption.DEFAULT_INSTANCE.t();
                    // optString returns an empty string for a missing key, so the isEmpty checks
                    // treat absent and empty fields alike and leave their presence bits unset.
                    String optionName = optionJson.optString("optionName");

                    if (!optionName.isEmpty()) {
                        // Every write to optionBuilder.b in this loop follows this check: when I()
                        // is false, u() is called before the cast and store.
                        if (!optionBuilder.b.I()) {
                            optionBuilder.u();
                        }

                        ReportOption option = (ReportOption) optionBuilder.b;
                        // getClass() throws NullPointerException on a null value, so it acts as a
                        // null check before the store.
                        optionName.getClass();
                        // Each field sets its own bit in bitField0 with its value: abuseType 1,
                        // messageName 2, noReport 4, optionName 8, optionText 16, headerText 32.
                        option.bitField0 |= 8;
                        option.optionName = optionName;
                    }

                    String optionText = optionJson.optString("optionText");

                    if (!optionText.isEmpty()) {
                        if (!optionBuilder.b.I()) {
                            optionBuilder.u();
                        }

                        ReportOption option = (ReportOption) optionBuilder.b;
                        optionText.getClass();
                        option.bitField0 |= 16;
                        option.optionText = optionText;
                    }

                    // This uses has() instead of an isEmpty test, so an explicit false still
                    // stores noReport and sets bit 4, while a missing key leaves both untouched.
                    if (optionJson.has("noReport")) {
                        boolean noReport = optionJson.optBoolean("noReport");

                        if (!optionBuilder.b.I()) {
                            optionBuilder.u();
                        }

                        ReportOption option = (ReportOption) optionBuilder.b;
                        option.bitField0 |= 4;
                        option.noReport = noReport;
                    }

                    String headerText = optionJson.optString("headerText");

                    if (!headerText.isEmpty()) {
                        if (!optionBuilder.b.I()) {
                            optionBuilder.u();
                        }

                        ReportOption option = (ReportOption) optionBuilder.b;
                        headerText.getClass();
                        option.bitField0 |= 32;
                        option.headerText = headerText;
                    }

                    // Non-empty strings in additionalActions are appended in order; empty entries
                    // and a missing array add nothing.
                    JSONArray actionsJson = optionJson.optJSONArray("additionalActions");

                    if (actionsJson != null) {
                        for (int j = 0; j < actionsJson.length(); ++j) {
                            // optString(j) gives an empty string for a missing entry and the
                            // string form of other values, so the number 5 becomes "5".
                            String action = actionsJson.optString(j);

                            if (!action.isEmpty()) {
                                if (!optionBuilder.b.I()) {
                                    optionBuilder.u();
                                }

                                ReportOption option = (ReportOption) optionBuilder.b;
                                action.getClass();
                                ProtoList actions = option.additionalActions;

                                // The add goes either to this list, when c() is true, or to the
                                // list GeneratedMessage.A returns for it.
                                if (!actions.c()) {
                                    option.additionalActions = GeneratedMessage.A(actions);
                                }

                                option.additionalActions.add(action);
                            }
                        }
                    }

                    // A present abuseType object is built into its own AbuseType message and
                    // stored on the option with bit 1.
                    abuseTypeJson = optionJson.optJSONObject("abuseType");

                    if (abuseTypeJson != null) {
                        MessageBuilder abuseTypeBuilder = AbuseType.DEFAULT_INSTANCE.t();
                        MessageBuilder msg = abuseTypeBuilder;
                        // optInt returns 0 when idInt is missing or not numeric, and bit 1 of the
                        // AbuseType is set either way, so {} yields idInt 0 marked present.
                        int idInt = abuseTypeJson.optInt("idInt");

                        if (!msg.b.I()) {
                            msg.u();
                        }

                        ((AbuseType) msg.b).bitField0 |= 1;
                        ((AbuseType) msg.b).idInt = idInt;

                        if (!optionBuilder.b.I()) {
                            optionBuilder.u();
                        }

                        // q() builds the nested message, and the getClass() after it rejects a
                        // null result before it is stored.
                        AbuseType abuseType = (AbuseType) abuseTypeBuilder.q();
                        abuseType.getClass();
                        ((ReportOption) optionBuilder.b).abuseType = abuseType;
                        ((ReportOption) optionBuilder.b).bitField0 |= 1;
                    }

                    // Nested subtypes arrays recurse as deep as the JSON goes; each child list is
                    // finished before its parent is built.
                    JSONArray subtypesJson = optionJson.optJSONArray("subtypes");

                    if (subtypesJson != null) {
                        List subOptions = parseOptions(subtypesJson);

                        if (!optionBuilder.b.I()) {
                            optionBuilder.u();
                        }

                        ReportOption option = (ReportOption) optionBuilder.b;
                        ProtoList subList = option.subtypes;

                        if (!subList.c()) {
                            option.subtypes = GeneratedMessage.A(subList);
                        }

                        // Parsed subtypes are appended after any already in the list; an empty
                        // subtypes array adds nothing, and no presence bit is set for subtypes.
                        GeneratedMessage.addAll(subOptions, option.subtypes);
                    }

                    String messageName = optionJson.optString("messageName");

                    if (!messageName.isEmpty()) {
                        if (!optionBuilder.b.I()) {
                            optionBuilder.u();
                        }

                        ReportOption option = (ReportOption) optionBuilder.b;
                        messageName.getClass();
                        option.bitField0 |= 2;
                        option.messageName = messageName;
                    }

                    // q() turns the builder into the message that is added to the result.
                    result.add((ReportOption) optionBuilder.q());
                }
            }

        return result;
    }

    public void setThreshold(double threshold) {
    }

    /**
     * Wraps the executor with wrapper, after first passing it through wrapDecorator when enabled
     * holds true, or through PlainExecutors.adapt otherwise.
     */
    public static ScheduledExecutor wrapConditionally(ScheduledExecutor executor, Optional2 enabled, ScheduledExecutorWrapper wrapper) {
        ScheduledExecutor resultExecutor;

        // or(false) makes an absent flag count as false, so only a present true takes the
        // decorator path.
        if (((Boolean) enabled.or(false)).booleanValue()) {
            resultExecutor = wrapper.wrap(wrapDecorator(executor));
        } else {
            resultExecutor = wrapper.wrap(PlainExecutors.adapt(executor));
        }

        return resultExecutor;
    }

    /** The bound value when the optional binding is present, else the default provider's. */
    public static Object getOrDefaultDelegate(Provider2 defaultProvider, Optional2 binding) {
        return binding.isPresent() ? binding.get() : defaultProvider.get();
    }

    public static int hashToId(String value) {
        // String.hashCode can be negative and % keeps its sign, so results range from 1 to 199999:
        // hashCode 250123 gives 150123, and -5 gives 99995.
        return 100000 + value.hashCode() % 100000;
    }


    /**
     * Returns a ResultTask at once and hands the callable to executor inside a DispatchRunnable2
     * that also holds that task; both arguments are null-checked first.
     */
    @Deprecated
    public static AsyncResult callOnExecutor(Executor executor, Callable callable) {
        CommonUtils.checkNotNullWithMessage(executor, "Executor must not be null");
        CommonUtils.checkNotNullWithMessage(callable, "Callback must not be null");
        ResultTask source = new ResultTask();
        executor.execute(new DispatchRunnable2(source, callable, 16));
        return source;
    }

    public static AsyncResult failedTask(Exception exception) {
        ResultTask source = new ResultTask();
        source.setException(exception);
        return source;
    }

    public static AsyncResult completedTask(Object result) {
        ResultTask source = new ResultTask();
        source.setResult(result);
        return source;
    }

    /**
     * Blocks the calling thread until task completes, then returns the result or throws as
     * getResultOrThrow decides; checkNotOnMainThread runs first.
     */
    public static Object awaitTask(AsyncResult task) throws InterruptedException, ExecutionException {
        CommonUtils.checkNotOnMainThread();

        if (task.isComplete()) {
            return getResultOrThrow(task);
        } else {
            // A new latch for each call, registered for success, failure and cancel, so the wait
            // below is tied to all three outcomes.
            TaskLatch listener = new TaskLatch();
            addCompletionListeners(task, listener);
            // Waits with no time limit.
            listener.latch.await();
            return getResultOrThrow(task);
        }
    }

    /**
     * Works like awaitTask but bounds the wait, and unit must not be null.
     */
    public static Object awaitTaskWithTimeout(AsyncResult task, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        CommonUtils.checkNotOnMainThread();
        CommonUtils.checkNotNullWithMessage(unit, "TimeUnit must not be null");

        if (task.isComplete()) {
            return getResultOrThrow(task);
        } else {
            TaskLatch listener = new TaskLatch();
            addCompletionListeners(task, listener);

            // A false return means the time ran out before the latch opened; the task is left
            // running, and a TimeoutException is thrown.
            if (!listener.latch.await(timeout, unit)) {
                throw new TimeoutException("Timed out waiting for Task");
            } else {
                return getResultOrThrow(task);
            }
        }
    }

    /**
     * Checks in this order: success returns the result, cancel throws CancellationException, and
     * anything else throws an ExecutionException wrapping task.getException().
     */
    private static Object getResultOrThrow(AsyncResult task) throws ExecutionException {
        if (task.isSuccessful()) {
            return task.getResult();
        } else if (task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        } else {
            throw new ExecutionException(task.getException());
        }
    }

    /**
     * Attaches the same listener to all three outcomes of task, each through
     * DirectExecutor.INSTANCE.
     */
    private static void addCompletionListeners(AsyncResult task, TaskLatch listener) {
        task.addSuccessListener(DirectExecutor.INSTANCE, listener);
        task.addFailureListener(DirectExecutor.INSTANCE, listener);
        task.addCancelListener(DirectExecutor.INSTANCE, listener);
    }

    /**
     * Inside the com.google.android.gms package the pool comes from
     * SocialIntentHelper.newThreadPoolExecutor; elsewhere a local ThreadPoolExecutor is built.
     */
    public static Executor createExecutor(CollectionBasisContext collectionBasisContext) {
        Executor executor;

        if (isGmsPackage(collectionBasisContext.context)) {
            SocialIntentHelper newThreadPoolExecutor = SocialIntentHelperHolder.instance;
            executor = SocialIntentHelper.newThreadPoolExecutor(10, Executors.defaultThreadFactory());
        } else {
            // Holds at most 10 waiting tasks. With a core size of 0, ThreadPoolExecutor queues
            // tasks first and starts extra threads, up to 10, only once this queue is full.
            LinkedBlockingQueue workQueue = new LinkedBlockingQueue(10);
            TimeUnit unit = TimeUnit.SECONDS;
            ThreadFactoryBuilder builder = new ThreadFactoryBuilder();
            builder.setNameFormat("ConsentVerifierLibraryThread-%d");
            ThreadFactory threadFactory = builder.build();
            // Once 10 threads are busy and 10 tasks are waiting, further submissions are dropped
            // without an exception.
            RejectedExecutionHandler rejectedExecutionHandler = RejectionPolicies.discardPolicy;
            // Core size 0, maximum 10 and keep-alive 10 seconds, so every thread can exit after 10
            // idle seconds.
            executor = new ThreadPoolExecutor(0, 10, 10, unit, workQueue, threadFactory, rejectedExecutionHandler);
        }

        return executor;
    }

    /**
     * Returns the full stack trace text, cut to the first truncatedStackTraceLength characters
     * when that flag is between 0 and the trace length; for example, a 250-character trace with
     * the flag at 100 returns its first 100 characters.
     */
    public static String getTruncatedStackTrace(Throwable throwable) {
        String trace = Throwables.getStackTraceAsString(throwable);
        int traceLength = trace.length();
        // Flags are initialized before the flag read that follows.
        FlagInitializer.ensureInitialized();
        long configuredMaxLength = VerifierFlags.FLAGS.a().truncatedStackTraceLength();

        // Only truncate if configuredMaxLength is a non-negative number less than traceLength
        if (configuredMaxLength >= 0 && configuredMaxLength < traceLength) {
            // The cast cannot overflow, because configuredMaxLength is below traceLength, which is
            // an int.
            return trace.substring(0, (int) configuredMaxLength);
        }

        return trace;
    }


    /**
     * Returns a TaskFuture over task after registering a TaskCompletionForwarder for that future
     * through the task's l with DirectExecutor.INSTANCE; it does not wait for the task.
     */
    public static ListenableFuture wrapTask(AsyncResult task) {
        TaskFuture future = new TaskFuture(task);

        task.l(DirectExecutor.INSTANCE, new TaskCompletionForwarder(future, 1));
        return future;
    }


    /**
     * Returns 1 when the com.google.android.apps.docs package is not installed, 2 when its
     * versionCode is below 193320000, 3 when it is new enough but no activity resolves the picker
     * intent, and 4 when one does.
     */
    public static int getDocsAppStatus(Context context) {
        PackageManager pm;

        pm = context.getPackageManager();
        try {
            PackageInfo docsPackage = pm.getPackageInfo("com.google.android.apps.docs", 0);
            docsPackage.getClass();
            if (docsPackage.versionCode < 193320000) {
                return 2;
            }

            // Passes a null account, so the probe intent carries no accountName extra.
            Intent pickerIntent = createDocsPickerIntent(null);
            return pm.resolveActivity(pickerIntent, 0) == null ? 3 : 4;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }

    /**
     * Builds an explicit GET_METADATA intent for the com.google.android.apps.docs package in
     * file-selection mode, covering both encrypted and unencrypted files.
     */
    public static Intent createDocsPickerIntent(String accountName) {
        Intent intent = new Intent("com.google.android.apps.docs.GET_METADATA");
        intent.setPackage("com.google.android.apps.docs");
        intent.putExtra("com.google.android.apps.docs.SelectMode", "SELECT_FILES");
        intent.putExtra("com.google.android.apps.docs.SelectEncryptedFilesMode", "SELECT_FILES_ENCRYPTED_OR_NOT");
        // A null accountName leaves the extra out entirely.
        if (accountName != null) {
            intent.putExtra("accountName", accountName);
        }

        return intent;
    }

    /**
     * Given one value, ObjectAnimator reads the current growScale from target through its getter
     * and animates to 1 over 500 ms; createGrowOutAnimator does the same toward 0.
     */
    public static ObjectAnimator createGrowInAnimator(Object target) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "growScale", new float[]{1.0F});
        animator.setInterpolator(Interpolators.standardInterpolator);
        animator.setDuration(500L);
        return animator;
    }

    public static ObjectAnimator createGrowOutAnimator(Object target) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "growScale", new float[]{0.0F});
        animator.setInterpolator(Interpolators.standardInterpolator);
        animator.setDuration(500L);
        return animator;
    }


    /**
     * True only when the context's package name is exactly com.google.android.gms.
     */
    public static boolean isGmsPackage(Context context) {
        return "com.google.android.gms".equals(context.getPackageName());
    }

    /**
     * Detects every violation type StrictMode offers, but penaltyLog alone means violations are
     * only logged and do not stop the thread.
     */
    public static StrictMode.ThreadPolicy createStrictModePolicy() {
        StrictMode.ThreadPolicy.Builder builder = new StrictMode.ThreadPolicy.Builder();
        builder.detectAll();
        builder.penaltyLog();
        return builder.build();
    }


    /**
     * The Handler is bound to the main looper, so work posted to it runs on the main thread.
     */
    public static Handler createMainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    /**
     * Wraps threadFactory in layers: a MonitoredThreadFactory when monitor.monitoring is present,
     * then a ConfiguredThreadFactory when config.monitored is set, so the configured wrapper is
     * outermost. The pool gets config.threadCount threads; when monitoring is present it is
     * returned through monitor.wrap with an ExecutorCallback, otherwise as it is.
     */
    public static ExecutorService createExecutorService(ExecutorConfig config, boolean useCustomPool, ExecutorMonitor monitor, ThreadFactory threadFactory, ExecutorHandler handler, ExecutorTracker tracker) {
        ExecutorService service;
        Optional2 monitoredFactory;
        if (monitor.monitoring.isPresent()) {
            monitoredFactory = Optional2.of(new MonitoredThreadFactory(threadFactory));
        } else {
            monitoredFactory = Optional2.absent();
        }

        if (monitoredFactory.isPresent()) {
            threadFactory = (ThreadFactory) monitoredFactory.get();
        }

        if (config.monitored) {
            threadFactory = new ConfiguredThreadFactory(threadFactory, handler, 0);
        }

        if (useCustomPool) {
            // In the custom pool, handler goes into two TaskRunnables built with 18 and 19, and
            // its ExecutorCallback is built with 1; the other branch uses 0.
            PooledExecutorService pool = new PooledExecutorService(config.threadCount, threadFactory, new TaskRunnable(handler, 18), new TaskRunnable(handler, 19));
            service = pool;
            if (monitoredFactory.isPresent()) {
                ExecutorCallback callback = new ExecutorCallback(pool, 1);
                return monitor.wrap((MonitoredThreadFactory) monitoredFactory.get(), pool, callback, tracker);
            }
        } else {
            // Fixed size, with core and maximum both set to config.threadCount and an unbounded
            // queue, so extra tasks wait rather than being rejected or adding threads.
            ThreadPoolExecutor pool = createThreadPool(config.threadCount, config.threadCount, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), threadFactory);
            service = pool;
            if (monitoredFactory.isPresent()) {
                ExecutorCallback callback = new ExecutorCallback(pool, 0);
                return monitor.wrap((MonitoredThreadFactory) monitoredFactory.get(), pool, callback, tracker);
            }
        }

        return service;
    }

    /**
     * Creates daemon threads through baseFactory, named from threadName with a counter that starts
     * at 0: "Sync" yields "Sync Thread #0", then "Sync Thread #1".
     */
    public static ThreadFactory createNamedThreadFactory(String threadName, ThreadFactory baseFactory) {
        ThreadFactoryBuilder builder = new ThreadFactoryBuilder();
        // Daemon threads do not keep the JVM alive on their own.
        builder.setDaemon(true);
        builder.setNameFormat(threadName.concat(" Thread #%d"));
        builder.setThreadFactory(baseFactory);
        return builder.build();
    }

    /**
     * Returns a TrackedThreadPoolExecutor with the given pool settings passed through unchanged.
     */
    public static ThreadPoolExecutor createThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue workQueue, ThreadFactory threadFactory) {
        return new TrackedThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
    }

    /**
     * Only monitored configs are registered with peer; all others get ExecutorHandler.NONE.
     */
    public static ExecutorHandler pickConfigHandler(SubscriptionOptionsFragmentPeer peer, ExecutorConfig config) {
        ExecutorHandler handler;
        if (config.monitored) {
            handler = peer.register(config);
        } else {
            handler = ExecutorHandler.NONE;
        }

        return handler;
    }

    /**
     * Uses the optional's executor when present and calls provider.get() only when it is absent.
     */
    public static ScheduledExecutor getOptionalOrDefault(Provider2 provider, Optional2 optional) {
        ScheduledExecutor executor;
        if (optional.isPresent()) {
            executor = (ScheduledExecutor) optional.get();
        } else {
            executor = (ScheduledExecutor) provider.get();
        }

        return executor;
    }

    // Packs three flag bits, three 6-bit fields offset by 21 and a 43-bit value into one long
    public static long packFlags(boolean first, boolean second, boolean third, int high, int middle, int low, long value) {
        long firstBit = 0L;
        // The true != x form maps true to 1 and false to 0.
        long thirdBit = true != third ? 0L : 1L;
        long secondBit = true != second ? 0L : 1L;
        if (true == first) {
            firstBit = 1L;
        }
        // + binds tighter than |, so this is secondBit | (firstBit << 1): first sits in bit 1 and
        // second in bit 0.
        long flags = secondBit | firstBit + firstBit;
        // Doubling flags and ORing thirdBit puts first, second and third in bits 2, 1 and 0, above
        // three 6-bit slots and the low 43 bits of value; middle + 21 is ORed without the 0x3f
        // mask the other two fields get. Example: first true, everything else false or 0, value 5
        // gives 4, then 277, 17749, 1135957, and finally 1135957 << 43 | 5.
        return ((((flags + flags | thirdBit) << 6 | high + 21 & 0x3f) << 6 | middle + 21) << 6 | low + 21 & 0x3f) << 43 | value & 0x7ffffffffffL;
    }

    public static ThreadFactory wrapThreadFactory(ThreadFactory factory) {
        return new WrappingThreadFactory(factory, 0);
    }

    /**
     * Used by wrapConditionally when its flag is true.
     */
    public static ScheduledExecutor wrapDecorator(ScheduledExecutor executor) {
        return new DecoratedScheduledExecutor(executor);
    }

    public static ThreadFactory createStrictThreadFactory(StrictMode.ThreadPolicy policy, ThreadFactory factory) {
        return new StrictModeThreadFactory(factory, policy);
    }
}
