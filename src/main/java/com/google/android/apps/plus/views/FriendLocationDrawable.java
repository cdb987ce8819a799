/*
 * Draws a map-placard style bubble holding a friend's avatar and, when enabled, a name and
 * subtitle beside it. The constructor builds the text layouts and asks ImageResourceManager for
 * the avatar, then updateBounds sizes the bubble and places the avatar and text. draw and
 * isAvatarTap both read the positions that updateBounds stores. The geometry and default avatar in
 * static fields are loaded by the first instance and then shared by all instances. The manager
 * calls back through onResourceStatusChange to trigger a redraw, and deinit or unbindResources
 * drops that registration.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAvatarData;
import com.google.android.apps.plus.service.ImageResourceManager;
import com.google.android.apps.plus.service.Resource;
import com.google.android.apps.plus.service.ResourceConsumer;
import com.google.android.apps.plus.util.TextFactory;

/**
 * A drawable that shows information about a friend: an avatar in a bubble background,
 * optionally followed by a name and a subtitle.
 *
 * Note that this Drawable is stateful. FriendLocationDrawable manages resource loading for the
 * user's avatar image during its lifetime, so when done with a FriendLocationDrawable, you
 * should call {@link #deinit}.
 */
public final class FriendLocationDrawable extends Drawable implements ResourceConsumer {

    /**
     * Shared by every instance and set up only once, when sAvatarSize is still zero, so all
     * placards use the geometry and background of the first Context that built one.
     */
    private static NinePatchDrawable sBackgroundDrawable;
    private static Rect sBackgroundPaddingRect;
    private static int sAvatarSize;
    private static int sMaxTextWidth;
    private static int sBorderPadding;
    private static int sAvatarTextPadding;
    private static Bitmap sDefaultAvatar;

    private StaticLayout mNameLayout;
    private StaticLayout mSubtitleLayout;

    private boolean mShowText;

    /**
     * Top-left corners in drawable coordinates, where the origin is the bubble's bottom centre, so
     * both hold negative values once updateBounds has run.
     */
    private Point mTextStart;
    private Point mAvatarStart;

    /**
     * Null when no avatar URL was given or after unbindResources, in which case the shared default
     * avatar is drawn.
     */
    private Resource mAvatarResource;

    public FriendLocationDrawable(Context context, String name, String subtitle, String avatarUrl) {
        // A medium avatar size of zero would make this block run again for each new instance.
        if (sAvatarSize == 0) {
            sAvatarSize = EsAvatarData.getMediumAvatarSize(context);

            // Get static UI geometry resources.
            Resources r = context.getResources();
            sMaxTextWidth = (int) r.getDimension(R.dimen.friend_locations_drawable_text_width);
            sBorderPadding = (int) r.getDimension(R.dimen.friend_locations_drawable_border);
            sAvatarTextPadding =
                (int) r.getDimension(R.dimen.friend_locations_drawable_avatar_text_padding);
            sBackgroundDrawable = (NinePatchDrawable) r.getDrawable(
                    R.drawable.bg_bubble_withwedge_white);

            // Read padding from the background drawable
            sBackgroundPaddingRect = new Rect();
            sBackgroundDrawable.getPadding(sBackgroundPaddingRect);

            sDefaultAvatar = EsAvatarData.getMediumDefaultAvatar(context, false);
        }

        // These points must exist before deinit, which resets them.
        mAvatarStart = new Point();
        mTextStart = new Point();

        // Clears text, bounds and any registration so the constructor starts from a blank state.
        deinit();

        // There may not be a name or subtitle associated with this user.
        if (!TextUtils.isEmpty(name)) {
            // StaticLayout reports the width it was given, so a laid-out name or subtitle always
            // widens the content area by sMaxTextWidth, however short the text is.
            mNameLayout = new StaticLayout(name, TextFactory.getTextPaint(context, 15),
                    sMaxTextWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
        }

        if (!TextUtils.isEmpty(subtitle)) {
            mSubtitleLayout = new StaticLayout(subtitle, TextFactory.getTextPaint(context, 11),
                    sMaxTextWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
        }

        if (!TextUtils.isEmpty(avatarUrl)) {
            mAvatarResource =
                ImageResourceManager.getInstance(context).getAvatar(avatarUrl, 2, false, this);
        }

        // Must run after the layouts are built, since their heights and widths drive the bubble
        // size.
        updateBounds();
    }

    /**
     * Resets this drawable's geometry and text and releases the avatar resource.
     */
    public void deinit() {
        // Empty bounds make draw skip everything until updateBounds runs again.
        setBounds(0, 0, 0, 0);
        mAvatarStart.set(0, 0);
        mTextStart.set(0, 0);
        mShowText = false;
        mNameLayout = null;
        mSubtitleLayout = null;
        // Unregisters from the avatar resource so the manager stops calling back into this
        // drawable.
        unbindResources();
        invalidateSelf();
    }

    /**
     * Sets whether the name and subtitle text are shown next to the avatar. When hidden, the
     * bounds shrink to fit only the avatar.
     */
    public void setShowText(boolean showText) {
        if (mShowText != showText) {
            mShowText = showText;
            invalidateSelf();
        }
        // Runs even when the flag is unchanged, so the bounds are always recomputed from the
        // current state.
        updateBounds();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();

        if (!bounds.isEmpty()) {
            // The shared nine-patch is resized for each draw, so it takes this instance's bounds
            // just before painting.
            sBackgroundDrawable.setBounds(bounds);
            sBackgroundDrawable.draw(canvas);

            int x = mAvatarStart.x;
            int y = mAvatarStart.y;
            Bitmap avatar = getAvatarBitmap();
            if (avatar != null) {
                canvas.drawBitmap(avatar, x, y, null);
            }

            if (mShowText) {
                x = mTextStart.x;
                y = mTextStart.y;

                if (mNameLayout != null) {
                    // StaticLayout draws at the canvas origin, so the canvas is shifted to the
                    // text corner and shifted back right after, leaving later draws unaffected.
                    canvas.translate(x, y);
                    mNameLayout.draw(canvas);
                    canvas.translate(-x, -y);
                    // The subtitle starts directly below the name, or at the text corner when
                    // there is no name.
                    y += mNameLayout.getHeight();
                }

                if (mSubtitleLayout != null) {
                    canvas.translate(x, y);
                    mSubtitleLayout.draw(canvas);
                    canvas.translate(-x, -y);
                    y += mSubtitleLayout.getHeight();
                }
            }
        }
    }

    /** Gets the avatar Bitmap.  May return sDefaultAvatar if there is no avatar image. */
    private Bitmap getAvatarBitmap() {
        Bitmap avatar = null;
        if (mAvatarResource != null) {
            // Until the image has loaded, or if it isn't a Bitmap, the default avatar is used
            // instead.
            Object resource = mAvatarResource.getResource();
            if (resource instanceof Bitmap) {
                avatar = (Bitmap) resource;
            }
        }
        return avatar != null ? avatar : sDefaultAvatar;
    }

    @Override
    public void setAlpha(int alpha) {
        // Do nothing.
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        // Do nothing.
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the nine-patch bubble has transparent regions.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void bindResources() {
        // Do nothing.
    }

    @Override
    public void unbindResources() {
        if (mAvatarResource != null) {
            mAvatarResource.unregister(this);
            // Clearing the reference makes repeated calls do nothing.
            mAvatarResource = null;
        }
    }

    @Override
    public void onResourceStatusChange(Resource resource, Object callbackData) {
        // The avatar image may have changed; redraw.
        invalidateSelf();
    }

    /** Update the bounds of this Drawable after the text or visibility changes. */
    private void updateBounds() {
        int maxWidth = 0;
        int textHeight = 0;
        if (mNameLayout != null) {
            maxWidth = Math.max(maxWidth, mNameLayout.getWidth());
            textHeight = textHeight + mNameLayout.getHeight();
        }
        if (mSubtitleLayout != null) {
            maxWidth = Math.max(maxWidth, mSubtitleLayout.getWidth());
            textHeight = textHeight + mSubtitleLayout.getHeight();
        }

        int nonContentAreaWidth = sBackgroundPaddingRect.left + sBackgroundPaddingRect.right;
        int nonContentAreaHeight = sBackgroundPaddingRect.top + sBackgroundPaddingRect.bottom;

        int contentAreaWidth = sAvatarSize + (mShowText ? sAvatarTextPadding + maxWidth : 0);
        // Text height counts here whether or not the text is shown, so hiding text narrows the
        // bubble but keeps it tall enough for the text.
        int contentAreaHeight = Math.max(sAvatarSize, textHeight);

        // For example, with an avatar of 50, background padding of 10 on each side, a border of 4
        // and text hidden: 50 + 20 + 8 gives a width of 78, so the bounds run from -39 to 39.
        int width = contentAreaWidth
            + nonContentAreaWidth
            + (2 * sBorderPadding);
        int height = contentAreaHeight
            + nonContentAreaHeight
            + (2 * sBorderPadding);

        // The bottom edge sits at y = 0 and the bubble is centred on x = 0, so a caller can place
        // the drawable by translating to the point the wedge should mark.
        setBounds(-width / 2, -height, width / 2, 0);

        // The avatar is centred vertically in the content area. With a content height of 50, an
        // avatar of 50, a top padding of 10 and a border of 4, y is 14, and the offset below makes
        // it 14 - 78 = -64.
        int y = sBackgroundPaddingRect.top + sBorderPadding + ((contentAreaHeight - sAvatarSize)
                / 2);
        mAvatarStart.set(sBackgroundPaddingRect.left + sBorderPadding, y);
        mAvatarStart.offset(-width / 2, -height);

        mTextStart.set(sBackgroundPaddingRect.left + sBorderPadding
                + sAvatarSize + sAvatarTextPadding,
                sBackgroundPaddingRect.top + sBorderPadding
                + ((contentAreaHeight - textHeight) / 2));
        mTextStart.offset(-width / 2, -height);

        invalidateSelf();
    }

    /**
     * pixelSpacePlacard is where the drawable's origin lies in the same pixel space as the click.
     * The hit box uses the size of the bitmap actually drawn, and the strict comparisons leave out
     * clicks that land exactly on its edges.
     */
    public boolean isAvatarTap(Point pixelSpaceClick, Point pixelSpacePlacard) {
        Bitmap avatar = getAvatarBitmap();
        int textLeft = mAvatarStart.x + pixelSpacePlacard.x;
        int textTop = mAvatarStart.y + pixelSpacePlacard.y;
        int textWidth = avatar.getWidth();
        int textHeight = avatar.getHeight();
        return (pixelSpaceClick.x > textLeft && pixelSpaceClick.x < textLeft + textWidth
                && pixelSpaceClick.y > textTop && pixelSpaceClick.y < textTop + textHeight);
    }
}
