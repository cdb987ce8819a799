/*
 * A privacy alert holding an auto-follow toggle text and a checkbox, both inflated into this view
 * by initViews, which every constructor calls. Tapping the toggle text shows or hides the
 * checkbox. The checkbox's visibility and checked flag are carried across recreation in a
 * CollexionSavedState. getVisualElement returns one fixed spec for the whole view.
 */
package com.google.android.libraries.social.collexions.impl.alert;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.libraries.social.collexions.impl.R;

import unnamed.ActionSpec;
import unnamed.ClickListenerAdapter;
import unnamed.CollexionSavedState;
import unnamed.FieldIds;
import unnamed.ThemeProvider;
import unnamed.ViewUtils2;

public final class CollexionPrivacyAlertView extends LinearLayout implements View.OnClickListener, ThemeProvider {
  /**
   * Set by initViews. Its visibility and checked flag are the state that is saved and restored.
   */
  CheckBox checkBox;
  /**
   * The same spec is returned from every getVisualElement call.
   */
  private final ActionSpec visualElement = new ActionSpec(FieldIds.PRIVACY_ALERT);
  TextView toggleView;

  public CollexionPrivacyAlertView(Context context) {
    super(context);
    initViews(context);
  }

  private final void initViews(Context context) {
    LayoutInflater.from(context).inflate(2131624078, this, true);
    CollexionAlertView alertView = (CollexionAlertView) findViewById(2131427779);
    TextView textView = (TextView) findViewById(R.id.collexion_auto_follow_toggle);
    this.toggleView = textView;
    // Each control gets a listener built from this view plus its own ActionSpec, so the two are
    // tagged separately.
    textView.setOnClickListener(new ClickListenerAdapter(this));
    ViewUtils2.setActionSpec(this.toggleView, new ActionSpec(FieldIds.AUTO_FOLLOW_TOGGLE));
    CheckBox checkBox = (CheckBox) findViewById(R.id.collexion_auto_follow_checkbox);
    this.checkBox = checkBox;
    checkBox.setOnClickListener(new ClickListenerAdapter(this));
    ViewUtils2.setActionSpec(this.checkBox, new ActionSpec(FieldIds.AUTO_FOLLOW_CHECKBOX));
  }

  @Override
  public final void onClick(View view) {
    // Only the toggle text reacts here. A click from the checkbox falls through, and the checkbox
    // flips its own checked state as usual.
    if (view == this.toggleView) {
      CheckBox checkBox = this.checkBox;
      // Flips between GONE and VISIBLE. An INVISIBLE checkbox counts as not gone, so it becomes
      // GONE.
      checkBox.setVisibility(checkBox.getVisibility() != View.GONE ? View.GONE : View.VISIBLE);
    }
  }

  @Override
  protected final void onRestoreInstanceState(Parcelable parcelable) {
    // State saved by another class goes to the default handling unchanged.
    if (!(parcelable instanceof CollexionSavedState)) {
      super.onRestoreInstanceState(parcelable);
      return;
    }
    CollexionSavedState savedState = (CollexionSavedState) parcelable;
    super.onRestoreInstanceState(savedState.getSuperState());
    this.checkBox.setVisibility(true != savedState.autoFollowEnabled ? View.GONE : View.VISIBLE);
    this.checkBox.setChecked(savedState.nameEdited);
  }

  @Override
  protected final Parcelable onSaveInstanceState() {
    Parcelable parcelable = super.onSaveInstanceState();
    // Only VISIBLE counts as shown, so GONE and INVISIBLE both save false.
    boolean visibilityEnabled = this.checkBox.getVisibility() == View.VISIBLE;
    boolean isChecked = this.checkBox.isChecked();
    return new CollexionSavedState(parcelable, visibilityEnabled, isChecked);
  }

  @Override
  public final ActionSpec getVisualElement() {
    return this.visualElement;
  }

  public CollexionPrivacyAlertView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    initViews(context);
  }

  public CollexionPrivacyAlertView(Context context, AttributeSet attributeSet, int i) {
    super(context, attributeSet, i);
    initViews(context);
  }
}
