package unnamed;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The settings of a thread factory: a name format with a running number (%d), daemon, priority
 * and the factory that makes the threads; build (or toThreadFactory) makes the factory.
 */
public final class ThreadFactoryConfig {
    private String nameFormat;
    private Boolean daemon;
    /** The priority of the threads; 0 leaves the backing factory's. */
    public int priority;
    private ThreadFactory backingFactory;

    /** Settings over the given backing factory, or over the platform's default one when null. */
    public ThreadFactoryConfig(ThreadFactory backingFactory) {
        this.backingFactory = backingFactory;
    }

    public void setNameFormat(String nameFormat) {
        // A format that does not take a number fails here rather than in a new thread.
        String.format(Locale.ROOT, nameFormat, 0);
        this.nameFormat = nameFormat;
    }

    public void setDaemon(boolean daemon) {
        this.daemon = daemon;
    }

    public void setBackingFactory(ThreadFactory backingFactory) {
        this.backingFactory = backingFactory;
    }

    public static ThreadFactory build(ThreadFactoryConfig config) {
        final String format = config.nameFormat;
        final Boolean daemon = config.daemon;
        final int priority = config.priority;
        final ThreadFactory base =
                config.backingFactory != null ? config.backingFactory : Executors.defaultThreadFactory();
        final AtomicLong count = new AtomicLong(0);
        return runnable -> {
            Thread thread = base.newThread(runnable);
            if (format != null) {
                thread.setName(String.format(Locale.ROOT, format, count.getAndIncrement()));
            }
            if (daemon != null) {
                thread.setDaemon(daemon);
            }
            if (priority > 0) {
                thread.setPriority(priority);
            }
            return thread;
        };
    }

    public static ThreadFactory toThreadFactory(ThreadFactoryConfig config) {
        return build(config);
    }
}
