package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Lets the rows of a list be swiped sideways: a row follows the finger, and a row let go past half
 * its width slides out of sight, else back into place. {@link #swiping} is set while a row moves.
 */
public final class SwipeDismissHelper {
    public boolean swiping;
    private float downX;
    private VelocityTracker velocityTracker;

    public final View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    velocityTracker = VelocityTracker.obtain();
                    velocityTracker.addMovement(event);
                    return false;
                case MotionEvent.ACTION_MOVE: {
                    if (velocityTracker == null) {
                        return false;
                    }
                    velocityTracker.addMovement(event);
                    float deltaX = event.getRawX() - downX;
                    if (!swiping && Math.abs(deltaX) > ViewConfiguration.get(view.getContext()).getScaledTouchSlop()) {
                        swiping = true;
                        view.setPressed(false);
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    if (swiping) {
                        view.setTranslationX(deltaX);
                        view.setAlpha(Math.max(0f, 1f - 2f * Math.abs(deltaX) / Math.max(1, view.getWidth())));
                        return true;
                    }
                    return false;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL: {
                    boolean wasSwiping = swiping;
                    float deltaX = event.getRawX() - downX;
                    if (wasSwiping) {
                        boolean out = event.getActionMasked() == MotionEvent.ACTION_UP
                                && Math.abs(deltaX) > view.getWidth() / 2f;
                        slideView(view, out ? Math.signum(deltaX) * view.getWidth() : 0f, 300L, out);
                    }
                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                        velocityTracker = null;
                    }
                    swiping = false;
                    return wasSwiping;
                }
                default:
                    return false;
            }
        }
    };

    /** Slides the row to the given sideways offset; a row slid out fades away, one slid back shows again. */
    public void slideView(View view, float distance, long duration, boolean out) {
        view.animate().translationX(distance).alpha(out ? 0f : 1f).setDuration(duration).start();
    }

    /** Puts a row back in place, as a reused row must be. */
    public static void resetSwipe(View view) {
        if (view != null) {
            view.animate().cancel();
            view.setTranslationX(0f);
            view.setAlpha(1f);
        }
    }
}
