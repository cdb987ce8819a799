package unnamed;

/** Follows a StyledAttributes (createTracker): the attributes that it reads from. */
public final class Tracker {
    public final StyledAttributes attributes;

    public Tracker(StyledAttributes attributes) {
        this.attributes = attributes;
    }
}
