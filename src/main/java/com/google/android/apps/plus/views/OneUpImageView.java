/*
 * Displays a remote image scaled to fit the view. On the first layout that has a media ref, it
 * picks a request size and starts a MediaImage load. While attached, it listens to ImageCache and
 * redraws when the matching image changes. init must run before layout so that the desired size is
 * set.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.ImageRequest;
import com.google.android.apps.plus.content.RemoteImageRequest;
import com.google.android.apps.plus.phone.ScreenMetrics;
import com.google.android.apps.plus.service.ImageCache;

public class OneUpImageView extends OneUpBackgroundView implements ImageCache.OnRemoteImageChangeListener {

    /**
     * The pair -1/-1 means size the request to the measured view. onLayout overwrites both with
     * the size it actually requested.
     */
    protected int mDesiredWidth;
    protected int mDesiredHeight;
    protected Rect mRect;

    public OneUpImageView(Context context) {
        this(context, null);
    }

    public OneUpImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OneUpImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public final void init(MediaRef mediaRef, int scaleType, BackgroundViewLoadedListener listener,
            int desiredWidth, int desiredHeight) {
        mDesiredWidth = desiredWidth;
        mDesiredHeight = desiredHeight;
        super.init(mediaRef, scaleType, listener);
    }

    protected void onAttachedToWindow() {
        ImageCache.registerRemoteImageChangeListener(this);
        super.onAttachedToWindow();
    }

    protected void onDetachedFromWindow() {
        ImageCache.unregisterRemoteImageChangeListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The rect is rebuilt on every layout because the measured size may have changed.
        makeBestFitRect();

        // The request is made only once: after this, mMediaImage is non-null, so later layouts
        // skip the block.
        if (mMediaImage == null && mMediaRef != null
                && (mMediaRef.getPhotoId() != 0 || mMediaRef.getUrl() != null)) {
            ScreenMetrics metrics = ScreenMetrics.getInstance(getContext());
            int targetWidth;
            int targetHeight;
            if (mDesiredWidth == -1 && mDesiredHeight == -1) {
                targetWidth = getMeasuredWidth();
                targetHeight = getMeasuredHeight();
            } else {
                // The longer side is set to the screen's long dimension, and the aspect ratio is
                // kept. For example, with longDimension 1280, 2000x1000 becomes 1280x640, and
                // 800x600 is scaled up to 1280x960.
                if (mDesiredWidth > mDesiredHeight) {
                    if (mDesiredWidth > metrics.longDimension) {
                        float aspectRatio = (1.0f * metrics.longDimension) / mDesiredWidth;
                        targetWidth = metrics.longDimension;
                        targetHeight = (int) (aspectRatio * mDesiredHeight);
                    } else {
                        float aspectRatio = (1.0f * mDesiredHeight) / mDesiredWidth;
                        targetWidth = metrics.longDimension;
                        targetHeight = (int) (targetWidth * aspectRatio);
                    }
                } else {
                    // This is the portrait or square case. With longDimension 1280, 600x800
                    // becomes 960x1280.
                    if (mDesiredHeight > metrics.longDimension) {
                        float aspectRatio = (1.0f * metrics.longDimension) / mDesiredHeight;
                        targetHeight = metrics.longDimension;
                        targetWidth = (int) (aspectRatio * mDesiredWidth);
                    } else {
                        float aspectRatio = (1.0f * mDesiredWidth) / mDesiredHeight;
                        targetHeight = metrics.longDimension;
                        targetWidth = (int) (targetHeight * aspectRatio);
                    }
                }
            }
            mDesiredWidth = targetWidth;
            mDesiredHeight = targetHeight;

            RemoteImageRequest request = new RemoteImageRequest(mMediaRef, targetWidth, targetHeight);
            mMediaImage = new MediaImage(this, request);
            mMediaImage.invalidate();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The flag is captured before super.onDraw runs, so the check below uses its value from
        // before this pass.
        boolean hasSeenImage = mHasSeenImage;

        super.onDraw(canvas);

        // mMediaImage is created in onLayout; it is still null before the first layout with a
        // media ref.
        Bitmap bitmap = mMediaImage == null ? null : mMediaImage.getBitmap();
        if (bitmap != null) {
            if (!hasSeenImage) {
                // A bitmap that arrived after layout was not in place when the rect was last
                // computed, so the rect is refit here.
                makeBestFitRect();
            }
            canvas.drawBitmap(bitmap, null, mRect, sResizePaint);
        }
    }

    @Override
    public final void onRemoteImageChanged(ImageRequest request, Bitmap bitmap) {
        if (request instanceof RemoteImageRequest && mMediaRef != null) {
            RemoteImageRequest remoteRequest = (RemoteImageRequest) request;
            // TextUtils.equals treats two null URLs as equal, so photo-only refs match on the
            // photo ID alone.
            if (TextUtils.equals(remoteRequest.getUrl(), mMediaRef.getUrl()) &&
                    remoteRequest.getPhotoId() == mMediaRef.getPhotoId()) {
                onImageChanged();
            }
        }
    }

    private void makeBestFitRect() {
        if (mRect == null) {
            mRect = new Rect();
        }
        if (mMediaImage != null) {
            Bitmap bitmap = mMediaImage.getBitmap();
            if (bitmap != null) {
                final int bmwidth = bitmap.getWidth();
                final int bmheight = bitmap.getHeight();
                final int canwidth = getMeasuredWidth();
                final int canheight = getMeasuredHeight();

                // Landscape bitmaps fit the width. Because the first branch failed, the second
                // branch only catches square bitmaps in a taller canvas. Everything else fits the
                // height.
                if (bmwidth > bmheight) {
                    fitToWidth(bmwidth, bmheight, canwidth, canheight);
                } else if (bmwidth >= bmheight && canwidth < canheight) {
                    fitToWidth(bmwidth, bmheight, canwidth, canheight);
                } else {
                    fitToHeight(bmwidth, bmheight, canwidth, canheight);
                }
            }
        }
    }

    private void fitToWidth(final int bmwidth, final int bmheight, final int canwidth,
            final int canheight) {
        final float aspectRatio = (1.0f * canwidth) / bmwidth;
        final int bmresheight = (int) (aspectRatio * bmheight);

        // Example: a 1000x500 bitmap on a 1080x1920 canvas scales to 1080x540, with top at 690. If
        // the scaled height exceeds the canvas, top clamps to 0 and the rect runs past the bottom.
        final int mtop = Math.max(0, (canheight - bmresheight) / 2);
        mRect.set(0, mtop, canwidth, mtop + bmresheight);
    }

    private void fitToHeight(final int bmwidth, final int bmheight, final int canwidth,
            final int canheight) {
        final float aspectRatio = (1.0f * canheight) / bmheight;
        final int bmreswidth = (int) (aspectRatio * bmwidth);

        // Example: a 500x1000 bitmap on a 1920x1080 canvas scales to 540x1080, with left at 690,
        // centering it horizontally.
        final int mleft = Math.max(0, (canwidth - bmreswidth) / 2);
        mRect.set(mleft, 0, mleft + bmreswidth, canheight);
    }
}
