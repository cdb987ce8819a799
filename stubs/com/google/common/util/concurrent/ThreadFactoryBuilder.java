// Stand-in for Guava's com.google.common.util.concurrent.ThreadFactoryBuilder (outside code): makes
// thread factories that name their threads from a format with a running number, set daemon, and
// hand on to a base factory.
package com.google.common.util.concurrent;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class ThreadFactoryBuilder {
    private String nameFormat;
    private Boolean daemon;
    private ThreadFactory backingThreadFactory;

    public ThreadFactoryBuilder setNameFormat(String nameFormat) {
        String.format(Locale.ROOT, nameFormat, 0);
        this.nameFormat = nameFormat;
        return this;
    }

    public ThreadFactoryBuilder setDaemon(boolean daemon) {
        this.daemon = daemon;
        return this;
    }

    public ThreadFactoryBuilder setThreadFactory(ThreadFactory backingThreadFactory) {
        if (backingThreadFactory == null) {
            throw new NullPointerException();
        }
        this.backingThreadFactory = backingThreadFactory;
        return this;
    }

    public ThreadFactory build() {
        final String format = nameFormat;
        final Boolean daemonValue = daemon;
        final ThreadFactory base =
            backingThreadFactory != null ? backingThreadFactory : Executors.defaultThreadFactory();
        final AtomicLong count = format != null ? new AtomicLong(0) : null;
        return runnable -> {
            Thread thread = base.newThread(runnable);
            if (format != null) {
                thread.setName(String.format(Locale.ROOT, format, count.getAndIncrement()));
            }
            if (daemonValue != null) {
                thread.setDaemon(daemonValue);
            }
            return thread;
        };
    }
}
