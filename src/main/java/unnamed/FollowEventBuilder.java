/*
 * Collects FollowEvent fields with chained setters. build() passes the current values to a new
 * event and leaves them in place, so the builder can be reused.
 */
package unnamed;

import java.util.List;

/** Puts a FollowEvent together. */
public final class FollowEventBuilder {
    private String personId;
    private String personName;
    private boolean inCircles;
    private boolean longPress;
    private List<String> circleIds;

    public final FollowEventBuilder setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public final FollowEventBuilder setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public final FollowEventBuilder setInCircles(boolean inCircles) {
        this.inCircles = inCircles;
        return this;
    }

    public final FollowEventBuilder setLongPress(boolean longPress) {
        this.longPress = longPress;
        return this;
    }

    /**
     * Takes a raw List, but FollowEvent hands its elements back as strings, so only strings belong
     * in it.
     */
    public final FollowEventBuilder setCircleIds(List circleIds) {
        this.circleIds = circleIds;
        return this;
    }

    public final FollowEvent build() {
        // Unset fields go in as null strings and list and false flags; events built here share the
        // one list reference.
        return new FollowEvent(personId, personName, inCircles, longPress, circleIds);
    }
}
