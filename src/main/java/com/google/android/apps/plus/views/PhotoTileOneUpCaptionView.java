/*
 * Wraps an action button in a frame and turns its presses into an on/off active mode that is
 * reported to a CaptionListener. When state is 1 or 2, a click toggles active mode and a long
 * press turns it on only until the touch ends. In any other state, both forward the state to the
 * listener's onCaptionClicked. Each change of active mode shows a short toast at the top, and
 * detaching turns the mode off. The listener is called without a null check, so it needs to be set
 * before any of these events.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import unnamed.CaptionListener;

public class PhotoTileOneUpCaptionView
  extends FrameLayout
  implements View.OnClickListener, View.OnLongClickListener
{
  private int state;
  private boolean active;
  /**
   * Set when a long press turned active mode on, so dispatchTouchEvent can turn it off when the
   * touch is released.
   */
  private boolean longPressed;
  private View actionButton;
  private Toast toast;
  private CaptionListener listener;
  
  public PhotoTileOneUpCaptionView(Context context)
  {
    super(context);
  }
  
  public PhotoTileOneUpCaptionView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }
  
  public PhotoTileOneUpCaptionView(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
  }
  
  @Override
  protected void onFinishInflate()
  {
    super.onFinishInflate();
    
    this.actionButton = findViewById(2131690403);
    this.actionButton.setOnClickListener(this);
    this.actionButton.setOnLongClickListener(this);
  }
  
  @Override
  public boolean dispatchTouchEvent(MotionEvent event)
  {
    int action = event.getAction();
    // Checked in the parent before dispatch, so any up or cancel within this view ends a
    // long-press activation.
    if (((action == MotionEvent.ACTION_UP) || (action == MotionEvent.ACTION_CANCEL)) && (this.longPressed))
    {
      this.longPressed = false;
      setActive(false, true);
    }
    return super.dispatchTouchEvent(event);
  }
  
  @Override
  public void onClick(View view)
  {
    if (view == this.actionButton) {
      if (isInteractive()) {
        setActive(!this.active, true);
      } else {
        this.listener.onCaptionClicked(this.state);
      }
    }
  }
  
  @Override
  public boolean onLongClick(View view)
  {
    if (view == this.actionButton)
    {
      if (isInteractive())
      {
        // If already active, the long press is not consumed and the method falls through to return
        // false.
        if (!this.active)
        {
          this.longPressed = true;
          setActive(!this.active, true);
          return true;
        }
      }
      else {
        this.listener.onCaptionClicked(this.state);
        return true;
      }
    }
    return false;
  }
  
  public final void setActive(boolean active, boolean showToast)
  {
    // Turning on requires an interactive state, while turning off is always allowed. A call that
    // matches the current value does nothing and shows no toast.
    if ((active != this.active) && ((!active) || (isInteractive())))
    {
      this.active = active;
      this.listener.onCaptionActiveChanged(this.active);
      if (this.toast != null) {
        this.toast.cancel();
      }
      this.toast = null;
      if (showToast)
      {
        String message = this.active ? getResources().getString(2131297729) : this.state == 1 ? getResources().getString(2131297716) : getResources().getString(2131297715);
        this.toast = Toast.makeText(getContext(), message, Toast.LENGTH_SHORT);
        this.toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        this.toast.show();
      }
    }
  }
  
  public final void setListener(CaptionListener captionListener)
  {
    this.listener = captionListener;
  }
  
  public final void setState(int state)
  {
    this.state = state;
  }
  
  public final int getState()
  {
    return this.state;
  }
  
  @Override
  protected void onDetachedFromWindow()
  {
    super.onDetachedFromWindow();
    setActive(false, true);
  }
  
  private boolean isInteractive()
  {
    return (this.state == 2) || (this.state == 1);
  }
}
