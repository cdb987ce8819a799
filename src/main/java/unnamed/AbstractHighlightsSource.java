/*
 * Event base exposing a NotificationFilter source; only same-package classes may subclass it.
 */
package unnamed;

public abstract class AbstractHighlightsSource implements Event {
    public abstract NotificationFilter getSource();

    AbstractHighlightsSource() {
    }
}
