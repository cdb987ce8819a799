/*
 * Turns the extras of a photo-list intent into one photo source and reads that source's photos
 * from Model. The constructor checks, in order, for an activity id, for no stream name (an album
 * given by owner and album id), for the circles stream, for the photos-of-user stream and for any
 * other StreamId name, and builds the matching ModelLoader.Loadable. getPhotos repeats the same
 * order to find the photos in Model, so the two must change together. It also tracks a selected
 * position and can write its source back into an intent for the next screen.
 */
package com.google.android.apps.plusone.app;

import android.content.Intent;

import com.google.android.apps.plusone.content.Intents;
import com.google.android.apps.plusone.model.Model;
import com.google.android.apps.plusone.model.Model.StreamId;
import com.google.android.apps.plusone.model.ModelLoader;
import com.google.android.apps.plusone.model.PhotoInfo;
import com.google.android.apps.plusone.model.PhotoOneUp;
import com.google.android.apps.plusone.model.PhotosStream;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads from model photos from the specified intent and gives index in
 * selected photo that specified in intent.
 */
public class PhotosAlbumLoader {

    /**
     * Stream names are compared with contentEquals; circles is a literal, while the other two
     * reuse StreamId values.
     */
    public static final String STREAM_NAME_CIRCLES = "circles";
    public static final String STREAM_NAME_PHOTOS_OF_USER =
            StreamId.PHOTOS_OF_USER.getValue();
    public static final String STREAM_NAME_CAMERA_SYNC_CREATED =
            StreamId.CAMERA_SYNC_CREATED.getValue();

    /**
     * Null when the stream name is not a known StreamId; then nothing is loaded and getPhotos
     * returns null.
     */
    private final ModelLoader.Loadable mLoadable;

    private PhotosStream mStream;
    private String mCircleId, mActivityId, mStreamName;
    private long mOwnerGaiaId, mAlbumId, mUserId;
    private int mSelectedPosition;
    private List<PhotoInfo> mPhotos;

    public PhotosAlbumLoader(Intent intent, ModelLoader modelLoader, long myUserId) {
        mActivityId = intent.getStringExtra("com.google.plusone.intent.extra.ACTIVITY_ID");
        mStreamName = intent.getStringExtra("com.google.plusone.intent.extra.EXTRA_ALBUM_STREAM");
        // Defaults to the first photo when no position is given.
        mSelectedPosition = intent.getIntExtra("com.google.plusone.intent.extra.POSITION",
                0);
        if (mActivityId != null) {
            mLoadable = modelLoader.photosByActivityId(mActivityId);
        } else if (mStreamName == null) {
            mOwnerGaiaId = Intents.getLongExtraOrThrow(intent,
                    "com.google.plusone.intent.extra.ALBUM_OWNER_GAIA_ID");
            mAlbumId = Intents.getLongExtraOrThrow(intent, "com.google.plusone.intent.extra.ALBUM_ID");
            mLoadable = modelLoader.album(mOwnerGaiaId, mAlbumId);
        } else if (mStreamName.contentEquals(STREAM_NAME_CIRCLES)){
            mCircleId = intent.getStringExtra("com.google.plusone.intent.extra.CIRCLE_ID");
            mLoadable = modelLoader.photoConsumptionStream(mCircleId);
        } else if (mStreamName.contentEquals(STREAM_NAME_PHOTOS_OF_USER)) {
            // The user id falls back to myUserId when the intent carries none.
            mUserId = intent.getLongExtra("com.google.plusone.intent.extra.USER_ID", myUserId);
            mLoadable = modelLoader.photosOfUser(mUserId);
        } else {
            StreamId streamId = StreamId.get(mStreamName);
            // A name that StreamId.get does not resolve leaves mLoadable and mStream null.
            if (streamId != null) {
                mUserId = intent.getLongExtra("com.google.plusone.intent.extra.USER_ID", myUserId);
                mStream = new PhotosStream(mUserId, streamId);
                mLoadable = modelLoader.photosStream(mStream);
            } else {
                mLoadable = null;
            }
        }
    }

    /**
     * Updates the affected photos.
     * 
     * @param model
     * @return true if photos are available, false otherwise.
     */
    public boolean onModelChanged(Model model) {
        // Returns false without reading the model when there is no source. When photos are present
        // the selection is re-applied, so for circles and photos-of-user streams the owner and
        // album ids follow the photo now at the selected position.
        if (mLoadable == null) {
            return false;
        } else {
            List<PhotoInfo> photos = getPhotos(model);
            if (mPhotos != photos) {
                mPhotos = photos;
            }
            if (photos != null) {
                onSelectionChange(mSelectedPosition);
            }
            return photos != null;
        }
    }

    public int getCount() {
        return mPhotos == null ? 0 : mPhotos.size();
    }

    /**
     * Expects photos to have been found; mPhotos stays null until onModelChanged stores a list.
     */
    public PhotoInfo getItem(int position) {
        return mPhotos.get(position);
    }

    /**
     * For circles and photos-of-user streams the owner and album ids come from the selected photo,
     * so position must index into the loaded photos; other sources keep the ids read from the
     * intent.
     */
    public void onSelectionChange(int position) {
        mSelectedPosition = position;
        if (mStreamName != null && mStreamName.contentEquals(STREAM_NAME_CIRCLES)
                || mStreamName != null && mStreamName.contentEquals(STREAM_NAME_PHOTOS_OF_USER)) {
            mOwnerGaiaId = getItem(position).getOwnerGaiaId();
            mAlbumId = getItem(position).getAlbum().getId();
        }
    }

    /**
     * Stream sources pass on only the stream name and position, and album sources pass the owner
     * id, album id and position; user and circle ids are not copied.
     */
    public void createIntent(Intent intent) {
        if (mStreamName != null) {
            intent.putExtra("com.google.plusone.intent.extra.EXTRA_ALBUM_STREAM", mStreamName);
            intent.putExtra("com.google.plusone.intent.extra.POSITION", mSelectedPosition);
        } else {
            intent.putExtra("com.google.plusone.intent.extra.ALBUM_OWNER_GAIA_ID", getOwnerGaiaId());
            intent.putExtra("com.google.plusone.intent.extra.ALBUM_ID", getAlbumId());
            intent.putExtra("com.google.plusone.intent.extra.POSITION", mSelectedPosition);
        }
    }
    public boolean shouldChangeLoadable() {
        return mLoadable != null;
    }

    public ModelLoader.Loadable getLoadable() {
        return mLoadable;
    }

    /**
     * Returns null for an unrecognized stream, because mStream is then null.
     */
    public List<PhotoInfo> getPhotos(Model model) {
        if (mActivityId != null) {
            return model.getPhotosByActivityId(mActivityId);
        } else if (mStreamName == null) {
            return model.getPhotosInAlbum(mOwnerGaiaId, mAlbumId);
        } else if (mStreamName.contentEquals(STREAM_NAME_CIRCLES)) {
            return model.getPhotoConsumptionStream(mCircleId);
        } else if (mStreamName.contentEquals(STREAM_NAME_PHOTOS_OF_USER)) {
            return model.getPhotosOfUser(mUserId);
        } else if (mStream != null) {
            return model.getPhotosInStream(mStream);
        } else {
            return null;
        }
    }

    public long getOwnerGaiaId() {
        return mOwnerGaiaId;
    }

    public long getAlbumId() {
        return mAlbumId;
    }

    public String getStreamName() {
        return mStreamName;
    }

    public long getUserId() {
        return mUserId;
    }

    /**
     * Reads the current photos from the application's Model and wraps them for the one-up screen;
     * returns null when getPhotos gives null.
     */
    public List<PhotoOneUp> getPhotosOneUp(PhotoOneUpActivity activity) {
        Model model = PlusOneApplication.get(activity).getModel();
        return convertPhotosToOneUp(getPhotos(model), activity);
    }

    private List<PhotoOneUp> convertPhotosToOneUp(List<PhotoInfo> photos,
            PhotoOneUpActivity activity) {
        if (photos == null) {
            return null;
        }
        // Each PhotoOneUp gets its list index, e.g. three photos get 0, 1 and 2, matching their
        // positions in the list.
        List<PhotoOneUp> ret = new ArrayList<PhotoOneUp>(photos.size());
        int index = 0;
        for (PhotoInfo photoInfo : photos) {
            PhotoOneUp large = new PhotoOneUp(index++, photoInfo, activity);
            ret.add(large);
        }
        return ret;
    }

}
