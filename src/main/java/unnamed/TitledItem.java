/*
 * Event type whose subclasses supply a title string.
 */
package unnamed;

public abstract class TitledItem implements Event {
    public abstract String getTitle();
}
