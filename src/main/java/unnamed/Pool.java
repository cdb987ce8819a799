package unnamed;

/**
 * A pool of reusable instances: obtain gives a kept one or null, release keeps one for later.
 */
public interface Pool {
    Object obtain();

    boolean release(Object instance);
}
