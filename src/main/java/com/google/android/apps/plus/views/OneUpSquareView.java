/*
 * Draws the header of a square share. init stores the embed and, when there is a cover URL, a
 * media reference. bindResources then fetches that image, but only while the view is attached, and
 * each status change triggers a redraw. onLayout works out how much height the content may use and
 * builds the name and invitation text layouts. onDraw paints either the cover bitmap, cropped into
 * the view, or a placeholder pattern, then a translucent overlay, the icon and the text. The first
 * constructor call loads the shared static dimensions.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.DbEmbedSquare;
import com.google.android.apps.plus.service.ImageResourceManager;
import com.google.android.apps.plus.service.Resource;
import com.google.android.apps.plus.service.ResourceConsumer;
import com.google.android.apps.plus.util.AnimationUtils;
import com.google.android.apps.plus.util.BackgroundPatternUtils;
import com.google.android.apps.plus.util.LinksRenderUtils;
import com.google.android.apps.plus.util.SquareRenderUtils;
import com.google.android.apps.plus.util.ViewUtils;

/**
 * A view that displays the header portion of a square share.
 */
public class OneUpSquareView extends View implements ResourceConsumer {
    /**
     * The bitmap-filter flag smooths the cover image when drawBitmap scales it from mSrcRect into
     * mDestRect.
     */
    protected static final Paint sResizePaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    /** The maximum width of this view. */
    private static int sMaxWidth;

    /** The minimum exposure of the main content for Landscape layouts. */
    private static int sMinExposureLand;

    /** The minimum exposure of the main content for Portrait layouts. */
    private static int sMinExposurePort;

    /** The interpolator for the fade-in animation. */
    private static Interpolator sDecelerateInterpolator;

    /** The available height for the content of this view. */
    protected int mAvailableContentHeight;

    protected DbEmbedSquare mDbEmbedSquare;
    protected StaticLayout mSquareNameLayout;
    protected StaticLayout mSquareInvitationLayout;

    protected MediaRef mMediaRef;
    protected Resource mImageResource;

    protected Rect mSrcRect;
    protected Rect mDestRect;

    /** Whether or not the view has already loaded and seen its main image. */
    protected boolean mHasSeenImage;
    /**
     * Shared by all instances and set before the dimensions are read, so the resources are loaded
     * at most once per process.
     */
    private static boolean sOneUpSquareViewInitialized = false;

    public OneUpSquareView(Context context) {
        this(context, null);
    }

    public OneUpSquareView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OneUpSquareView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The static dimensions come from the resources of the first context that builds one of
        // these views, and later instances reuse them.
        if (!sOneUpSquareViewInitialized) {
            sOneUpSquareViewInitialized = true;
            final Resources resources = context.getResources();

            sMaxWidth = resources.getDimensionPixelOffset(R.dimen.stream_one_up_list_max_width);
            sMinExposureLand =
                    resources.getDimensionPixelOffset(R.dimen.stream_one_up_list_min_height_land);
            sMinExposurePort =
                    resources.getDimensionPixelOffset(R.dimen.stream_one_up_list_min_height_port);
            SquareRenderUtils.init(context);
        }

        // Both rects are created once and then changed in place: onLayout resets them and onDraw
        // fills mSrcRect lazily.
        mSrcRect = new Rect();
        mDestRect = new Rect();
    }

    /**
     * Must be called before layout or drawing, because onLayout and onDraw dereference
     * mDbEmbedSquare without a null check.
     */
    public final void init(DbEmbedSquare dbEmbedSquare) {
        mDbEmbedSquare = dbEmbedSquare;

        String coverMediaUrl = mDbEmbedSquare.getImageUrl();
        if (!TextUtils.isEmpty(coverMediaUrl)) {
            mMediaRef = new MediaRef(coverMediaUrl, MediaRef.MediaType.IMAGE);

            // With a cover image, the view starts almost transparent so that onDraw can fade it to
            // full opacity when the bitmap arrives; without one it stays opaque and shows the
            // pattern.
            if (AnimationUtils.canUseViewPropertyAnimator()) {
                setAlpha(0.001f);
            }
        }

        // bindResources returns early while the view is detached, so whichever comes later, init
        // or onAttachedToWindow, starts the fetch.
        bindResources();
        requestLayout();
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        bindResources();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering stops callbacks to a detached view and drops the resource reference, and
        // reattaching fetches it again through bindResources.
        unbindResources();
    }

    @Override
    public void bindResources() {
        // Don't fetch images when this view is detached from the window.
        if (!ViewUtils.isViewAttached(this)) {
            return;
        }

        if (mMediaRef != null) {
            final ImageResourceManager imageResourceManager =
                    ImageResourceManager.getInstance(getContext());
            // getMedia registers this view as the consumer, so later loads and failures arrive
            // through onResourceStatusChange.
            mImageResource = imageResourceManager.getMedia(mMediaRef, 3, this);
        }
    }

    @Override
    public void unbindResources() {
        if (mImageResource != null) {
            mImageResource.unregister(this);
            mImageResource = null;
        }
    }

    @Override
    public void onResourceStatusChange(Resource resource, Object callbackData) {
        // The status itself is ignored: onDraw reads whatever bitmap the resource currently holds
        // and falls back to the pattern when there is none.
        invalidate();
    }

    /**
     * Protected so that subclasses can supply their own minimum exposure for each orientation.
     */
    protected int getMinExposureLand() {
        return sMinExposureLand;
    }

    protected int getMinExposurePort() {
        return sMinExposurePort;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        final Bitmap iconBitmap = SquareRenderUtils.getSquareIconBitmap();
        final int padding = SquareRenderUtils.getContentYPadding();
        final int width = getMeasuredWidth();
        final int height = getMeasuredHeight();

        // Views no wider than sMaxWidth use their full height for content; wider ones keep some
        // height free for the main content. For example, with height 800 and a portrait exposure
        // of 200, 600 is available, and with a 48px icon and padding 10 the text gets 600 - 48 -
        // 30 = 522.
        if (width <= sMaxWidth) {
            mAvailableContentHeight = height;
        } else {
            final Configuration configuration = getResources().getConfiguration();
            if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                mAvailableContentHeight = height - getMinExposureLand();
            } else {
                mAvailableContentHeight = height - getMinExposurePort();
            }
        }

        final int remainingHeight = mAvailableContentHeight - iconBitmap.getHeight() - 3 * padding;
        // contentTop starts at the layout's top coordinate and moves past the name and padding, so
        // the invitation is placed below the name.
        int contentTop = top;

        mSquareNameLayout = SquareRenderUtils.createSquareName$3db85e19(mDbEmbedSquare, contentTop,
                width, remainingHeight);
        if (mSquareNameLayout != null) {
            contentTop += mSquareNameLayout.getHeight() + padding;
        }

        if (mDbEmbedSquare.isInvitation()) {
            mSquareInvitationLayout = SquareRenderUtils.createInvitation$5f0039f6(getContext(),
                    contentTop, width, remainingHeight);
            if (mSquareInvitationLayout != null) {
                contentTop += mSquareInvitationLayout.getHeight();
            }
        }

        // Emptying mSrcRect makes onDraw compute the crop again for the new destination size.
        mSrcRect.setEmpty();
        mDestRect.set(0, 0, width, height);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int width = getWidth();
        // The bitmap is null while the image is loading, after unbinding, or when the embed has no
        // cover URL.
        final Bitmap bitmap = mImageResource == null ? null : (Bitmap) mImageResource.getResource();
        if (bitmap == null) {
            final Context context = getContext();
            BackgroundPatternUtils.getInstance(context);
            // The placeholder pattern is looked up by the square's id and stretched over the whole
            // view.
            final BitmapDrawable drawable =
                    BackgroundPatternUtils.getBackgroundPattern(mDbEmbedSquare.getSquareId());
            drawable.setBounds(mDestRect);
            drawable.draw(canvas);
        } else {
            // The fade runs only on the first draw that has a bitmap; later redraws skip it.
            if (!mHasSeenImage) {
                if (AnimationUtils.canUseViewPropertyAnimator()) {
                    if (sDecelerateInterpolator == null) {
                        sDecelerateInterpolator = new DecelerateInterpolator();
                    }
                    animate().alpha(1.0f)
                            .setDuration(500L)
                            .setInterpolator(sDecelerateInterpolator);
                }
                mHasSeenImage = true;
            }
            // The crop is computed once per layout and then reused on every redraw.
            if (mSrcRect.isEmpty()) {
                LinksRenderUtils.createBackgroundSourceRect(bitmap, mDestRect, mSrcRect);
            }

            canvas.drawBitmap(bitmap, mSrcRect, mDestRect, sResizePaint);
        }
        // The overlay covers both the image and the pattern, so the icon and text always sit on
        // the same tinted layer.
        canvas.drawRect(mDestRect, LinksRenderUtils.getTransparentOverlayPaint());
        SquareRenderUtils.drawIconAndText$65511810(canvas, 0, width, mAvailableContentHeight,
                mSquareInvitationLayout, mSquareNameLayout);
    }
}
