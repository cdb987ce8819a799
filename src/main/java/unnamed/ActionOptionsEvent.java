/*
 * Event that carries one EntryList of options; create returns the implementation that rejects
 * null.
 */
package unnamed;

public abstract class ActionOptionsEvent implements Event {
    public static ActionOptionsEvent create(EntryList options) {
        return new ActionOptionsEventImpl(options);
    }

    public abstract EntryList options();
}
