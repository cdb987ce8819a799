package com.google.android.apps.plus.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.android.photos.views.TiledImageView;
import com.google.android.apps.plus.R;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.MediaItem;
import com.google.api.services.plusi.model.DataVideo;
import com.google.api.services.plusi.model.DataVideoJson;
import com.google.api.services.plusi.model.EditInfo;

/**
 * The photo of the selection one-up: a PhotoView with, in selection mode, a check mark in its top
 * right corner that selects or deselects the photo's media item, and an action button in its lower
 * left corner (1 edit, 2 auto-enhance on, 3 auto-enhance off; 0 none). A video shows a play mark.
 * Taps on the mark and the button go to the listener; other taps are the view's clicks.
 */
public class SelectablePhotoView extends PhotoView {

    /** Hears what the user does with the photo's selection mark and action button. */
    public interface SelectablePhotoViewListener {
        void onMediaSelected(MediaItem mediaItem);

        /** True when the item was taken out of the selection. */
        boolean onMediaDeselected(MediaItem mediaItem);

        void onUnselectableMediaClick(MediaItem mediaItem, android.view.View view);

        void onActionButtonClicked(int action);
    }

    private SelectablePhotoViewListener mListener;
    private MediaItem mMediaItem;
    private boolean mSelected;
    private boolean mSelectionMode;
    private boolean mSelectable = true;
    private int mActionButton;
    private DataVideo mVideo;
    private boolean mPanorama;
    private boolean mFullScreen;
    private boolean mFullsizeEnabled;
    private boolean mAnimate;
    private TiledImageView mTiledImageView;
    /** Which part a touch began on: 1 the mark, 2 the button, 0 the photo. */
    private int mTouchTarget;

    private final Paint mMarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mMarkRect = new RectF();
    private final RectF mButtonRect = new RectF();

    public SelectablePhotoView(Context context) {
        super(context);
        initPaints();
    }

    public SelectablePhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public SelectablePhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints();
    }

    private void initPaints() {
        float density = getResources().getDisplayMetrics().density;
        mMarkPaint.setStrokeWidth(2 * density);
        mTextPaint.setColor(0xFFFFFFFF);
        mTextPaint.setTextSize(16 * density);
        mTextPaint.setShadowLayer(2 * density, 0, 0, 0xFF000000);
    }

    /** Shows the photo with its edits; fullSize asks for it at its own size. */
    public void init(MediaRef ref, EditInfo editInfo, boolean fullSize) {
        mFullsizeEnabled = fullSize;
        init(ref, fullSize);
    }

    /** Shows another version of the photo (its edited or enhanced rendition) with its edits. */
    public void swapMediaRef(MediaRef ref, EditInfo editInfo) {
        init(ref, editInfo, mFullsizeEnabled);
    }

    /** Whether the photo may be loaded at its own size (only while its edits change nothing). */
    public void setFullsizeEnabled(boolean enabled) {
        mFullsizeEnabled = enabled;
    }

    public void setSelectablePhotoViewListener(SelectablePhotoViewListener listener) {
        mListener = listener;
    }

    public void setVideo(DataVideo video) {
        mVideo = video;
        invalidate();
    }

    public boolean isVideo() {
        return mVideo != null;
    }

    /** Whether the server has made the video's streams ("READY"). */
    public boolean isVideoReady() {
        return mVideo != null && "READY".equals(mVideo.status);
    }

    /** The video as its JSON bytes, or null for a still photo. */
    public byte[] getVideoData() {
        return mVideo == null ? null : DataVideoJson.getInstance().toByteArray(mVideo);
    }

    public void setPanorama(boolean panorama) {
        mPanorama = panorama;
    }

    public boolean isPanorama() {
        return mPanorama;
    }

    /** In full screen the mark and the button are not shown. */
    public void setFullScreen(boolean fullScreen, boolean animate) {
        mFullScreen = fullScreen;
        invalidate();
    }

    /** The host's view of the photo's full-size tiles, while this photo is the active one. */
    public void setTiledImageView(TiledImageView tiledImageView) {
        mTiledImageView = tiledImageView;
    }

    /** Whether the photo animates (the active page); an inactive page drops its zoom. */
    public void doAnimate(boolean animate) {
        mAnimate = animate;
        if (!animate) {
            updateBounds(true);
        }
    }

    /** How far the photo is zoomed past its fitted size (1 when fitted). */
    public float getVisualScale() {
        Drawable drawable = getDrawable();
        if (drawable == null || getWidth() == 0 || getHeight() == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return 1.0f;
        }
        float fitted = Math.min((float) getWidth() / drawable.getIntrinsicWidth(),
                (float) getHeight() / drawable.getIntrinsicHeight());
        float[] values = new float[9];
        getImageMatrix().getValues(values);
        return values[Matrix.MSCALE_X] / fitted;
    }

    /** The media item that the mark selects, and whether it is in the selection now. */
    public void bindMediaItem(MediaItem mediaItem, boolean selected) {
        mMediaItem = mediaItem;
        mSelected = selected;
        invalidate();
    }

    public void toggleSelectionMode(boolean selectionMode) {
        mSelectionMode = selectionMode;
        invalidate();
    }

    public void setIsSelectable(boolean selectable) {
        mSelectable = selectable;
        invalidate();
    }

    public void setMediaSelected(boolean selected) {
        mSelected = selected;
        invalidate();
    }

    public void configureActionButton(int action) {
        mActionButton = action;
        invalidate();
    }

    private boolean showsMark() {
        return mSelectionMode && mMediaItem != null && !mFullScreen;
    }

    private String buttonText() {
        switch (mActionButton) {
            case 1:
                return getResources().getString(R.string.photo_action_edit);
            case 2:
                return getResources().getString(R.string.photo_action_auto_enhance);
            case 3:
                return getResources().getString(R.string.photo_action_auto_enhance_off);
            default:
                return null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (showsMark() && mMarkRect.contains(event.getX(), event.getY())) {
                    mTouchTarget = 1;
                    return true;
                }
                if (!mFullScreen && buttonText() != null
                        && mButtonRect.contains(event.getX(), event.getY())) {
                    mTouchTarget = 2;
                    return true;
                }
                mTouchTarget = 0;
                break;
            case MotionEvent.ACTION_UP:
                if (mTouchTarget == 1) {
                    mTouchTarget = 0;
                    if (mMarkRect.contains(event.getX(), event.getY())) {
                        toggleSelected();
                    }
                    return true;
                }
                if (mTouchTarget == 2) {
                    mTouchTarget = 0;
                    if (mButtonRect.contains(event.getX(), event.getY()) && mListener != null) {
                        mListener.onActionButtonClicked(mActionButton);
                    }
                    return true;
                }
                break;
            default:
                if (mTouchTarget != 0) {
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    private void toggleSelected() {
        if (mListener == null) {
            return;
        }
        if (!mSelectable) {
            mListener.onUnselectableMediaClick(mMediaItem, this);
        } else if (mSelected) {
            if (mListener.onMediaDeselected(mMediaItem)) {
                setMediaSelected(false);
            }
        } else {
            mListener.onMediaSelected(mMediaItem);
            setMediaSelected(true);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float pad = 12 * density;
        if (mVideo != null) {
            String play = "\u25B6";
            canvas.drawText(play, (getWidth() - mTextPaint.measureText(play)) / 2,
                    getHeight() / 2f, mTextPaint);
        }
        if (showsMark()) {
            float radius = 14 * density;
            mMarkRect.set(getWidth() - pad - 2 * radius, pad, getWidth() - pad, pad + 2 * radius);
            mMarkPaint.setStyle(mSelected ? Paint.Style.FILL : Paint.Style.STROKE);
            mMarkPaint.setColor(!mSelectable ? 0x80FFFFFF : mSelected ? 0xFF4285F4 : 0xFFFFFFFF);
            canvas.drawCircle(mMarkRect.centerX(), mMarkRect.centerY(), radius, mMarkPaint);
            if (mSelected) {
                String check = "\u2713";
                canvas.drawText(check, mMarkRect.centerX() - mTextPaint.measureText(check) / 2,
                        mMarkRect.centerY() + mTextPaint.getTextSize() / 3, mTextPaint);
            }
        } else {
            mMarkRect.setEmpty();
        }
        String text = mFullScreen ? null : buttonText();
        if (text != null) {
            float width = mTextPaint.measureText(text);
            mButtonRect.set(pad, getHeight() - pad - 2 * mTextPaint.getTextSize(), pad + width + pad,
                    getHeight() - pad);
            canvas.drawText(text, pad + pad / 2, getHeight() - pad - mTextPaint.getTextSize() / 2,
                    mTextPaint);
        } else {
            mButtonRect.setEmpty();
        }
    }
}
