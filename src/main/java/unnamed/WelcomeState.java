package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The app-open count behind the connect welcome modal: fileProvider and nameProvider give the
 * folder and the name of the counter file (each an Optional2, absent where there is none),
 * configProvider the WelcomeConfig, and requestSender sends the WelcomeRequest. pending is set while
 * a check is due; TaskRunner kind 2 runs the check on executor.
 */
public final class WelcomeState {
    public final Provider2 fileProvider;
    public final Provider2 nameProvider;
    public final Provider2 configProvider;
    public final AsyncFunction requestSender;
    public final Executor executor;
    public final AtomicBoolean pending = new AtomicBoolean(true);

    public WelcomeState(Provider2 fileProvider, Provider2 nameProvider, Provider2 configProvider,
            AsyncFunction requestSender, Executor executor) {
        this.fileProvider = fileProvider;
        this.nameProvider = nameProvider;
        this.configProvider = configProvider;
        this.requestSender = requestSender;
        this.executor = executor;
    }
}
