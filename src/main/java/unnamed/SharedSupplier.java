/*
 * Several suppliers in one class: each shared instance carries an id, and get switches on it.
 * Depending on the id, get returns a fixed false, a new thread factory, state holder or executor,
 * or a live check of test-harness or background state. The constructor is private and instances
 * are made only in the static block, so only the listed ids occur.
 */
package unnamed;

import android.app.ActivityManager;
import android.os.Build;

import java.util.concurrent.Executors;

public final class SharedSupplier implements SupplierHolder {
    public static final SharedSupplier failingSupplier;
    public static final SharedSupplier backgroundSupplier;
    public static final SharedSupplier executorSupplier;
    public static final SharedSupplier disabledSupplier;
    public static final SharedSupplier monkeyOrTestHarnessSupplier;
    public static final SharedSupplier stateHolderSupplier;
    public static final SharedSupplier threadFactorySupplier;
    public static final SharedSupplier dispatcherSupplier;
    public static final SharedSupplier builderDefaultSupplier;
    public static final SharedSupplier falseSupplier;
    private final int id;

    static {
        failingSupplier = new SharedSupplier(10);
        backgroundSupplier = new SharedSupplier(9);
        executorSupplier = new SharedSupplier(8);
        disabledSupplier = new SharedSupplier(7);
        monkeyOrTestHarnessSupplier = new SharedSupplier(6);
        stateHolderSupplier = new SharedSupplier(5);
        threadFactorySupplier = new SharedSupplier(3);
        dispatcherSupplier = new SharedSupplier(2);
        builderDefaultSupplier = new SharedSupplier(1);
        falseSupplier = new SharedSupplier(0);
    }

    @Override
    public final Object get() {
        // Cases 3, 5 and 8 build a new object on every call, so case 8 starts a new executor
        // each time.
        switch (this.id) {
            case 0:
            case 1:
            case 2:
            case 7:
                // Ids 0, 1, 2 and 7 share this branch and return a boxed false.
                return Boolean.valueOf(false);
            case 3:
                ThreadFactoryConfig config;
                config = new ThreadFactoryConfig(null);
                // Threads get a numbered name, are not daemons, and run at priority 5, the normal
                // thread priority.
                config.setNameFormat("OneGoogle #%d");
                config.setDaemon(false);
                config.priority = 5;
                config.setBackingFactory(ThreadFactories.DEFAULT_FACTORY);
                return ThreadFactoryConfig.build(config);
            case 5:
                return new StateHolder();
            case 6:
                boolean isUserAMonkey = true;
                // The else binds to the SDK check. A monkey run gives true at once; otherwise API
                // 29 and up asks about a user test harness, and older releases ask about any test
                // harness.
                if (!ActivityManager.isUserAMonkey()) if (Build.VERSION.SDK_INT >= 29) isUserAMonkey = ActivityManager.isRunningInUserTestHarness();
                else isUserAMonkey = ActivityManager.isRunningInTestHarness();
                return isUserAMonkey;
            case 8:
                // Nothing here keeps the executor, so shutting it down is left to the caller.
                return FutureUtils2.listeningDecorator(Executors.newSingleThreadScheduledExecutor(ThreadFactories.SCHEDULER_FACTORY));
            case 9:
                ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
                boolean inBackground;
                try {
                    ActivityManager.getMyMemoryState(processInfo);
                } catch (RuntimeException e) {
                    inBackground = false;
                    return Boolean.valueOf(inBackground);
                }

                int importance = processInfo.importance;
                // Importance 400 and above counts as background: 100 gives false, 400 gives true.
                inBackground = processInfo.importance >= 400;
                return Boolean.valueOf(inBackground);
            default:
                // Id 10 always throws (ids 4 and 11 were moved out: README, "Left out").
                throw new IllegalStateException();
        }
    }

    private SharedSupplier(int id) {
        super();
        this.id = id;
    }
}
