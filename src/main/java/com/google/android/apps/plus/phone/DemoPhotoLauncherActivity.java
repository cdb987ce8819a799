/*
 * Demo photo home, shown only when its flag is enabled. An action-bar spinner offers highlights,
 * all photos, albums and photos of you, and picking one replaces the hosted fragment with a new
 * one built for the active account. The first fragment is the highlights view, which matches
 * selectedTab's starting value of 0, and back closes the activity. When launched from a
 * notification, it marks that notification as read once.
 */
package com.google.android.apps.plus.phone;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.views.HostActionBar;

import com.google.android.apps.plus.fragments.HostedAllAlbumsTileFragment;
import com.google.android.apps.plus.fragments.HostedAllPhotosTileFragment;
import com.google.android.apps.plus.fragments.HostedBestPhotosTileFragment;
import com.google.android.apps.plus.fragments.HostedPhotosOfUserHomeFragment;
import unnamed.PhotoFlags;
import unnamed.PhotoTab;
import unnamed.Accounts;

public class DemoPhotoLauncherActivity extends HostActivity {
    /**
     * Index into the spinner; 0 matches the highlights fragment that createFragment builds, so
     * choosing highlights first causes no swap.
     */
    private int selectedTab = 0;

    @Override
    protected final boolean hasActionBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (!PhotoFlags.ENABLE_PHOTO_EXPERIENCE_DEMO.isEnabled()) {
            // finish() does not return from onCreate, so super.onCreate and the notification step
            // below still run.
            finish();
        }
        super.onCreate(savedInstanceState);

        // Only on first creation, so a recreated activity does not mark the notification again; a
        // missing or empty "notif_id" skips it, and a missing version is sent as 0.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            String notifKey = intent.getStringExtra("notif_id");
            long updatedVersion = intent.getLongExtra("updated_version", 0L);
            boolean fromNotification = intent.getBooleanExtra(
                    "com.google.plus.analytics.intent.extra.FROM_ANDROID_NOTIFICATION", false);
            if (!TextUtils.isEmpty(notifKey)) {
                EsService.markNotificationAsRead(this, Accounts.getActiveAccount(this), notifKey, updatedVersion,
                        fromNotification);
            }
        }
    }

    @Override
    protected final void setupActionBar(HostActionBar actionBar) {
        super.setupActionBar(actionBar);

        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Items are added in the order of the tab indices that onTabSelected switches on: 0
        // highlights, 1 all, 2 albums, 3 of you.
        adapter.add(getString(R.string.photo_spinner_highlights));
        adapter.add(getString(R.string.photo_spinner_all));
        adapter.add(getString(R.string.photo_spinner_albums));
        adapter.add(getString(R.string.photo_spinner_of_you));

        actionBar.showSpinner(adapter, selectedTab);

        // Needs the icon container's first child to be an ImageView; anything else makes the cast
        // throw ClassCastException.
        ImageView icon = (ImageView)
                ((ViewGroup) actionBar.findViewById(R.id.icon_container)).getChildAt(0);
        icon.setImageResource(R.drawable.ic_demo_photo_launcher);

        actionBar.setUpButtonVisible(false);
    }

    @Override
    public void onBackPressed() {
        // Closes straight away instead of going through the default back handling.
        finish();
    }

    @Override
    public final void onTabSelected(int tab) {
        // Re-selecting the current tab keeps the existing fragment.
        if (tab != selectedTab) {
            selectedTab = tab;
            HostedFragment newFragment;
            switch (tab) {
                case 0:
                    newFragment = new HostedBestPhotosTileFragment();
                    break;
                case 1:
                    newFragment = new HostedAllPhotosTileFragment();
                    break;
                case 2:
                    newFragment = new HostedAllAlbumsTileFragment();
                    break;
                case 3:
                    newFragment = new HostedPhotosOfUserHomeFragment();
                    break;
                default:
                    return;
            }

            // Each new fragment gets the active account and "handle_spinner" set to false, the
            // same arguments createFragment gives the first one.
            Bundle extras = new Bundle();
            extras.putParcelable("account", Accounts.getActiveAccount(this));
            extras.putBoolean("handle_spinner", false);
            newFragment.setArguments(extras);

            replaceFragment(newFragment);
        }
    }

    @Override
    protected final HostedFragment createFragment() {
        HostedBestPhotosTileFragment fragment = new HostedBestPhotosTileFragment();
        Bundle extras = new Bundle();
        extras.putParcelable("account", Accounts.getActiveAccount(this));
        extras.putBoolean("handle_spinner", false);
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public final EsAccount getAccount() {
        return Accounts.getActiveAccount(this);
    }

    @Override
    public final PhotoTab getPhotoTab() {
        return PhotoTab.ALL_PHOTOS;
    }
}
