package unnamed;

/**
 * What a moderator's decision on one held square post is sent with: the account, the square
 * (authorId), the post, the decision, and whether the review screen shows a message bar first
 * (extraInt 0) or removes the post at once (1).
 */
public final class EditHeldStateParams {
    public int accountId;
    public String authorId;
    public String activityId;
    public ModerationData moderationState;
    public int extraInt;
}
