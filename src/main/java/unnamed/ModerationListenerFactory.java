package unnamed;

/**
 * Makes the moderation listeners of a post card.
 */
public interface ModerationListenerFactory {
}
