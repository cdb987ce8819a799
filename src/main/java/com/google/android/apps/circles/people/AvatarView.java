/*
 * Shows a person's avatar in a rounded image and opens that person's profile on click. Loading
 * waits until onSizeChanged has supplied a size and update has set a person and an image provider.
 * bindImage then asks the provider for an AvatarRef at the Picasa size snapped from the larger
 * side, and the ImageConsumer callbacks set or clear the bitmap. Whenever no bitmap is set, or the
 * one set has been recycled, onDraw falls back to the default avatar loaded on attach, and a
 * recycled bitmap also triggers a fresh bind.
 */
package com.google.android.apps.circles.people;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.circles.accounts.Accounts;
import com.google.android.apps.photos.imageloader.ImageConsumer;
import com.google.android.apps.photos.imageloader.ImageRef;
import com.google.android.apps.photos.imageloader.ImageSource;
import com.google.android.apps.photos.util.Picasa;
import com.google.android.apps.plusone.widgets.RoundedImageView;

/**
 * A widget that displays an avatar for a person, and opens a profile activity on click.
 */
public class AvatarView extends RoundedImageView
        implements View.OnClickListener, ImageConsumer<Object> {
	
    private static final int COLOR_PRESSED_PAINT = 0x60000000;

    /**
     * The constructor casts the Context, so the view must be created inside an Activity.
     */
    private final Activity mActivity;
    private final Paint mPressedPaint;
    private int mDefaultAvatarBitmapId;
    private Person mPerson;
    private ImageSource.ImageProvider mImageProvider;
    private Bitmap mDefaultAvatarBitmap = null;
    private Bitmap mBitmap;
    private boolean mMeasured;
    private boolean mUpdated;
    private int mPicasaSize;

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mActivity = (Activity) context;
        super.setOnClickListener(this);
        mPressedPaint = new Paint();
        mPressedPaint.setColor(COLOR_PRESSED_PAINT);
        TypedArray a = mActivity.obtainStyledAttributes(attrs, R.styleable.AvatarView);
        // Index 0 of the AvatarView styleable names the default avatar drawable, and
        // people_default_avatar is used when the attribute is absent.
        mDefaultAvatarBitmapId = a.getResourceId(0, R.drawable.people_default_avatar);
        a.recycle();
        mMeasured = false;
        mUpdated = false;
    }

    private void bindImage() {
        // The bind waits for all four conditions; until then the image is cleared, and onDraw
        // turns a cleared image into the default avatar.
        if (mPerson != null && mImageProvider != null && mMeasured && mUpdated) {
            mImageProvider.bindImage(this,
                    new AvatarRef(
                            Accounts.getDefaultAccount(getContext()),
                            getContext(),
                            mPerson),
                    Picasa.Size.snap(mPicasaSize),
                    this);
        } else {
            setImageBitmap(null);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mMeasured = true;
        // Uses the larger measured side before snapping, so a 48x64 view asks for size 64.
        mPicasaSize = Math.max(this.getMeasuredWidth(), this.getMeasuredHeight());
        bindImage();
    }

    public void update(Person person, ImageSource.ImageProvider imageProvider) {
        mPerson = person;
        mImageProvider = imageProvider;
        mUpdated = true;
        bindImage();
    }

    /**
     * Controls whether clicking on the avatar opens the profile activity.
     */
    public void setShowProfileOnClick(boolean showProfileOnClick) {
        // onClick only fires while the view is clickable, so this flag alone switches the profile
        // link on or off.
        setClickable(showProfileOnClick);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // The constructor installs this view's own onClick through super, and any other listener
        // is refused.
        throw new UnsupportedOperationException("AvatarView handles clicks internally");
    }

    @Override
    public void onClick(View view) {
        // Before update has supplied a person, clicks do nothing.
        if (mPerson != null) {
            mActivity.startActivity(
                    Accounts.addSelectedAccountToIntent(
                            mActivity,
                            ProfileActivity.getIntent(view.getContext(), mPerson)));
        }
    }

    @Override
    public void onImageLoading(Object unusedReference, ImageRef imageRef, Picasa.Size size) {
        setImageBitmap(null);
    }

    @Override
    public void onImageLoaded(
            Object unusedReference,
            Bitmap bitmap,
            ImageRef imageRef,
            Picasa.Size size) {
        setImageBitmap(bitmap);
    }

    @Override
    public void onImageError(Object unusedReference, ImageRef imageRef, Picasa.Size size) {
        setImageBitmap(null);
    }

    @Override
    public void onAttachedToWindow() {
        Resources r = getResources();
        if (r != null) {
            // The resource must be a BitmapDrawable; any other drawable type throws
            // ClassCastException here.
            BitmapDrawable d = (BitmapDrawable)r.getDrawable(mDefaultAvatarBitmapId);
            mDefaultAvatarBitmap = d.getBitmap();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (mDefaultAvatarBitmap != null) {
            // The default bitmap is removed from the view only when it is the one shown, so a
            // loaded avatar stays set.
            if (mBitmap == mDefaultAvatarBitmap) {
                setImageBitmap(null);
            }
            mDefaultAvatarBitmap = null;
        }
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        // Remembers the last bitmap set so onDraw and onDetachedFromWindow can compare against it.
        mBitmap = bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap == null || mBitmap.isRecycled()) {
            // A rebind is needed only when a real bitmap was recycled and a person and provider
            // are known; a plain null just shows the default.
            boolean recycled = mBitmap != null && mBitmap.isRecycled() && mPerson != null
                    && mImageProvider != null;
            setImageBitmap(mDefaultAvatarBitmap);
            if (recycled) {
                update(mPerson, mImageProvider);
            }
        }
        super.onDraw(canvas);
    }
}
