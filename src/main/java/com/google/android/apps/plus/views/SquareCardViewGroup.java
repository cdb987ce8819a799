/*
 * Renders a community card: initHero decodes the embed from cursor column 35, wraps its image URL
 * in a MediaRef and sizes the hero as a square of the available width. createCustomLayout measures
 * a row holding the community icon and a label, storing the icon bounds, text corner and text
 * layout in fields. drawCustomLayout relies on those fields, so it must run after
 * createCustomLayout; both return the bottom y of the row. onRecycle clears the per-item state so
 * the view can be bound to another row.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.DbEmbedSquare;
import com.google.android.apps.plus.util.StreamLayoutInfo;
import com.google.android.apps.plus.util.TextFactory;
import com.google.android.apps.plus.util.TextPaintUtils;

/**
 * A card that displays a square (community) hero image with a community
 * title label drawn below it.
 */
public class SquareCardViewGroup extends ImageCardViewGroup {
    /**
     * Set by initHero; getTitle and createCustomLayout dereference it, so they need initHero to
     * have run since the last recycle.
     */
    protected DbEmbedSquare mDbEmbedSquare;

    /** Bounds of the community icon, laid out relative to the label origin */
    private Rect mIconRect = new Rect();

    /** Community title label */
    private StaticLayout mCommunityTitleLayout;

    /** Where the community title should be drawn relative to its label */
    private Point mCommunityTitleCorner = new Point();

    public SquareCardViewGroup(Context context) {
        this(context, null);
    }

    public SquareCardViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareCardViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onRecycle() {
        super.onRecycle();
        // The rect and point are reset in place rather than reallocated, so a reused view carries
        // no geometry from its previous item.
        mDbEmbedSquare = null;
        mCommunityTitleLayout = null;
        mIconRect.setEmpty();
        mCommunityTitleCorner.set(0, 0);
    }

    /**
     * Extracts necessary data from the cursor.
     *
     * @param cursor Source of embed data
     * @param layout Contains helpful display data
     */
    @Override
    protected final void initHero(Cursor cursor, StreamLayoutInfo layout, int maximumHoleSize) {
        // Deserialize the bytes into a DbEmbedSquare object
        final byte[] blob = cursor.getBlob(35);
        // Column 35 holds the serialized square embed, which is turned back into an object here.
        mDbEmbedSquare = DbEmbedSquare.deserialize(blob);

        // Create MediaRef around the image url
        final String url = mDbEmbedSquare.getImageUrl();
        // A null or empty URL leaves mMediaRef as it was, so no image reference is created for
        // this item.
        if (!TextUtils.isEmpty(url)) {
            mMediaRef = new MediaRef(url, MediaRef.MediaType.IMAGE);
        }

        final int availableWidth = getAvailableWidth(layout, mSpan);
        // Width and height are both the available width, making the hero square; for example, 300
        // px available gives a 300 x 300 hero.
        mDesiredWidth = availableWidth;
        mDesiredHeight = availableWidth;
    }

    @Override
    protected final Bitmap getCenterBitmap() {
        return null; // Squares do not display a centered bitmap
    }

    @Override
    protected final String getTitle() {
        return mDbEmbedSquare.getSquareName();
    }

    @Override
    protected final String getDescription() {
        return null;
    }

    @Override
    protected final boolean hasCustomLayout() {
        return true;
    }

    @Override
    protected final int createCustomLayout(Context context, int x, int y, int width) {
        final int padding = sStaticData.defaultPadding;
        // The label loses defaultPadding on each side; a width of 400 with padding 8 leaves 384
        // for icon and text.
        final int communityTitleWidth = width - (sStaticData.defaultPadding * 2);
        // An invitation swaps the generic communities label for the invitation text.
        final int labelRes = mDbEmbedSquare.isInvitation()
                ? R.string.card_square_invite_invitation
                : R.string.communities_title;
        // Laid out at origin (0, 0), so mIconRect and mCommunityTitleCorner are relative to the
        // label; drawCustomLayout adds the real x and y later.
        mCommunityTitleLayout = TextPaintUtils.layoutBitmapTextLabel(0, 0,
                communityTitleWidth, 0,
                sStaticData.communityIcon, mIconRect,
                sStaticData.iconTextPadding,
                context.getResources().getString(labelRes), mCommunityTitleCorner,
                TextFactory.getTextPaint(context, 2),
                true);
        // The row is as tall as the taller of icon and text: icon 24, text 36 and y 100 return
        // 136.
        return Math.max(sStaticData.communityIcon.getHeight(),
                mCommunityTitleLayout.getHeight()) + y;
    }

    @Override
    protected final int drawCustomLayout(Canvas canvas, int x, int y, int width) {
        final int padding = sStaticData.defaultPadding;
        // Uses the same padding inset that createCustomLayout subtracted from the label width.
        final int horizontalOffset = x + padding;

        sStaticData.drawRect.set(mIconRect);
        sStaticData.drawRect.offset(horizontalOffset, y);
        canvas.drawBitmap(sStaticData.communityIcon, null, sStaticData.drawRect,
                sStaticData.resizePaint);

        canvas.translate(mCommunityTitleCorner.x + horizontalOffset,
                mCommunityTitleCorner.y + y);
        mCommunityTitleLayout.draw(canvas);
        // Undoes the earlier translate so later drawing on this canvas uses the original origin.
        canvas.translate(-horizontalOffset - mCommunityTitleCorner.x,
                -y - mCommunityTitleCorner.y);

        // Repeats the measured height so drawing and layout report the same bottom edge.
        return Math.max(sStaticData.communityIcon.getHeight(),
                mCommunityTitleLayout.getHeight()) + y;
    }
}
