package com.google.android.libraries.social.timingbreakdown.ui;

import android.os.Bundle;

import unnamed.BaseActivity3;

/**
 * The debug screen of the recorded timing breakdowns (the debug settings' "timing breakdown"
 * entry opens it with the account's "account_id"): it shows the TimingBreakdownFragment.
 */
public final class TimingBreakdownActivity extends BaseActivity3 {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState == null) {
      TimingBreakdownFragment fragment = new TimingBreakdownFragment();
      fragment.setArguments(getIntent().getExtras());
      getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
    }
  }
}
