package unnamed;

/**
 * The visual elements of a member moderation card's actions (ModerationCardsFunction): the same
 * approve, reject and more elements as the moderation buttons of VisualElements.
 */
public enum ActionTag {
    APPROVE(90001),
    REJECT(90002),
    MORE(90003);

    public final int value;

    ActionTag(int value) {
        this.value = value;
    }
}
