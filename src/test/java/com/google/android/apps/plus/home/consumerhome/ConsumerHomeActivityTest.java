package com.google.android.apps.plus.home.consumerhome;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AccountStore;
import unnamed.ComponentRegistry;

/**
 * The home screen that the launcher leads to: with an account of the app's, it takes that account
 * and shows the account's page (its web fragment) instead of closing.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsumerHomeActivityTest {
  @Test
  public void showsTheAccountsPage() {
    AccountStore store = ComponentRegistry.get(RuntimeEnvironment.getApplication(), AccountStore.class);
    store.addAccount("me@example.com", "1234").commit();

    ConsumerHomeActivity activity = Robolectric.buildActivity(ConsumerHomeActivity.class).setup().get();
    ShadowLooper.idleMainLooper();

    assertFalse(activity.isFinishing());
    assertTrue(hasWebView(activity.getWindow().getDecorView()));
  }

  private static boolean hasWebView(View view) {
    if (view instanceof WebView) {
      return true;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        if (hasWebView(group.getChildAt(i))) {
          return true;
        }
      }
    }
    return false;
  }
}
