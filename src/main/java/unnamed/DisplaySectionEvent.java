/*
 * Base event type naming a section to display by its string id.
 */
package unnamed;

public abstract class DisplaySectionEvent implements Event {
    public abstract String sectionId();
}
