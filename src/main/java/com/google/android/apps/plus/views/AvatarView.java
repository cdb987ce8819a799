package com.google.android.apps.plus.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.google.android.apps.plus.content.EsAvatarData;

/**
 * The avatar of a person, known by the person's gaia id, at one of the avatar sizes (0 tiny,
 * 1 small, 2 medium, 3 large). It shows the default avatar of its size, round where asked; the
 * person's own picture, at the bound address, is for the image cache to fetch, which is not
 * written yet. A dimmed avatar is drawn half transparent.
 */
public class AvatarView extends ImageView {

    private static final int DEFAULT_SIZE = 2;

    private String mGaiaId;
    private String mAvatarUrl;
    private int mSizeCategory = DEFAULT_SIZE;
    private boolean mRounded;
    private boolean mDimmed;
    private boolean mScale;

    public AvatarView(Context context) {
        this(context, null);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.CENTER_CROP);
        showDefaultAvatar();
    }

    public void setGaiaId(String gaiaId) {
        setGaiaIdAndAvatarUrl(gaiaId, null);
    }

    /** Binds the person; the compressed address of the person's picture may be null. */
    public void setGaiaIdAndAvatarUrl(String gaiaId, String avatarUrl) {
        mGaiaId = gaiaId;
        mAvatarUrl = avatarUrl;
        showDefaultAvatar();
    }

    public String getGaiaId() {
        return mGaiaId;
    }

    /** The person id of the bound person: "g:" and the gaia id, or null when none is bound. */
    public String getPersonId() {
        return mGaiaId == null ? null : "g:" + mGaiaId;
    }

    public void setAvatarSize(int sizeCategory) {
        if (mSizeCategory != sizeCategory) {
            mSizeCategory = sizeCategory;
            showDefaultAvatar();
            requestLayout();
        }
    }

    public int getAvatarSizeInPixels() {
        return EsAvatarData.getAvatarSizeInPx(getContext(), mSizeCategory);
    }

    public void setRounded(boolean rounded) {
        if (mRounded != rounded) {
            mRounded = rounded;
            showDefaultAvatar();
        }
    }

    public void setDimmed(boolean dimmed) {
        mDimmed = dimmed;
        setImageAlpha(dimmed ? 128 : 255);
    }

    /** With scaling on, the avatar takes the size its parent gives instead of its size category's. */
    public void enableScale(boolean scale) {
        if (mScale != scale) {
            mScale = scale;
            requestLayout();
        }
    }

    /** Lets go of the bound person and the picture. */
    public void unbindResources() {
        mGaiaId = null;
        mAvatarUrl = null;
        setImageDrawable(null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mScale) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int size = getAvatarSizeInPixels() + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(size, widthMeasureSpec),
                resolveSize(getAvatarSizeInPixels() + getPaddingTop() + getPaddingBottom(),
                        heightMeasureSpec));
    }

    private void showDefaultAvatar() {
        setImageBitmap(EsAvatarData.getDefaultAvatar(getContext(), mSizeCategory, mRounded));
        setImageAlpha(mDimmed ? 128 : 255);
    }
}
