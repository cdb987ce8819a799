package com.google.android.apps.plus.content;

import android.content.ContentValues;
import android.content.Context;

/**
 * The apps that a post's deep link sent the user to the Play Store to install: the package, the
 * post and its author that the link came from, and where it was followed ("stream_install",
 * "stream_install_interactive_post").
 */
public final class EsDeepLinkInstallsData {

    private EsDeepLinkInstallsData() {
    }

    public static void insert(Context context, EsAccount account, String packageName,
            String activityId, String authorId, String source) {
        ContentValues values = new ContentValues(5);
        values.put("package_name", packageName);
        values.put("activity_id", activityId);
        values.put("author_id", authorId);
        values.put("source", source);
        values.put("timestamp", System.currentTimeMillis());
        EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase()
                .insert("deep_link_installs", null, values);
    }
}
