/*
 * Turns a profile content URI from the intent into a person id and opens the profile screen for
 * it. onCreate passes the URI to loader 0 in an args bundle, and onCreateLoader queries the URI's
 * sourceid column. onLoadFinished needs an active account and a non-empty id in the first row;
 * otherwise it shows a toast, or simply finishes when there is no account. Every path through
 * onLoadFinished ends by finishing this activity.
 */
package com.google.android.apps.plus.phone;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;

/**
 * View the user's profile or the requested user's profile.
 */
public class ViewProfileActivity extends FragmentActivity
        implements LoaderManager.LoaderCallbacks<Cursor> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Grab the data from the intent.
        Intent intent = getIntent();
        Uri data = intent.getData();
        if (data == null) {
            finish();
            return;
        }

        Bundle args = new Bundle();
        args.putParcelable("data_uri", data);
        // initLoader reuses an existing loader with id 0 after recreation. The args are only read
        // when the loader is first created.
        getSupportLoaderManager().initLoader(0, args, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int loaderId, Bundle args) {
        Uri data = (Uri) args.getParcelable("data_uri");
        return new CursorLoader(this, data,
                new String[] { "sourceid" }, null, null, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        EsAccount account = EsAccountsData.getActiveAccount(this);
        if (account == null) {
            finish();
            return;
        }

        // A null or empty cursor means the URI matched no person.
        if (data == null || !data.moveToFirst()) {
            Toast.makeText(this, R.string.profile_does_not_exist, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        String personId = data.getString(0);
        if (TextUtils.isEmpty(personId)) {
            Toast.makeText(this, R.string.profile_does_not_exist, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        Intent i = Intents.getProfileActivityIntent(this, account, personId, null, false);
        // Because this activity finishes right away, a result set by the profile activity is
        // forwarded to whoever started this one.
        i.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(i);
        finish();
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // We don't care about this.
    }
}
