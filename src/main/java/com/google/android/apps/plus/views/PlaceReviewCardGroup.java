/*
 * A card group whose hero area shows a place review read from a cursor row: an optional place-name
 * line with a location icon, then an optional review body capped at a maximum number of lines.
 * initHero parses the review, createHero builds both layouts and returns the y below them, and
 * drawHero walks the same vertical steps to paint them. The two must stay in step, since drawHero
 * recomputes positions that createHero used.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.google.android.apps.plus.util.StreamLayoutInfo;
import com.google.android.apps.plus.util.TextFactory;
import com.google.android.apps.plus.util.TextPaintUtils;
import com.google.api.services.plusi.model.PlaceReview;
import com.google.api.services.plusi.model.PlaceReviewJson;

/**
 * A card group to display a user-generated place review.
 */
public class PlaceReviewCardGroup extends UpdateCardViewGroup {
    private StaticLayout mReviewLocationLayout;
    private StaticLayout mReviewBodyLayout;

    /**
     * Set by initHero; createHero reads its name and body, so initHero must run before it.
     */
    private PlaceReview mReview;
    /**
     * Passed to layoutBitmapTextLabel in createHero and read back in drawHero as the icon's
     * bounds.
     */
    private Rect mLocationIconRect = new Rect();
    /**
     * Passed to layoutBitmapTextLabel in createHero and used in drawHero as the origin of the
     * place-name text.
     */
    private Point mLocationLayoutCorner = new Point();

    public PlaceReviewCardGroup(Context context) {
        this(context, null);
    }

    public PlaceReviewCardGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlaceReviewCardGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected final void initHero(Cursor cursor, StreamLayoutInfo streamLayoutInfo,
            int heroMeasuredWidth) {
        // Read the serialized review from the database cursor.
        byte[] blob = cursor.getBlob(32);
        mReview = PlaceReviewJson.getInstance().fromByteArray(blob);
    }

    @Override
    protected final boolean hasHero() {
        return true;
    }

    @Override
    protected final int createHero(int x, int y, int availableWidth) {
        // Content starts below the top border and one content padding; the width loses both
        // borders and a content padding on each side, so 300 with borders 4 and 4 and padding 8
        // becomes 276.
        y += sStaticData.topBorderPadding + sStaticData.contentYPadding;
        availableWidth -= (sStaticData.leftBorderPadding + sStaticData.rightBorderPadding)
                + sStaticData.contentXPadding * 2;

        String placeName = mReview.name;
        Context context = getContext();
        // Both layouts are reset so an empty field on this review leaves nothing from a previous
        // review to draw.
        mReviewLocationLayout = null;
        mReviewBodyLayout = null;
        if (!TextUtils.isEmpty(placeName)) {
            mReviewLocationLayout = TextPaintUtils.layoutBitmapTextLabel(x +
                    sStaticData.leftBorderPadding + sStaticData.contentXPadding, y,
                    availableWidth, 0, sStaticData.reviewLocationBitmap,
                    mLocationIconRect, sStaticData.reviewLocationIconPadding,
                    placeName, mLocationLayoutCorner,
                    TextFactory.getTextPaint(context, 10),
                    false /* not debug */);
            y += mReviewLocationLayout.getHeight() + sStaticData.contentYPadding;
        }

        String reviewText = mReview.reviewBody;
        // The body is skipped when it is empty or when the line limit is not positive.
        if (!TextUtils.isEmpty(reviewText) && sStaticData.reviewMaxLines > 0) {
            mReviewBodyLayout = TextPaintUtils.createConstrainedStaticLayout(
                    TextFactory.getTextPaint(context, 10),
                    mReview.reviewBody, availableWidth, sStaticData.reviewMaxLines);
            y += mReviewBodyLayout.getHeight() + sStaticData.contentYPadding;
        }
        // The returned y includes the content padding after the last block drawn.
        return y;
    }

    @Override
    protected final int drawHero(Canvas canvas, int left, int top, int heroMeasureWidth) {
        // Repeats createHero's top offset so the body lands where its height was reserved.
        top += sStaticData.topBorderPadding + sStaticData.contentYPadding;

        if (mReviewLocationLayout != null) {
            // The place-name text is drawn at the absolute corner stored by createHero rather than
            // from left and top.
            canvas.translate(mLocationLayoutCorner.x, mLocationLayoutCorner.y);
            mReviewLocationLayout.draw(canvas);
            canvas.translate(-mLocationLayoutCorner.x, -mLocationLayoutCorner.y);
            canvas.drawBitmap(sStaticData.reviewLocationBitmap, null, mLocationIconRect,
                    null);
            top += mReviewLocationLayout.getHeight() + sStaticData.contentYPadding;
        }

        if (mReviewBodyLayout != null) {
            // The body uses the same left indent as createHero, border plus content padding, and
            // the translate is undone right after drawing.
            canvas.translate(left + sStaticData.leftBorderPadding
                    + sStaticData.contentXPadding, top);
            mReviewBodyLayout.draw(canvas);
            canvas.translate(-left - sStaticData.leftBorderPadding
                    - sStaticData.contentXPadding, -top);
            top += mReviewBodyLayout.getHeight() + sStaticData.contentYPadding;
        }

        return top;
    }
}
