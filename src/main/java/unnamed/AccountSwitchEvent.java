/*
 * Event that carries a destination; create() returns a SecondClickToDestinationEvent, which
 * rejects a null destination.
 */
package unnamed;

public abstract class AccountSwitchEvent implements Event {
    public static AccountSwitchEvent create(Destination destination) {
        return new SecondClickToDestinationEvent(destination);
    }

    public abstract Destination getNavigationId();
}
