/*
 * Draws one square tile: an image fetched from the ImageCache for its MediaRef, centre-cropped to
 * the tile, a band of badges for counts, animation and magic-photo marks, and an outline when
 * selected in selection mode. setMediaRef builds a local or remote request sized by the size
 * category and asks the cache again only when the request differs. setBitmap and
 * onRemoteImageChanged deliver the finished bitmap. Taps reach onClick first: in selection mode
 * they toggle selection through the MediaSelectionListener, otherwise they go to the listener
 * given to setOnClickListener.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.ImageRequest;
import com.google.android.apps.plus.content.LocalImageRequest;
import com.google.android.apps.plus.content.MediaItem;
import com.google.android.apps.plus.content.RemoteImageRequest;
import com.google.android.apps.plus.service.ImageCache;
import com.google.android.apps.plus.util.ImageUtils;
import com.google.api.services.plusi.model.EditInfo;

/**
 * One photo of a tile grid: the image of its MediaRef, loaded through the {@link ImageCache},
 * cropped to fill the tile, with its +1 and comment counts and marks for animations and magic
 * photos along the bottom. In selection mode a tap selects or deselects the tile's media item
 * and tells the {@link MediaSelectionListener}; a selected tile is outlined.
 */
public class PhotoTileView extends View implements ImageCache.ImageConsumer,
        ImageCache.OnRemoteImageChangeListener, View.OnClickListener {

    private static final int SELECTED_COLOR = 0xFF33B5E5;
    private static final int BADGE_BACKGROUND_COLOR = 0x99000000;

    private final Paint mBitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBadgePaint = new Paint();
    private final Paint mSelectedPaint = new Paint();
    /**
     * onDraw reuses these for the crop of the bitmap and the tile's area, so drawing allocates no
     * rectangles.
     */
    private final Rect mSource = new Rect();
    private final Rect mDest = new Rect();

    private MediaRef mMediaRef;
    private EditInfo mEditInfo;
    private ImageRequest mRequest;
    private Bitmap mBitmap;
    /**
     * Starts at 1, so a tile that is never given a category asks for the category 1 thumbnail
     * size.
     */
    private int mSizeCategory = 1;
    /**
     * A null count is not drawn at all, unlike zero, which shows in the badge; onRecycle resets
     * both to null.
     */
    private Integer mPlusOneCount;
    private Integer mCommentCount;
    private boolean mIsAnimation;
    private boolean mIsMagicPhoto;
    private MediaItem mMediaItem;
    private boolean mMediaSelected;
    private boolean mSelectionMode;
    /**
     * True by default; when false, a tap in selection mode reports onUnselectableMediaClick
     * instead of selecting.
     */
    private boolean mSelectable = true;
    private MediaSelectionListener mSelectionListener;
    private OnClickListener mClickListener;

    public PhotoTileView(Context context) {
        this(context, null);
    }

    public PhotoTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(12 * density);
        mBadgePaint.setColor(BADGE_BACKGROUND_COLOR);
        mSelectedPaint.setColor(SELECTED_COLOR);
        mSelectedPaint.setStyle(Paint.Style.STROKE);
        mSelectedPaint.setStrokeWidth(4 * density);
        // Goes to the superclass because setOnClickListener is overridden below to store the
        // outside listener. The view's own listener therefore stays this tile, and onClick calls
        // outside listeners.
        super.setOnClickListener(this);
    }

    /** The thumbnail kind that sizes the image asked for (1: small, 3: tiny, 2: full tile). */
    public void setSizeCategory(int sizeCategory) {
        mSizeCategory = sizeCategory;
    }

    public MediaRef getMediaRef() {
        return mMediaRef;
    }

    /**
     * The photo of the ref with the edits made to it on the device (null when it has none); the
     * tile keeps the edits with its ref and draws the stored photo.
     */
    public void setMediaRef(MediaRef mediaRef, EditInfo editInfo) {
        // The edits are stored before the ref, so they are already in place when a new request is
        // made.
        mEditInfo = editInfo;
        setMediaRef(mediaRef);
    }

    public void setMediaRef(MediaRef mediaRef) {
        mMediaRef = mediaRef;
        ImageRequest request = null;
        if (mediaRef != null) {
            // Category 2 asks for a square as large as the tile's current width but never smaller
            // than the category 1 thumbnail. Before the first layout the width is 0, so the
            // category 1 size is used.
            int size = mSizeCategory == 2 ? Math.max(getWidth(), ImageUtils.getThumbnailSize(
                    getContext(), 1)) : ImageUtils.getThumbnailSize(getContext(), mSizeCategory);
            // A local uri wins over a url or photo id; a ref with none of these gets no request
            // and the tile shows no image.
            if (mediaRef.hasLocalUri()) {
                request = new LocalImageRequest(mediaRef, size, size);
            } else if (mediaRef.hasUrl() || mediaRef.hasPhotoId()) {
                request = new RemoteImageRequest(mediaRef, size, size);
            }
        }
        // Loads only when the request changed, so binding the same ref again keeps the bitmap
        // already shown. A changed or cleared request drops the old bitmap first, so the previous
        // photo is not drawn under the new ref.
        if (request == null ? mRequest != null : !request.equals(mRequest)) {
            mRequest = request;
            mBitmap = null;
            if (request != null) {
                ImageCache.getInstance(getContext()).loadImage(this, request);
            }
            invalidate();
        }
    }

    /** Lets go of the image and the counts, so the view can be bound again. */
    public void onRecycle() {
        // A null ref clears mRequest and mBitmap through the change check in setMediaRef.
        setMediaRef(null);
        mPlusOneCount = null;
        mCommentCount = null;
    }

    public void setPlusOneCount(Integer count) {
        mPlusOneCount = count;
        invalidate();
    }

    public void setCommentCount(Integer count) {
        mCommentCount = count;
        invalidate();
    }

    public void setIsAnimation(boolean isAnimation) {
        mIsAnimation = isAnimation;
        invalidate();
    }

    public void setIsMagicPhoto(boolean isMagicPhoto) {
        mIsMagicPhoto = isMagicPhoto;
        invalidate();
    }

    /** The media item that a tap in selection mode selects, and whether it is selected now. */
    public void bindMediaItem(MediaItem mediaItem, boolean selected) {
        mMediaItem = mediaItem;
        mMediaSelected = selected;
        invalidate();
    }

    public void setSelectionMode(boolean selectionMode) {
        mSelectionMode = selectionMode;
        invalidate();
    }

    public void setIsSelectable(boolean selectable) {
        mSelectable = selectable;
    }

    public void setMediaSelectionListener(MediaSelectionListener listener) {
        mSelectionListener = listener;
    }

    /** Selects or deselects the tile's media item, telling the listener. */
    public void setMediaSelected(boolean selected) {
        // Setting the current state again does nothing and does not call the listener.
        if (selected == mMediaSelected) {
            return;
        }
        if (mMediaItem != null && mSelectionListener != null) {
            // Selecting is always accepted, but the listener can refuse a deselect by returning
            // false, which leaves the tile selected. Without an item or a listener, the state
            // changes without any callback.
            if (selected) {
                mSelectionListener.onMediaSelected(mMediaItem);
            } else if (!mSelectionListener.onMediaDeselected(mMediaItem)) {
                return;
            }
        }
        mMediaSelected = selected;
        invalidate();
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        mClickListener = listener;
    }

    @Override
    public void onClick(View view) {
        // Selection only applies once an item is bound; otherwise the tap falls through to the
        // outside click listener, with the tile itself as the view.
        if (mSelectionMode && mMediaItem != null) {
            if (mSelectable) {
                setMediaSelected(!mMediaSelected);
            } else if (mSelectionListener != null) {
                mSelectionListener.onUnselectableMediaClick(this);
            }
        } else if (mClickListener != null) {
            mClickListener.onClick(this);
        }
    }

    @Override
    public void setBitmap(Bitmap bitmap, boolean loading) {
        // Calls made while the image is still loading are ignored, so the tile keeps its current
        // bitmap until the final one arrives.
        if (!loading) {
            mBitmap = bitmap;
            invalidate();
        }
    }

    @Override
    public void onRemoteImageChanged(ImageRequest request, Bitmap bitmap) {
        // Only a bitmap for this tile's current request is taken, so a tile bound to a new ref
        // never shows the photo of an earlier request.
        if (mRequest != null && mRequest.equals(request)) {
            setBitmap(bitmap, false);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered only while attached and removed in onDetachedFromWindow, so detached tiles
        // get no remote image updates.
        ImageCache.registerRemoteImageChangeListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        ImageCache.unregisterRemoteImageChangeListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A tile is square, as wide as it is given.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The height spec is ignored, so a tile is always as tall as it is wide.
        setMeasuredDimension(width, width);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (mBitmap != null) {
            // Crops the middle of the image to the tile's shape.
            int bitmapWidth = mBitmap.getWidth();
            int bitmapHeight = mBitmap.getHeight();
            // Compares aspect ratios without dividing. For a 400 by 300 bitmap in a 100 by 100
            // tile, 40000 > 30000, so cropWidth is 300*100/100 = 300, left is 50 and the source
            // runs from 50,0 to 350,300. Math.max keeps a zero size before layout from dividing by
            // zero.
            if (bitmapWidth * height > bitmapHeight * width) {
                int cropWidth = bitmapHeight * width / Math.max(height, 1);
                int left = (bitmapWidth - cropWidth) / 2;
                mSource.set(left, 0, left + cropWidth, bitmapHeight);
            } else {
                int cropHeight = bitmapWidth * height / Math.max(width, 1);
                int top = (bitmapHeight - cropHeight) / 2;
                mSource.set(0, top, bitmapWidth, top + cropHeight);
            }
            mDest.set(0, 0, width, height);
            canvas.drawBitmap(mBitmap, mSource, mDest, mBitmapPaint);
        }

        // Builds one line such as "+5 2 GIF", with a star added for magic photos; the trim removes
        // any trailing space.
        StringBuilder badge = new StringBuilder();
        if (mPlusOneCount != null) {
            badge.append("+").append(mPlusOneCount).append(' ');
        }
        if (mCommentCount != null) {
            badge.append(mCommentCount).append(' ');
        }
        if (mIsAnimation) {
            badge.append("GIF ");
        }
        if (mIsMagicPhoto) {
            badge.append("\u2605");
        }
        if (badge.length() > 0) {
            // The band is one and a half text sizes tall, with the baseline a third of the band
            // above the bottom. At density 2 the text is 24 px, the band 36 px and the baseline 12
            // px up, starting half a text size from the left.
            float textHeight = mTextPaint.getTextSize() * 1.5f;
            canvas.drawRect(0, height - textHeight, width, height, mBadgePaint);
            canvas.drawText(badge.toString().trim(), mTextPaint.getTextSize() / 2,
                    height - textHeight / 3, mTextPaint);
        }

        if (mSelectionMode && mMediaSelected) {
            // A stroke is centred on the rectangle's edge, so insetting by half its width keeps
            // the whole outline inside the tile.
            float inset = mSelectedPaint.getStrokeWidth() / 2;
            canvas.drawRect(inset, inset, width - inset, height - inset, mSelectedPaint);
        }
    }
}
