package com.google.android.apps.plusone.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Gallery;
import android.widget.Toast;

import com.google.android.apps.circles.accounts.Accounts;
import com.google.android.apps.circles.people.Person;
import com.google.android.apps.circles.people.ProfileActivity;
import com.google.android.apps.photos.app.ManagedPhotosActivity;
import com.google.android.apps.plus.R;
import com.google.android.apps.plusone.model.PhotoOneUp;
import com.google.android.apps.plusone.model.UploadRequest;
import com.google.android.apps.plusone.net.NetworkManager;
import com.google.android.apps.plusone.net.NetworkTask;
import com.google.android.apps.plusone.view.PhotoOneUpAdapter;
import com.google.android.apps.plusone.view.PhotoOneUpView;
import com.google.android.apps.plusone.view.TagBar;
import com.google.wireless.tacotruck.proto.Logging;

/**
 * One photo at a time of an album, a stream or an activity's photos, with its post, comments and
 * the viewer's pending name tag, in a gallery that swipes between the photos. The intent extras
 * that choose the photos are read by {@link PhotoOneUpAdapter}.
 */
public class PhotoOneUpActivity extends ManagedPhotosActivity implements View.OnClickListener {

    private View mLoading;
    private View mError;
    private Gallery mGallery;
    private PhotoOneUpAdapter mAdapter;
    /** The position to show once the photos are in, or -1. */
    private int mPendingSelection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_one_up_activity);
        mLoading = findViewById(R.id.loading);
        mError = findViewById(R.id.error);
        mGallery = (Gallery) findViewById(R.id.one_up_gallery);
        mAdapter = new PhotoOneUpAdapter(this, this);
        mGallery.setAdapter(mAdapter);
        mGallery.setOnItemSelectedListener(mAdapter);
        mPendingSelection = mAdapter.getCurrentPhotoIndex();
        if (savedInstanceState != null) {
            mAdapter.handleSavedInstanceState(savedInstanceState);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAdapter.onResume();
    }

    @Override
    protected void onPause() {
        mAdapter.onPause();
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mAdapter.onSaveInstanceState(outState);
    }

    /** Shows the progress while the photos load, the error when they fail, else the gallery. */
    public void onAdapterModeChange(PhotoOneUpAdapter.Mode mode) {
        // The adapter reports its first mode while it is being built, before the views exist.
        if (mGallery == null) {
            return;
        }
        mLoading.setVisibility(mode == PhotoOneUpAdapter.Mode.LOADING ? View.VISIBLE : View.GONE);
        mError.setVisibility(mode == PhotoOneUpAdapter.Mode.ERROR ? View.VISIBLE : View.GONE);
        mGallery.setVisibility(mode == PhotoOneUpAdapter.Mode.NORMAL ? View.VISIBLE : View.GONE);
    }

    /** Titles the screen with the album of the photo shown. */
    public void onItemSelected() {
        PhotoOneUp photo = mAdapter.getCurrentPhoto();
        if (photo != null && photo.hasAlbum()) {
            setTitle(photo.getAlbum().getTitle());
        }
    }

    /** Selects {@code position}, or keeps it until the photos are in. */
    public void setGallerySelection(int position) {
        if (position < mAdapter.getCount()) {
            mPendingSelection = -1;
            mGallery.setSelection(position);
        } else {
            mPendingSelection = position;
        }
    }

    /**
     * Moves to the position that the intent asked for once the photos are in, and closes the
     * screen when a removal left no photo.
     */
    public void onModelChanged(boolean shapeSetChanged, boolean photoRemoved,
            boolean abuseSetChanged) {
        int count = mAdapter.getCount();
        if (photoRemoved && count == 0) {
            finish();
        } else if (mPendingSelection >= 0) {
            setGallerySelection(mPendingSelection);
        }
    }

    /** Scrolls the post of the photo shown to its last comment. */
    public void scrollCurrentViewToBottom() {
        View view = mGallery.getSelectedView();
        if (view instanceof PhotoOneUpView) {
            ((PhotoOneUpView) view).smoothScrollToBottom();
        }
    }

    /** Sends the viewer's answer to the name tag on {@code photo}; a failure is shown. */
    public void approveFaceTag(TagBar tagBar, PhotoOneUp photo, final boolean approve) {
        if (approve) {
            tagBar.setApproved();
        } else {
            tagBar.setRejected();
        }
        PlusOneApplication app = PlusOneApplication.get(this);
        UploadRequest.createApproveNameTagRequest(photo, approve).enqueue(this, app.getModel(),
                null, new NetworkManager.TaskCompletionListener() {
                    @Override
                    public void onTaskCompleted(NetworkTask task, final int responseCode) {
                        if (responseCode != 200) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(PhotoOneUpActivity.this, approve
                                            ? R.string.photo_tag_approve_error
                                            : R.string.photo_tag_deny_error,
                                            Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }

                    @Override
                    public NetworkTask onActionTokenRetry(NetworkTask task) {
                        return task;
                    }
                });
    }

    public void startUserProfileActivity(long gaiaId) {
        Intent intent = new Intent(this, ProfileActivity.class);
        new Person(gaiaId).addToIntent(intent);
        startActivity(Accounts.addSelectedAccountToIntent(this, intent));
    }

    /** Opens the grid of the album that {@code photo} belongs to. */
    public void startAlbumByPhotoActivity(PhotoOneUp photo) {
        Intent intent = new Intent(this, PhotoGridActivity.class);
        intent.putExtra("com.google.plusone.intent.extra.ALBUM_OWNER_GAIA_ID",
                photo.getOwnerGaiaId());
        intent.putExtra("com.google.plusone.intent.extra.ALBUM_ID", photo.getAlbum().getId());
        intent.putExtra(Intent.EXTRA_TITLE, photo.getAlbum().getTitle());
        startActivity(Accounts.addSelectedAccountToIntent(this, intent));
    }

    /** A tap on the photo shows it full screen in the lightbox, at the same position. */
    @Override
    public void onClick(View view) {
        Intent intent = mAdapter.createIntent();
        intent.setClass(this, LightboxActivity.class);
        intent.putExtra("com.google.plusone.intent.extra.POSITION",
                mAdapter.getCurrentPhotoIndex());
        startActivity(Accounts.addSelectedAccountToIntent(this, intent));
    }

    @Override
    protected Logging.Targets.Views getViewForLogging() {
        return Logging.Targets.Views.PHOTO;
    }
}
