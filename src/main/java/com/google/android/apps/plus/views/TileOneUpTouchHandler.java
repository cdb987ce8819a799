/*
 * Routes touch gestures in one of two modes. When no interceptParent is set but both background
 * and scrollView are, dispatchToScrollOrBackground() decides at each down whether the children or
 * the background view own the gesture. Otherwise events go to the children as usual, and a copy
 * also goes to interceptParent while forwarding is allowed or touches are cancelled. The setters
 * only store flags, except setTouchCancelled(), which also switches the parent's interception and
 * so needs setInterceptParent() called first.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class TileOneUpTouchHandler extends FrameLayout
{
  private boolean touchCancelled;
  private boolean singleTouchEnabled;
  private boolean interceptBlocked;
  private boolean disallowIntercept;
  /**
   * Set when a child asked not to be intercepted during this gesture; it stops forwarding to the
   * parent until the gesture's up or cancel.
   */
  private boolean pendingIntercept;
  private TouchInterceptParent interceptParent;
  private View background;
  private View scrollView;
  /**
   * Which side owns the current gesture in the two-view mode; null between gestures.
   */
  private View gestureTarget;

  public TileOneUpTouchHandler(Context paramContext)
  {
    super(paramContext);
  }

  public TileOneUpTouchHandler(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
  }

  public TileOneUpTouchHandler(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent paramMotionEvent)
  {
    // The tile one-up: a gesture that the details' scroll view does not take goes to the photo
    // behind it.
    if (this.interceptParent == null && this.background != null && this.scrollView != null)
      return dispatchToScrollOrBackground(paramMotionEvent);
    // A copy goes to the parent when single-touch forwarding is on, nothing blocks it and exactly
    // one pointer is down, or whenever touches are cancelled. The copy is recycled right after the
    // call.
    if (((this.singleTouchEnabled) && (!this.interceptBlocked) && (!this.disallowIntercept) && (!this.pendingIntercept) && (paramMotionEvent.getPointerCount() == 1)) || (this.touchCancelled))
    {
      MotionEvent localMotionEvent2 = MotionEvent.obtain(paramMotionEvent);
      this.interceptParent.dispatchInterceptedTouchEvent(localMotionEvent2);
      localMotionEvent2.recycle();
    }
    boolean bool;
    if (!this.touchCancelled)
    {
      bool = super.dispatchTouchEvent(paramMotionEvent);
      // Checked after the children have seen the event, so a disallow raised during this dispatch
      // blocks forwarding from the next event on.
      if (this.disallowIntercept)
        this.pendingIntercept = true;
    }
    else
    {
      // Children receive a cancel while touches are redirected to the parent
      MotionEvent localMotionEvent3 = MotionEvent.obtain(paramMotionEvent);
      localMotionEvent3.setAction(3);
      super.dispatchTouchEvent(localMotionEvent3);
      localMotionEvent3.recycle();
      bool = true;
    }
    // The block lasts only to the end of the gesture.
    if ((paramMotionEvent.getAction() == MotionEvent.ACTION_CANCEL) || (paramMotionEvent.getAction() == MotionEvent.ACTION_UP))
      this.pendingIntercept = false;
    return bool;
  }

  public final void setInterceptParent(TouchInterceptParent paramTouchInterceptParent)
  {
    this.interceptParent = paramTouchInterceptParent;
  }

  public final void setTouchCancelled(boolean paramBoolean)
  {
    this.touchCancelled = paramBoolean;
    // Cancelling touches also turns off the parent's own interception, and clearing it turns that
    // back on.
    this.interceptParent.setInterceptEnabled(!paramBoolean);
  }

  public final void setDisallowIntercept(boolean paramBoolean)
  {
    this.disallowIntercept = paramBoolean;
  }

  public final void setInterceptBlocked(Boolean paramBoolean)
  {
    this.interceptBlocked = paramBoolean.booleanValue();
  }

  public final void setSingleTouchEnabled(boolean paramBoolean)
  {
    this.singleTouchEnabled = paramBoolean;
  }

  /** The view that takes the gestures that the scroll view leaves (the tile one-up's photo). */
  public final void setBackground(View paramView)
  {
    this.background = paramView;
  }

  /** The details' scroll view, which is offered each gesture first. */
  public final void setScrollView(View paramView)
  {
    this.scrollView = paramView;
  }

  private boolean dispatchToScrollOrBackground(MotionEvent paramMotionEvent)
  {
    int action = paramMotionEvent.getActionMasked();
    // On a down the children are offered the event first. If they consume it, they get the rest of
    // the gesture; if not, the background gets the whole gesture and the children see nothing more
    // of it.
    if (action == MotionEvent.ACTION_DOWN)
      this.gestureTarget = super.dispatchTouchEvent(paramMotionEvent) ? this.scrollView : this.background;
    else if (this.gestureTarget == this.scrollView)
      super.dispatchTouchEvent(paramMotionEvent);
    // Events routed to the children are reported as handled whatever the children return.
    boolean handled = true;
    if (this.gestureTarget == this.background)
    {
      int[] own = new int[2];
      int[] target = new int[2];
      getLocationOnScreen(own);
      this.background.getLocationOnScreen(target);
      MotionEvent copy = MotionEvent.obtain(paramMotionEvent);
      // Shifts the copy into the background's coordinates: if this view is at (0, 200) on screen
      // and the background at (0, 0), a touch at y 50 here reaches the background at y 250.
      copy.offsetLocation(own[0] - target[0], own[1] - target[1]);
      handled = this.background.dispatchTouchEvent(copy);
      copy.recycle();
    }
    // The owner is cleared at the gesture's end, so the next down decides again.
    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
      this.gestureTarget = null;
    return handled;
  }
}
