package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.util.concurrent.ExecutorService;

/** The startup manager of the app's context, bound by StartupModule; its tasks run on the given executor. */
public final class StartupManagerImpl implements StartupManager {
    private final Context context;
    private final ExecutorService executor;
    private volatile StartupLogger logger;

    public StartupManagerImpl(Context context, ExecutorService executor) {
        this.context = context;
        this.executor = executor;
    }

    @Override
    public void setLogger(StartupLogger logger) {
        this.logger = logger;
    }

    /** Hands each bound StartupTask to the executor, which runs them one after another. */
    @Override
    public void start() {
        for (Object bound : ComponentRegistry.getAll(context, StartupTask.class)) {
            StartupTask task = (StartupTask) bound;
            executor.execute(() -> {
                long begin = SystemClock.elapsedRealtime();
                task.run();
                StartupLogger current = logger;
                if (current != null) {
                    current.logTask(task, SystemClock.elapsedRealtime() - begin);
                }
            });
        }
    }
}
