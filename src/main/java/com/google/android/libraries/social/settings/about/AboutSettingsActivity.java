/*
 * Shows the About settings screen: the constructor attaches AccessibilityUtil and TemplateUtil to
 * the activity lifecycle, and onCreate sets a fixed layout resource after the base setup.
 */
package com.google.android.libraries.social.settings.about;

import android.os.Bundle;

import unnamed.AccessibilityUtil;
import unnamed.BaseActivity3;
import unnamed.TemplateUtil;

/**
 * The About settings.
 */
public final class AboutSettingsActivity extends BaseActivity3 {

  public AboutSettingsActivity() {
    new AccessibilityUtil(this, lifecycle);
    new TemplateUtil(this, lifecycle);
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131624126);
  }
}
