package unnamed;

/** One of the user's circles that holds a person. */
public final class Membership {
    private final String circleId;
    private final String name;

    public Membership(String circleId, String name) {
        this.circleId = circleId;
        this.name = name;
    }

    public String getCircleId() {
        return circleId;
    }

    public String getName() {
        return name;
    }
}
