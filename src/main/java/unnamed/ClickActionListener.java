/*
 * Routes clicks and long clicks on one view to the UriActionDispatcher found through the view's
 * context, and drives the view's pressed state from gesture callbacks. The click, long-click and
 * touch callbacks ignore every view except the wrapped one. Gesture callbacks other than onDown
 * and onSingleTapUp return false, so they consume nothing.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class ClickActionListener implements View.OnClickListener, View.OnLongClickListener, View.OnTouchListener, GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {

    public final View view;
    private final UriActionDispatcher listener;

    public ClickActionListener(View view) {
        this.view = view;
        // The dispatcher is resolved once here from the view's context and reused for every click.
        this.listener = ComponentRegistry.get(view.getContext(), UriActionDispatcher.class);
    }

    private final void dispatchClick() {
        this.listener.execute(null);
    }

    @Override
    public final void onClick(View clicked) {
        if (clicked == this.view) {
            dispatchClick();
        }
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        return false;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        // Returning true from onDown lets the gesture detector keep delivering the rest of the
        // gesture. The pressed state set here is cleared in onSingleTapUp.
        this.view.setPressed(true);
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
    }

    @Override
    public final boolean onLongClick(View clicked) {
        // A long click on the wrapped view is handled like a click and reported as consumed.
        if (clicked != this.view) {
            return false;
        }
        dispatchClick();
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public final void onShowPress(MotionEvent e) {
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        return false;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        this.view.setPressed(false);
        return false;
    }

    @Override
    public final boolean onTouch(View touched, MotionEvent motionEvent) {
        if (!(touched == this.view)) {
            return false;
        }
        throw null;
    }
}
