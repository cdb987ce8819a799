package com.google.android.apps.plus.util;

import android.content.Context;
import android.net.Uri;

import java.util.Locale;

/**
 * Builds the address of the help page on a topic, in the user's language.
 */
public final class HelpUrl {

    private static final String HELP_BASE_URL = "https://support.google.com/plus/";

    private HelpUrl() {
    }

    /**
     * The help page for the topic (a help link parameter such as "plus_circles").
     */
    public static Uri getHelpUrl(Context context, String topic) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        Uri.Builder builder = Uri.parse(HELP_BASE_URL).buildUpon();
        builder.appendQueryParameter("hl", locale.toLanguageTag());
        if (topic != null) {
            builder.appendQueryParameter("p", topic);
        }
        return builder.build();
    }
}
