package unnamed;

/**
 * What acts on the plus-one taps (PlusOneClickedEvent) of the post screen, which the screen's
 * component provides; SocialPostFragment looks it up with its other parts and calls none of its
 * members.
 */
public interface PlusOneClickedEventListener {
}
