package com.google.android.apps.plusone.util;

import android.text.Html;

/**
 * Turns the HTML of posts and comments (links, entities, bold and the like) into styled text.
 */
public final class ContentFormatter {

    private ContentFormatter() {
    }

    public static CharSequence fromHtml(String html) {
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }
}
