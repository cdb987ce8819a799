/*
 * A mutable float box that lets ZoomGestureListener and FlingAnimatorListener share a running
 * fling offset across frames.
 */
package unnamed;

final class FloatHolder {
    float value;

    public FloatHolder() {
    }
}
