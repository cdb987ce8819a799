/*
 * Shows a photo cropped to fill a row whose height follows the photo's proportions, with a
 * translucent strip at the lower right holding an icon and number for comments and for +1s.
 * setPhoto stores the pixel size and requests layout so onMeasure can derive the height, while the
 * count setters only invalidate because onDraw reads the counts on each pass. The icons and paints
 * are static, built by the first view constructed and shared by every later one.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.util.ImageUtils;

/**
 * A photo of an event's activity list: as wide as its row, as high as the photo's proportions
 * give, with the photo's comment and +1 counts drawn over its lower right corner (a count of 0
 * is left out).
 */
public class EventPhotoView extends EsImageView {

    private static Bitmap sCommentIcon;
    private static Bitmap sPlusOneIcon;
    private static Paint sCountPaint;
    private static Paint sCountBackgroundPaint;

    private int mPhotoWidth;
    private int mPhotoHeight;
    private int mCommentCount;
    private int mPlusOneCount;

    public EventPhotoView(Context context) {
        this(context, null);
    }

    public EventPhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EventPhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (sCountPaint == null) {
            sCommentIcon = ImageUtils.decodeResource(getResources(), R.drawable.ic_comment_16);
            sPlusOneIcon = ImageUtils.decodeResource(getResources(), R.drawable.ic_plus_one);
            sCountPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            sCountPaint.setColor(Color.WHITE);
            // The text size is 14 scaled pixels, so it follows the user's font scale; a
            // scaledDensity of 2 gives 28 px.
            sCountPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
            sCountBackgroundPaint = new Paint();
            sCountBackgroundPaint.setColor(0x99000000);
        }
        setScaleType(ScaleType.CENTER_CROP);
    }

    /** Shows the photo at the address; its size in pixels sets the view's proportions. */
    public void setPhoto(String url, int width, int height) {
        mPhotoWidth = width;
        mPhotoHeight = height;
        requestLayout();
        setUrl(url);
    }

    public void setCommentCount(int count) {
        mCommentCount = count;
        invalidate();
    }

    public void setPlusOneCount(int count) {
        mPlusOneCount = count;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a known photo size or a bounded width there is nothing to scale from, so the
        // base view measures.
        if (mPhotoWidth <= 0 || mPhotoHeight <= 0
                || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The long product keeps width times photo height from overflowing an int; a 720 px row
        // showing a 1600x1200 photo gets 720*1200/1600 = 540.
        int height = (int) ((long) width * mPhotoHeight / mPhotoWidth);
        // resolveSize lets an exact height spec win and an at-most spec cap the derived height.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCommentCount <= 0 && mPlusOneCount <= 0) {
            return;
        }
        // Half the comment icon's width serves as the margin around the strip and as the gap
        // between entries.
        int padding = sCommentIcon.getWidth() / 2;
        int right = getWidth() - padding;
        int bottom = getHeight() - padding;
        int iconSize = Math.max(sCommentIcon.getHeight(), sPlusOneIcon.getHeight());
        // The strip's left edge is summed from both shown entries first, so the background is
        // drawn before the icons and text that sit on it.
        float left = right;
        if (mCommentCount > 0) {
            left -= countWidth(sCommentIcon, mCommentCount, padding);
        }
        if (mPlusOneCount > 0) {
            left -= countWidth(sPlusOneIcon, mPlusOneCount, padding);
        }
        // Since right + padding and bottom + padding equal the view's width and height, the strip
        // is flush with the corner and reaches one padding above the taller icon.
        canvas.drawRect(left, bottom - iconSize - padding, right + padding, bottom + padding,
                sCountBackgroundPaint);
        float end = right;
        if (mCommentCount > 0) {
            // The comment count is drawn rightmost, and its returned edge places the +1 count to
            // its left.
            end = drawCount(canvas, sCommentIcon, mCommentCount, end, bottom, padding);
        }
        if (mPlusOneCount > 0) {
            drawCount(canvas, sPlusOneIcon, mPlusOneCount, end, bottom, padding);
        }
    }

    /**
     * Matches the span that drawCount uses: text, half a padding, icon, then a padding gap.
     */
    private static float countWidth(Bitmap icon, int count, int padding) {
        return sCountPaint.measureText(Integer.toString(count)) + padding / 2f + icon.getWidth()
                + padding;
    }

    /** Draws the icon and the count ending at {@code right}; returns where the next one ends. */
    private static float drawCount(Canvas canvas, Bitmap icon, int count, float right, int bottom,
            int padding) {
        String text = Integer.toString(count);
        float textLeft = right - sCountPaint.measureText(text);
        float iconLeft = textLeft - padding / 2f - icon.getWidth();
        // The baseline sits one descent above bottom, so the text's lowest pixels line up with the
        // bottom-aligned icon.
        canvas.drawText(text, textLeft, bottom - sCountPaint.descent(), sCountPaint);
        canvas.drawBitmap(icon, iconLeft, bottom - icon.getHeight(), null);
        return iconLeft - padding;
    }
}
