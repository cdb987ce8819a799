package com.google.android.apps.plus.views;

import android.view.MotionEvent;

/**
 * A parent that is handed copies of its child's touch events and whose own interception can be
 * switched off.
 */
public interface TouchInterceptParent {
  void dispatchInterceptedTouchEvent(MotionEvent event);

  void setInterceptEnabled(boolean enabled);
}
