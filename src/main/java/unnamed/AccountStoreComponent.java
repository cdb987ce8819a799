/*
 * Exposes an observer provider and a WakefulFutures, the two inputs that AccountStoreListener's
 * constructor takes.
 */
package unnamed;

public interface AccountStoreComponent {
    Provider2 getObserverProvider();
    WakefulFutures getFutureHandler();
}
