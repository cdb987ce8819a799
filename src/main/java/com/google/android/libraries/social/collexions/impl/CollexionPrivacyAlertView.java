/*
 * Shows an alert whose title and body live in an embedded CollexionAlertView, plus a checkbox that
 * a tap on the toggle text shows or hides. The checkbox's visibility and checked state are saved
 * and restored with the view's instance state, so both survive recreation.
 */
package com.google.android.libraries.social.collexions.impl;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.AlertContentView;
import unnamed.CollexionSavedState;

public final class CollexionPrivacyAlertView extends LinearLayout implements
    View.OnClickListener, AlertContentView {
  private final CollexionAlertView alertView;
  private final TextView toggleView;
  /**
   * Public so callers can read the checked state directly.
   */
  public final CheckBox checkBox;

  /**
   * Each of the three constructors inflates the same layout, finds the same views and registers
   * this view as the toggle's click listener; they do not delegate to each other.
   */
  public CollexionPrivacyAlertView(Context context) {
    super(context);
    LayoutInflater.from(context).inflate(2130968719, this, true);
    this.alertView = ((CollexionAlertView) findViewById(R.id.alert_view));
    this.toggleView = ((TextView) findViewById(R.id.toggle));
    this.checkBox = ((CheckBox) findViewById(R.id.checkbox));
    this.toggleView.setOnClickListener(this);
  }

  public CollexionPrivacyAlertView(Context context, AttributeSet set) {
    super(context, set);
    LayoutInflater.from(context).inflate(2130968719, this, true);
    this.alertView = ((CollexionAlertView) findViewById(R.id.alert_view));
    this.toggleView = ((TextView) findViewById(R.id.toggle));
    this.checkBox = ((CheckBox) findViewById(R.id.checkbox));
    this.toggleView.setOnClickListener(this);
  }

  public CollexionPrivacyAlertView(Context context, AttributeSet set, int defStyle) {
      super(context, set, defStyle);
      LayoutInflater.from(context).inflate(2130968719, this, true);
    this.alertView = ((CollexionAlertView) findViewById(R.id.alert_view));
    this.toggleView = ((TextView) findViewById(R.id.toggle));
    this.checkBox = ((CheckBox) findViewById(R.id.checkbox));
    this.toggleView.setOnClickListener(this);
  }

  @Override
  protected final Parcelable onSaveInstanceState() {
    // The superclass state is saved first and nested inside, so LinearLayout's own state is kept
    // too.
    Parcelable superState = super.onSaveInstanceState();
    // Only VISIBLE counts as expanded, so an INVISIBLE checkbox is saved as not expanded and comes
    // back GONE.
    boolean isExpanded = this.checkBox.getVisibility() == View.VISIBLE;
    boolean isChecked = this.checkBox.isChecked();
    return new CollexionSavedState(superState, isExpanded, isChecked);
  }

  @Override
  protected final void onRestoreInstanceState(Parcelable state) {
    // State of any other type goes to the superclass unchanged.
    if (!(state instanceof CollexionSavedState)) {
      super.onRestoreInstanceState(state);
      return;
    }
    CollexionSavedState saved = (CollexionSavedState) state;
    super.onRestoreInstanceState(saved.getSuperState());
    // The checkbox's visibility is read from autoFollowEnabled and its checked state from
    // nameEdited.
    this.checkBox.setVisibility(saved.autoFollowEnabled ? View.VISIBLE : View.GONE);
    this.checkBox.setChecked(saved.nameEdited);
  }

  @Override
  public final void setTitle(String title) {
    this.alertView.titleView.setText(title);
  }

  @Override
  public final void setBody(String body) {
    this.alertView.bodyView.setText(body);
  }

  @Override
  public final void onClick(View view) {
      // Only the toggle text registers this listener, so other views never reach it.
      if (view == this.toggleView) {
          // Toggles between VISIBLE and GONE; INVISIBLE counts as shown and becomes GONE.
          this.checkBox.setVisibility(this.checkBox.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
      }
  }
}
