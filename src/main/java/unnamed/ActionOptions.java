package unnamed;

/**
 * The tap on an entity card's circle button: the person (by gaia key) and their name, the circle,
 * and whether the person is in it (then the tap removes them) or not (then it adds them).
 */
public final class ActionOptions implements Event {
    public final String gaiaKey;
    public final String label;
    public final boolean selected;
    public final CircleIdentifier circleId;
    public final boolean hidden;

    ActionOptions(ActionOptionsBuilder builder) {
        this.gaiaKey = builder.gaiaKey;
        this.label = builder.label;
        this.selected = builder.selected;
        this.circleId = builder.circleId;
        this.hidden = builder.hidden;
    }

    public static ActionOptionsBuilder builder() {
        return new ActionOptionsBuilder();
    }
}
