/*
 * Draws an album's name and media count over a gradient as a stream card header, building the text
 * layouts in onMeasure and painting them in onDraw. init must supply the album before the view is
 * measured, because onMeasure reads it directly; onRecycle drops the album and the layouts.
 * Measuring also fills the clickable rectangle returned by getClickableRect, sized to the text
 * rather than the full width. Spacing and drawables come from one StreamCardViewGroupData object
 * shared by every instance.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.DbEmbedAlbum;
import com.google.android.apps.plus.util.StreamCardViewGroupData;
import com.google.android.apps.plus.util.TextFactory;
import com.google.android.apps.plus.util.TextPaintUtils;

public class StreamAlbumTitleView extends View implements Recyclable {
    protected DbEmbedAlbum mDbEmbedAlbum;
    protected StaticLayout mSubtitleLayout;
    protected StaticLayout mTitleLayout;
    /**
     * Shared by all instances and loaded by the first constructor; later views reuse it whatever
     * context they get.
     */
    protected static StreamCardViewGroupData sStaticData;
    /**
     * Recomputed on each measure and returned by reference from getClickableRect, so callers see
     * later updates.
     */
    protected Rect mClickableRect;

    public StreamAlbumTitleView(Context context) {
        this(context, null);
    }

    public StreamAlbumTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StreamAlbumTitleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (sStaticData == null) {
            sStaticData = StreamCardViewGroupData.getInstance(context);
        }

        mClickableRect = new Rect();
    }

    public final void init(DbEmbedAlbum embedAlbum) {
        mDbEmbedAlbum = embedAlbum;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;

        // Two paddings are allowed above the text and one below, so with padding 8, a 40 px title
        // and a 20 px subtitle the height is 16 + 40 + 20 + 8 = 84.
        height += sStaticData.defaultPadding * 2;
        final int textWidth = width - (sStaticData.defaultPadding * 2);

        mClickableRect.top = sStaticData.defaultPadding;
        mClickableRect.left = 0;
        int clickableWidth = 0;

        final Context context = this.getContext();
        final String albumName = mDbEmbedAlbum.getAlbumName();
        final String mediaCount = context.getString(R.string.riviera_album_media_count,
                mDbEmbedAlbum.getReportedMediaCount());

        final TextPaint titlePaint = TextFactory.getTextPaint(context, 1);
        final TextPaint subtitlePaint = TextFactory.getTextPaint(context, 8);
        // With a name, the name is the title and the count becomes a subtitle; without one, the
        // count takes the title line and no subtitle is built in this pass.
        if (!TextUtils.isEmpty(albumName)) {
            mTitleLayout = TextPaintUtils.createConstrainedStaticLayout(titlePaint,
                    albumName, textWidth, sStaticData.mediaTitleMaxLines);
            mSubtitleLayout = TextPaintUtils.createConstrainedStaticLayout(
                    subtitlePaint, mediaCount, textWidth,
                    sStaticData.mediaMetaDataMaxLines);
            // Clickable width follows the wider line's unwrapped width, and is then capped at the
            // text width.
            clickableWidth = (int) Math.max(titlePaint.measureText(albumName),
                    subtitlePaint.measureText(mediaCount));
        } else {
            mTitleLayout = TextPaintUtils.createConstrainedStaticLayout(titlePaint,
                    mediaCount, textWidth, sStaticData.mediaTitleMaxLines);
            clickableWidth = (int) titlePaint.measureText(mediaCount);
        }

        // Adds one padding on each side: width 400 and padding 8 give a text width of 384, so a
        // 200 px line yields right = 0 + 200 + 16 = 216.
        mClickableRect.right = mClickableRect.left + Math.min(clickableWidth, textWidth) +
                (sStaticData.defaultPadding * 2);

        height += mTitleLayout.getHeight();
        if (mSubtitleLayout != null) {
            height += mSubtitleLayout.getHeight();
        }
        height += sStaticData.defaultPadding;

        mClickableRect.bottom = height;

        setMeasuredDimension(width, height);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final int w = getWidth();
        final int h = getHeight();

        final int startX = sStaticData.defaultPadding;
        // Text starts two paddings down, matching the top allowance made in onMeasure.
        int startY = sStaticData.defaultPadding * 2;

        // The gradient fills the whole view behind the text; drawRect is a shared scratch
        // rectangle.
        sStaticData.drawRect.set(0, 0, w, h);
        sStaticData.albumTitleGradientDrawable.setBounds(sStaticData.drawRect);
        sStaticData.albumTitleGradientDrawable.draw(canvas);

        // draw title
        if (mTitleLayout != null) {
            // The canvas is translated before each layout and restored after, because StaticLayout
            // draws at the canvas origin.
            canvas.translate(startX, startY);
            mTitleLayout.draw(canvas);
            canvas.translate(-startX, -startY);
            startY += mTitleLayout.getHeight();
        }

        // draw subtitle
        if (mSubtitleLayout != null) {
            canvas.translate(startX, startY);
            mSubtitleLayout.draw(canvas);
            canvas.translate(-startX, -startY);
            startY += mSubtitleLayout.getHeight();
        }
    }

    @Override
    public void onRecycle() {
        // Returns the view to its state before init so a recycled view draws no stale text; init
        // must run again before the next measure.
        clearAnimation();

        mDbEmbedAlbum = null;
        mTitleLayout = null;
        mSubtitleLayout = null;
        mClickableRect.setEmpty();
    }

    public final Rect getClickableRect() {
        return mClickableRect;
    }
}
