package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the threads of a monitored pool (kind 0): the handler of the pool's config is told when
 * each thread takes up its work and when the thread's work ends.
 */
public final class ConfiguredThreadFactory implements ThreadFactory {
    private final ThreadFactory delegate;
    private final ExecutorHandler handler;
    private final int kind;

    public ConfiguredThreadFactory(ThreadFactory delegate, ExecutorHandler handler, int kind) {
        this.delegate = delegate;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Thread newThread(final Runnable runnable) {
        return delegate.newThread(new Runnable() {
            @Override
            public void run() {
                handler.execute();
                try {
                    runnable.run();
                } finally {
                    handler.complete();
                }
            }
        });
    }
}
