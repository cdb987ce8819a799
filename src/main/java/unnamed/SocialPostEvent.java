package unnamed;

/**
 * A post's toggle was switched; the post's screen counts it in or out of the article's count
 * (ActionDispatcher case 17).
 */
public abstract class SocialPostEvent implements Event {
    /** True when the toggle is now on. */
    public abstract boolean isToggled();
}
