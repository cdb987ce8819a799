/*
 * A LinearLayout that inflates its alert layout into itself during construction, so the title and
 * body text views exist as children as soon as any constructor returns. The two shorter
 * constructors delegate to the three-argument one.
 */
package com.google.android.libraries.social.collexions.impl.alert;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.libraries.social.collexions.impl.R;

public final class CollexionAlertView extends LinearLayout {
  public CollexionAlertView(Context context) {
    this(context, null);
  }

  public CollexionAlertView(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }

  public CollexionAlertView(Context context, AttributeSet attributeSet, int i) {
    super(context, attributeSet, i);
    LayoutInflater.from(context).inflate(2131624064, this, true);
    TextView titleView = (TextView) findViewById(R.id.collexion_alert_title_text);
    TextView bodyView = (TextView) findViewById(R.id.collexion_alert_body_text);
  }
}
