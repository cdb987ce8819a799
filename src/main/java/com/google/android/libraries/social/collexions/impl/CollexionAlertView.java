/*
 * Inflates its layout into this LinearLayout and keeps the title and body text views, which
 * setTitle and setBody fill in.
 */
package com.google.android.libraries.social.collexions.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.AlertContentView;

public final class CollexionAlertView extends LinearLayout implements
    AlertContentView {
  /**
   * Package-visible so the other alert views in this package can set the title and body on an
   * embedded instance directly.
   */
  final TextView titleView;
  final TextView bodyView;

  public CollexionAlertView(Context context) {
    this(context, null);
  }

  public CollexionAlertView(Context context, AttributeSet set) {
    this(context, set, 0);
  }

  /**
   * The shorter constructors delegate here with null attributes and style 0.
   */
  public CollexionAlertView(Context context, AttributeSet set, int defStyle) {
    super(context, set, defStyle);
    LayoutInflater.from(context).inflate(2130968708, this, true);
    this.titleView = ((TextView) findViewById(R.id.title));
    this.bodyView = ((TextView) findViewById(R.id.body));
  }

  @Override
  public final void setTitle(String title) {
    this.titleView.setText(title);
  }

  @Override
  public final void setBody(String body) {
    this.bodyView.setText(body);
  }
}
