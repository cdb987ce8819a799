package com.google.android.libraries.social.help.impl;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import java.util.ArrayList;
import unnamed.AccountActivityDelegate;
import unnamed.BaseActivity3;

/**
 * A tour: the pages that the starting intent names in "fragment_names" (fragment class names),
 * shown in that order, one below the other, for the intent's "account_id". A page may finish the
 * activity itself (the collexions tour's last page does, on its button).
 */
public final class LearnMoreTourActivity extends BaseActivity3 {
  public LearnMoreTourActivity() {
    new AccountActivityDelegate(this, lifecycle).register(binder);
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ArrayList<String> names = getIntent().getStringArrayListExtra("fragment_names");
    if (names == null) {
      names = new ArrayList<>();
    }
    LinearLayout pages = new LinearLayout(this);
    pages.setOrientation(LinearLayout.VERTICAL);
    ScrollView scroll = new ScrollView(this);
    scroll.addView(pages);
    setContentView(scroll);
    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    for (int i = 0; i < names.size(); i++) {
      // Ids that stay the same across recreation, so restored pages find their containers.
      LinearLayout page = new LinearLayout(this);
      page.setId(0x00fe0000 + i);
      pages.addView(page);
      if (savedInstanceState == null) {
        transaction.add(page.getId(), unnamed.Fragment.instantiate(this, names.get(i), null));
      }
    }
    transaction.commit();
  }

  /** Whether the screen is laid out right to left (the tour's pages then run in reverse). */
  public final boolean isRtl() {
    return getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
  }
}
