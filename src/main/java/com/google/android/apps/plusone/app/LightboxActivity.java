/*
 * Shows photos full screen in a zoomable gallery, chooses one of three adapters from intent
 * extras, and reports the last selected position back to its caller. onCreate builds the adapter
 * and its view cache and restores the start position from saved state or the intent. Each onResume
 * inflates a new ZoomablePhotoGallery, adds it under the badge views and selects the stored
 * position. onPause records the selection and removes the gallery, so mGallery is null between
 * pause and resume. Selection changes update the view cache, and for PhotoInfo items also the
 * comment and +1 badges and the result intent; a tap on an item finishes the activity.
 */
package com.google.android.apps.plusone.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.apps.photos.app.ManagedPhotosActivity;
import com.google.android.apps.photos.util.Picasa;
import com.google.android.apps.plus.R;
import com.google.android.apps.plusone.model.Model;
import com.google.android.apps.plusone.model.PhotoInfo;
import com.google.android.apps.plusone.photos.model.MergedPhotosStream;
import com.google.android.apps.plusone.util.DisplayUtil;
import com.google.android.apps.plusone.util.Log;
import com.google.android.apps.plusone.view.GalleryAdapterViewCache;
import com.google.android.apps.plusone.view.ImageAdapter;
import com.google.android.apps.plusone.view.PhotoGalleryAdapter;
import com.google.android.apps.plusone.view.ViewFader;
import com.google.android.apps.plusone.view.ZoomablePhotoGallery;
import com.google.android.apps.plusone.widgets.ZoomableImageView;
import com.google.wireless.tacotruck.proto.Logging;

public class LightboxActivity extends ManagedPhotosActivity implements AdapterView.OnItemSelectedListener,
     AdapterView.OnItemClickListener {
    private static final String TAG = "LightboxActivity";

    /**
     * Bundle key under which the selected position survives recreation.
     */
    private static final String STATE_GALLERY_POSITION = "g+1:gallery_position";

    private TextView mCommentsBadge;
    private TextView mLikesBadge;
    private ViewFader mCommentsFadeoutControl;
    private ViewFader mLikesFadeoutControl;
    private GalleryAdapterViewCache mViewCache;
    private ImageAdapter mAdapter;
    private ZoomablePhotoGallery mGallery;
    private ViewGroup mMainView;
    /**
     * Holds the selected position while no gallery exists: it is seeded in onCreate, set in
     * onPause and applied in onResume.
     */
    private int mGalleryPosition;

    // The intent result we return to our caller.
    private Intent mResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d("LightboxActivity.onCreate");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_lightbox);

        mMainView = (ViewGroup) findViewById(R.id.photo_lightbox);
        mCommentsBadge = (TextView) findViewById(R.id.lightbox_comments_badge);
        // Both badges start invisible; their ViewFaders fade them in or out as counts change.
        mCommentsBadge.setVisibility(View.INVISIBLE);
        mCommentsFadeoutControl = new ViewFader(mCommentsBadge);
        mLikesBadge = (TextView) findViewById(R.id.lightbox_likes_badge);
        mLikesBadge.setVisibility(View.INVISIBLE);
        mLikesFadeoutControl = new ViewFader(mLikesBadge);

        // Ensure PlusOne is initialized
        PlusOneApplication.get(this);

        Intent intent = getIntent();
        // Must run before mAdapter.onCreate, because mAdapter and mViewCache are assigned here.
        initViewCacheAndAdapter(intent);
        mAdapter.onCreate();

        // Saved state takes precedence over the intent's POSITION extra; both default to 0.
        mGalleryPosition = (savedInstanceState == null) ? intent.getIntExtra(
                "com.google.plusone.intent.extra.POSITION", 0) : savedInstanceState
                .getInt(STATE_GALLERY_POSITION, 0);

        // One result intent is reused; updateResult overwrites its POSITION extra on each
        // selection.
        mResult = new Intent();
    }

    private void initViewCacheAndAdapter(Intent intent) {
        // The screen's largest dimension, snapped to a Picasa.Size, is the maximum image size for
        // whichever adapter is built.
        Picasa.Size maxDisplaySize =
                Picasa.Size.snap(DisplayUtil.getMaxDimension(getResources()));
        // Either album extra selects an album adapter, but only EXTRA_ALBUM_STREAM is read, so an
        // intent with only ALBUM_ID yields a null album string.
        if (intent.hasExtra("com.google.plusone.intent.extra.ALBUM_ID") ||
                intent.hasExtra("com.google.plusone.intent.extra.EXTRA_ALBUM_STREAM")) {
            String album = intent.getStringExtra("com.google.plusone.intent.extra.EXTRA_ALBUM_STREAM");
            Model.StreamId streamId = Model.StreamId.get(album);
            // The camera-sync stream is shown from the current user's merged photos stream; every
            // other album goes to PhotoGalleryAdapter.
            if (Model.StreamId.CAMERA_SYNC_CREATED.equals(streamId)) {
                PlusOneApplication app = PlusOneApplication.get(this);
                MergedPhotosStream stream = app.getPhotosModel()
                        .getMergedPhotosStream(app.getUserGaiaId());
                MergedPhotosAdapter a = new MergedPhotosAdapter(this, stream, this,
                        maxDisplaySize);
                mViewCache = a.getViewCache();
                mAdapter = a;
            } else {
                PhotoGalleryAdapter a = new PhotoGalleryAdapter(this, this, maxDisplaySize);
                mViewCache = a.getViewCache();
                mAdapter = a;
            }
        } else {
            // Without album extras the images come from one activity's media; ImageMediaAdapter
            // throws if the intent also lacks ACTIVITY_ID.
            ImageMediaAdapter a = new ImageMediaAdapter(this, this, maxDisplaySize);
            mViewCache = a.getViewCache();
            mAdapter = a;
        }
    }

    /**
     * A count of zero or less fades its badge out; a positive count sets the text and fades it in.
     */
    private void updateCommentsAndLikes(boolean likedByViewer, int comments, int plusOnes) {
        if (comments > 0) {
            mCommentsBadge.setText(Integer.toString(comments));
            mCommentsFadeoutControl.fadeIn();
        } else {
            mCommentsFadeoutControl.fadeOut();
        }

        // The +1 icon is set whatever the count, so it reflects likedByViewer even while the badge
        // is faded out.
        int likeIcon = likedByViewer ? R.drawable.plus1_by_me_icon_small
                : R.drawable.plus1_icon_small;
        mLikesBadge.setCompoundDrawablesWithIntrinsicBounds(likeIcon, 0, 0, 0);
        if (plusOnes > 0) {
            mLikesBadge.setText(Integer.toString(plusOnes));
            mLikesFadeoutControl.fadeIn();
        } else {
            mLikesFadeoutControl.fadeOut();
        }
    }

    private void updateCommentsAndLikes(PhotoInfo photoInfo) {
        int comments = 0;
        int plusOnes = 0;
        boolean likedByViewer = false;
        // A null photoInfo leaves zero counts and not liked, so both badges fade out.
        if (photoInfo != null) {
            comments = photoInfo.getTotalCommentCount();
            plusOnes = photoInfo.getTotalPlusOneCount();
            likedByViewer = photoInfo.isPlusOnedByViewer();
        }
        updateCommentsAndLikes(likedByViewer, comments, plusOnes);
    }

    @Override
    protected void onStart() {
        Log.d("LightboxActivity.onStart");
        super.onStart();

        mAdapter.onStart();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The gallery is removed in onPause, which may run before this
        outState.putInt(STATE_GALLERY_POSITION,
                mGallery != null ? mGallery.getSelectedItemPosition() : mGalleryPosition);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStop() {
        Log.d("LightboxActivity.onStop");
        // The adapter stops before the framework's onStop runs, the reverse of onStart's order.
        mAdapter.onStop();
        super.onStop();
    }

    @Override
    protected void onResume() {
        Log.d("LightboxActivity.onResume");
        // Create a new Gallery
        LayoutInflater inflater =
                (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // A new gallery is inflated on every resume because onPause removed and dropped the
        // previous one.
        mGallery = (ZoomablePhotoGallery) inflater.inflate(R.layout.gallery, null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // -1 is RelativeLayout.TRUE, enabling centring in the parent.
        params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        mGallery.setLayoutParams(params);
        // Index 0 makes the gallery the first child, so the badges added by the layout draw above
        // it.
        mMainView.addView(mGallery, 0);

        mGallery.setAdapter(mAdapter);
        mGallery.setOnItemSelectedListener(this);
        mGallery.setOnItemClickListener(this);
        // The selection is applied after setAdapter so the position refers to the adapter's items.
        mGallery.setSelection(mGalleryPosition);

        // The view cache is told of the selection directly here; onPause undoes this with
        // setNothingSelected.
        mViewCache.onItemSelected(mGalleryPosition);

        // Items that are not PhotoInfo show no badges, through the zero-count overload.
        Object selectedItem = mGallery.getSelectedItem();
        if (selectedItem != null && selectedItem instanceof PhotoInfo) {
            PhotoInfo photoInfo = (PhotoInfo) mGallery.getSelectedItem();
            updateCommentsAndLikes(photoInfo);
        } else {
            updateCommentsAndLikes(false, 0, 0);
        }

        mAdapter.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        Log.d("LightboxActivity.onPause");
        // The position is recorded before the gallery is removed, so onSaveInstanceState and the
        // next onResume can use it.
        mGalleryPosition = mGallery.getSelectedItemPosition();
        mMainView.removeView(mGallery);
        mGallery = null;
        mViewCache.setNothingSelected();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        Log.d("LightboxActivity.onDestroy");
        mAdapter.onDestroy();
        super.onDestroy();
    }

    private void updateResult() {
        // Reads mGallery, which onItemSelected only reaches after checking that it is non-null.
        int pos = mGallery.getSelectedItemPosition();
        mResult.putExtra("com.google.plusone.intent.extra.POSITION", pos);
        // RESULT_OK carries the last selected PhotoInfo position; selections of other item types
        // do not change it.
        setResult(RESULT_OK, mResult);
    }

    // AdapterView.onItemSelectedListener implementation ////////////////////////

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Preloading and the view cache are updated even while the gallery is detached.
        mAdapter.preloadAdjacent(position);
        mViewCache.onItemSelected(position);
        // mGallery is null between onPause and onResume, so badges and result are updated only
        // while it exists.
        if (mGallery != null) {
            Object selectedItem = mGallery.getSelectedItem();
            if (selectedItem instanceof PhotoInfo) {
                PhotoInfo photo = (PhotoInfo) mGallery.getSelectedItem();
                updateCommentsAndLikes(photo);
                updateResult();
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A tap on any item closes the lightbox with whatever result updateResult last set.
        finish();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}

    public ZoomableImageView.Listener getZoomableListener() {
        // Returns the current gallery, or null while paused; ImageMediaAdapter then leaves the
        // image without a listener.
        return mGallery;
    }

    @Override
    protected Logging.Targets.Views getViewForLogging() {
        return Logging.Targets.Views.LIGHTBOX;
    }
}
