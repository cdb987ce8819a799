package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether the app's start-up work has begun; set once, before that work runs. */
public final class InitFlags {
    public static final AtomicBoolean initialized = new AtomicBoolean();

    private InitFlags() {
    }
}
