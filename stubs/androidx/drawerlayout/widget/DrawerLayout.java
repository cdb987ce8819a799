// Stand-in for androidx.drawerlayout.widget.DrawerLayout (not fetched): a framework FrameLayout
// whose children with a start or end layout_gravity are drawers. A closed drawer is slid out of
// sight beside its edge; opening slides it in over the content, and a touch on the content
// outside an open drawer closes it, and a status bar background is drawn over the top window
// inset.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;

public class DrawerLayout extends FrameLayout {
    public static final int STATE_IDLE = 0;
    public static final int STATE_SETTLING = 2;
    private static final int DURATION = 200;

    /** Told when a drawer moves, opens or closes. */
    public interface DrawerListener {
        void onDrawerSlide(View drawerView, float slideOffset);

        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);

        void onDrawerStateChanged(int newState);
    }

    private final List<DrawerListener> listeners = new ArrayList<>();
    private final List<View> openDrawers = new ArrayList<>();
    private Drawable statusBarBackground;
    private Object lastInsets;
    private boolean drawStatusBarBackground;

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Drawn behind the status bar, over the top inset, while the layout draws under it. */
    public void setStatusBarBackground(Drawable background) {
        statusBarBackground = background;
        invalidate();
    }

    /** The window insets (WindowInsets) last applied, and whether the status bar background shows. */
    public void setChildInsets(Object insets, boolean draw) {
        lastInsets = insets;
        drawStatusBarBackground = draw;
        setWillNotDraw(!draw && getBackground() == null);
        requestLayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawStatusBarBackground && statusBarBackground != null && lastInsets instanceof WindowInsets) {
            int top = ((WindowInsets) lastInsets).getSystemWindowInsetTop();
            if (top > 0) {
                statusBarBackground.setBounds(0, 0, getWidth(), top);
                statusBarBackground.draw(canvas);
            }
        }
    }

    public void addDrawerListener(DrawerListener listener) {
        listeners.add(listener);
    }

    public void removeDrawerListener(DrawerListener listener) {
        listeners.remove(listener);
    }

    /** The absolute horizontal gravity (Gravity.LEFT or RIGHT) of a child, or 0 if no drawer. */
    private int edgeOf(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        if (gravity == LayoutParams.UNSPECIFIED_GRAVITY) {
            return 0;
        }
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection())
                & Gravity.HORIZONTAL_GRAVITY_MASK & (Gravity.LEFT | Gravity.RIGHT);
    }

    public boolean isDrawerView(View child) {
        int edge = edgeOf(child);
        return edge == Gravity.LEFT || edge == Gravity.RIGHT;
    }

    /** The drawer child on the edge that the gravity names, or null. */
    public View findDrawerWithGravity(int gravity) {
        int edge = Gravity.getAbsoluteGravity(gravity, getLayoutDirection())
                & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawerView(child) && edgeOf(child) == edge) {
                return child;
            }
        }
        return null;
    }

    /** The name of a gravity, for messages. */
    public static String gravityToString(int gravity) {
        if ((gravity & Gravity.START) == Gravity.START) {
            return "START";
        }
        if ((gravity & Gravity.END) == Gravity.END) {
            return "END";
        }
        if ((gravity & Gravity.LEFT) == Gravity.LEFT) {
            return "LEFT";
        }
        if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) {
            return "RIGHT";
        }
        return Integer.toHexString(gravity);
    }

    public boolean isDrawerOpen(View drawer) {
        return openDrawers.contains(drawer);
    }

    public void openDrawer(View drawer) {
        if (!isDrawerView(drawer)) {
            throw new IllegalArgumentException("View " + drawer + " is not a sliding drawer");
        }
        if (openDrawers.contains(drawer)) {
            return;
        }
        openDrawers.add(drawer);
        drawer.setVisibility(VISIBLE);
        drawer.bringToFront();
        slide(drawer, true);
    }

    public void closeDrawer(View drawer) {
        if (openDrawers.remove(drawer)) {
            slide(drawer, false);
        }
    }

    public void closeDrawers() {
        for (View drawer : new ArrayList<>(openDrawers)) {
            closeDrawer(drawer);
        }
    }

    /** Whether the touches of the children were cancelled (a drawer peeks over them). */
    public boolean mChildrenCanceledTouch;

    /** The peek is over: the drawers close. */
    public void j() {
        closeDrawers();
        mChildrenCanceledTouch = false;
    }

    /** This stand-in never locks a drawer (0, unlocked). */
    public int getDrawerLockMode(View drawer) {
        return 0;
    }

    /** Slides a drawer in or out from its edge and tells the listeners. */
    private void slide(View drawer, boolean open) {
        float hidden = closedTranslation(drawer);
        for (DrawerListener listener : new ArrayList<>(listeners)) {
            listener.onDrawerStateChanged(STATE_SETTLING);
        }
        drawer.animate().cancel();
        drawer.animate()
                .translationX(open ? 0 : hidden)
                .setDuration(isLaidOut() ? DURATION : 0)
                .setUpdateListener(a -> {
                    float offset = hidden == 0 ? (open ? 1 : 0)
                            : 1 - drawer.getTranslationX() / hidden;
                    for (DrawerListener listener : new ArrayList<>(listeners)) {
                        listener.onDrawerSlide(drawer, offset);
                    }
                })
                .withEndAction(() -> {
                    if (!open) {
                        drawer.setVisibility(INVISIBLE);
                    }
                    for (DrawerListener listener : new ArrayList<>(listeners)) {
                        if (open) {
                            listener.onDrawerOpened(drawer);
                        } else {
                            listener.onDrawerClosed(drawer);
                        }
                        listener.onDrawerStateChanged(STATE_IDLE);
                    }
                })
                .start();
    }

    private float closedTranslation(View drawer) {
        return edgeOf(drawer) == Gravity.LEFT ? -drawer.getWidth() : drawer.getWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawerView(child) && !openDrawers.contains(child)
) {
                child.setTranslationX(closedTranslation(child));
                child.setVisibility(INVISIBLE);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && !openDrawers.isEmpty()) {
            for (View drawer : openDrawers) {
                if (ev.getX() >= drawer.getLeft() && ev.getX() < drawer.getRight()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && !openDrawers.isEmpty()) {
            closeDrawers();
        }
        return !openDrawers.isEmpty() || super.onTouchEvent(ev);
    }
}
