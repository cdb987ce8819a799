package unnamed;

/** One circle that a person of a people list is in. */
public class CircleMembership {
    public CircleInfo circle;

    public CircleMembership(CircleInfo circle) {
        this.circle = circle;
    }
}
