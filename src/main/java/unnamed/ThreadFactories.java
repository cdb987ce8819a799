package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/** The thread factories that the app's executors share. */
public final class ThreadFactories {
    /** The platform's default factory. */
    public static final ThreadFactory DEFAULT_FACTORY = Executors.defaultThreadFactory();
    public static final ThreadFactory defaultFactory = DEFAULT_FACTORY;

    /**
     * Daemon threads for scheduled work, named "Scheduler #n" (no file gives the name), so that a
     * pending schedule does not keep the process alive.
     */
    public static final ThreadFactory SCHEDULER_FACTORY;

    static {
        ThreadFactoryConfig config = new ThreadFactoryConfig(DEFAULT_FACTORY);
        config.setNameFormat("Scheduler #%d");
        config.setDaemon(true);
        SCHEDULER_FACTORY = ThreadFactoryConfig.build(config);
    }

    private ThreadFactories() {
    }
}
