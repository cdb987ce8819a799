/*
 * Builds one page of the photo one-up list from a photo view, loading and error placeholders, a
 * tag bar and the detailed overlay. onFinishInflate finds these children, so it must run before
 * setup, setMode, setOnClickListener or setMeasuredHeightExternally, which all use them. setup
 * gives the photo to the photo view and, when it is non-null, to the overlay and the tag bar.
 * setMode then shows only the children that match the loading, error or loaded state. A caller can
 * impose a height through setMeasuredHeightExternally; it is stored, applied at once, passed to
 * the photo view and honoured again by every onMeasure.
 */
package com.google.android.apps.plusone.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.apps.photos.imageloader.ImageSource;
import com.google.android.apps.plus.R;
import com.google.android.apps.plusone.app.PlusOneApplication;
import com.google.android.apps.plusone.model.Model;
import com.google.android.apps.plusone.model.PhotoOneUp;
import com.google.wireless.tacotruck.proto.Data;

/**
 * 1up item for a plusone photo.
 */
public class PhotoOneUpPhotoItem extends RelativeLayout implements ExternallyResizable {

    private PhotoView mPhotoView;
    private PhotoOneUpDetailedOverlay mOverlay;
    private View mLoading;
    private View mError;
    private TagBar mTagBar;
    private Model mModel;
    /**
     * -1 means no imposed height; any other value fixes the measured height, and every constructor
     * starts it at -1.
     */
    private int mExternallyImposedHeight;

    public PhotoOneUpPhotoItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        PlusOneApplication application = PlusOneApplication.get(getContext());
        mModel = application.getModel();
        mExternallyImposedHeight = -1;
    }

    public PhotoOneUpPhotoItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        PlusOneApplication application = PlusOneApplication.get(getContext());
        mModel = application.getModel();
        mExternallyImposedHeight = -1;
    }

    public PhotoOneUpPhotoItem(Context context) {
        super(context);
        PlusOneApplication application = PlusOneApplication.get(getContext());
        mModel = application.getModel();
        mExternallyImposedHeight = -1;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.view.View#onFinishInflate()
     */
    @Override
    public void onFinishInflate() {
        mPhotoView = (PhotoView) findViewById(R.id.photo);
        mLoading = findViewById(R.id.loading);
        mError = findViewById(R.id.error);
        mTagBar = (TagBar) findViewById(R.id.tagbar);
        mOverlay = (PhotoOneUpDetailedOverlay)findViewById(R.id.overlay);
    }

    public void setup(PhotoOneUp photoOneUp, TagBar.OnTagListener tagListener,
                      ImageSource.ImageProvider imageProvider) {
        mPhotoView.setPhoto(photoOneUp);
        // A null photo reaches only the photo view; the overlay and tag bar keep whatever they
        // showed before.
        if (photoOneUp != null) {
            mOverlay.setup(photoOneUp, imageProvider);
            setupTagBar(photoOneUp, tagListener);
        }
    }

    private void setupTagBar(PhotoOneUp photoOneUp, TagBar.OnTagListener tagListener) {
        mTagBar.setListener(tagListener);
        String taggerName = null;
        long taggerId = 0;
        // With no selected shape, the tagger name stays null and the id stays 0.
        Data.MobileShape shape = photoOneUp.getSelectedShape();
        int tagState = photoOneUp.getTagState();
        if (shape != null) {
            // The creator's profile is looked up only when the shape carries a creator id; the
            // name stays null if the model has no profile for that id.
            Model.Profile selectedProfile = shape.hasNameTagCreatorGaiaId() ?
                mModel.getProfile(shape.getNameTagCreatorGaiaId()) : null;
            taggerId = shape.getNameTagCreatorGaiaId();
            taggerName = selectedProfile != null ? selectedProfile.getName() : null;
        }
        // Tag states: 0 invisible, 1 pending, 2 approved, 3 rejected.
        switch (tagState) {
            // With no default case, a tag state outside 0 to 3 leaves the tag bar as it was.
            case 0:
                mTagBar.setInvisible();
                break;
            case 1:
                // Only the pending state receives the photo and tagger details.
                mTagBar.setPending(photoOneUp, taggerName, taggerId);
                break;
            case 2:
                mTagBar.setApproved();
                break;
            case 3:
                mTagBar.setRejected();
                break;
        }
    }

    public void setMode(PhotoOneUpView.Mode mode) {
        switch (mode) {
            case LOADING:
                mLoading.setVisibility(View.VISIBLE);
                mError.setVisibility(View.GONE);
                mPhotoView.setVisibility(View.GONE);
                // The overlay's own setVisibility applies GONE only when its photo has an owner;
                // otherwise it turns this into INVISIBLE.
                mOverlay.setVisibility(View.GONE);
                mTagBar.setVisibility(View.GONE);
                break;
            case ERROR:
                mLoading.setVisibility(View.GONE);
                mError.setVisibility(View.VISIBLE);
                mPhotoView.setVisibility(View.GONE);
                mOverlay.setVisibility(View.GONE);
                mTagBar.setVisibility(View.GONE);
                break;
            case LOADED:
                mLoading.setVisibility(View.GONE);
                mError.setVisibility(View.GONE);
                mPhotoView.setVisibility(View.VISIBLE);
                // The overlay turns VISIBLE into INVISIBLE when it has no photo or owner, so it
                // shows only after setup with an owned photo.
                mOverlay.setVisibility(View.VISIBLE);
                mTagBar.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void setImageBitmap(Bitmap bitmap) {
        mPhotoView.setImageBitmap(bitmap);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mExternallyImposedHeight != -1) {
            // Children are measured with the imposed height as an upper bound, then this item is
            // forced to exactly that height; with 800, children get at most 800 and the item is
            // 800 even if they measure smaller.
            super.onMeasure(widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(mExternallyImposedHeight,
                            MeasureSpec.AT_MOST));
            setMeasuredDimension(getMeasuredWidth(),
                    mExternallyImposedHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.google.android.apps.plusone.view.ExternallyResizable#setMeasuredHeightExternally
     * (int)
     */
    @Override
    public void setMeasuredHeightExternally(int measuredHeightExternally) {
        mExternallyImposedHeight = measuredHeightExternally;
        // Applied at once so getMeasuredHeight reports the new height before the next measure
        // pass; the width comes from the last measurement.
        setMeasuredDimension(getMeasuredWidth(),
                measuredHeightExternally);
        // The photo view gets the same height, so it lines up with this item.
        mPhotoView.setMeasuredHeightExternally(mExternallyImposedHeight);
    }

    /*
     * (non-Javadoc)
     *
     * @see android.view.View#setOnClickListener(android.view.View.OnClickListener)
     */
    @Override
    public void setOnClickListener(View.OnClickListener l) {
        super.setOnClickListener(l);
        // Forward the listener to the child views so that clicks on them
        // reach it as well.
        mPhotoView.setOnClickListener(l);
        // The tag bar and overlay do not get this listener; the overlay keeps the one it set on
        // itself in onFinishInflate.
        mLoading.setOnClickListener(l);
        mError.setOnClickListener(l);
    }
}
