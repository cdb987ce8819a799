package unnamed;

/** Holds the animator duration-scale listener that FrameAnimationHandler registers (API 33+). */
public final class CardBackground {
    public Object listener;
}
