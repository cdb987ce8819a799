/*
 * Keeps a short history of touch samples per pointer id and draws each sample as a circle that
 * disappears after a fixed lifetime. recordTouch appends one TouchPoint per pointer of each event
 * to that pointer's queue and invalidates the area the new samples cover. onDraw then draws every
 * queue newest first, fades samples, drops expired ones and removes empty queues. Both methods
 * share dirtyRect and windowLocation, and onDraw invalidates the area of the samples it drew, so
 * redraws continue while any sample is still visible.
 */
package com.google.android.apps.photoeditor.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.Map;

import unnamed.AvatarUtils;
import unnamed.PointerQueueMap;
import unnamed.StyleableAttrs;
import unnamed.TouchListener;
import unnamed.TouchPoint;

/** View that renders touch visualization. */
public class TouchVisualizationView extends View implements TouchListener {
  /**
   * Maps each pointer id to its samples in arrival order, so the last element of a queue is the
   * newest sample.
   */
  private final PointerQueueMap<Integer, TouchPoint> activeTouches =
      new PointerQueueMap<Integer, TouchPoint>();
  private final Paint paint = new Paint();
  private final Rect dirtyRect = new Rect();
  private final int[] windowLocation = new int[2];
  /**
   * Lifetime of a sample, compared directly against getDrawingTime minus TouchPoint.eventTime; a
   * sample is dropped once that age reaches this value.
   */
  private int fadeDuration = 100;
  /** Optional id of the device to visualize. */
  public Integer deviceId;

  public TouchVisualizationView(Context context) {
    super(context);
    initAttributes(null);
  }

  public TouchVisualizationView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initAttributes(attrs);
  }

  public TouchVisualizationView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initAttributes(attrs);
  }

  /**
   * With null attrs or unset values, the color stays red and the lifetime stays 100.
   */
  private void initAttributes(AttributeSet attrs) {
    TypedArray a = getContext().obtainStyledAttributes(attrs,
        StyleableAttrs.TOUCH_VISUALIZATION_VIEW);
    int color = Color.RED;

    if (a != null) {
      color = a.getColor(0, Color.RED);
      fadeDuration = a.getInteger(1, 100);
      a.recycle();
    }

    paint.setColor(color);
    paint.setAntiAlias(true);
    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
  }

  /**
   * Also clears dirtyRect, so each pass accumulates only the bounds it handles itself.
   */
  private void refreshWindowLocation() {
    getLocationInWindow(windowLocation);
    dirtyRect.setEmpty();
  }

  @Override
  public void onDraw(Canvas canvas) {
    if (activeTouches.isEmpty()) {
      return;
    }

    refreshWindowLocation();
    int saveCount = canvas.save();
    // Shifts drawing by the view's position in the window, so sample coordinates are drawn
    // relative to the window origin.
    canvas.translate(-windowLocation[0], -windowLocation[1]);
    for (Iterator<Map.Entry<Integer, Deque<TouchPoint>>> iterator =
        activeTouches.entrySet().iterator(); iterator.hasNext();) {
      Deque<TouchPoint> queue = iterator.next().getValue();
      // If the pointer has lifted, all of its samples fade; otherwise the newest sample stays
      // opaque until it expires, and older ones fade.
      boolean fadeActive = (queue.getLast().action == MotionEvent.ACTION_UP);

      for (Iterator<TouchPoint> queueIterator = queue.descendingIterator();
          queueIterator.hasNext();) {
        TouchPoint pt = queueIterator.next();
        boolean visible;
        if (getDrawingTime() < pt.eventTime + fadeDuration) {
          // This touch point is still alive
          visible = true;
          int alpha = 255;
          if (fadeActive) {
            // Alpha falls off quadratically with age: with a lifetime of 100 and an age of 50,
            // progress is 0.5 and alpha is round(0.25 * 255) = 64.
            float fadeProgress =
              1.0f - (float) (getDrawingTime() - pt.eventTime) / fadeDuration;
            alpha = AvatarUtils.clamp(Math.round(fadeProgress * fadeProgress * 255.0f), 0, 255);
          }
          paint.setAlpha(alpha);
          int clipSave = canvas.save();
          canvas.clipRect(pt.getBounds(0, 0));
          canvas.drawCircle(pt.x, pt.y, pt.radius, paint);
          canvas.restoreToCount(clipSave);
        } else {
          // The touch point is dead, remove it.
          queueIterator.remove();
          visible = false;
        }
        if (visible) {
          // Points older than a visible one fade out.
          fadeActive = true;
          dirtyRect.union(pt.getBounds(-windowLocation[0], -windowLocation[1]));
        }
      }
      // Clean up lifetime if all touch points have expired.
      if (queue.isEmpty()) {
        iterator.remove();
      }
    }
    canvas.restoreToCount(saveCount);
    // Redrawing only the area of the samples drawn in this pass keeps the fade animating while any
    // sample is visible.
    invalidate(dirtyRect);
  }

  /**
   * Skips events from other devices when deviceId is set, and returns false even for the events it
   * records.
   */
  @Override
  public final boolean recordTouch(MotionEvent me) {
    // Draw only motion events from this device.
    if (deviceId != null && me.getDeviceId() != deviceId) {
      return false;
    }
    refreshWindowLocation();
    // Create a circle for each pointer that is present.
    for (int i = 0; i < me.getPointerCount(); i++) {
      TouchPoint tp = new TouchPoint(me, i);
      dirtyRect.union(tp.getBounds(-windowLocation[0], -windowLocation[1]));
      Integer pid = me.getPointerId(i);
      if (!activeTouches.containsKey(pid)) {
        activeTouches.put(pid, new ArrayDeque<TouchPoint>());
      }
      activeTouches.get(pid).add(tp);
    }
    invalidate(dirtyRect);
    return false;
  }
}
