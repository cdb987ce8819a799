/*
 * Event that carries a help destination string; create() returns the HelpDestinationEvent value.
 */
package unnamed;

public abstract class HelpDestination implements Event {
    public static HelpDestination create(String str) {
        return new HelpDestinationEvent(str);
    }

    public abstract String getHelpDestination();
}
