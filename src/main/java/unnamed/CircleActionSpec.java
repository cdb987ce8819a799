package unnamed;

/** A visual element that stands for one circle, told apart by the circle's id. */
public final class CircleActionSpec extends ActionSpec {
    public final String circleId;

    public CircleActionSpec(IconType element, String circleId) {
        super(element);
        this.circleId = circleId;
    }

    @Override
    public final boolean equals(Object other) {
        return super.equals(other) && Utils.equal(circleId, ((CircleActionSpec) other).circleId);
    }

    @Override
    public final int hashCode() {
        return super.hashCode() * 31 + (circleId == null ? 0 : circleId.hashCode());
    }
}
