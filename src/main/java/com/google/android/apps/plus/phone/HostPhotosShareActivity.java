/*
 * Hosts a photos list for choosing photos to share, with a fixed two-row spinner built in memory:
 * row 0 is the local camera photos and row 1 the account's instant-upload stream. The first
 * selection comes from the intent's album type or from saved state. Choosing the other row copies
 * its type, owner, stream and title into the activity intent and replaces the hosted fragment.
 * Column indexes used by the adapter and the selection handler must agree with PROJECTION and with
 * the order in which writeMatrix adds values.
 */
package com.google.android.apps.plus.phone;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.analytics.OzViews;
import com.google.android.apps.plus.fragments.HostedPhotosFragment;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.views.HostActionBar;

/**
 * Host activity for choosing photos to share
 */
public class HostPhotosShareActivity extends HostActivity {

    /**
     * Bundle key under which the selected spinner row is kept across a configuration change.
     */
    private static final String KEY_CURRENT_SPINNER_INDEX = "current_spinner_index";

    /* Spinner cursor mapping */
    private static final int TYPE_COLUMN_TYPE = 1;
    /**
     * Indexes into PROJECTION: 1 is type, 3 owner_id, 4 stream_id and 5 title.
     */
    private static final int TYPE_COLUMN_OWNER_ID = 3;
    private static final int TYPE_COLUMN_STREAM_ID = 4;
    private static final int SPINNER_COLUMN_TITLE = 5;

    /**
     * Column order of the spinner cursor; writeMatrix adds values in this same order.
     */
    public static final String[] PROJECTION = new String[]{
            "_id",
            "type",
            "album_id",
            "owner_id",
            "stream_id",
            "title"
    };
    /**
     * Static counter for _id values, shared by every instance of this activity, so ids keep
     * rising: the first activity gets rows 0 and 1, the next one 2 and 3.
     */
    private static long sRowId;

    /**
     * In-memory cursor behind the spinner, filled once in onCreate.
     */
    private EsMatrixCursor mSpinnerCursor;

    private AlbumSpinnerAdapter mPrimarySpinnerAdapter;

    /**
     * 0 selects the camera row and 1 the instant-upload row.
     */
    private int mCurrentSpinnerIndex;

    private HostedPhotosFragment mHostedFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On a fresh start the notification is marked read and the selected row is derived from
        // the intent.
        if (savedInstanceState == null) {
            // Notification stuff
            Intent intent = getIntent();
            String logicalNotificationId = intent.getStringExtra("notif_id");
            if (!TextUtils.isEmpty(logicalNotificationId)) {
                EsService.markNotificationAsRead(this, getAccount(), logicalNotificationId);
            }
            String photoType = intent.getStringExtra("album_type");
            // Any album type other than camera_photos selects row 1; for example from_my_phone
            // gives 1.
            mCurrentSpinnerIndex = photoType.equals("camera_photos") ? 0 : 1;
        } else {
            // Falls back to the camera row when no index was saved.
            mCurrentSpinnerIndex = savedInstanceState.getInt(KEY_CURRENT_SPINNER_INDEX, 0);
        }

        // Rows must be added camera first, then instant upload, because the index chosen above
        // assumes that order.
        mSpinnerCursor = new EsMatrixCursor(PROJECTION);

        Resources res = getResources();
        String cameraTitle = res.getString(R.string.photos_home_local_label);
        writeMatrix(mSpinnerCursor,
                "camera_photos",
                null,
                null,
                null,
                cameraTitle);

        String instantUploadTitle = res.getString(R.string.photos_home_instant_upload_label);
        // The instant-upload row carries the account's gaia id as owner and camerasync as stream
        // id.
        writeMatrix(mSpinnerCursor,
                "from_my_phone",
                null,
                getAccount().getGaiaId(),
                "camerasync",
                instantUploadTitle);

        // The adapter holds this cursor from construction, so no loader is needed here.
        mPrimarySpinnerAdapter = new AlbumSpinnerAdapter(this, mSpinnerCursor);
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
    protected final void onAttachActionBar(HostActionBar actionBar) {
        // Here the adapter is built in onCreate and the index is set only to 0, 1 or a chosen
        // position, so the hosted fragment's request to hide items is what decides whether the
        // spinner shows.
        boolean hideSpinner = false;
        if (mHostedFragment != null) {
            hideSpinner = mHostedFragment.shouldHideParentActionBarItems();
        }

        // If a spinner index is selected, then display the spinner on the action bar.
        if (mPrimarySpinnerAdapter != null && mCurrentSpinnerIndex != -1 && !hideSpinner) {
            actionBar.showPrimarySpinner(mPrimarySpinnerAdapter, mCurrentSpinnerIndex);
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
            // getItem gives the spinner cursor placed at that row; a null title becomes the
            // unknown label.
            Cursor cursor = (Cursor) mPrimarySpinnerAdapter.getItem(position);
            if (cursor != null) {
                Resources res = getResources();
                String albumTitle = cursor.isNull(SPINNER_COLUMN_TITLE) ?
                        res.getString(R.string.photos_home_unknown_label)
                        : cursor.getString(SPINNER_COLUMN_TITLE);
                String albumType = cursor.isNull(TYPE_COLUMN_TYPE) ?
                        null : cursor.getString(TYPE_COLUMN_TYPE);
                String ownerId = cursor.isNull(TYPE_COLUMN_OWNER_ID) ?
                        null : cursor.getString(TYPE_COLUMN_OWNER_ID);
                String streamId = cursor.isNull(TYPE_COLUMN_STREAM_ID) ?
                        null : cursor.getString(TYPE_COLUMN_STREAM_ID);

                // Only name, owner, stream and type are written; album_id and photos_of_user_id
                // keep whatever the intent already held.
                Intent intent = getIntent();
                intent.putExtra("album_name", albumTitle);
                intent.putExtra("owner_id", ownerId);
                intent.putExtra("stream_id", streamId);
                intent.putExtra("album_type", albumType);
                setIntent(intent);

                mCurrentSpinnerIndex = position;

                // The reference is taken before replaceFragment, so onAttachActionBar consults the
                // new fragment.
                mHostedFragment = new HostedPhotosFragment();
                replaceFragment(mHostedFragment);
            }
        }
    }

    /**
     * Appends one row in PROJECTION order, taking the next value of sRowId as _id and filling the
     * album_id column with null.
     */
    private static void writeMatrix(EsMatrixCursor matrixCursor, String type, String albumId,
            String ownerId, String streamId, String title) {

        EsMatrixCursor.RowBuilder builder = matrixCursor.newRow();
        builder.add(sRowId++)
                .add(type)
                .add(null)
                .add(ownerId)
                .add(streamId)
                .add(title);
    }

    /**
     * Adapter for the popup menu of albums.
     */
    private static final class AlbumSpinnerAdapter extends EsCursorAdapter implements SpinnerAdapter {

        public AlbumSpinnerAdapter(Context context, Cursor c) {
            // Keeps the cursor passed in, so both rows are available as soon as the activity is
            // created.
            super(context, c);
        }

        @Override
        public final void bindView(View view, Context context, Cursor cursor) {
            if (cursor != null) {
                initializeSpinnerTextView(cursor, view);
            }
        }

        @Override
        public final View getDropDownView(int position, View convertView, ViewGroup parent) {
            Cursor cursor = getCursor();
            // moveToFirst followed by a relative move places the cursor on the requested row: for
            // position 1 it goes to row 0 and then one row forward.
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
            String albumTitle = cursor.isNull(SPINNER_COLUMN_TITLE) ?
                    mContext.getResources().getString(R.string.photos_home_unknown_label)
                    : cursor.getString(SPINNER_COLUMN_TITLE);
            TextView textView = (TextView) view.findViewById(android.R.id.text1);
            textView.setText(albumTitle);
        }
    }
}
