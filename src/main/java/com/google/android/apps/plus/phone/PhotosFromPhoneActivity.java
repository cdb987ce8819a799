/*
 * Hosts one PhotosFromPhoneFragment, which gets a copy of the launching Intent, and sets the title
 * and subtitle through the action bar on API 11 and up or through the custom title bar below that.
 * The Intent's "account" extra is used for settings, home navigation and the account check on
 * resume, and a chooser action turns off up and home navigation. The fragment reference is caught
 * in onAttachFragment and later given a progress spinner: from the window on older API levels, or
 * from the options menu's action view on newer ones. Those calls therefore need the fragment to be
 * attached first.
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
import com.google.android.apps.plus.fragments.EsFragmentActivity;
import com.google.android.apps.plus.fragments.PhotosFromPhoneFragment;
import com.google.android.apps.plus.util.HelpUrl;
import com.google.wireless.tacotruck.proto.Logging;

public class PhotosFromPhoneActivity extends EsFragmentActivity {
    private EsAccount mAccount;
    private PhotosFromPhoneFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.album_view_activity);

        Intent intent = getIntent();
        mAccount = intent.getParcelableExtra("account");

        // The fragment is added only on first creation, because after a restore the fragment
        // manager re-creates it itself and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // The fragment gets its own copy of the activity's Intent.
            Intent newIntent = new Intent(intent);
            ft.add(R.id.album_view_fragment_container, new PhotosFromPhoneFragment(newIntent));
            ft.commit();
        }

        boolean fromPhotoPicker = intent.getBooleanExtra("photo_picker", false);
        // The subtitle stays empty unless the activity was launched from the photo picker.
        String subTitle = fromPhotoPicker ? getString(R.string.photo_picker_album_sublabel) : "";

        if (Build.VERSION.SDK_INT >= 11) {
            ActionBar actionBar = getActionBar();
            // Chooser mode hides up navigation, and goHome also does nothing in that mode.
            actionBar.setDisplayHomeAsUpEnabled(!isChooserMode());
            actionBar.setTitle(R.string.photos_home_your_phone_label);
            actionBar.setSubtitle(subTitle);
        } else {
            showTitlebar(!isChooserMode());
            // Title bar buttons are skipped for the photo picker, which matches
            // onCreateOptionsMenu returning no menu in that case.
            if (!fromPhotoPicker) {
                createTitlebarButtons(R.menu.album_view_menu);
            }

            String title = getResources().getString(R.string.photos_home_your_phone_label);
            setTitlebarTitle(R.drawable.ic_menu_photos, title);

            setTitlebarSubtitle(subTitle);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Close if the intent's account is no longer active.
        if (!isIntentAccountActive()) {
            finish();
        }
    }

    @Override
    protected void onPrepareTitlebarButtons(Menu menu) {
        // On the pre-11 title bar, every button from the inflated menu is hidden.
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setVisible(false);
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // mFragment is used by onAttachedToWindow, onCreateOptionsMenu and onOptionsItemSelected,
        // so those callbacks rely on this having run first.
        if (fragment instanceof PhotosFromPhoneFragment) {
            mFragment = (PhotosFromPhoneFragment) fragment;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Below API 11 the spinner is in the window layout; on 11 and up it comes from the action
        // bar menu in onCreateOptionsMenu.
        if (Build.VERSION.SDK_INT < 11) {
            ProgressBar progressBar = (ProgressBar) findViewById(R.id.progress_spinner);
            mFragment.setProgressBar(progressBar);
        }
    }

    @Override
    protected void onTitlebarLabelClick() {
        // Reads the same "account" extra that onCreate stored in mAccount.
        EsAccount account = getIntent().getParcelableExtra("account");
        goHome(account);
    }

    @Override
    protected void goHome(EsAccount account) {
        // In chooser mode nothing happens, so the activity stays open for its caller.
        if (!isChooserMode()) {
            Intent intent = Intents.getPhotosHomeIntent(this, account,
                    account.getUserId());
            // CLEAR_TOP brings back an existing photos home activity and drops the activities
            // above it, then this one finishes.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean fromPhotoPicker = getIntent().getBooleanExtra("photo_picker", false);
        // For the photo picker no menu is inflated, and returning false shows no options menu at
        // all.
        if (!fromPhotoPicker) {
            getMenuInflater().inflate(R.menu.album_view_menu, menu);

            if (Build.VERSION.SDK_INT >= 11) {
                ProgressBar progressBar = (ProgressBar) menu
                        .findItem(R.id.action_bar_progress_spinner)
                        .getActionView().findViewById(R.id.action_bar_progress_spinner_view);
                mFragment.setProgressBar(progressBar);
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            // Up simply finishes this activity instead of going through goHome.
            case(android.R.id.home):
                finish();
                break;
            case(R.id.refresh):
                mFragment.refresh();
                break;
            case(R.id.settings):
                Intent intent = new Intent(this, SettingsActivity.class);
                intent.putExtra("account", mAccount);
                startActivity(intent);
                break;
            case(R.id.feedback):
                recordUserAction(Logging.Targets.Action.SETTINGS_FEEDBACK);
                GoogleFeedback.launch(this);
                break;
            case(R.id.help):
                startActivity(new Intent(Intent.ACTION_VIEW,
                        HelpUrl.getHelpUrl(this, "plus_photos")));
                break;
            default:
                // Unknown ids return false so other handlers can process them.
                result = false;
                break;
        }
        return result;
    }

    /**
     * An intent with no action is not chooser mode.
     */
    private boolean isChooserMode() {
        return Intent.ACTION_CHOOSER.equals(getIntent().getAction());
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
