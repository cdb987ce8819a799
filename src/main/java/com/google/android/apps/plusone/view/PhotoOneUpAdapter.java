/*
 * Feeds a gallery of full-screen album photos and keeps the hosting activity told of load state,
 * selection and model changes. The constructor turns the launch intent, or a notification's photo
 * data, into album and photo identifiers and builds the album loader from them. onResume registers
 * this adapter as a model observer and calls loadModel. Results then arrive either at once
 * (request id 0) or later through onModelLoaded, and both paths end in processPhotoSet, which
 * compares the old and new photo lists to decide whether to rebuild, refresh or only notify.
 * onPause undoes the observer registration that onResume makes.
 */
package com.google.android.apps.plusone.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.google.android.apps.circles.notifications.provider.NotificationsContract;
import com.google.android.apps.photos.imageloader.ImageConsumer;
import com.google.android.apps.photos.imageloader.ImageRef;
import com.google.android.apps.photos.imageloader.ImageSource;
import com.google.android.apps.photos.model.PhotoRef;
import com.google.android.apps.photos.util.Picasa;
import com.google.android.apps.plus.R;
import com.google.android.apps.plusone.app.PhotoOneUpActivity;
import com.google.android.apps.plusone.app.PhotosAlbumLoader;
import com.google.android.apps.plusone.app.PlusOneApplication;
import com.google.android.apps.plusone.model.Model;
import com.google.android.apps.plusone.model.ModelLoader;
import com.google.android.apps.plusone.model.PhotoOneUp;
import com.google.android.apps.plusone.util.DisplayUtil;
import com.google.android.apps.plusone.util.Log;
import com.google.wireless.tacotruck.proto.Data;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter backing the gallery in {@link PhotoOneUpActivity}.
 */
public class PhotoOneUpAdapter extends BaseAdapter implements ImageConsumer<Object>,
        AdapterView.OnItemSelectedListener, TagBar.OnTagListener, ModelLoader.Observer,
        GalleryAdapterViewCache.Client {

    /**
     * Adapter-wide state, reported to the activity through setMode: LOADING at construction and at
     * each loadModel, NORMAL once a photo set is processed, ERROR after a failed load.
     */
    public enum Mode {
        NORMAL,
        LOADING,
        ERROR
    }

    private static final boolean NOTIFICATION_HACK_ENABLED = false;

    private static final String TAG = "PhotoOneUpAdapter";

    private static final String VERSION = "1.0.0";

    /**
     * Bundle keys written in onSaveInstanceState and read back in handleSavedInstanceState, so the
     * two methods must use the same constants.
     */
    private static final String SAVED_PHOTO_INDEX = "g+1:photoOneUp:photoIndex";

    private static final String SAVED_REQUEST_ID = "g+1:photoOneUp:requestId";

    private final GalleryAdapterViewCache mViewCache;

    private ImageSource.ImageProvider mImageProvider;

    private Picasa.Size mSize;

    /**
     * Latest list from the album loader; it stays null until the first processPhotoSet.
     */
    private List<PhotoOneUp> mPhotos;

    private ModelLoader.Loadable mLoadable;

    /**
     * Count reported to the gallery; it changes only in handlePhotoSetChanges, so the gallery sees
     * new sizes only after a set has been processed.
     */
    private int mPhotosCount;

    private PhotosAlbumLoader mAlbumLoader;

    private Mode mMode;

    private PhotoOneUpActivity mActivity;

    private ModelLoader mModelLoader;

    private Model mModel;

    private String mActivityId;

    private String mStreamName;

    /**
     * Starts from the POSITION extra and then follows gallery selection, PHOTO_ID matching and
     * restored state; it resets to 0 when a set comes back empty.
     */
    private int mSelectedPosition;

    private long mAlbumOwnerGaiaId;

    private long mAlbumId;

    private long mUserId;

    /**
     * Photo to preselect once; processNewPhotoSet sets it to 0 after the first match, so later
     * sets do not jump back to it.
     */
    private long mPhotoId;

    /**
     * Id of the load still outstanding, with 0 meaning none; onModelLoaded only acts fully on a
     * matching id, and getCurrentPhoto returns null while it is nonzero.
     */
    private int mRequestId;

    private String mCircleId;

    /**
     * Comment adapters keyed by gallery position, created lazily and cleared whenever a new set
     * arrives, because a position may then hold a different photo.
     */
    private Map<Integer, PhotoPostAdapter> mPhotoPostAdapters;

    /**
     * parseIntent needs mModel for the myGaiaId fallback and must run before createIntent, because
     * the album loader is built from the parsed fields. The final setMode calls back into the
     * activity, so the activity has to accept onAdapterModeChange while the adapter is still being
     * constructed.
     */
    public PhotoOneUpAdapter(PhotoOneUpActivity activity, ImageSource.ImageProvider imageProvider) {
        mActivity = activity;
        PlusOneApplication app = PlusOneApplication.get(mActivity);
        mModel = app.getModel();
        mModelLoader = app.getModelLoader();
        parseIntent(mActivity.getIntent());
        mAlbumLoader = new PhotosAlbumLoader(
                createIntent(), mModelLoader, mUserId);
        mImageProvider = imageProvider;
        // Snaps the display's largest dimension to a Picasa size, so every bind and preload
        // requests that one size.
        mSize = Picasa.Size.snap(DisplayUtil.getMaxDimension(mActivity.getResources()));
        mPhotosCount = 0;
        mViewCache = new GalleryAdapterViewCache(this);
        mPhotoPostAdapters = new HashMap<Integer, PhotoPostAdapter>();
        setMode(Mode.LOADING);
    }

    /**
     * Every mode change is forwarded to the activity, so callers never set mMode directly.
     */
    private void setMode(Mode mode) {
        mMode = mode;
        mActivity.onAdapterModeChange(mMode);
    }

    /**
     * Missing long extras default to 0. A missing or zero USER_ID falls back to the myGaiaId
     * preference, and Long.parseLong throws NumberFormatException if that preference is not
     * numeric.
     */
    private void parseIntent(Intent intent) {
        mActivityId = intent.getStringExtra("com.google.plusone.intent.extra.ACTIVITY_ID");
        mStreamName = intent.getStringExtra("com.google.plusone.intent.extra.EXTRA_ALBUM_STREAM");
        mSelectedPosition = intent.getIntExtra("com.google.plusone.intent.extra.POSITION", 0);
        mAlbumOwnerGaiaId = intent.getLongExtra("com.google.plusone.intent.extra.ALBUM_OWNER_GAIA_ID", 0L);
        mAlbumId = intent.getLongExtra("com.google.plusone.intent.extra.ALBUM_ID", 0L);
        mUserId = intent.getLongExtra("com.google.plusone.intent.extra.USER_ID", 0L);
        if (mUserId == 0L) {
          mUserId = Long.parseLong(mModel.getPreference("myGaiaId"));
        }
        mPhotoId = intent.getLongExtra("com.google.plusone.intent.extra.PHOTO_ID", 0L);
        mCircleId = intent.getStringExtra("com.google.plusone.intent.extra.CIRCLE_ID");
        // For a notification with photo data, the album comes from that data, selection starts at
        // 0 and the user id is 0. If the data is missing, the error is logged and the values read
        // from extras stay.
        if (NotificationsContract.Intents.isNotification(mActivity, intent)) {
          Data.PhotoActionData data = getPhotoData(intent);
          if (data == null) {
            Log.e("Photo data is missing");
          } else {
            mStreamName = null;
            mSelectedPosition = 0;
            mAlbumOwnerGaiaId = Long.parseLong(data.getPersonId());
            mAlbumId = Long.parseLong(data.getAlbumId());
            mUserId = 0L;
            mPhotoId = data.hasPhotoId() ? Long.parseLong(data.getPhotoId()) : 0L;
            mCircleId = null;
          }
        } else {
          // Reads the same extras again, with USER_ID defaulting to the preference instead of 0.
          mStreamName = intent.getStringExtra("com.google.plusone.intent.extra.EXTRA_ALBUM_STREAM");
          mSelectedPosition = intent.getIntExtra("com.google.plusone.intent.extra.POSITION", 0);
          mAlbumOwnerGaiaId = intent.getLongExtra("com.google.plusone.intent.extra.ALBUM_OWNER_GAIA_ID", 0L);
          mAlbumId = intent.getLongExtra("com.google.plusone.intent.extra.ALBUM_ID", 0L);
          mUserId = intent.getLongExtra("com.google.plusone.intent.extra.USER_ID",
              Long.parseLong(mModel.getPreference("myGaiaId")));
          mPhotoId = intent.getLongExtra("com.google.plusone.intent.extra.PHOTO_ID", 0L);
          mCircleId = intent.getStringExtra("com.google.plusone.intent.extra.CIRCLE_ID");
        }
    }

    /**
     * Returns null when the intent has no notification extra; the cast throws ClassCastException
     * if that extra holds another type.
     */
    private Data.PhotoActionData getPhotoData(Intent intent) {
        Data.CoalescedNotification coalescedNotification =
            (Data.CoalescedNotification)intent.getSerializableExtra(
                "com.google.circles.notifications.intent.extra.NOTIFICATION");
        return coalescedNotification != null ? coalescedNotification.getPhotoData() : null;
    }

    /**
     * Writes the current fields back under the keys parseIntent reads, so the loader gets the
     * notification-derived values when they were used; null strings go in as null extras.
     */
    public Intent createIntent() {
        Intent i = new Intent();
        i.putExtra("com.google.plusone.intent.extra.ACTIVITY_ID", mActivityId);
        i.putExtra("com.google.plusone.intent.extra.EXTRA_ALBUM_STREAM", mStreamName);
        i.putExtra("com.google.plusone.intent.extra.POSITION", mSelectedPosition);
        i.putExtra("com.google.plusone.intent.extra.ALBUM_OWNER_GAIA_ID", mAlbumOwnerGaiaId);
        i.putExtra("com.google.plusone.intent.extra.ALBUM_ID", mAlbumId);
        i.putExtra("com.google.plusone.intent.extra.USER_ID", mUserId);
        i.putExtra("com.google.plusone.intent.extra.PHOTO_ID", mPhotoId);
        i.putExtra("com.google.plusone.intent.extra.CIRCLE_ID", mCircleId);
        return i;
    }

    /**
     * Ids are positions, and a new set changes which photo each position holds.
     */
    public boolean hasStableIds() {
        return false;
    }

    public int getCount() {
        return mPhotosCount;
    }

    /**
     * Returns null while the count is 0, even if mPhotos is already set; otherwise it is a plain
     * list lookup that throws for an out-of-range position.
     */
    public Object getItem(int position) {
        return (mPhotosCount == 0 ? null : mPhotos.get(position));
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * A new view gets this adapter as its tag listener, so TagBar clicks land in the onTag methods
     * below; it starts as LOADING until an image callback changes its mode.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        PhotoOneUpView view;

        android.util.Log.d(TAG, "getView(" + position + ")");

        view = null;

        if (convertView != null) {
            Log.e("Warning!  Using a convertView for a gallery is untested.");
            view = (PhotoOneUpView) convertView;
        }

        if (view == null) {
            view = (PhotoOneUpView) mActivity.getLayoutInflater().inflate(R.layout.photo_one_up_view,
                                                                          parent, false);
            view.setTagListener(this);
            view.setMode(PhotoOneUpView.Mode.LOADING);
        }
        setupView(position, view);
        return view;
    }

    /**
     * When the list or the entry is null, nothing is set up and the view keeps whatever it showed
     * before. The view cache decides whether the image is bound now or only once the position
     * becomes visible.
     */
    private void setupView(int position, PhotoOneUpView view) {
        PhotoOneUp photo;
        PhotoRef photoRef;
        String ownerName;
        Model.Profile profile;
        photo = null;
        photoRef = null;

        if (mPhotos != null) {
            photo = mPhotos.get(position);
            if (photo != null) {
                photoRef = photo.getRef();
            }
        }

        if (photo != null) {
            photo.selectShape();
            profile = mModel.getProfile(photo.getOwnerGaiaId());
            ownerName = profile != null ? profile.getName() : null;
            view.setup(position, photo, getPhotoPostAdapter(position), ownerName, mImageProvider);
            mViewCache.bindIfVisible(position, view, photoRef);
        }
    }

    /**
     * Creates and caches an adapter for the position on first use; the map is emptied only in
     * processNewPhotoSet.
     */
    private PhotoPostAdapter getPhotoPostAdapter(int x) {
        Integer position = x;
        PhotoPostAdapter photoPostAdapter = mPhotoPostAdapters.get(position);
        if (photoPostAdapter == null) {
            photoPostAdapter = new PhotoPostAdapter(mActivity, mImageProvider);
            mPhotoPostAdapters.put(position, photoPostAdapter);
        }
        return photoPostAdapter;
    }

    /**
     * Bounds-checked, so callers can pass neighbours such as i - 1 or i + 1 at either end of the
     * set without a check of their own.
     */
    public void preloadImage(int i) {
        PhotoOneUp photo;
        PhotoRef photoRef;
        if (mPhotos != null && i >= 0 && i < mPhotos.size()) {
            photo = mPhotos.get(i);
            if (photo != null) {
                photoRef = photo.getRef();
                mImageProvider.preloadImage(photoRef, mSize);
            }
        }
    }

    /**
     * Clears the bitmap before detaching, so a view reused later does not show the previous photo.
     */
    public void unbindImage(View viewObject) {
        PhotoOneUpView view = (PhotoOneUpView) viewObject;
        view.setImageBitmap(null);
        mImageProvider.unbindImage(view);
    }

    /**
     * Passes this adapter as the consumer, so the onImage callbacks below receive the view back
     * and update its mode.
     */
    public void bindImage(View viewObject, PhotoRef photoRef) {
        PhotoOneUpView view = (PhotoOneUpView) viewObject;
        mImageProvider.bindImage(view, photoRef, mSize, this);
    }

    public void onImageLoading(Object viewObject, ImageRef ref, Picasa.Size size) {
        PhotoOneUpView view = (PhotoOneUpView) viewObject;
        view.setMode(PhotoOneUpView.Mode.LOADING);
    }

    public void onImageLoaded(Object viewObject, Bitmap image, ImageRef ref, Picasa.Size size) {
        PhotoOneUpView view = (PhotoOneUpView) viewObject;
        view.setImageBitmap(image);
        view.setMode(PhotoOneUpView.Mode.LOADED);
    }

    public void onImageError(Object viewObject, ImageRef ref, Picasa.Size size) {
        PhotoOneUpView view = (PhotoOneUpView) viewObject;
        view.setMode(PhotoOneUpView.Mode.ERROR);
    }

    public void initLoader() {
        mLoadable = mAlbumLoader.getLoadable();
    }

    /**
     * The mode stays LOADING on the pending branch until onModelLoaded. reload chooses between
     * reload() and load() on the loadable.
     */
    public void loadModel(boolean reload) {
        setMode(Mode.LOADING);
        if (mLoadable == null) {
            initLoader();
        }
        mRequestId = reload ? mLoadable.reload() : mLoadable.load();
        // A request id of 0 means the data was already available.
        if (mRequestId == 0) {
            android.util.Log.d(TAG, "Photo set previously loaded, updating view");
            processPhotoSet();
            setMode(Mode.NORMAL);
        } else {
            android.util.Log.d(TAG, "Starting photo set reload");
            // Redraws the gallery while it waits; the result arrives in onModelLoaded and is
            // matched against mRequestId.
            notifyDataSetChanged();
            mActivity.onItemSelected();
        }
    }

    /**
     * Elements are compared pairwise only when both lists exist and have equal sizes; any other
     * case counts as a completely new set. For example, 5 old photos against 4 new sets both
     * setCompletelyNew and photoRemoved. The loop does not stop at a mismatched photo, so shape
     * and abuse flags from every position still accumulate.
     */
    public void processPhotoSet() {
        boolean setGalleryToPhotoFound;
        boolean setCompletelyNew;
        boolean oldSetChanged;
        boolean someShapeSetChanged;
        boolean someAbuseStatusChanged;

        setCompletelyNew = false;
        oldSetChanged = false;
        someShapeSetChanged = false;
        setGalleryToPhotoFound = false;
        someAbuseStatusChanged = false;

        List<PhotoOneUp> oldSet = mPhotos;
        mPhotos = mAlbumLoader.getPhotosOneUp(mActivity);

        if (oldSet != null && mPhotos != null && oldSet.size() == mPhotos.size()) {
            for (int i = 0; i < oldSet.size(); ++i) {
                boolean commentsChanged;
                boolean plusOnesChanged;
                boolean abuseStatusChanged;
                boolean shapeSetChanged;
                PhotoOneUp oldPhoto = oldSet.get(i);
                PhotoOneUp newPhoto = mPhotos.get(i);

                PhotoOneUp.Diff diff = oldPhoto.diff(newPhoto);

                abuseStatusChanged = !diff.haveSameAbuseStatus();

                someAbuseStatusChanged |= abuseStatusChanged;

                shapeSetChanged = !diff.haveSameShapeSet();

                someShapeSetChanged |= shapeSetChanged;

                commentsChanged = !diff.haveSameCommentSet();

                if (commentsChanged) {
                    android.util.Log.d(TAG,
                          "comment set changed on photo " + "at position " + i);
                }

                plusOnesChanged = !diff.haveSamePlusOneSet();

                if (!diff.areSamePhoto()) {
                    setCompletelyNew = true;
                } else if (commentsChanged || plusOnesChanged || shapeSetChanged
                        || abuseStatusChanged) {
                    oldSetChanged = true;
                    // Scrolls only when comments grew, for example from 3 to 4, not when they
                    // shrank or were only edited.
                    setGalleryToPhotoFound |= commentsChanged
                        && oldPhoto.getTotalCommentCount() < newPhoto.getTotalCommentCount();
                }
            }
        } else {
            setCompletelyNew = true;
        }

        boolean photoRemoved =
            ((oldSet != null && mPhotos != null) && oldSet.size() > mPhotos.size());

        handlePhotoSetChanges(setCompletelyNew, oldSetChanged, someShapeSetChanged,
                photoRemoved, someAbuseStatusChanged);

        if (setGalleryToPhotoFound) {
            mActivity.scrollCurrentViewToBottom();
        }
    }

    /**
     * The activity is told about shape, removal and abuse changes even when the set itself did not
     * change. A null or empty set resets both the count and the selection to 0.
     */
    private void handlePhotoSetChanges(boolean setCompletelyNew, boolean oldSetChanged,
            boolean changeToSomeShapeSet, boolean photoRemoved, boolean abuseSetChanged) {
        if (setCompletelyNew || oldSetChanged) {
            android.util.Log.d(TAG, "processing changes to photo set");
            if (mPhotos == null || mPhotos.size() == 0) {
                mSelectedPosition = 0;
                mPhotosCount = 0;
            } else {
                mPhotosCount = mPhotos.size();
            }

            if (setCompletelyNew) {
                android.util.Log.d(TAG, "photo set not just changed, it was replaced");
                processNewPhotoSet();
            }

            if (oldSetChanged) {
                refreshViews();
            }
        }
        mActivity.onModelChanged(changeToSomeShapeSet, photoRemoved, abuseSetChanged);
    }

    /**
     * Checks every photo, but mPhotoId is set to 0 at the first match, so only one selection is
     * applied. notifyDataSetChanged comes last, after the count and selection are final.
     */
    private void processNewPhotoSet() {
        PhotoOneUp photo;

        setMode(Mode.NORMAL);
        // We have a new set of photos. Reset the mPhotoPostAdapters map.
        mPhotoPostAdapters.clear();

        for (int i = 0; i < mPhotosCount; ++i) {
            photo = mPhotos.get(i);
            if (mPhotoId == photo.getPhotoId()) {
                android.util.Log.i(TAG, "Setting selected as per the PHOTO_ID extra of "
                        + mPhotoId);
                mPhotoId = 0L;
                mActivity.setGallerySelection(i);
                mSelectedPosition = i;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * The view cache is told about the selection before the activity, so it can rebind images
     * around the new position first.
     */
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        android.util.Log.i(TAG, "Gallery's selected item position: " + position);

        setSelectedItem(position);
        mActivity.onItemSelected();
    }

    public void setSelectedItem(int position) {
        mViewCache.onItemSelected(position);
        mSelectedPosition = position;
    }

    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Returns null while a request is pending, when there are no photos, or when the selection is
     * past the end of the list.
     */
    public PhotoOneUp getCurrentPhoto() {
        return (mPhotos == null || mRequestId != 0
                ? null
                : (mSelectedPosition >= mPhotos.size() ? null : mPhotos.get(mSelectedPosition)));
    }

    public void onTagShown(TagBar tagBar, PhotoOneUp photo, boolean isShown) {
    }

    /**
     * The tag state is written on the photo before the activity sends the approval; the rejection
     * path below does the same with the other value.
     */
    public void onTagApproveClick(TagBar tagBar, PhotoOneUp photo) {
        photo.setTagState(2);
        mActivity.approveFaceTag(tagBar, photo, true);
    }

    public void onTagRejectClick(TagBar tagBar, PhotoOneUp photo) {
        photo.setTagState(3);
        mActivity.approveFaceTag(tagBar, photo, false);
    }

    public void onTagUndoClick(TagBar tagBar, PhotoOneUp photo) {
        Toast.makeText(mActivity, "Not implemented yet...", Toast.LENGTH_SHORT).show();
    }

    public void onTaggerNameClick(TagBar tagBar, long gaiaId) {
        mActivity.startUserProfileActivity(gaiaId);
    }

    public int getCurrentPhotoIndex() {
        return mSelectedPosition;
    }

    /**
     * Observer callback that reprocesses the set without touching mRequestId or the mode.
     */
    public void onModelChanged() {
        android.util.Log.d(TAG, "onModelChanged");
        processPhotoSet();
    }

    /**
     * Only the request this adapter started clears mRequestId; any other completion only refreshes
     * the current comment list. Only status 200 is treated as success.
     */
    public void onModelLoaded(int requestId, int status) {
        if (mRequestId == requestId) {
            mRequestId = 0;
            if (status == 200) {
                processPhotoSet();
                notifyDataSetChanged();
                setMode(Mode.NORMAL);
                mActivity.onItemSelected();
            } else {
                android.util.Log.d(TAG, "loading error");
                setMode(Mode.ERROR);
                notifyDataSetChanged();
            }
        } else {
            refreshViews();
        }
    }

    /**
     * Defaults to true when there is no current photo, which includes the time while a load is
     * pending.
     */
    public boolean isCommentingEnabled() {
        return (getCurrentPhoto() != null ? getCurrentPhoto().isCommentingEnabled() : true);
    }

    /**
     * Only the selected position's comment adapter is notified, and getPhotoPostAdapter creates
     * one if none exists yet.
     */
    private void refreshViews() {
        android.util.Log.d(TAG, "Refreshing current view");
        getPhotoPostAdapter(getCurrentPhotoIndex()).notifyDataSetChanged();
    }

    public void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putInt(SAVED_PHOTO_INDEX, mSelectedPosition);
        savedInstanceState.putInt(SAVED_REQUEST_ID, mRequestId);
    }

    /**
     * A nonzero saved id only marks that a load was pending; loadModel then stores the id of a new
     * request.
     */
    public void handleSavedInstanceState(Bundle savedInstanceState) {
        mSelectedPosition = savedInstanceState.getInt(SAVED_PHOTO_INDEX, 0);
        mActivity.setGallerySelection(mSelectedPosition);

        mRequestId = savedInstanceState.getInt(SAVED_REQUEST_ID, 0);
        if (mRequestId != 0) {
            // A request was still pending when the state was saved; start it again.
            loadModel(false);
        }
    }

    /**
     * A fresh loadable is taken on each resume, and the observer is registered before loading, so
     * a completion cannot arrive before this adapter is listening.
     */
    public void onResume() {
        android.util.Log.d(TAG, "version " + VERSION);
        initLoader();

        mModelLoader.registerObserver(this);
        loadModel(false);

        mActivity.onItemSelected();
        mViewCache.onItemSelected(mSelectedPosition);
    }

    /**
     * Unregisters the observer, so onModelLoaded and onModelChanged are not called while paused,
     * and clears the view cache's selection.
     */
    public void onPause() {
        mModelLoader.unregisterObserver(this);
        mViewCache.setNothingSelected();
    }
}
