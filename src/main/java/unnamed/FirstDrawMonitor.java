package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Tells whether the app's first frame has been drawn. */
public final class FirstDrawMonitor {
    private static final FirstDrawMonitor INSTANCE = new FirstDrawMonitor();
    public final AtomicBoolean firstDrawDone = new AtomicBoolean();

    private FirstDrawMonitor() {}

    public static FirstDrawMonitor getInstance() {
        return INSTANCE;
    }
}
