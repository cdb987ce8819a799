/*
 * Hosts an AlbumViewFragment and keeps the screen title in step with the album it shows. On first
 * creation it adds the fragment with a copy of the launching intent. The fragment then reports
 * name and count changes back through the listener callbacks, which store them and redraw the
 * title and subtitle. The account, album name and picker flag come from the intent. On API 11 and
 * later the action bar is used, while older releases use the title bar, which also decides where
 * the progress spinner handed to the fragment comes from. In picker mode no menu is shown and the
 * title names the picker destination instead of the album.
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
import android.widget.ProgressBar;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.fragments.AlbumViewFragment;
import com.google.android.apps.plus.fragments.EsFragmentActivity;
import com.google.android.apps.plus.util.HelpUrl;
import com.google.wireless.tacotruck.proto.Logging;

/**
 * Shows the contents of an album.
 */
public class AlbumViewActivity extends EsFragmentActivity
        implements AlbumViewFragment.OnAlbumContentListener {

    private EsAccount mAccount;
    private String mAlbumName;
    /**
     * Read from the intent; when true the menu is suppressed and the title describes the picker
     * destination rather than the album.
     */
    private boolean mPhotoPicker;
    /**
     * Assigned in onAttachFragment, which runs both for the fragment added in onCreate and for one
     * restored after recreation.
     */
    private AlbumViewFragment mFragment;
    /**
     * -1 means no count has been reported yet, which leaves the subtitle empty until
     * onCountChanged replaces it.
     */
    private int mAlbumCount = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.album_view_activity);

        // Only a fresh start adds the fragment; after recreation the fragment manager restores it,
        // and adding again would stack a second copy in the container.
        if (savedInstanceState == null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // The fragment gets its own copy of the launching intent rather than the activity's
            // instance.
            Intent intent = new Intent(getIntent());
            ft.add(R.id.album_view_fragment_container, new AlbumViewFragment(intent));
            ft.commit();
        }

        Intent intent = getIntent();
        mAccount = (EsAccount) intent.getParcelableExtra("account");
        mAlbumName = intent.getStringExtra("album_name");
        mPhotoPicker = intent.getBooleanExtra("photo_picker", false);
        if (Build.VERSION.SDK_INT >= 11) {
            ActionBar actionBar = getActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
        } else {
            showTitlebar(true);
            // Title bar buttons come from the same menu resource as the action bar and are skipped
            // in picker mode, matching onCreateOptionsMenu.
            if (!mPhotoPicker) {
                createTitlebarButtons(R.menu.album_view_menu);
            }
        }

        // Runs before any callback from the fragment, so the count is still -1 and only the title
        // is shown.
        updateTitleAndSubtitle();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Closes the screen on every resume where the intent's account is not the active one.
        if (!isIntentAccountActive()) {
            finish();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof AlbumViewFragment) {
            AlbumViewFragment myFragment = (AlbumViewFragment) fragment;
            mFragment = myFragment;
            mFragment.setOnAlbumContentListener(this);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Before API 11 the spinner lives in the activity layout; on later releases
        // onCreateOptionsMenu hands the fragment the one inside the action bar item instead.
        if (Build.VERSION.SDK_INT < 11) {
            ProgressBar progressBarView = (ProgressBar) findViewById(R.id.progress_spinner);
            mFragment.setProgressBar(progressBarView);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (mPhotoPicker) {
            return false;
        }

        getMenuInflater().inflate(R.menu.album_view_menu, menu);
        if (Build.VERSION.SDK_INT >= 11) {
            // The spinner is the action view of a menu item, so it only exists once the menu has
            // been inflated here.
            final ProgressBar progressBarView = (ProgressBar) menu.findItem(
                    R.id.action_bar_progress_spinner).getActionView().findViewById(
                    R.id.action_bar_progress_spinner_view);
            mFragment.setProgressBar(progressBarView);
        }
        return true;
    }

    @Override
    protected void onPrepareTitlebarButtons(Menu menu) {
        // Hides every title bar button, so on older releases the buttons created in onCreate stay
        // out of view.
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setVisible(false);
        }
    }

    @Override
    protected void onTitlebarLabelClick() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;

        switch (item.getItemId()) {
            // Up in the action bar behaves like tapping the title bar label and closes this
            // screen.
            case android.R.id.home:
                // App icon in the Action Bar clicked.
                onTitlebarLabelClick();
                break;
            case R.id.refresh:
                mFragment.refresh();
                break;

            case R.id.settings:
                Intent intent = Intents.getSettingsActivityIntent(this, mAccount);
                startActivity(intent);
                break;

            case R.id.feedback:
                recordUserAction(Logging.Targets.Action.SETTINGS_FEEDBACK);
                GoogleFeedback.launch(this);
                break;

            case R.id.help:
                startExternalActivity(new Intent(Intent.ACTION_VIEW,
                        HelpUrl.getHelpUrl(this, "plus_photos")));
                break;
            default:
                // Unhandled items return false so other handlers may process them.
                result = false;
                break;

        }

        return result;
    }

    @Override
    protected EsAccount getAccount() {
        return mAccount;
    }

    @Override
    protected Logging.Targets.Views getViewForLogging() {
        return Logging.Targets.Views.PHOTOS_LIST;
    }

    @Override
    public void onCountChanged(int albumCount) {
        mAlbumCount = albumCount;
        updateTitleAndSubtitle();
    }

    @Override
    public void onNameChanged(String albumName) {
        mAlbumName = albumName;
        updateTitleAndSubtitle();
    }

    /**
     * Builds the text from the current state and writes it to the action bar or, before API 11,
     * the title bar. Example: album name "Trip" with count 1 gives title "Trip" and the singular
     * form of the count plural as subtitle; before any count arrives the subtitle is null.
     */
    private void updateTitleAndSubtitle() {
        String title;
        String subtitle;
        if (mPhotoPicker) {
            // Picker destination: 1 = profile photo, 2 = messenger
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
            title = mAlbumName;
            if (mAlbumCount < 0) {
                subtitle = null;
            } else {
                subtitle = getResources().getQuantityString(
                        R.plurals.album_photo_count,
                        mAlbumCount, mAlbumCount);
            }
        }

        if (Build.VERSION.SDK_INT >= 11) {
            ActionBar actionBar = getActionBar();
            actionBar.setTitle(title);
            actionBar.setSubtitle(subtitle);
        } else {
            setTitlebarTitle(R.drawable.ic_menu_photos, title);
            setTitlebarSubtitle(subtitle);
        }
    }
}
