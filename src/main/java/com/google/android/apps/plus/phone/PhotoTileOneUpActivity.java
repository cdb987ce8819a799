package com.google.android.apps.plus.phone;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.View;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.analytics.OzViews;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.fragments.PhotoTileOneUpFragment;

/**
 * Shows a spinner while the tile row loads from the account database, then swaps in the one-up
 * fragment with an intent built from that row.
 */
public class PhotoTileOneUpActivity extends HostActivity implements LoaderManager.LoaderCallbacks<Cursor> {

    private String mTileId;
    private String mViewId;
    private EsAccount mAccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null) {
            // Each extra is read only when present, so a missing one leaves its field null and the
            // loader then queries with whatever tile id it has.
            if (intent.hasExtra("tile_id")) {
                mTileId = intent.getStringExtra("tile_id");
            }
            if (intent.hasExtra("view_id")) {
                mViewId = intent.getStringExtra("view_id");
            }
            if (intent.hasExtra("account")) {
                mAccount = (EsAccount) intent.getParcelableExtra("account");
            }
        }

        getHostActionBar().initForDarkTranslucentTheme(this);

        // get tile information from DB. As soon as the cursor is finally retrieved
        // from the loader manager, we will replace the fragment with the PhotoTileOneUpFragment
        showProgressLoader(true);

        // start the loader to get the URL of the image
        getSupportLoaderManager().initLoader(
                0, // unused
                null,
                this);
    }

    @Override
    protected Fragment createDefaultFragment() {
        return new PhotoTileOneUpFragment();
    }

    @Override
    protected int getContentView() {
        return R.layout.photo_tile_one_up_activity;
    }

    @Override
    public OzViews getViewForLogging() {
        return OzViews.PHOTO;
    }

    @Override
    public void onRefreshButtonClicked() {

    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle arguments) {
        return new PhotoTileOneUpLoader(this, mTileId, mAccount);
    }

    @Override
    public void onLoadFinished(
            Loader<Cursor> loader,
            Cursor cursor) {

        // The spinner is hidden before the empty check, so an empty result leaves a blank screen
        // rather than a spinner that never stops.
        showProgressLoader(false);

        // nothing to show without a tile row
        if (cursor == null || cursor.getCount() == 0) {
            return;
        }

        // retrieve URL (column 2 of the loader projection is "image_url")
        cursor.moveToFirst();
        // A null image_url still yields a MediaRef, with a null URL.
        String urlString = cursor.isNull(2) ?
                null : cursor.getString(2);
        MediaRef mediaRef = new MediaRef(urlString, MediaRef.MediaType.IMAGE);

        // build intent to load the fragment in this activity
        Intent oneUpIntent = Intents.newPhotoTileOneUpFragmentIntentBuilder(this, mAccount)
                .setPhotoRef(mediaRef)
                .setTileId(mTileId)
                .setViewId(mViewId).build();

        // copy extras from builder into a bundle
        Bundle extras = oneUpIntent.getExtras();
        // The fragment gets its arguments from the activity intent, so the intent is replaced
        // before the fragment is created; doing it the other way round would give the fragment the
        // launch extras.
        Intent savedIntent = new Intent();
        savedIntent.putExtras(extras);
        setIntent(savedIntent);

        // replace fragment
        PhotoTileOneUpFragment fragment = new PhotoTileOneUpFragment();
        // A new fragment is used because the default one was created before the URL was known.
        replaceFragment(fragment);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    private void showProgressLoader(boolean showSpinner) {
        // The empty view doubles as the progress spinner.
        findViewById(R.id.empty_view).setVisibility(showSpinner ? View.VISIBLE : View.GONE);
    }

}
