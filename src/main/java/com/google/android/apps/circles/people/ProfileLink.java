/*
 * Immutable value holding one profile link's domain, URL and label. It can build a VIEW intent
 * that opens the URL in a browser; a new intent is created on each call.
 */
package com.google.android.apps.circles.people;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Browser;

public class ProfileLink {
    private final String mDomain;
    private final String mUrl;
    private final String mLabel;

    public ProfileLink(String domain, String url, String label) {
        mDomain = domain;
        mUrl = url;
        mLabel = label;
    }

    public Intent newViewIntent(Context context) {
        Uri uri = Uri.parse(mUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Tagging the intent with this app's package lets the browser reuse one window for links
        // from this app instead of opening a new window every time.
        intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.getPackageName());
        return intent;
    }

    public String getDomain() {
        return mDomain;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getLabel() {
        return mLabel;
    }
}
