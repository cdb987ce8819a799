package unnamed;

/**
 * A button of a held post's review card was pressed: its three texts and its type (2 approve,
 * 3 reject, 4 the author's profile, any other the other actions).
 */
public abstract class ReviewEvent implements Event {
    public abstract String getFirstText();

    public abstract String getSecondText();

    public abstract String getThirdText();

    public abstract int getType();
}
