/*
 * Shows a user's photo albums in a list backed by a cursor loader, and opens the tapped album
 * either for viewing or, in picker mode, for choosing a photo whose result is passed back to the
 * host activity. All settings come from the Intent given to the constructor or rebuilt from saved
 * state: the account, the gaia id, the photos-home flag and the picker flags. refresh starts a
 * service request, and the completion callbacks chain further requests (photos home, then album
 * list, then photos of user), tracking the current one in mOlderReqId. updateView picks the
 * progress, content or empty state from that id and the adapter's cursor. Service events are
 * received only between onResume and onPause.
 */
package com.google.android.apps.plus.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.phone.PhotosHomeGridAdapter;
import com.google.android.apps.plus.phone.PhotosHomeGridLoader;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.ServiceResult;

/**
 * Provides a list of albums for a user.
 */
public class  PhotosHomeFragment
        extends EsListFragment<ListView, PhotosHomeGridAdapter>
        implements LoaderManager.LoaderCallbacks<Cursor>, AdapterView.OnItemClickListener,
        Refreshable {

    /**
     * Must be set by the constructor or restored from saved state before onCreate, which reads
     * extras from it unconditionally.
     */
    private Intent mIntent;

    private EsAccount mAccount;
    private String mGaiaId;
    private String mUserName;
    private boolean mPhotosHome;

    private ProgressBar mProgressBarView;

    /**
     * Used when the fragment is re-created from saved state; mIntent is then rebuilt in onCreate.
     */
    public PhotosHomeFragment() {
    }

    public PhotosHomeFragment(Intent intent) {
        this();
        mIntent = intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // Only the extras were saved, so the rebuilt Intent carries extras alone; every later
            // read uses extras only.
            mIntent = new Intent().putExtras(
                    savedInstanceState.getBundle("com.google.android.apps.plus.PhotosHomeFragment.INTENT"));
            // The user name is restored separately because it arrives later through
            // setDisplayName, not through the intent.
            mUserName = savedInstanceState.getString("com.google.android.apps.plus.PhotosHomeFragment.USER_NAME");
        }

        mAccount = mIntent.getParcelableExtra("account");
        mGaiaId = mIntent.getStringExtra("gaia_id");
        mPhotosHome = mIntent.getBooleanExtra("photos_home", false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState,
                R.layout.photo_home_view);

        // The adapter starts with no cursor, so updateView shows progress until the loader
        // delivers.
        mAdapter = new PhotosHomeGridAdapter(getActivity(), null, mAccount, mListView);
        mListView.setAdapter(mAdapter);
        // Loader id 0 is the same id setDisplayName looks up to pass a new name to the loader.
        getLoaderManager().initLoader(0, null, this);
        mListView.setOnItemClickListener(this);

        setupEmptyView(root, R.string.no_albums);
        updateView(root);

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        EsService.registerListener(mEsListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        EsService.unregisterListener(mEsListener);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saved state is written only when an intent exists; without one, a restore would rebuild
        // from a missing bundle.
        if (mIntent != null) {
            outState.putParcelable(
                    "com.google.android.apps.plus.PhotosHomeFragment.INTENT", mIntent.getExtras());
            outState.putString("com.google.android.apps.plus.PhotosHomeFragment.USER_NAME",
                    mUserName);
        }
    }

    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // The picker flag is passed to the loader so the list it builds matches the mode.
        final boolean usePhotoPicker = mIntent.getBooleanExtra("photo_picker", false);
        return new PhotosHomeGridLoader(getActivity(), mAccount, mGaiaId, mUserName, mPhotosHome, usePhotoPicker);
    }

    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // After the cursor is swapped, updateView re-evaluates the loading, content and empty
        // states against the new row count.
        mAdapter.swapCursor(cursor);
        updateView(getView());
        onAsyncData();
    }

    public void onLoaderReset(Loader<Cursor> loader) {
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = null;
        final Cursor c = (Cursor)mAdapter.getItem(position);

        String albumTitle;
        // Row fields are read by column index: 8 title, 5 album id, 4 type, 6 owner id, 7 event
        // id; each null column becomes a null value, and a null title gets a fallback label.
        if (c.isNull(8)) {
            albumTitle = getResources().getString(R.string.photos_home_unknown_label);
        } else {
            albumTitle = c.getString(8);
        }
        final Long albumId = c.isNull(5) ? null
                : c.getLong(5);
        final Integer type = c.isNull(4) ? null
                : c.getInt(4);
        final String albumOwnerId = c.isNull(6) ? null
                : c.getString(6);
        final String eventId = c.isNull(7) ? null
                : c.getString(7);
        // Only entries of type 1 pass the viewed user's gaia id as photosOfUserId; all other types
        // pass null.
        final String photosOfUserId = (type != null &&
                type.intValue() == 1)
                    ? mGaiaId : null;
        final String plusPageId = null;
        final String url = null;

        final boolean usePhotoPicker = mIntent.getBooleanExtra("photo_picker", false);
        // Picker destination defaults to 1 when the extra is absent.
        final int pickerDestination = mIntent.getIntExtra("picker_destination", 1);
        final boolean disableCrop = mIntent.getBooleanExtra("allow_crop", false);
        // Type 3 opens the instant-upload album; every other type opens a regular album built from
        // the row's fields.
        if (type != null && type.intValue() == 3) {
            if (usePhotoPicker) {
                intent = Intents.getInstantUploadAlbumPickerIntent(getActivity(), mAccount,
                        disableCrop, pickerDestination);
            } else {
                intent = Intents.getInstantUploadAlbumViewIntent(getActivity(), mAccount, null);
            }

            if (usePhotoPicker) {
                // Request code 1 ties the picker result to the case in onActivityResult.
                startActivityForResult(intent, 1);
            } else {
                startActivity(intent);
            }
        } else {
            if (usePhotoPicker) {
                intent = Intents.getAlbumViewPickerIntent(getActivity(), mAccount,
                        mGaiaId, albumTitle, albumId,
                        albumOwnerId, eventId, plusPageId, photosOfUserId, disableCrop,
                        pickerDestination);
            } else {
                intent = Intents.getAlbumViewIntent(getActivity(), mAccount,
                        mGaiaId, albumTitle, albumId,
                        albumOwnerId, eventId, plusPageId, photosOfUserId, url);
            }

            if (usePhotoPicker) {
                startActivityForResult(intent, 1);
            } else {
                startActivity(intent);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                // Any result other than cancel, such as RESULT_OK with the picked photo, is
                // forwarded to the host activity, which then finishes; cancel keeps the list open
                // for another choice.
                if (resultCode != Activity.RESULT_CANCELED) {
                    // if we get a photo, just close out
                    getActivity().setResult(resultCode, data);
                    getActivity().finish();
                }
                break;

            default:
                break;
        }
    }


    private final EsServiceListener mEsListener = new EsServiceListener() {

        @Override
        public void onPhotoImageLoaded(MediaRef photoRef, Bitmap bitmap, String imageUrl,
                int resultCode) {
            final Context context = getActivity();
            // The adapter matches the loaded bitmap to the album cover that requested it.
            mAdapter.setCoverThumbnail(context, photoRef, resultCode, bitmap);
        }

        @Override
        public void onPhotosHomeComplete(int what, EsAccount account,
                ServiceResult result) {
            // Only the tracked request advances the chain; when photos home completes, the album
            // list is fetched next and its id replaces the tracked one, so loading continues.
            if (mOlderReqId != null && mOlderReqId == what) {
                mOlderReqId = EsService.getAlbumList(getActivity(), mAccount, mGaiaId);
                updateView(getView());
            }
        }

        @Override
        public void onGetPhotosOfUserComplete(int what, EsAccount account,
                ServiceResult result) {
            if (mOlderReqId != null && mOlderReqId == what) {
                // End of the chain: clearing the id lets updateView leave the loading state.
                mOlderReqId = null;
                updateView(getView());
            }
        }

        @Override
        public void onGetAlbumListComplete(int what, EsAccount account,
                ServiceResult result) {
            if (mOlderReqId != null && mOlderReqId == what) {
                // After the album list completes, photos of the user are fetched and become the
                // tracked request.
                mOlderReqId = EsService.getPhotosOfUser(getActivity(), mAccount, mGaiaId);
                updateView(getView());
            }
        }
    };

    @Override
    public void setProgressBar(ProgressBar progressBar) {
        mProgressBarView = progressBar;

        updateSpinner(mProgressBarView);

        View view = getView();
        if (view != null) {
            updateView(view);
        }
    }

    public void setDisplayName(String displayName) {
        // TextUtils.equals handles nulls; an unchanged name does nothing and nothing is passed to
        // the loader.
        if (!TextUtils.equals(mUserName, displayName)) {
            mUserName = displayName;

            // When detached, only the field is updated; onCreateLoader later passes it to a new
            // loader.
            if (getActivity() != null) {
                final Loader<Cursor> loader = getLoaderManager().getLoader(0);
                if (loader != null) {
                    final PhotosHomeGridLoader photosLoader = (PhotosHomeGridLoader) loader;
                    photosLoader.setDisplayName(displayName);
                }
            }
        }
    }

    @Override
    public void refresh() {
        // Photos home starts the chain at getPhotosHome; otherwise it starts at the album list and
        // skips that first step.
        if (mPhotosHome) {
            mOlderReqId = EsService.getPhotosHome(getActivity(), mAccount);
        } else {
            mOlderReqId = EsService.getAlbumList(getActivity(), mAccount, mGaiaId);
        }
        updateView(getView());
    }

    /**
     * Updates the view. The view is only shown empty once loading has finished and the cursor
     * did not return any records.
     */
    private void updateView(View view) {
        // Example: with no cursor, isLoading is true and hasContent false, so progress shows; with
        // 0 rows and no tracked request, the empty view shows; with 3 rows, content shows even
        // while a request is pending.
        Cursor cursor = mAdapter.getCursor();
        boolean hasContent = cursor != null && cursor.getCount() > 0;
        boolean isLoading = (mOlderReqId != null) || (cursor == null);
        if (isLoading && !hasContent) {
            showEmptyViewProgress(view);
        } else if (hasContent) {
            showContent(view);
        } else {
            showEmptyView(view);
        }
        updateSpinner(mProgressBarView);
    }
}
