/*
 * Gives every cell the same fixed size, computed once from a shared background bitmap and the text
 * metrics, and draws the name and count each ellipsized to fit and centered horizontally. Paints,
 * paddings and size are static and set by the first instance's initialize. The bitmap sits behind
 * a static soft reference; each instance keeps a strong reference from construction or attach
 * until detach, and the bitmap is decoded again if it was collected in between.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.plus.R;

import java.lang.ref.SoftReference;

/**
 * A view that displays a single album cell of the Photos home grid. The album
 * name and photo count are drawn below a static background image.
 */
public class PhotoHomeGridItemView extends View {

    // Static resources (shared across all cells)
    private static boolean sInitialized;
    /**
     * Lets the bitmap be collected once no cell holds it in mBackground; getAlbumBackground
     * refills it.
     */
    private static SoftReference<Bitmap> sBackground = new SoftReference<Bitmap>(null);
    private static TextPaint sNamePaint;
    private static TextPaint sCountPaint;
    private static Paint sFramePaint;
    private static int sInnerPadding;
    private static int sCountBottomPadding;
    private static int sNameTopPadding;
    private static int sNameRightPadding;
    private static int sNameLeftPadding;
    private static int sMeasuredWidth;
    private static int sMeasuredHeight;
    private CharSequence mName;
    private CharSequence mCount;
    private Bitmap mBackground;

    public PhotoHomeGridItemView(Context context) {
        this(context, null);
    }

    public PhotoHomeGridItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int x = 0;
        int y = 0;
        canvas.drawBitmap(mBackground, x, y, sFramePaint);
        // y now marks the bitmap's bottom edge and then tracks each text baseline.
        y += mBackground.getHeight();

        if (mName != null) {
            int width = sMeasuredWidth - sNameLeftPadding - sNameRightPadding;
            CharSequence text = TextUtils.ellipsize(mName, sNamePaint, width, TextUtils.TruncateAt.END);
            // Centers within the band between the paddings: width 200 with left and right padding
            // 10 gives a band of 180, so text measuring 100 starts at 10 + 40 = 50.
            float textX = sNameLeftPadding + (width - sNamePaint.measureText(text, 0, text.length())) / 2.0F;
            // ascent is negative, so subtracting moves the baseline down: a 100-pixel bitmap, top
            // padding 8 and ascent -12 give a baseline at 120.
            y = (int) (y + sNameTopPadding - sNamePaint.ascent());
            canvas.drawText(text, 0, text.length(), textX, y, sNamePaint);
        }

        if (mCount != null) {
            CharSequence text = TextUtils.ellipsize(mCount, sCountPaint, sMeasuredWidth, TextUtils.TruncateAt.END);
            float textX = (sMeasuredWidth - sCountPaint.measureText(text, 0, text.length())) / 2.0F;
            // The count baseline sits sInnerPadding below the name baseline, or below the bitmap's
            // bottom when there is no name.
            y += sInnerPadding;
            canvas.drawText(text, 0, text.length(), textX, y, sCountPaint);
        }


    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropping the strong reference lets the shared bitmap be collected while no cell is
        // attached.
        mBackground = null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mBackground = getAlbumBackground();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's specs are ignored; every cell takes the static size from initialize.
        setMeasuredDimension(sMeasuredWidth, sMeasuredHeight);
    }

    public void setName(CharSequence name) {
        mName = name;
        invalidate();
    }

    public void setCount(Integer count) {
        if (count == null) {
            mCount = null;
        } else {
            // count picks the plural form and is also the format argument; null removes the count
            // line on the next draw.
            mCount = getResources().getQuantityString(R.plurals.album_photo_count, count, count);
        }
        invalidate();
    }

    private void initialize() {
        // Set before the static block because the size computed there reads this bitmap's
        // dimensions.
        mBackground = getAlbumBackground();

        if (!sInitialized) {
            Context ctx = getContext();
            Resources res = ctx.getResources();

            sNamePaint = new TextPaint();
            sNamePaint.setAntiAlias(true);
            sNamePaint.setColor(res.getColor(R.color.photo_home_name_color));
            sNamePaint.setTextSize(res.getDimension(R.dimen.photo_home_name_text_size));

            sCountPaint = new TextPaint();
            sCountPaint.setAntiAlias(true);
            sCountPaint.setTypeface(Typeface.DEFAULT_BOLD);
            sCountPaint.setColor(res.getColor(R.color.photo_home_count_color));
            sCountPaint.setTextSize(res.getDimension(R.dimen.photo_home_count_text_size));

            sNameTopPadding = res.getDimensionPixelSize(R.dimen.photo_home_name_top_padding);
            sNameLeftPadding = res.getDimensionPixelSize(R.dimen.photo_home_name_left_padding);
            sNameRightPadding = res.getDimensionPixelSize(R.dimen.photo_home_name_right_padding);
            sCountBottomPadding = res.getDimensionPixelSize(R.dimen.photo_home_count_bottom_padding);
            sInnerPadding = res.getDimensionPixelSize(R.dimen.photo_home_text_inner_padding);

            sMeasuredHeight = mBackground.getHeight();
            // Each float sum is truncated to int: a 100-pixel bitmap, top padding 8 and name
            // height 16.4 give 124; inner padding 14 and count descent 3.5 give 141; bottom
            // padding 6 makes 147.
            sMeasuredHeight = (int) (sMeasuredHeight + sNameTopPadding + (sNamePaint.descent() - sNamePaint.ascent()));
            sMeasuredHeight = (int) (sMeasuredHeight + sInnerPadding + sCountPaint.descent());
            sMeasuredHeight += sCountBottomPadding;
            sMeasuredWidth = mBackground.getWidth();
            sInitialized = true;
        }

    }

    private Bitmap getAlbumBackground() {
        Bitmap background = sBackground.get();
        if (background == null) {
            // Decodes only when the soft reference has been cleared; the new reference then serves
            // every cell.
            background = BitmapFactory.decodeResource(getResources(), R.drawable.album);
            sBackground = new SoftReference<Bitmap>(background);
        }
        return background;
    }
}
