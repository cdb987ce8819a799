/*
 * Shows a share screen for the URL passed as the intent's data. The request is accepted only when
 * the intent carries version "1.00" and the calling package is signed with the same certificate as
 * this app. onCreate builds API info that describes this app and, nested inside it, the caller; if
 * saved state holds API info, that is restored instead. It then checks the active account: with no
 * usable account the user is sent to the accounts screen, and an account whose name differs from
 * the intent's shows a dialog. The hosted ShareMusicFragment receives the URL, API info and
 * external ID, and the post action calls its post method.
 */
package com.google.android.apps.plus.phone;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.external.PlusOneContract;
import com.google.android.apps.plus.fragments.EsFragmentActivity;
import com.google.android.apps.plus.fragments.ShareMusicFragment;
import com.google.android.apps.plus.network.ApiaryApiInfo;
import com.google.wireless.tacotruck.proto.Logging;

public class ShareMusicActivity extends EsFragmentActivity
        implements DialogInterface.OnClickListener {

    /**
     * The active account is resolved in onCreate and returned by getAccount to the base class. It
     * stays null when onCreate finishes early.
     */
    private EsAccount mAccount;
    /**
     * Set by onAttachFragment. onOptionsItemSelected uses it to post.
     */
    private ShareMusicFragment mShareMusicFragment;

    private String mIncomingAccountName;
    private String mUrl;
    private String mFooter;
    private String mExternalId;
    private String mVersion;
    private String mApiKey;
    /**
     * Restored from saved state when present, so the caller and self info are not rebuilt after
     * recreation.
     */
    private ApiaryApiInfo mInfo;

    @Override
    public void onCreate(Bundle state) {
        Intent intent = getIntent();

        Uri parcel = intent.getData();
        // Without a data URI there is nothing to share, so this finishes right after
        // super.onCreate runs.
        if (parcel == null) {
            super.onCreate(state);
            finish();
        } else {
            mUrl = parcel.toString();
            // Compared later against the active account's name to choose between the share screen
            // and the incorrect-account dialog.
            mIncomingAccountName = intent.getStringExtra("authAccount");
            mApiKey = intent.getStringExtra("com.google.android.apps.plus.API_KEY");
            // A null or empty key is replaced by a fixed string, so ApiaryApiInfo always gets a
            // non-null key.
            if (mApiKey == null || mApiKey.equals("")) {
                mApiKey = "YOUR_API_KEY";
            }
            mExternalId = intent.getStringExtra("com.google.android.apps.plus.EXTERNAL_ID");
            mFooter = intent.getStringExtra("com.google.android.apps.plus.FOOTER");
            mVersion = intent.getStringExtra("com.google.android.apps.plus.VERSION");
            // Any other version, including a missing one, goes to the final else branch and
            // finishes without showing a layout.
            if (mVersion != null && mVersion.equals("1.00")) {
                super.onCreate(state);

                setContentView(R.layout.share_music_activity);

                // API 11 and up uses the action bar with up navigation. Older devices use the base
                // class's titlebar instead.
                if (Build.VERSION.SDK_INT >= 11) {
                    ActionBar actionBar = getActionBar();
                    actionBar.setDisplayHomeAsUpEnabled(true);
                    actionBar.setTitle(R.string.app_name);
                } else {
                    showTitlebar(true);
                    setTitlebarTitle(R.drawable.ic_menu_stream, getString(R.string.app_name));
                }

                PackageManager pm = getPackageManager();
                String callingPackage = getCallingPackage();
                String selfPackage = getPackageName();
                // Compares the signing certificates of the caller and this package. Any result
                // other than SIGNATURE_MATCH finishes the activity before the API info or account
                // is touched.
                if (pm.checkSignatures(callingPackage, selfPackage)
                        != PackageManager.SIGNATURE_MATCH) {
                    finish();
                    return;
                }
                if (state != null) {
                    mInfo = (ApiaryApiInfo) state.getSerializable("ShareMusicActivity.mInfo");
                }
                if (mInfo == null) {
                    // The caller's info is built first so that it can be nested in the info for
                    // this package.
                    ApiaryApiInfo callerInfo = new ApiaryApiInfo(mApiKey, null, callingPackage,
                            PlusOneContract.getCertificate(callingPackage, pm), mVersion);
                    mInfo = new ApiaryApiInfo(mApiKey, null, selfPackage,
                            PlusOneContract.getCertificate(selfPackage, pm), mVersion,
                            callerInfo);
                }
                // A restored fragment attached during super.onCreate before mInfo was set.
                if (mShareMusicFragment != null) {
                    mShareMusicFragment.setData(mUrl, mInfo, mExternalId);
                }

                mAccount = EsAccountsData.getActiveAccount(this);
                // With no account, or an account without a user id, the original intent is pinned
                // to this package and passed to the accounts-screen intent builder. This activity
                // then finishes.
                if (mAccount == null || !mAccount.hasUserId()) {
                    intent.setPackage(getPackageName());
                    startActivity(Intents.getAccountsActivityIntent(this, intent));
                    finish();
                } else if (!mAccount.getName().equals(mIncomingAccountName)) {
                    // Active account does not match incoming account name.
                    showDialog(21305);
                } else {
                    // On recreation the FragmentManager restores the tagged fragment by itself, so
                    // adding it again would put a second copy in the container.
                    if (state == null) {
                        // Create the ShareMusicFragment if this is the first time creating it.
                        Bundle args = new Bundle();
                        args.putParcelable("account", mAccount);

                        ShareMusicFragment shareMusicFragment = new ShareMusicFragment();
                        shareMusicFragment.setArguments(args);
                        // The footer is set directly on the fragment instance, while the account
                        // goes through the arguments bundle.
                        shareMusicFragment.setFooterMessage(mFooter);
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.add(R.id.share_music_container,
                                shareMusicFragment, "share_music");
                        transaction.commit();
                    }
                }
            } else {
                finish();
            }
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof ShareMusicFragment) {
            // Hands the URL, API info and external ID to every ShareMusicFragment attached;
            // a restored one gets them again from onCreate once the API info is restored.
            mShareMusicFragment = (ShareMusicFragment) fragment;
            mShareMusicFragment.setData(mUrl, mInfo, mExternalId);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // onCreate reads the active account again and does not read this saved value back.
        if (mAccount != null) {
            outState.putParcelable("account", mAccount);
        }
        if (mInfo != null) {
            outState.putSerializable("ShareMusicActivity.mInfo", mInfo);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.share_music_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Show the post menu item only on HC and up devices; older devices
        // use the titlebar buttons instead.
        MenuItem menuItem = menu.findItem(R.id.menu_post);
        menuItem.setVisible(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB);
        return true;
    }

    /**
     * Before Honeycomb the titlebar buttons are rebuilt from the same menu resource. On newer
     * devices the options menu is invalidated, so onPrepareOptionsMenu runs again.
     */
    public void invalidateMenu() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            createTitlebarButtons(R.menu.share_music_menu);
        } else {
            invalidateOptionsMenu();
        }
    }

    @Override
    protected void onTitlebarLabelClick() {
        // Close this activity when the titlebar label is clicked.
        finish();
    }

    @Override
    protected void onPrepareTitlebarButtons(Menu menu) {
        // Filter out all buttons except the post button, if shown at all.
        for (int i=0; i < menu.size(); ++i) {
            final MenuItem item = menu.getItem(i);
            item.setVisible(item.getItemId() == R.id.menu_post);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning false for any other id leaves the item unhandled by this activity.
        switch (item.getItemId()) {
            case R.id.menu_post:
                mShareMusicFragment.post();
                return true;

            case R.id.menu_discard:
            case android.R.id.home:
                finish();
                return true;
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Dialog onCreateDialog(int id, Bundle args) {
        // An id not listed below yields null, so no dialog is created for it.
        Dialog dialog = null;
        switch (id) {
            // Post operation pending
            case 16542: {
                ProgressDialog dlg = new ProgressDialog(this);
                dialog = dlg;
                dlg.setMessage(getString(R.string.post_operation_pending));
                dlg.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                // Not cancelable, so the back key cannot dismiss the spinner while a post is
                // pending.
                dlg.setCancelable(false);
                break;
            }
            // Incorrect account
            case 21305: {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(R.string.skyjam_share_incorrect_account)
                        .setNeutralButton(android.R.string.ok, this)
                        .setCancelable(false);
                dialog = builder.create();
                break;
            }
            // Preview or post errors
            case 22689:
            // Both error ids share one message and behave the same way.
            case 28199: {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(R.string.skyjam_preview_post_error)
                        .setNeutralButton(android.R.string.ok, this)
                        .setCancelable(false);
                dialog = builder.create();
                break;
            }
        }
        return dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The neutral OK button is the only button the alert dialogs set. Pressing it finishes the
        // activity, and the dialog is dismissed in every case.
        switch (which) {
            case DialogInterface.BUTTON_NEUTRAL:
                finish();
                break;
        }
        dialog.dismiss();
    }

    @Override
    protected EsAccount getAccount() {
        return mAccount;
    }

    @Override
    protected Logging.Targets.Views getViewForLogging() {
        // This screen reports no specific view to logging.
        return Logging.Targets.Views.UNKNOWN;
    }
}
