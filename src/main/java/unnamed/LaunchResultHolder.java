package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Keeps the result of the last launch, stored before the step that follows it runs. */
public final class LaunchResultHolder {
    public final AtomicReference result = new AtomicReference();
}
