package unnamed;

public final class CircleDefaults {
    public static final RetryPolicy circleDefault = new RetryPolicy(17);
}
