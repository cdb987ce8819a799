package com.google.android.apps.plus.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * An album's tile in the albums grid: its cover photo, with the album's title and its number of
 * photos written over the foot of the tile. The audience is the album's sharing kind (-1 when the
 * album gives none).
 */
public class AlbumTileView extends PhotoTileView {
    private static final int CAPTION_BACKGROUND_COLOR = 0x99000000;

    private final Paint mCaptionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCaptionBackgroundPaint = new Paint();
    private String mTitle;
    private Integer mPhotoCount;
    private int mAudience = -1;

    public AlbumTileView(Context context) {
        this(context, null);
    }

    public AlbumTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCaptionPaint.setColor(Color.WHITE);
        mCaptionPaint.setTextSize(14 * context.getResources().getDisplayMetrics().density);
        mCaptionBackgroundPaint.setColor(CAPTION_BACKGROUND_COLOR);
    }

    public void setTitle(String title) {
        mTitle = title;
        setContentDescription(title);
        invalidate();
    }

    public String getTitle() {
        return mTitle;
    }

    /** The album's number of photos; null when it is not known, and then none is shown. */
    public void setPhotoCount(Integer photoCount) {
        mPhotoCount = photoCount;
        invalidate();
    }

    public void setAudience(int audience) {
        mAudience = audience;
    }

    public int getAudience() {
        return mAudience;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mTitle == null && mPhotoCount == null) {
            return;
        }
        Paint.FontMetrics metrics = mCaptionPaint.getFontMetrics();
        float lineHeight = metrics.descent - metrics.ascent;
        float padding = lineHeight / 3;
        int width = getWidth();
        int height = getHeight();
        canvas.drawRect(0, height - lineHeight - 2 * padding, width, height, mCaptionBackgroundPaint);
        float baseline = height - padding - metrics.descent;
        float countWidth = 0;
        if (mPhotoCount != null) {
            String count = String.valueOf(mPhotoCount);
            countWidth = mCaptionPaint.measureText(count) + padding;
            canvas.drawText(count, width - countWidth, baseline, mCaptionPaint);
        }
        if (mTitle != null) {
            canvas.save();
            canvas.clipRect(0, 0, width - countWidth, height);
            canvas.drawText(mTitle, padding, baseline, mCaptionPaint);
            canvas.restore();
        }
    }
}
