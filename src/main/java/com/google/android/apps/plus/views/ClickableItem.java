package com.google.android.apps.plus.views;

import android.graphics.Rect;

/**
 * A region that a view draws itself and that takes touches: the view hands each touch event to
 * its items, and an item that takes it gets the rest of the gesture.
 */
public interface ClickableItem {
    /** Handles a MotionEvent action at x, y; true when the item takes it. */
    boolean handleEvent(int x, int y, int action);

    /** The bounds of the item in its view. */
    Rect getRect();

    /** What a screen reader says for the item, or null. */
    CharSequence getContentDescription();

    /** Marks the item pressed or not. */
    void setClicked(boolean clicked);

    /** Orders items as a view lays them out: top to bottom, then left to right. */
    final class ClickableItemsComparator {
        private ClickableItemsComparator() {}

        public static int compare(ClickableItem a, ClickableItem b) {
            Rect ra = a.getRect();
            Rect rb = b.getRect();
            if (ra.top != rb.top) {
                return ra.top < rb.top ? -1 : 1;
            }
            return ra.left == rb.left ? 0 : (ra.left < rb.left ? -1 : 1);
        }
    }
}
