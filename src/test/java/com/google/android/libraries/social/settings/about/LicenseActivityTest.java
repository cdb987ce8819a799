/*
 * Starts the settings LicenseActivity with a license_url extra. Through Robolectric's WebView
 * shadow, it checks that the WebView found by its resource id last loaded exactly that address.
 */
package com.google.android.libraries.social.settings.about;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class LicenseActivityTest {

  @Test
  public void showsTheLicensePageItIsGiven() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), LicenseActivity.class)
        .putExtra("license_url", "file:///android_asset/licenses.html");
    LicenseActivity activity = Robolectric.buildActivity(LicenseActivity.class, intent).setup().get();
    WebView webView = activity.findViewById(2131558875);
    // getLastLoadedUrl records loadUrl calls, so the check fails if the page reaches the WebView
    // by another call.
    assertEquals("file:///android_asset/licenses.html", Shadows.shadowOf(webView).getLastLoadedUrl());
  }
}
