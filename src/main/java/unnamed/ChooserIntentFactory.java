/*
 * Event type whose create() returns a PostCreatedEvent; all such instances compare equal.
 */
package unnamed;

public abstract class ChooserIntentFactory implements Event {
    public static ChooserIntentFactory create() {
        return new PostCreatedEvent();
    }
}
