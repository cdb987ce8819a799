package unnamed;

/** A keyframe animation spec that cannot be read or names a property that cannot be animated. */
public final class AnimationException extends RuntimeException {
    public AnimationException() {
        super("Property cannot be animated");
    }

    public AnimationException(Throwable cause) {
        super(cause);
    }
}
