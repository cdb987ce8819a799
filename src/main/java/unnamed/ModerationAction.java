package unnamed;

/**
 * The event that a button of a square's post moderation card sends: the action code (2 approve,
 * 3 reject, 5 moderate the author), the post's review key, the member and the post's description.
 */
public final class ModerationAction implements Event {
    public final int action;
    public final String reviewKey;
    public final String member;
    public final String description;

    private ModerationAction(int action, String reviewKey, String member, String description) {
        this.action = action;
        this.reviewKey = reviewKey;
        this.member = member;
        this.description = description;
    }

    public static ModerationAction create(int action, String reviewKey, String member, String description) {
        return new ModerationAction(action, reviewKey, member, description);
    }
}
