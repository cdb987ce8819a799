/*
 * Sets the user's profile photo: it loads the full-size image, crops it to fractional bounds on a
 * background thread, encodes it as a data URI and hands it to the draft model. The constructor
 * starts everything by registering as a model observer and binding the image. onImageLoaded starts
 * the AsyncTask, onPostExecute makes the request, and onModelChanged reports success or error to
 * the client and stops observing. An AsyncTask can only be executed once, so each photo change
 * needs a new instance.
 */
package com.google.android.apps.plusone.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.util.Log;

import com.google.android.apps.circles.accounts.Accounts;
import com.google.android.apps.circles.people.Database;
import com.google.android.apps.circles.people.Person;
import com.google.android.apps.photos.imageloader.ImageConsumer;
import com.google.android.apps.photos.imageloader.ImageRef;
import com.google.android.apps.photos.imageloader.ImageSource;
import com.google.android.apps.photos.util.Picasa;
import com.google.android.apps.plusone.model.DraftModel;
import com.google.android.apps.plusone.model.Model;
import com.google.android.apps.plusone.util.BitmapUtil;
import com.google.wireless.tacotruck.proto.Network;

/**
 * Async task to crop, encode and make a SetProfilePhoto request.
 */
public class SetProfilePhotoTask extends AsyncTask<Void, Void, Boolean>
        implements ImageConsumer<Object>, Model.Observer {

    private static final String TAG = "SetProfilePhotoTask";

    public interface Client extends ImageSource.ImageProvider {
        RectF getProfilePhotoEndpoint();
        ImageRef getProfilePhotoRef();
        void handleProfilePhotoSuccess();
        void handleProfilePhotoError();
        void releaseProfilePhotoEndpoint();
    }

    private final DraftModel mDraftModel;
    private final Model mModel;
    private final Client mClient;
    private final Context mContext;

    /**
     * Crop bounds as fractions of the bitmap size, from 0 to 1; they arrive as the bind target in
     * onImageLoaded.
     */
    private RectF mBounds;
    private Bitmap mBitmap;
    /**
     * True only when cropping produced a new bitmap, so this task recycles just its own copy and
     * never the loaded image.
     */
    private boolean mNeedToRecycle;

    private String mEncodedBitmapUri;

    public SetProfilePhotoTask(Context context, Client client) {
        PlusOneApplication app = PlusOneApplication.get(context);
        mContext = context;
        mModel = app.getModel();
        // Registering before any request is made means the later success or error in the model is
        // not missed.
        mModel.registerObserver(this);
        mDraftModel = app.getDraftModel();
        mClient = client;
        // The endpoint rectangle is passed as the bind target and comes back as the target in
        // onImageLoaded, where it is cast to RectF.
        mClient.bindImage(client.getProfilePhotoEndpoint(),
                client.getProfilePhotoRef(), Picasa.Size.ORIGINAL, this);
    }

    @Override
    protected Boolean doInBackground(Void... p) {
        // This runs on a worker thread, so cropping and encoding a full-size image stay off the UI
        // thread.
        crop();
        encode();
        return true;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        if (result) {
            makeRequest();
        } else {
            Log.d(TAG, "error in cropping or encoding");
            mModel.mutate().addError(Network.Request.Type.SET_PROFILE_PHOTO, null).commit();
        }
    }

    private void crop() {
        Log.d(TAG, "cropping...");
        // Just to be on the safe side, make sure the crop bounds don't go over edges.
        mBounds.left = Math.max(mBounds.left, 0);
        // For example, bounds (-0.1, 0.2, 0.8, 1.3) become (0, 0.2, 0.8, 1).
        mBounds.top = Math.max(mBounds.top, 0);
        mBounds.right = Math.min(mBounds.right, 1);
        mBounds.bottom = Math.min(mBounds.bottom, 1);

        // With those bounds and a 1000x500 bitmap this gives left 0, top 100, width 800, height
        // 400; the int casts truncate.
        int left = (int) (mBounds.left * mBitmap.getWidth());
        int top = (int) (mBounds.top * mBitmap.getHeight());
        int width = (int) (mBounds.width() * mBitmap.getWidth());
        int height = (int) (mBounds.height() * mBitmap.getHeight());

        Bitmap previous = mBitmap;
        mNeedToRecycle = false;
        Log.d(TAG, "crop bounds: " + left + ", " + top + " on " + width + "x" + height);
        // createBitmap can return the source itself when the region covers the whole bitmap, which
        // is what the comparison below checks.
        mBitmap = Bitmap.createBitmap(mBitmap, left, top, width, height);

        mNeedToRecycle = previous != mBitmap;
        Log.d(TAG, "...cropped");
    }

    private void encode() {
        Log.d(TAG, "encoding...");
        mEncodedBitmapUri = BitmapUtil.encodeDataUri(mBitmap, true);
        Log.d(TAG, "...encoded");
    }

    private void makeRequest() {
        // The result is not returned here; it appears later in the model and arrives through
        // onModelChanged.
        mDraftModel.setProfilePhoto(mEncodedBitmapUri);
        Log.d(TAG, "request made");
    }

    @Override
    public void onImageLoading(Object target, ImageRef imageRef, Picasa.Size size) {
        Log.d(TAG, "loading bitmap...");
    }

    @Override
    public void onImageLoaded(Object target, Bitmap bitmap, ImageRef imageRef, Picasa.Size size) {
        Log.d(TAG, "bitmap loaded, executing async task...");
        mBounds = (RectF) target;
        mBitmap = bitmap;

        // execute() must be called on the UI thread; the endpoint is released right after the task
        // starts.
        execute();
        mClient.releaseProfilePhotoEndpoint();
    }

    @Override
    public void onImageError(Object target, ImageRef imageRef, Picasa.Size size) {
        mBitmap = null;
        Log.d(TAG, "error in loading bitmap");
        // No request will be made after a load error, so the task stops observing the model here.
        mModel.unregisterObserver(this);
        mClient.handleProfilePhotoError();
    }

    @Override
    public void onModelChanged() {
        boolean finished = false;
        if (mModel.hasSuccess(Network.Request.Type.SET_PROFILE_PHOTO)) {
            // The success marker is cleared so it is not handled twice, and the current user's
            // cached avatar is removed so the new photo is shown.
            mModel.removeSuccessForRequest(Network.Request.Type.SET_PROFILE_PHOTO);
            Person person = new Person(PlusOneApplication.get(mContext).getUserGaiaId());
            Database db = Database.getInstance(Accounts.getDefaultAccount(mContext), mContext);
            db.removeAvatar(person);
            mClient.handleProfilePhotoSuccess();
            finished = true;

        } else if (mModel.getErrors(Network.Request.Type.SET_PROFILE_PHOTO) != null) {
            mModel.removeErrorsForRequest(Network.Request.Type.SET_PROFILE_PHOTO);
            mClient.handleProfilePhotoError();
            finished = true;
        }
        // Once the outcome is known the task stops observing the model.
        if (finished) {
            mModel.unregisterObserver(this);
        }

        // The cropped copy is recycled only once the outcome is known, after the encoded data has
        // been handed off.
        if (finished && mNeedToRecycle) {
            Log.d(TAG, "recycling cropped bitmap");
            mBitmap.recycle();
            mBitmap = null;
            mNeedToRecycle = false;
        }
        mClient.unbindImage(mClient.getProfilePhotoEndpoint());
    }
}
