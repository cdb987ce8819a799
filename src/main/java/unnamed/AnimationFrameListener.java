package unnamed;

/** An animation that FrameAnimationHandler steps on every frame. */
public interface AnimationFrameListener {
    void doAnimationFrame(long frameTime);
}
