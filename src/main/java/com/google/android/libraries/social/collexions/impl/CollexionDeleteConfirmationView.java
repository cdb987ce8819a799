/*
 * Embeds a CollexionAlertView from its inflated layout and passes setTitle and setBody straight to
 * that view's title and body fields.
 */
package com.google.android.libraries.social.collexions.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import unnamed.AlertContentView;

public final class CollexionDeleteConfirmationView extends RelativeLayout
    implements AlertContentView {
  private final CollexionAlertView alertView;

  public CollexionDeleteConfirmationView(Context context) {
    this(context, null);
  }

  public CollexionDeleteConfirmationView(Context context, AttributeSet set) {
    this(context, set, 0);
  }

  /**
   * The shorter constructors delegate here with null attributes and style 0.
   */
  public CollexionDeleteConfirmationView(Context context, AttributeSet set, int defStyle) {
    super(context, set, defStyle);
    LayoutInflater.from(context).inflate(2130968710, this,
        true);
    // The cast requires the layout's alert_view to be a CollexionAlertView; any other view type
    // throws ClassCastException when the view is built.
    this.alertView = ((CollexionAlertView) findViewById(R.id.alert_view));
  }

  @Override
  public final void setTitle(String title) {
    this.alertView.titleView.setText(title);
  }

  @Override
  public final void setBody(String body) {
    this.alertView.bodyView.setText(body);
  }
}
