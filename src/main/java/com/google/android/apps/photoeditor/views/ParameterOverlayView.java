package com.google.android.apps.photoeditor.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import java.util.HashSet;
import java.util.Set;

import unnamed.AvatarUtils;
import unnamed.MultiTouchTracker;
import unnamed.OverlayHandler;

/**
 * A view that draws parameter overlays such as handlers, screen indicators, etc. It is designed
 * as an overlay over another view ({@link #targetView}).
 */
public final class ParameterOverlayView extends View {
  /**
   * Handlers keyed by the id returned from addHandler. SparseArray keeps keys ascending, so the
   * highest id is drawn first and id 0 ends up on top.
   */
  public final SparseArray<OverlayHandler> handlers = new SparseArray<OverlayHandler>();
  public View targetView;
  private final Set<Integer> disabledIds = new HashSet<Integer>();
  /**
   * Reused on every getTargetBounds call. Callers that keep the result must copy it, because the
   * next call overwrites it.
   */
  private final Rect targetBounds = new Rect();

  private MultiTouchTracker gestureTracker;

  public ParameterOverlayView(Context context) {
    super(context);
  }

  public ParameterOverlayView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ParameterOverlayView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected final void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    // Draw the overlays, starting from the bottom-most.
    for (int i = handlers.size() - 1; i >= 0; i--) {
      int id = handlers.keyAt(i);
      if (!disabledIds.contains(id)) {
        handlers.valueAt(i).draw(canvas);
      }
    }
  }

  /**
   * @return the bounds on the overlayed {@link #targetView}, in this view's coordinates.
   * Might be an empty rectangle if target view is not set or is part of a different view
   * hierarchy.
   */
  public final Rect getTargetBounds() {
    // Bounds cannot be related across different root views, so an empty rectangle is returned
    // instead.
    if (targetView == null || targetView.getRootView() != getRootView()) {
      targetBounds.set(0, 0, 0, 0);
      return targetBounds;
    }
    targetBounds.set(
        targetView.getLeft(), targetView.getTop(), targetView.getRight(), targetView.getBottom());

    // Walk up the target's parents, accounting for scrolling. Abort when we encounter a parent
    // that is also a parent of this view.
    View sharedRegionView = null;
    ViewParent parent = targetView.getParent();
    while (parent instanceof View) {
      View parentView = (View) parent;
      targetBounds.offset(
          parentView.getLeft() - parentView.getScrollX(),
          parentView.getTop() - parentView.getScrollY());

      ViewParent overlayParent = getParent();
      boolean sharedRegion = false;
      // Checks whether this ancestor of the target is also an ancestor of this view. The outer
      // walk stops at the first such view.
      while (overlayParent instanceof View) {
        if (parentView == overlayParent) {
          sharedRegion = true;
          break;
        }
        overlayParent = overlayParent.getParent();
      }

      if (sharedRegion) {
        sharedRegionView = parentView;
        break;
      } else {
        parent = parentView.getParent();
      }
    }

    // Now walk up *our* parents, up until the first parent is encountered.
    targetBounds.offset(-getLeft(), -getTop());
    parent = getParent();
    // Undoes this view's own ancestor offsets up to and including the shared ancestor. If none was
    // found, it undoes them all the way to the top.
    while (parent instanceof View) {
      View parentView = (View) parent;
      targetBounds.offset(
          parentView.getScrollX() - parentView.getLeft(),
          parentView.getScrollY() - parentView.getTop());

      if (parent == sharedRegionView) {
        break;
      }
      parent = parentView.getParent();
    }

    // Account for padding.
    targetBounds.left += targetView.getPaddingLeft();
    targetBounds.top += targetView.getPaddingTop();
    targetBounds.right -= targetView.getPaddingRight();
    targetBounds.bottom -= targetView.getPaddingBottom();

    return targetBounds;
  }

  /**
   * Add an overlay handler to the canvas.
   *
   * @return the index of the added handler. Use that to toggle visibility if necessary.
   */
  public final int addHandler(OverlayHandler handler) {
    // The new id is one above the largest id in use, or 0 when empty. For example, keys {0, 3}
    // give 4.
    int index = -1;
    for (int i = 0; i < handlers.size(); ++i) {
      index = Math.max(index, handlers.keyAt(i));
    }
    index = (index == -1) ? 0 : index + 1;

    if (handler == null) {
      throw new IllegalArgumentException("Handler cannot be null");
    } else if (index < 0) {
      throw new IllegalArgumentException("Handler id should be a positive number or 0");
    }

    handlers.put(index, handler);

    // Created on the first added handler. Until then onTouchEvent returns false and consumes
    // nothing.
    if (this.gestureTracker == null) {
      this.gestureTracker = new MultiTouchTracker();
    }
    MultiTouchTracker tracker = this.gestureTracker;
    if (handler == null) {
      throw new IllegalArgumentException("Listener cannot be null");
    }
    // Adding the same handler twice gives it two ids, so it is drawn twice, but it receives each
    // touch notification only once.
    if (!tracker.listeners.contains(handler)) {
      tracker.listeners.add(handler);
    }
    return index;
  }

  @Override
  public final boolean onTouchEvent(MotionEvent e) {
    // Returning false for ACTION_DOWN stops the rest of that gesture from being delivered to this
    // view.
    if (gestureTracker == null) {
      return false;
    }
    MultiTouchTracker tracker = gestureTracker;
    if (tracker.listeners.isEmpty()) {
      return false;
    }

    switch (e.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        // Clears a release wait left over from a gesture that ended without an ACTION_UP reaching
        // here.
        tracker.waitingForRelease = false;
        tracker.setPointer(0, e.getPointerId(0), e.getX(), e.getY());
        tracker.activePointers = 1;
        tracker.notifyListeners(2, tracker.points[0].x, tracker.points[0].y);
        break;

      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        // When a two-pointer gesture already sent its end notification on pointer up, the final
        // release only clears the wait.
        if (!tracker.waitingForRelease) {
          tracker.notifyListeners(4, 0.0f, 0.0f);
        } else {
          tracker.waitingForRelease = false;
        }
        break;

      case MotionEvent.ACTION_MOVE:
        // After a pointer of a two-pointer gesture is lifted, moves are ignored until release.
        if (tracker.waitingForRelease) {
          break;
        }
        if (tracker.activePointers == 1) {
          int pointerIndex = e.findPointerIndex(tracker.pointerIds[0]);
          tracker.points[0].set(e.getX(pointerIndex), e.getY(pointerIndex));
          tracker.notifyListeners(3, tracker.points[0].x, tracker.points[0].y);
        } else {
          for (int slot = 0; slot < 2; slot++) {
            int pointerIndex = e.findPointerIndex(tracker.pointerIds[slot]);
            if (pointerIndex >= 0) {
              tracker.points[slot].set(e.getX(pointerIndex), e.getY(pointerIndex));
            }
          }
          tracker.notifyListeners(6,
              AvatarUtils.distance(tracker.points[0].x, tracker.points[0].y,
                  tracker.points[1].x, tracker.points[1].y),
              MultiTouchTracker.angle(tracker.points[0], tracker.points[1]));
        }
        break;

      case MotionEvent.ACTION_POINTER_DOWN:
        // Only the second pointer starts a two-pointer gesture. A third or later pointer added
        // after that is ignored.
        if (tracker.activePointers == 1) {
          // End the single-pointer gesture and start a two-pointer one.
          if (!tracker.waitingForRelease) {
            tracker.notifyListeners(4, 0.0f, 0.0f);
          }
          tracker.waitingForRelease = false;
          int actionIndex = e.getActionIndex();
          tracker.setPointer(1, e.getPointerId(actionIndex), e.getX(actionIndex),
              e.getY(actionIndex));
          tracker.activePointers = 2;
          tracker.notifyListeners(5,
              AvatarUtils.distance(tracker.points[0].x, tracker.points[0].y,
                  tracker.points[1].x, tracker.points[1].y),
              MultiTouchTracker.angle(tracker.points[0], tracker.points[1]));
        }
        break;

      case MotionEvent.ACTION_POINTER_UP: {
        int pointerId = e.getPointerId(e.getActionIndex());
        // The count still includes the pointer being lifted, so two or fewer means one pointer
        // remains.
        if (e.getPointerCount() <= 2) {
          tracker.notifyListeners(7, 0.0f, 0.0f);
          tracker.waitingForRelease = true;
          // Keep tracking the remaining pointer in the first slot.
          if (pointerId == tracker.pointerIds[0]) {
            tracker.setPointer(0, tracker.pointerIds[1], tracker.points[1].x,
                tracker.points[1].y);
          }
          tracker.activePointers = 1;
        } else if (pointerId == tracker.pointerIds[0] || pointerId == tracker.pointerIds[1]) {
          // A tracked pointer was lifted, restart with the first two pointers.
          tracker.notifyListeners(7, 0.0f, 0.0f);
          int liftIndex = e.getActionIndex();
          int first = (liftIndex == 0) ? 1 : 0;
          int second = (liftIndex <= 1) ? 2 : 1;
          tracker.setPointer(0, e.getPointerId(first), e.getX(first), e.getY(first));
          tracker.setPointer(1, e.getPointerId(second), e.getX(second), e.getY(second));
          tracker.notifyListeners(5,
              AvatarUtils.distance(tracker.points[0].x, tracker.points[0].y,
                  tracker.points[1].x, tracker.points[1].y),
              MultiTouchTracker.angle(tracker.points[0], tracker.points[1]));
        }
        break;
      }

      default:
        break;
    }
    // Once a listener exists, every event is consumed, including ones that change no tracker
    // state.
    return true;
  }
}
