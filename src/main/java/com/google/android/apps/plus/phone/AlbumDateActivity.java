/*
 * Shows a photo album: the phone's camera photos when the "local_only" extra is set, otherwise
 * instant-uploaded photos. It can also run as a photo picker or in chooser mode. On first creation
 * onCreate marks any linked notification as read and adds the album fragment, then sets the title
 * in the action bar or the older titlebar. An AlbumDateFragment is captured when it attaches. It
 * later gets a progress bar, taken from the window on older platforms or from the action bar menu
 * on newer ones, and receives refresh requests. Chooser mode hides up navigation and blocks going
 * home.
 */
package com.google.android.apps.plus.phone;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.fragments.AlbumDateFragment;
import com.google.android.apps.plus.fragments.CameraAlbumFragment;
import com.google.android.apps.plus.fragments.EsFragmentActivity;
import com.google.android.apps.plus.fragments.InstantUploadAlbumFragment;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.util.HelpUrl;
import com.google.wireless.tacotruck.proto.Logging;

public class AlbumDateActivity extends EsFragmentActivity {
    private AlbumDateFragment mFragment;
    private EsAccount mAccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.album_view_activity);

        Intent intent = getIntent();
        final boolean localOnly = isLocalOnly();

        mAccount = intent.getParcelableExtra("account");

        // On recreation the fragment manager restores the existing fragment, so adding it again
        // here would create a duplicate; this also keeps the notification from being marked read
        // again.
        if (savedInstanceState == null) {
            String notificationId = intent.getStringExtra("notif_id");
            if (notificationId != null) {
                EsService.markNotificationAsRead(this, mAccount, notificationId);
            }

            final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // The fragment gets its own copy of the launching intent rather than the activity's
            // instance.
            final Intent fragmentIntent = new Intent(intent);

            // Local-only albums show the phone's camera photos; otherwise instant uploads.
            Fragment fragment = localOnly
                    ? new CameraAlbumFragment(fragmentIntent)
                    : new InstantUploadAlbumFragment(fragmentIntent);
            ft.add(R.id.album_view_fragment_container, fragment);
            ft.commit();
        }

        final String title;
        final String subtitle;
        final boolean photoPicker = isPhotoPicker();
        if (photoPicker) {
            // Destination 1 selects the profile label and 2 the messenger label; any other value,
            // including a missing extra that reads as 0, selects the unknown label.
            switch (getIntent().getIntExtra("picker_destination", 0)) {
                case 1:
                    title = getString(R.string.photo_picker_album_label_profile);
                    break;
                case 2:
                    title = getString(R.string.photo_picker_album_label_messenger);
                    break;
                default:
                    title = getString(R.string.photo_picker_album_label_unknown);
                    break;
            }
            subtitle = null;
        } else {
            title = localOnly
                    ? getString(R.string.from_your_phone_album_title)
                    : getString(R.string.photos_home_instant_upload_label);
            subtitle = "";
        }

        final boolean isPhotoChooser = isChooserMode();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ActionBar actionBar = getActionBar();
            // In chooser mode the up affordance is hidden, matching goHome doing nothing in that
            // mode.
            actionBar.setDisplayHomeAsUpEnabled(!isPhotoChooser);
            actionBar.setTitle(title);
            actionBar.setSubtitle(subtitle);
        } else {
            showTitlebar(!isPhotoChooser);

            // Titlebar buttons are created only in the same case where onCreateOptionsMenu
            // inflates the album menu: not a picker and not local-only.
            if (!photoPicker && !localOnly) {
                createTitlebarButtons(R.menu.album_view_menu);
            }

            setTitlebarTitle(R.drawable.ic_menu_photos, title);
            setTitlebarSubtitle(subtitle);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!isIntentAccountActive()) {
            finish();
        }
    }

    @Override
    protected void onPrepareTitlebarButtons(Menu menu) {
        // Every titlebar item is hidden each time the buttons are prepared, whatever the menu
        // holds.
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setVisible(false);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Older platforms take the spinner from the activity layout; newer ones get it from the
        // action bar menu in onCreateOptionsMenu. Both paths assume mFragment is already attached.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            ProgressBar progressBarView = (ProgressBar) findViewById(R.id.progress_spinner);
            mFragment.setProgressBar(progressBarView);
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof AlbumDateFragment) {
            mFragment = (AlbumDateFragment) fragment;
        }
    }

    @Override
    protected void onTitlebarLabelClick() {
        EsAccount account = getIntent().getParcelableExtra("account");
        goHome(account);
    }

    @Override
    protected void goHome(EsAccount account) {
        // Nothing happens in chooser mode. Otherwise, if goHomeToDestination returns false, the
        // photos home for the account's own gaia id is started with CLEAR_TOP and this screen
        // closes.
        if (!isChooserMode() && !goHomeToDestination(account)) {
            Intent intent = Intents.getPhotosHomeIntent(this, account, account.getGaiaId());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false leaves picker and local-only albums with no options menu, so refresh,
        // settings, feedback and help are reachable only for instant-upload albums.
        if (isPhotoPicker() || isLocalOnly()) {
            return false;
        }
        getMenuInflater().inflate(R.menu.album_view_menu, menu);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            View progressSpinner = menu.findItem(R.id.action_bar_progress_spinner).getActionView();
            ProgressBar progressBarView = (ProgressBar) progressSpinner
                    .findViewById(R.id.action_bar_progress_spinner_view);
            mFragment.setProgressBar(progressBarView);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {
            // Up simply finishes this activity rather than going through goHome.
            case android.R.id.home:
                finish();
                break;
            case R.id.refresh:
                mFragment.refresh();
                break;
            case R.id.settings:
                Intent intent = new Intent(this, SettingsActivity.class);
                intent.putExtra("account", mAccount);
                startActivity(intent);
                break;
            case R.id.feedback:
                recordUserAction(Logging.Targets.Action.SETTINGS_FEEDBACK);
                GoogleFeedback.launch(this);
                break;
            case R.id.help:
                startExternalActivity(
                        new Intent(Intent.ACTION_VIEW, HelpUrl.getHelpUrl(this, "plus_photos")));
                break;
            default:
                handled = false;
        }
        return handled;
    }

    private boolean isChooserMode() {
        // An intent with no action is not chooser mode.
        return "com.google.android.apps.plus.ES_CHOOSER".equals(getIntent().getAction());
    }

    private boolean isLocalOnly() {
        return getIntent().getBooleanExtra("local_only", false);
    }

    private boolean isPhotoPicker() {
        return getIntent().getBooleanExtra("photo_picker", false);
    }

    @Override
    protected Logging.Targets.Views getViewForLogging() {
        return Logging.Targets.Views.PHOTOS_FROM_MY_PHONE;
    }

    @Override
    protected EsAccount getAccount() {
        return mAccount;
    }
}
