package com.google.android.apps.plus.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ListView;

import com.google.android.apps.plus.views.Recyclable;
import com.google.android.apps.plus.views.Stoppable;

public final class ViewUtils
{
    /**
     * The shared scratch objects make the methods that use them unsafe to call from more than one
     * thread at once; they are meant for the UI thread only.
     */
    private static final Rect sParentRect = new Rect();
    private static final Rect sChildRect = new Rect();
    private static final int[] sLocation = new int[2];

    public static boolean isViewAttached(View view)
    {
        // A view has a window token only while attached to a window.
        return view.getWindowToken() != null;
    }

    public static String hierarchyToString(View view)
    {
        StringBuilder sb = new StringBuilder();
        sb.append(view).append('\n');
        // Each ancestor is indented one more space than the one below it.
        int level = 1;
        ViewParent parent = view.getParent();
        while (parent != null) {
            for (int i = 0; i < level; i++) {
                sb.append(' ');
            }
            sb.append(parent).append('\n');
            parent = parent.getParent();
            level++;
        }
        return sb.toString();
    }

    public static boolean hasAppearedOnScreen(View childView, View parentView)
    {
        // Either view may be null.
        if (childView == null || parentView == null) {
            return false;
        }

        parentView.getLocationOnScreen(sLocation);
        sParentRect.set(sLocation[0], sLocation[1],
                sLocation[0] + parentView.getWidth(),
                sLocation[1] + parentView.getHeight());

        // A local array keeps the child's position apart from sLocation, which still holds the
        // parent's values.
        final int[] location = new int[2];
        childView.getLocationOnScreen(location);
        sChildRect.set(location[0], location[1],
                location[0] + childView.getWidth(),
                location[1] + childView.getHeight());

        // At least 70% of the child's area must lie inside the parent.
        if (sChildRect.intersect(sParentRect)) {
            // The visible area is divided by the child's full size, so a 100x100 child with a
            // 100x70 part inside the parent gives 7000/10000 = 0.7, which passes.
            final float visibleFraction = (float) (sChildRect.width() * sChildRect.height()) /
                    (childView.getWidth() * childView.getHeight());
            return visibleFraction >= 0.7f;
        }

        return false;
    }

    public static boolean hasAppearedOnScreen(Rect relativeChildRect,
                                              Rect absoluteChildRect,
                                              Rect absoluteParentRect) {
        if (relativeChildRect == null || absoluteChildRect == null || absoluteParentRect == null) {
            return false;
        }

        // This does the intersection in place, i.e. absoluteChildRect will determine
        // the intersection.
        if (absoluteChildRect.intersect(absoluteParentRect)) {
            // relativeChildRect only supplies the full area; a child 200x50 that shows 200x35
            // yields 7000/10000 = 0.7.
            final float visibleFraction = (float) (absoluteChildRect.width() * absoluteChildRect.height())
                                        / (relativeChildRect.width() * relativeChildRect.height());
            return visibleFraction >= 0.7f;
        }

        return false;
    }

    /**
     * Fills a Rect with the absolute screen coordinates of a given View.
     * Does nothing if either argument is null.
     *
     * @param rect Output Rect.
     * @param view The View for which to return the absolute geometry.
     */
    public static void getAbsoluteRect(Rect rect, View view) {
        if (rect == null || view == null) {
            return;
        }

        view.getLocationOnScreen(sLocation);
        rect.set(sLocation[0], sLocation[1], sLocation[0] + view.getWidth(), sLocation[1] + view.getHeight());
    }

    /** Starts the view and every view under it that takes start and stop calls. */
    public static void startAll(View view) {
        if (view instanceof Stoppable) {
            ((Stoppable) view).onStart();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                startAll(group.getChildAt(i));
            }
        }
    }

    /** Stops the view and every view under it that takes start and stop calls. */
    public static void stopAll(View view) {
        if (view instanceof Stoppable) {
            ((Stoppable) view).onStop();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                stopAll(group.getChildAt(i));
            }
        }
    }

    /** Resets the view and every recyclable view under it. */
    public static void recycleAll(View view) {
        if (view instanceof Recyclable) {
            ((Recyclable) view).onRecycle();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                recycleAll(group.getChildAt(i));
            }
        }
    }

    /** A listener that hands the focus on to the list whenever the view it is set on gains it. */
    public static View.OnFocusChangeListener getListenerForSwitchToList(final ListView listView) {
        return new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus && listView != null) {
                    listView.requestFocus();
                }
            }
        };
    }
}
