/*
 * Carries one request to the follow flow: the person's id and name, whether they are already in
 * circles, whether a long press started it, and the circle ids to use. It is built only through
 * FollowEventBuilder.
 */
package unnamed;

import java.util.List;

/** Asks the follow flow to add a person to circles, or to change the circles they are in. */
public final class FollowEvent implements Event {
    private final String personId;
    private final String personName;
    private final boolean inCircles;
    private final boolean longPress;
    private final List<String> circleIds;

    /**
     * Package-private, so code outside the package goes through builder().
     */
    FollowEvent(String personId, String personName, boolean inCircles, boolean longPress, List<String> circleIds) {
        this.personId = personId;
        this.personName = personName;
        this.inCircles = inCircles;
        this.longPress = longPress;
        this.circleIds = circleIds;
    }

    public static FollowEventBuilder builder() {
        return new FollowEventBuilder();
    }

    public final String personId() {
        return personId;
    }

    public final String personName() {
        return personName;
    }

    public final boolean isInCircles() {
        return inCircles;
    }

    public final boolean isLongPress() {
        return longPress;
    }

    /**
     * The very list the builder was given, not a copy; null if never set.
     */
    public final List<String> circleIds() {
        return circleIds;
    }
}
