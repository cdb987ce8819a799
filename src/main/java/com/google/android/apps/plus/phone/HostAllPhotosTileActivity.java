/*
 * Hosts the all-photos tile fragment as the YOUR_PHOTOS tab, and on first launch from a
 * notification marks that notification as read for the current account.
 */
package com.google.android.apps.plus.phone;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.apps.plus.service.EsService;

import com.google.android.apps.plus.fragments.HostedAllPhotosTileFragment;
import unnamed.PhotoTab;

public class HostAllPhotosTileActivity extends HostActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Skipped when restoring from saved state, so the notification is marked only once; an
        // empty or missing "notif_id" skips it, and a missing version defaults to 0.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            String notifKey = intent.getStringExtra("notif_id");
            long updatedVersion = intent.getLongExtra("updated_version", 0L);
            boolean fromNotification = intent.getBooleanExtra(
                    "com.google.plus.analytics.intent.extra.FROM_ANDROID_NOTIFICATION", false);
            if (!TextUtils.isEmpty(notifKey)) {
                EsService.markNotificationAsRead(this, getAccount(), notifKey, updatedVersion, fromNotification);
            }
        }
    }

    @Override
    protected final HostedFragment createFragment() {
        HostedAllPhotosTileFragment fragment = new HostedAllPhotosTileFragment();
        boolean displayTitle = getIntent().getBooleanExtra("show_title", false);

        Bundle extras = new Bundle();
        // "delete_duplicate_photos" is always true; "show_title" is added only when the intent
        // asks for it, so otherwise the key is absent.
        extras.putBoolean("delete_duplicate_photos", true);
        if (displayTitle) {
            extras.putBoolean("show_title", true);
        }
        fragment.setArguments(extras);

        return fragment;
    }

    @Override
    public final PhotoTab getPhotoTab() {
        return PhotoTab.YOUR_PHOTOS;
    }
}
