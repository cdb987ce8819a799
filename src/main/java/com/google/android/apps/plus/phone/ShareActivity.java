package com.google.android.apps.plus.phone;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.analytics.InstrumentedActivity;
import com.google.android.apps.plus.analytics.OzViews;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.external.PlusOneContract;
import com.google.android.apps.plus.fragments.ShareFragment;
import com.google.android.apps.plus.network.ApiaryApiInfo;
import com.google.android.apps.plus.util.Property;

/**
 * The screen that writes a post (ShareFragment) for the account of its "account" extra, else the
 * active account; the other extras of its intent (text, photos, location, audience) reach the
 * fragment. Its menu posts or discards; it shows the dialogs that the fragment asks for by id.
 */
public class ShareActivity extends InstrumentedActivity implements DialogInterface.OnClickListener {
    private EsAccount mAccount;
    private ShareFragment mShareFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAccount = (EsAccount) getIntent().getParcelableExtra("account");
        if (mAccount == null) {
            mAccount = EsAccountsData.getActiveAccount(this);
        }
        if (mAccount == null) {
            // No account yet: the accounts screen comes first, then this intent again.
            startActivity(Intents.getAccountsActivityIntent(this, getIntent()));
            finish();
            return;
        }
        setContentView(R.layout.share_activity);
        if (savedInstanceState == null) {
            Bundle args = getIntent().getExtras() == null ? new Bundle()
                    : new Bundle(getIntent().getExtras());
            args.putParcelable("account", mAccount);
            if (!args.containsKey("api_info")) {
                // The share is made through this app for the app that started it, if any.
                String clientId = Property.PLUS_CLIENTID.get();
                String caller = getCallingPackage();
                ApiaryApiInfo source = caller == null ? null : new ApiaryApiInfo(null, clientId,
                        caller, PlusOneContract.getCertificate(caller, getPackageManager()), "");
                args.putSerializable("api_info", new ApiaryApiInfo(null, clientId, getPackageName(),
                        PlusOneContract.getCertificate(getPackageName(), getPackageManager()), "",
                        source));
            }
            ShareFragment fragment = new ShareFragment();
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.share_container, fragment, "share").commit();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof ShareFragment) {
            mShareFragment = (ShareFragment) fragment;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.share_menu, menu);
        return true;
    }

    /** The fragment's content changed: the post item is brought up to date. */
    public void invalidateMenu() {
        invalidateOptionsMenu();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_post:
                if (mShareFragment != null) {
                    mShareFragment.post();
                }
                return true;
            case R.id.menu_discard:
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public Dialog onCreateDialog(int id, Bundle args) {
        switch (id) {
            // The post is being sent.
            case 16542: {
                ProgressDialog dialog = new ProgressDialog(this);
                dialog.setMessage(getString(R.string.post_operation_pending));
                dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                dialog.setCancelable(false);
                return dialog;
            }
            // The post failed: OK ends the screen.
            case 28199:
                return new AlertDialog.Builder(this).setMessage(R.string.share_post_error)
                        .setNeutralButton(android.R.string.ok, this).setCancelable(false)
                        .create();
            // The link preview could not be had: from the server, or for want of a connection.
            case 22689:
                return new AlertDialog.Builder(this).setMessage(R.string.share_preview_error)
                        .setPositiveButton(android.R.string.ok, null).create();
            case 12763:
                return new AlertDialog.Builder(this).setMessage(R.string.no_connection)
                        .setPositiveButton(android.R.string.ok, null).create();
            // No location provider is on: the location settings are offered.
            case 29341608:
                return new AlertDialog.Builder(this).setMessage(R.string.location_provider_disabled)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, null).create();
            // The first post with a location: what sharing the location means.
            case 30875012:
                return new AlertDialog.Builder(this).setMessage(R.string.share_location_notice)
                        .setPositiveButton(android.R.string.ok, null).create();
        }
        return super.onCreateDialog(id, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_NEUTRAL) {
            finish();
        }
        dialog.dismiss();
    }

    @Override
    protected EsAccount getAccount() {
        return mAccount;
    }

    @Override
    public OzViews getViewForLogging() {
        return OzViews.COMPOSE;
    }
}
