/*
 * Shows a cover photo at a fixed aspect ratio, scaled up and cropped to fill the view. onMeasure
 * keeps the measured width and derives the height from it, using the tablet ratio in landscape
 * unless disableTabletRatio was called, and stores both in viewWidth and viewHeight. drawMedia
 * reads those fields to build a crop matrix for the media and passes it with its inverse to
 * MediaView for drawing. The orientation is read once at construction, so the ratio choice follows
 * the configuration the view was created in.
 */
package com.google.android.libraries.social.ui.views.coverphotoimageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.google.android.libraries.social.media.ui.MediaView;

import unnamed.ComponentRegistry;
import unnamed.MediaFetcher;
import unnamed.Request;

public class CoverPhotoImageView extends MediaView {
    private static final Paint filterPaint = new Paint();
    private final float tabletAspectRatio;
    /**
     * Set to 1 by every constructor, so the crop branches in drawMedia and onMeasure are always
     * taken.
     */
    private final int cropMode;
    private int viewWidth;
    private int viewHeight;
    private final Matrix cropMatrix;
    /**
     * Read only in onMeasure, so calling disableTabletRatio affects the next measure pass.
     */
    private boolean tabletRatioEnabled = true;
    private final boolean isLandscape;

    static {
        filterPaint.setFilterBitmap(true);
    }

    public CoverPhotoImageView(Context context) {
        super(context);
        cropMode = 1;
        cropMatrix = new Matrix();
        new Matrix();
        tabletAspectRatio = 3.55F;
        MediaFetcher component = ComponentRegistry.get(getContext(), MediaFetcher.class);
        mediaFlags = 0;
        isLandscape = getContext().getResources().getConfiguration().orientation == 2;
    }

    public CoverPhotoImageView(Context context, AttributeSet attribs) {
        super(context, attribs);
        cropMode = 1;
        cropMatrix = new Matrix();
        new Matrix();
        tabletAspectRatio = 3.55F;
        MediaFetcher component = ComponentRegistry.get(getContext(), MediaFetcher.class);
        mediaFlags = 0;
        isLandscape = getContext().getResources().getConfiguration().orientation == 2;
    }

    public CoverPhotoImageView(Context context, AttributeSet attribs, int defStyle) {
        super(context, attribs, defStyle);
        cropMode = 1;
        cropMatrix = new Matrix();
        new Matrix();
        tabletAspectRatio = 3.55F;
        MediaFetcher component = ComponentRegistry.get(getContext(), MediaFetcher.class);
        this.mediaFlags = 0;
        isLandscape = getContext().getResources().getConfiguration().orientation == 2;
    }

    @Override
    protected final void onMediaRequest(Request request) {
    }

    @Override
    protected final void drawMedia(Canvas canvas) {
        // The matrix is rebuilt from identity on every draw, so a new media or view size is picked
        // up without stale transforms.
        if (cropMode == 1) {
            cropMatrix.reset();
            int width = getMediaWidth();
            int height = getMediaHeight();
            // Scale up so the media covers the whole view.
            if (viewWidth > width) {
                // Example: 500-pixel-wide media in a 1000-pixel-wide view gives a scale of 2.0,
                // and both tracked media dimensions are doubled to match.
                float scale = (float) viewWidth / width;
                cropMatrix.postScale(scale, scale);
                width = viewWidth;
                height = (int) (height * scale);
            }
            // A second scale-up runs only if the media is still shorter than the view after the
            // width step.
            if (viewHeight > height) {
                float scale = (float) viewHeight / height;
                cropMatrix.postScale(scale, scale);
                height = viewHeight;
                width = (int) (width * scale);
            }
            if (width > viewWidth) {
                cropMatrix.postTranslate(0.0F, -(height - viewHeight) / 2);
            }
            if (height > viewHeight) {
                cropMatrix.postTranslate(-(width - viewWidth) / 2, 0.0F);
            }
            cropMatrix.postTranslate(0.0F, 0.0F);
            scaleMode = 2;
            // The crop matrix and its inverse are handed to MediaView, which draws with them when
            // super.drawMedia runs.
            customMatrix = cropMatrix;
            inverseMatrix = new Matrix();
            customMatrix.invert(inverseMatrix);
            super.drawMedia(canvas);
        }
    }

    @Override
    public final void release() {
        super.release();
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        if ((isLandscape) && (tabletRatioEnabled)) {
            // Example: a 1920-pixel-wide landscape view gets a height of Math.round(1920 / 3.55) =
            // 541.
            viewHeight = Math.round(viewWidth / tabletAspectRatio);
            if (cropMode == 1) {
                setFixedSize(viewWidth, viewHeight);
            }
            setMeasuredDimension(viewWidth, viewHeight);
            return;
        }
        // Every other case uses a ratio of about 16:9, so a 1920-pixel width gives a height of
        // 1080.
        viewHeight = Math.round(viewWidth / 1.7777778F);
        if (cropMode == 1) {
            setFixedSize(viewWidth, viewHeight);
        }
        setMeasuredDimension(viewWidth, viewHeight);
    }

    public final void disableTabletRatio() {
        tabletRatioEnabled = false;
    }
}
