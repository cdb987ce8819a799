/*
 * Header view that binds its avatars and media views after inflation. It fixes its height to a
 * 9:16 share of its width and keeps a selected index across saved instance state. Each constructor
 * loads an interpolator and binds a click on the whole view to the header action. onFinishInflate
 * binds two avatars to the ping action with indexes 0 and 1, and accessibility reports the view as
 * a button.
 */
package com.google.android.apps.plus.accountswitcher.widget;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.libraries.social.avatars.ui.AvatarView;
import com.google.android.libraries.social.media.ui.MediaView;

import unnamed.ActionSpec;
import unnamed.FrameIds;
import unnamed.IndexedActionSpec;
import unnamed.ViewSavedState;
import unnamed.ViewUtils2;

public final class AccountSwitcherView extends RelativeLayout
{
  private AvatarView centerAvatarView;
  /**
   * Starts at 0; written into and read back from ViewSavedState.value.
   */
  private int selectedIndex = 0;
  private AvatarView firstAvatarView;
  private AvatarView secondAvatarView;
  private MediaView primaryMediaView;
  private MediaView secondaryMediaView;

  /**
   * The constructors call super directly rather than chaining to each other, so each repeats the
   * interpolator load and the header click binding.
   */
  public AccountSwitcherView(Context context)
  {
    super(context, null);
    initAnimation();
    ViewUtils2.bindClick(this, new ActionSpec(FrameIds.FRAME_HEADER));
  }

  private final void initAnimation()
  {
    AnimationUtils.loadInterpolator(getContext(), 17563661);
  }

  @Override
  protected final void onFinishInflate()
  {
    super.onFinishInflate();
    LinearLayout firstLayout = (LinearLayout)findViewById(2131428582);
    TextView firstTextView = (TextView)findViewById(2131428581);
    TextView secondTextView = (TextView)findViewById(2131428032);
    LinearLayout secondLayout = (LinearLayout)findViewById(2131428679);
    TextView thirdTextView = (TextView)findViewById(2131428678);
    TextView fourthTextView = (TextView)findViewById(2131428677);
    AvatarView avatarView = (AvatarView)findViewById(2131427559);
    centerAvatarView = ((AvatarView)findViewById(2131428676));
    // Left unclickable so the center avatar does not consume taps itself, unlike the two avatars
    // bound next.
    centerAvatarView.setClickable(false);
    firstAvatarView = ((AvatarView)findViewById(2131427565));
    // Both side avatars share the ping action; index 0 or 1 tells which of them was bound.
    ViewUtils2.bindClick(firstAvatarView, new IndexedActionSpec(FrameIds.FRAME_PING, 0));
    secondAvatarView = ((AvatarView)findViewById(2131427566));
    ViewUtils2.bindClick(secondAvatarView, new IndexedActionSpec(FrameIds.FRAME_PING, 1));
    primaryMediaView = ((MediaView)findViewById(2131427857));
    // Both media views get the same default image resource.
    primaryMediaView.setDefaultImageResource(2131231004);
    primaryMediaView.N();
    primaryMediaView.M();
    secondaryMediaView = ((MediaView)findViewById(2131427858));
    secondaryMediaView.setDefaultImageResource(2131231004);
    secondaryMediaView.N();
    secondaryMediaView.M();
    ImageView imageView = (ImageView)findViewById(2131428448);
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info)
  {
    super.onInitializeAccessibilityNodeInfo(info);
    info.setClassName(Button.class.getName());
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    // Height is forced to exactly 0.5625 times the width size (1073741824 is MeasureSpec.EXACTLY),
    // and the width spec passes through unchanged. For example, width 1080 gives height 607,
    // truncated from 607.5.
    super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec((int)(0.5625D * View.MeasureSpec.getSize(widthMeasureSpec)), 1073741824));
  }

  @Override
  protected final void onRestoreInstanceState(Parcelable state)
  {
    // Only a ViewSavedState carries the index. Any other state goes to super unchanged, and the
    // index keeps its current value.
    if ((state instanceof ViewSavedState))
    {
      ViewSavedState savedState = (ViewSavedState)state;
      super.onRestoreInstanceState(savedState.getSuperState());
      selectedIndex = savedState.value;
      return;
    }
    super.onRestoreInstanceState(state);
  }

  @Override
  protected final Parcelable onSaveInstanceState()
  {
    // Wraps the parent's state so onRestoreInstanceState can unwrap it before reading the index.
    ViewSavedState savedState = new ViewSavedState(super.onSaveInstanceState());
    savedState.value = selectedIndex;
    return savedState;
  }

  public AccountSwitcherView(Context context, AttributeSet attrs)
  {
    super(context, attrs, 0);
    initAnimation();
    ViewUtils2.bindClick(this, new ActionSpec(FrameIds.FRAME_HEADER));
  }

  public AccountSwitcherView(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    initAnimation();
    ViewUtils2.bindClick(this, new ActionSpec(FrameIds.FRAME_HEADER));
  }
}
