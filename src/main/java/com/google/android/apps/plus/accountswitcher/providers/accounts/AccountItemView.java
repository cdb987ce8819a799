/*
 * Row view that shows an avatar, a name, an email and a check mark, bound from child views once
 * inflation finishes. The accessibility code reads the bound name and email views, so
 * onFinishInflate must have run before node info is built.
 */
package com.google.android.apps.plus.accountswitcher.providers.accounts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.libraries.social.avatars.ui.AvatarView;

public final class AccountItemView extends LinearLayout
{
  public TextView emailView;
  /**
   * Set from outside this class; it only changes which content description the accessibility code
   * builds.
   */
  public boolean isCompact;
  public AvatarView avatarView;
  public TextView nameView;
  public ImageView checkView;

  public AccountItemView(Context context)
  {
    this(context, null);
  }

  @Override
  protected final void onFinishInflate()
  {
    super.onFinishInflate();
    avatarView = ((AvatarView)findViewById(2131427559));
    nameView = ((TextView)findViewById(2131427942));
    emailView = ((TextView)findViewById(2131427414));
    checkView = ((ImageView)findViewById(2131428093));
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info)
  {
    super.onInitializeAccessibilityNodeInfo(info);
    // Reported to accessibility services as a button rather than a layout.
    info.setClassName(Button.class.getName());
    // Compact rows describe themselves with the email alone in a one-argument string. Full rows
    // format both name and email into a two-argument string.
    if (isCompact)
    {
      setContentDescription(getContext().getString(2132017245, new Object[] { emailView.getText() }));
      return;
    }
    setContentDescription(getContext().getString(2132017248, new Object[] { nameView.getText(), emailView.getText() }));
  }

  public AccountItemView(Context context, AttributeSet attrs)
  {
    this(context, attrs, 0);
  }

  public AccountItemView(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
  }

  public AccountItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
  {
    super(context, attrs, defStyleAttr, defStyleRes);
  }
}
