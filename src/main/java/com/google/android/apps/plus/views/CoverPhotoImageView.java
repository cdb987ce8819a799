package com.google.android.apps.plus.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.google.android.apps.plus.api.MediaRef;

import unnamed.CropRect;

/**
 * Shows a cover photo by its address: the part of it that the crop names fills the view (scaled
 * to cover it, centred), with the default drawable while it loads or when it is missing.
 */
public class CoverPhotoImageView extends ImageResourceView {
    /** How the photo is fitted: 2 covers the view with the crop; others fit it inside. */
    public int cropMode;
    /** Whether the photo fades in once loaded. */
    public boolean fadeIn = true;
    private CropRect crop;

    public CoverPhotoImageView(Context context) {
        super(context);
    }

    public CoverPhotoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoverPhotoImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDefaultDrawable(Drawable drawable) {
        setResourceLoadingDrawable(drawable);
    }

    /** Shows the photo at url, its crop part; the layout mode and animate are as the spec gives them. */
    public void setCoverPhoto(String url, CropRect crop, int layoutMode, boolean animate) {
        this.crop = crop;
        setFadeIn(fadeIn && animate);
        setMediaRef(url == null ? null : new MediaRef(url, MediaRef.MediaType.IMAGE));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        int width = drawable == null ? 0 : drawable.getIntrinsicWidth();
        int height = drawable == null ? 0 : drawable.getIntrinsicHeight();
        if (crop == null || width <= 0 || height <= 0) {
            super.onDraw(canvas);
            return;
        }
        float cropLeft = crop.left * width;
        float cropTop = crop.top * height;
        float cropWidth = Math.max(1f, (crop.right - crop.left) * width);
        float cropHeight = Math.max(1f, (crop.bottom - crop.top) * height);
        float scaleX = getWidth() / cropWidth;
        float scaleY = getHeight() / cropHeight;
        float scale = cropMode == 2 ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY);
        canvas.save();
        canvas.clipRect(0, 0, getWidth(), getHeight());
        canvas.translate((getWidth() - cropWidth * scale) / 2f, (getHeight() - cropHeight * scale) / 2f);
        canvas.scale(scale, scale);
        canvas.translate(-cropLeft, -cropTop);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        canvas.restore();
    }
}
