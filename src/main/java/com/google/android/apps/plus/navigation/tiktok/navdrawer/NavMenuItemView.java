package com.google.android.apps.plus.navigation.tiktok.navdrawer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of the navigation drawer: a label with its icon at the start, and a container at the
 * end that a row fills with its own layout the first time it asks for it.
 */
public class NavMenuItemView extends LinearLayout {
  public TextView labelView;
  /** Inflated from its stub on first use; null until then. */
  public FrameLayout endContainer;

  public NavMenuItemView(Context context) {
    super(context);
  }

  public NavMenuItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    labelView = (TextView) getChildAt(0);
  }

  public void setLabel(CharSequence label) {
    labelView.setText(label);
  }
}
