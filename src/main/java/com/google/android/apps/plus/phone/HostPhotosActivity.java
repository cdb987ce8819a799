/*
 * Shows a photos list fragment and, unless the intent sets hide_album_spinner, an action bar
 * spinner of albums. onCreate reads the current album id, stream id and type from the intent and
 * starts a loader. onLoadFinished hands the album rows to AlbumSpinnerAdapter and finds the row
 * matching the current album, and onAttachActionBar shows the spinner at that row. Picking another
 * row writes its values back into the activity intent, updates the current-album fields and
 * replaces the hosted fragment. mCurrentSpinnerIndex stays -1 while no row matches, which keeps
 * the spinner off the action bar.
 */
package com.google.android.apps.plus.phone;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.analytics.OzViews;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsPeopleData;
import com.google.android.apps.plus.fragments.HostedPhotosFragment;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.views.HostActionBar;

/**
 * Host activity for the photos list
 */
public class HostPhotosActivity extends HostActivity implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Bundle key under which the selected spinner row is kept across a configuration change.
     */
    private static final String KEY_CURRENT_SPINNER_INDEX = "current_spinner_index";

    /**
     * Null when the intent sets hide_album_spinner, and that null alone keeps onAttachActionBar
     * from showing a spinner.
     */
    private AlbumSpinnerAdapter mPrimarySpinnerAdapter;

    /**
     * Album id, stream id and type together identify the album on screen; onLoadFinished compares
     * all three against each loaded row, and onPrimarySpinnerSelectionChange overwrites them on a
     * new choice.
     */
    private String mCurrentAlbumId;
    private String mCurrentStreamId;
    private String mCurrentAlbumType;
    /**
     * Spinner row that matches the current album, or -1 while none is known.
     */
    private int mCurrentSpinnerIndex;

    private boolean mHideAlbumSpinner;

    /**
     * Set both when a photos fragment attaches and when a new one is made on selection; read to
     * learn whether the spinner must be hidden.
     */
    private HostedPhotosFragment mHostedFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The notification is marked read only on a fresh start, so recreating the activity does
        // not repeat the call.
        if (savedInstanceState == null) {
            // Notification stuff
            Intent intent = getIntent();
            String logicalNotificationId = intent.getStringExtra("notif_id");
            if (!TextUtils.isEmpty(logicalNotificationId)) {
                EsAccount account = getAccount();
                EsService.markNotificationAsRead(this, account, logicalNotificationId);
            }
            mCurrentSpinnerIndex = -1; // (-1 -> not selected item yet)
        } else {
            // The restored row is only provisional, because onLoadFinished recomputes it once rows
            // arrive.
            mCurrentSpinnerIndex = savedInstanceState.getInt(KEY_CURRENT_SPINNER_INDEX, -1);
        }

        // Get the extras from the intent
        Bundle extras = getIntent().getExtras();
        // These are the same three keys that onPrimarySpinnerSelectionChange writes back into the
        // intent.
        mCurrentAlbumId = extras.getString("album_id");
        mCurrentStreamId = extras.getString("stream_id");
        mCurrentAlbumType = extras.getString("album_type");
        mHideAlbumSpinner = extras.getBoolean("hide_album_spinner", false);

        if (!mHideAlbumSpinner) {
            // Loader id 0 with this activity as callbacks; the adapter starts without a cursor and
            // receives one in onLoadFinished.
            getSupportLoaderManager().initLoader(0, null, this);
            mPrimarySpinnerAdapter = new AlbumSpinnerAdapter(this, null);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Save the current spinner index, so that we can keep the current checked state of the spinner
        // between config changes.
        outState.putInt(KEY_CURRENT_SPINNER_INDEX, mCurrentSpinnerIndex);
    }

    @Override
    protected final Fragment createDefaultFragment() {
        return new HostedPhotosFragment();
    }

    @Override
    public final OzViews getViewForLogging() {
        return OzViews.PHOTOS_LIST;
    }

    @Override
    public final Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Builds the album list from intent extras: person_id is reduced to a gaia id, and the
        // three flags default to false when absent.
        EsAccount account = getAccount();
        Bundle extras = getIntent().getExtras();
        String personId = extras.getString("person_id");
        String gaiaId = EsPeopleData.extractGaiaId(personId);
        boolean showLocalCameraAlbum = extras.getBoolean("photos_show_camera_album", false);
        boolean isPhotoHome = extras.getBoolean("photos_home", false);
        boolean hidePhotosOfMe = extras.getBoolean("hide_photos_of_me", false);
        return new PhotosHomeGridLoader(this, account, gaiaId, null, isPhotoHome, showLocalCameraAlbum,
                hidePhotosOfMe);
    }

    @Override
    public final void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // The adapter takes the new cursor first, so the index computed below refers to its rows.
        mPrimarySpinnerAdapter.swapCursor(cursor);
        // Reset so that a stale index from an earlier cursor or from saved state is not kept when
        // no row matches.
        mCurrentSpinnerIndex = -1;
        if (cursor == null) {
            onActionBarInvalidated();
        } else {
            // Find the spinner entry that matches the album currently shown.
            int index = 0;
            // The scan does not stop at a match, so the last matching row wins: with matches at
            // rows 1 and 3 the index ends as 3. TextUtils.equals treats two nulls as equal, so a
            // row with a null stream id matches while mCurrentStreamId is null.
            if (cursor.moveToFirst()) {
                do {
                    String albumId = cursor.isNull(5) ? null : cursor.getString(5);
                    String streamId = cursor.isNull(7) ? null : cursor.getString(7);
                    String albumType = cursor.isNull(4) ? null : cursor.getString(4);
                    if (TextUtils.equals(albumId, mCurrentAlbumId) && TextUtils.equals(streamId, mCurrentStreamId)
                            && TextUtils.equals(albumType, mCurrentAlbumType)) {
                        mCurrentSpinnerIndex = index;
                    }
                    index++;
                } while (cursor.moveToNext());
                onActionBarInvalidated();
            }
        }
    }

    @Override
    public final void onLoaderReset(Loader<Cursor> loader) {
        // Nothing to do here.
    }

    @Override
    protected final void onAttachActionBar(HostActionBar actionBar) {
        // The spinner appears only when the adapter exists, a row matched the current album, and
        // the hosted fragment does not ask to hide parent action bar items.
        boolean hideSpinner = false;
        if (mHostedFragment != null) {
            hideSpinner = mHostedFragment.shouldHideParentActionBarItems();
        }

        // If a spinner index is selected, then display the spinner on the action bar.
        if (mPrimarySpinnerAdapter != null && mCurrentSpinnerIndex != -1 && !hideSpinner) {
            actionBar.showPrimarySpinner(mPrimarySpinnerAdapter, mCurrentSpinnerIndex);
            // The title is cleared so the spinner takes its place.
            actionBar.showTitle(null);
        }
    }

    @Override
    public final void onAttachFragment(Fragment fragment) {
        // Keep a reference to the hosted fragment, so that we can respect the fragment's choice to hide
        // the spinner.
        if (fragment instanceof HostedPhotosFragment) {
            mHostedFragment = (HostedPhotosFragment) fragment;
        }
        super.onAttachFragment(fragment);
    }

    /**
     * Handles selection of a new album in the action bar spinner.
     *
     * @param position The index of the album that is selected.
     */
    @Override
    public final void onPrimarySpinnerSelectionChange(int position) {
        // Choosing the row already shown does nothing, so the fragment is not rebuilt.
        if (mCurrentSpinnerIndex != position) {
            // getItem gives the adapter's cursor placed at that row; columns 4 to 8 are read as
            // type, album id, owner id, stream id and title, and a null title becomes the unknown
            // label.
            Cursor cursor = (Cursor) mPrimarySpinnerAdapter.getItem(position);
            if (cursor != null) {
                Resources res = getResources();
                String albumTitle = cursor.isNull(8) ?
                        res.getString(R.string.photos_home_unknown_label)
                        : cursor.getString(8);
                String albumId = cursor.isNull(5) ?
                        null : cursor.getString(5);
                String albumType = cursor.isNull(4) ?
                        null : cursor.getString(4);
                String ownerId = cursor.isNull(6) ?
                        null : cursor.getString(6);
                String streamId = cursor.isNull(7) ?
                        null : cursor.getString(7);
                // Only the photos_of_me type carries the account's gaia id; every other type
                // stores null, clearing a value left by an earlier choice.
                String photosOfUserId = TextUtils.equals(albumType,
                        "photos_of_me") ? getAccount().getGaiaId() : null;

                // The intent and the current-album fields are updated together, so a later load of
                // the list matches this row again.
                Intent intent = getIntent();
                intent.putExtra("album_id", albumId);
                intent.putExtra("album_name", albumTitle);
                intent.putExtra("owner_id", ownerId);
                intent.putExtra("stream_id", streamId);
                intent.putExtra("album_type", albumType);
                intent.putExtra("photos_of_user_id", photosOfUserId);
                setIntent(intent);

                mCurrentSpinnerIndex = position;
                mCurrentAlbumId = albumId;
                mCurrentStreamId = streamId;
                mCurrentAlbumType = albumType;

                // The reference is taken before replaceFragment, so onAttachActionBar consults the
                // new fragment rather than the old one.
                mHostedFragment = new HostedPhotosFragment();
                replaceFragment(mHostedFragment);
            }
        }
    }

    /**
     * Adapter for the popup menu of albums.
     */
    private static final class AlbumSpinnerAdapter extends EsCursorAdapter implements SpinnerAdapter {

        /**
         * Starts with no cursor; the activity supplies the loaded one through swapCursor in
         * onLoadFinished.
         */
        public AlbumSpinnerAdapter(Context context, Cursor c) {
            super(context, null);
        }

        @Override
        public final void bindView(View view, Context context, Cursor cursor) {
            // Fills the collapsed spinner view that newView inflated.
            if (cursor != null) {
                initializeSpinnerTextView(cursor, view);
            }
        }

        @Override
        public final View getDropDownView(int position, View convertView, ViewGroup parent) {
            Cursor cursor = getCursor();
            // moveToFirst followed by a relative move places the cursor on the requested row: for
            // position 2 it goes to row 0 and then two rows forward.
            cursor.moveToFirst();
            // Position the cursor at the index requested.
            cursor.move(position);

            LayoutInflater layoutInflater = LayoutInflater.from(mContext);
            // Each call inflates a new album_spinner_item row for the open list, while the closed
            // spinner uses simple_spinner_item from newView.
            View view = layoutInflater.inflate(R.layout.album_spinner_item, null);
            initializeSpinnerTextView(cursor, view);
            return view;
        }

        @Override
        public final View newView(Context context, Cursor cursor, ViewGroup parent) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            return layoutInflater.inflate(R.layout.simple_spinner_item, null);
        }

        private void initializeSpinnerTextView(Cursor cursor, View view) {
            // Both layouts must contain a TextView with id android.R.id.text1; a null title column
            // shows the unknown label.
            String albumTitle = cursor.isNull(8) ?
                    mContext.getResources().getString(R.string.photos_home_unknown_label)
                    : cursor.getString(8);
            TextView textView = (TextView) view.findViewById(android.R.id.text1);
            textView.setText(albumTitle);
        }
    }
}
