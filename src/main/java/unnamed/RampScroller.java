package unnamed;

/**
 * The speed curve of an edge auto-scroll (EdgeAutoScroller): from start its value ramps from 0 to
 * 0.5 over rampUpDuration, and from stop it goes on from stopValue to 1 over rampDownDuration; the
 * scroll speed is highest at 0.5.
 */
public final class RampScroller {
    public long startTime = Long.MIN_VALUE;
    /** -1 while scrolling. */
    public long stopTime = -1;
    /** The time of the last scroll step; 0 before start. */
    public long deltaTime;
    public float stopValue;
    public int rampUpDuration = 500;
    public int rampDownDuration = 500;
    /** The speed at the top of the curve, in pixels per millisecond (negative: up). */
    public float targetVelocityY;

    public void start(long now, float velocityY) {
        startTime = now;
        stopTime = -1;
        deltaTime = now;
        stopValue = 0.5f;
        targetVelocityY = velocityY;
    }

    public void stop(long now) {
        stopValue = valueAt(now);
        stopTime = now;
    }

    public float valueAt(long now) {
        if (now < startTime) {
            return 0f;
        }
        if (stopTime < 0 || now < stopTime) {
            return Math.min(1f, (now - startTime) / (float) rampUpDuration) * 0.5f;
        }
        return stopValue + Math.min(1f, (now - stopTime) / (float) rampDownDuration) * (1f - stopValue);
    }
}
