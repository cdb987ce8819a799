/*
 * Shows a web view that loads the URL passed in the intent's license_url extra, after inflating a
 * fixed layout and finding the web view in it by id.
 */
package com.google.android.libraries.social.settings.about;

import android.os.Bundle;
import android.webkit.WebView;

import unnamed.BaseActivity;

public class LicenseActivity extends BaseActivity {
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(2130968997);
        ((WebView)this.findViewById(2131558875)).loadUrl(this.getIntent().getStringExtra("license_url"));
    }
}
