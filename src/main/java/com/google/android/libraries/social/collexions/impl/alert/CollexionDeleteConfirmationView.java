/*
 * A RelativeLayout that inflates its delete-confirmation layout into itself on construction and
 * looks up the nested CollexionAlertView. The one- and two-argument constructors delegate to the
 * three-argument one.
 */
package com.google.android.libraries.social.collexions.impl.alert;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

public final class CollexionDeleteConfirmationView extends RelativeLayout {
  public CollexionDeleteConfirmationView(Context context) {
    this(context, null);
  }

  public CollexionDeleteConfirmationView(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }

  public CollexionDeleteConfirmationView(Context context, AttributeSet attributeSet, int i) {
    super(context, attributeSet, i);
    LayoutInflater.from(context).inflate(2131624066, this, true);
    CollexionAlertView alertView = (CollexionAlertView) findViewById(2131427779);
  }
}
