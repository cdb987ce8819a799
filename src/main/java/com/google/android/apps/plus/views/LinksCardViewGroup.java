package com.google.android.apps.plus.views;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.DbEmbedDeepLink;
import com.google.android.apps.plus.content.DbEmbedMedia;
import com.google.android.apps.plus.service.ImageResourceManager;
import com.google.android.apps.plus.service.Resource;
import com.google.android.apps.plus.util.LinksRenderUtils;
import com.google.android.apps.plus.util.StreamLayoutInfo;
import com.google.android.apps.plus.util.TextFactory;
import com.google.android.apps.plus.util.TextPaintUtils;

/**
 * A base class for post cards that contain information about linked content.
 */
public class LinksCardViewGroup extends UpdateCardViewGroup {
    /** Creation source of the link; may be null */
    protected String mCreationSource;

    /** Embedded media object. May be null. */
    protected DbEmbedMedia mDbEmbedMedia;

    /** Embedded apps deep link. May be null */
    protected DbEmbedDeepLink mDbEmbedContentDeepLink;

    /** App invite deep link. May be null */
    protected DbEmbedDeepLink mDbEmbedAppInviteDeepLink;

    /** The layout of the title text. */
    protected StaticLayout mLinkTitleLayout;

    /** The layout of the description text. May be null if there is no text */
    protected StaticLayout mLinkDescriptionLayout;

    /** Clickable button for opening embedded apps. */
    protected ClickableButton mDeepLinkButton;

    /** Host name from the original URL **/
    protected String mLinkUrl;

    /** The layout of the link host name. */
    protected StaticLayout mLinkUrlLayout;

    /** A reference to the thumbnail image of this link. May be null if there is no such image */
    protected MediaRef mMediaRef;

    /** Source rectangle for the link background */
    protected Rect mBackgroundSrcRect = new Rect();

    /** The location of the background where the link thumbnail will be drawn to */
    protected ClickableRect mBackgroundDestRect;

    /** Source rectangle for the link thumbnail image */
    protected Rect mImageSrcRect = new Rect();

    /** The location of the link thumbnail image that will be drawn to */
    protected Rect mImageDestRect = new Rect();

    /** The rectangular area of the thumbnail image border */
    protected Rect mImageBorderRect = new Rect();

    /** The location of the link thumbnail icon */
    private Rect mLinkIconRect = new Rect();

    /** Location to draw the link URL layout at */
    private Point mLinkUrlCorner = new Point();

    /** The resource for the link thumbnail image */
    protected Resource mImageResource;

    /** Size of the square thumbnail image. */
    protected int mImageDimension;

    /**
     * Vertical padding between the text lines of the card is adjusted to ensure
     * that the card has a minimal height. This variable stores the value of
     * this padding or zero if this is not applicable.
     */
    protected int mDefaultTextPadding;

    public LinksCardViewGroup(Context context) {
        this(context, null);
    }

    public LinksCardViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinksCardViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void bindResources() {
        super.bindResources();
        // The thumbnail is requested only once initHero has set both a media reference and a
        // non-zero size. A zero size means there is no image, so nothing is loaded.
        if (mMediaRef != null && mImageDimension != 0) {
            mImageResource = ImageResourceManager.getInstance(getContext())
                    .getMediaWithCustomSize(mMediaRef, mImageDimension, mImageDimension, this);
        }
    }

    @Override
    public void unbindResources() {
        super.unbindResources();
        // Unregister before dropping the reference so the resource stops calling back into a view
        // that may be recycled.
        if (mImageResource != null) {
            mImageResource.unregister(this);
            mImageResource = null;
        }
        // Clearing the crop rectangle forces drawHero to crop again from whichever bitmap the next
        // bind delivers.
        mImageSrcRect.setEmpty();
    }

    @Override
    public void onRecycle() {
        // Every field filled by initHero or createHero is reset here, so a reused view never shows
        // the previous post's link, image or padding.
        super.onRecycle();

        mCreationSourceId = null;
        mCreationSource = null;
        mDbEmbedMedia = null;
        mDbEmbedContentDeepLink = null;
        mDbEmbedAppInviteDeepLink = null;
        mLinkTitleLayout = null;
        mLinkDescriptionLayout = null;
        mDeepLinkButton = null;
        mLinkUrl = null;
        mLinkUrlLayout = null;
        mMediaRef = null;
        mBackgroundSrcRect.setEmpty();
        mBackgroundDestRect = null;
        mImageSrcRect.setEmpty();
        mImageDestRect.setEmpty();
        mImageBorderRect.setEmpty();
        mLinkIconRect.setEmpty();
        mLinkUrlCorner.set(0, 0);

        // A zero dimension is the "no image" state tested by bindResources, createHero and
        // drawHero.
        mImageDimension = 0;
        mDefaultTextPadding = 0;
    }

    @Override
    public final void onClickableRectClick(ClickableRect clickable) {
        // Only the background rectangle opens the content link. Other clickables go through their
        // own callbacks.
        if (clickable == mBackgroundDestRect && mBackgroundDestRect  != null &&
                mAppLinkClickListener != null) {
            mAppLinkClickListener.onContentLinkClicked$599fa128(mActivityId, mCreationSourceId,
                    mCreationSource, mAuthorGaiaId, mDbEmbedMedia, mDbEmbedContentDeepLink);
        }
    }

    @Override
    protected final void initHero(Cursor cursor, StreamLayoutInfo layoutInfo, int column) {
        mCreationSourceId = cursor.getString(37);
        mCreationSource = cursor.getString(26);
        // This records whether a deep link was actually deserialized, not just whether the flag
        // was set. A flag whose blob is null leaves it false.
        boolean appInvite = false;

        long flags = cursor.getLong(17);
        // App invite deep link flag
        if ((flags & 0x2000L) != 0) {
            byte[] serializedAppInvite = cursor.getBlob(34);
            if (serializedAppInvite != null) {
                mDbEmbedAppInviteDeepLink = DbEmbedDeepLink.deserialize(serializedAppInvite);
                appInvite = true;
            }
        }

        // Content deep link flag
        if ((flags & 0x800L) != 0) {
            byte[] deepLink = cursor.getBlob(39);
            if (deepLink != null) {
                mDbEmbedContentDeepLink = DbEmbedDeepLink.deserialize(deepLink);
            }
        }

        byte[] embedMedia = cursor.getBlob(29);
        if (embedMedia != null) {
            mDbEmbedMedia = DbEmbedMedia.deserialize(embedMedia);
            // Without an image URL, mImageDimension stays 0 and the card lays out as text only.
            if (mDbEmbedMedia.getImageUrl() != null) {
                mMediaRef = new MediaRef(
                        null, 0L, mDbEmbedMedia.getImageUrl(), null, MediaRef.MediaType.IMAGE);
                // The square thumbnail is a quarter of a single column's width, so a 480 px column
                // gives a 120 px image.
                mImageDimension = layoutInfo.getWidthForColumns(1) / 4;
            }

            // Reset so a stale label never survives when no branch below assigns one.
            mLinkUrl = null;
            // For app invites the product name is used, falling back to the creation source unless
            // the source id is "s:updates:esshare". In that case no label row is shown.
            if (appInvite) {
                if (mDbEmbedAppInviteDeepLink != null &&
                        !TextUtils.isEmpty(mDbEmbedAppInviteDeepLink.getProductName())) {
                    mLinkUrl = mDbEmbedAppInviteDeepLink.getProductName();
                } else if (!"s:updates:esshare".equals(mCreationSourceId)) {
                    mLinkUrl = mCreationSource;
                }
            } else {
                String contentUrl = mDbEmbedMedia.getContentUrl();
                if (!TextUtils.isEmpty(contentUrl)) {
                    String host = Uri.parse(contentUrl).getHost();
                    if (!TextUtils.isEmpty(host)) {
                        if (host.toLowerCase().startsWith("www.")) {
                            host = host.substring(4);
                        }
                        mLinkUrl = host.toLowerCase();
                    }
                }
            }
        }
    }

    @Override
    protected final boolean hasHero() {
        return true;
    }

    @Override
    protected final int createHero(int x, int y, int width) {
        // Text width leaves padding on both sides. With an image it also gives up the image plus
        // one more padding gap.
        int maxWidth = width - 2 * sStaticData.defaultPadding;
        if (mImageDimension > 0) {
            maxWidth -= sStaticData.defaultPadding + mImageDimension;
        }

        Context context = getContext();

        String title = getLinkTitle();
        String description = null;
        // A description is laid out only for app-invite cards that also carry embedded media.
        if ((mDbEmbedAppInviteDeepLink != null) && (mDbEmbedMedia != null)) {
            description = mDbEmbedMedia.getDescription();
        }
        boolean hasDeepLink = mDbEmbedAppInviteDeepLink != null;
        boolean showUrl = !TextUtils.isEmpty(mLinkUrl);
        int maxLines = hasDeepLink ? sStaticData.interactivePostTitleMaxLines :
                sStaticData.linkTitleMaxLines;
        int height = 0;
        if (!TextUtils.isEmpty(title)) {
            // The padding between the top of the card and the title layout
            height += sStaticData.defaultPadding;

            TextPaint textPaint = TextFactory.getTextPaint(context, 14);
            mLinkTitleLayout = TextPaintUtils.createConstrainedStaticLayout(textPaint, title,
                    maxWidth, maxLines);
            height += mLinkTitleLayout.getHeight();
        }

        // allow space for title and description above interactive link
        // description appears only for interactive links
        int descriptionMaxLines = sStaticData.linkDescriptionMaxLines;
        // If the title used all its allowed lines, the description gives up one line but never
        // drops below one.
        if (mLinkTitleLayout != null && maxLines == mLinkTitleLayout.getLineCount()) {
            descriptionMaxLines = Math.max(1, descriptionMaxLines - 1);
        }

        if (!TextUtils.isEmpty(description)) {
            // The padding between the title layout and the description layout
            height += sStaticData.defaultPadding;

            TextPaint textPaint = TextFactory.getTextPaint(context, 8);
            mLinkDescriptionLayout = TextPaintUtils.createConstrainedStaticLayout(
                    textPaint, description, maxWidth, descriptionMaxLines);
            height += mLinkDescriptionLayout.getHeight();
        }

        // The padding between the description layout and the bottom portion of the layout
        if (hasDeepLink || showUrl) {
            if (mLinkTitleLayout == null && mLinkDescriptionLayout == null) {
                height += sStaticData.defaultPadding;
            } else {
                height += sStaticData.contentYPadding;
            }
        }

        // Get the link row to show the original site
        if (showUrl) {
            TextPaint textPaint = TextFactory.getTextPaint(getContext(), 2);

            // The icon rectangle and text corner are output parameters holding absolute positions.
            // drawHero later shifts them vertically by its running offset.
            mLinkUrlLayout = TextPaintUtils.layoutBitmapTextLabel(
                    x + sStaticData.defaultPadding, // [x] rect origin
                    y, // [y] rect origin
                    maxWidth, // [w] maximum line width to allow
                    0, // [h] maximum height on multiple lines.
                    hasDeepLink ? null : sStaticData.linkIcon, // [iconBitmap] icon to draw (or null)
                    mLinkIconRect, // [iconRect] output rectangle for the icon
                    sStaticData.iconTextPadding, // [iconTextSpace] space between the icon and the text
                    mLinkUrl, // [text] text label
                    mLinkUrlCorner, // [textCorner] output single line text corner
                    textPaint, // [textPaint] text paint
                    true); // [validate] validate layout height
            // Add the height of the site link text.
            height += Math.max(mLinkUrlLayout.getHeight(), mLinkIconRect.height());
        }

        // Get the button layout
        if (hasDeepLink) {
            // Any button from an earlier layout pass is unregistered before it is replaced, so
            // stale clickables do not pile up.
            removeClickableItem(mDeepLinkButton);
            mDeepLinkButton = LinksRenderUtils.createDeepLinkButton(
                    context, mDbEmbedAppInviteDeepLink.getLabelOrDefault(context),
                    x + sStaticData.defaultPadding, y + height, maxWidth, this);
            height += mDeepLinkButton.getRect().height();
        }

        if (mLinkTitleLayout != null || mLinkDescriptionLayout != null || mDeepLinkButton != null
                || mLinkUrlLayout != null) {
            // Add the padding between the description layout and the bottom of the layout
            height += sStaticData.defaultPadding;
        }

        // Without an image, center the text in a card of at least the default content height
        if (mImageDimension == 0) {
            int minHeight =
                    sStaticData.defaultLinkCardContentHeight + sStaticData.defaultPadding * 2;
            mDefaultTextPadding = Math.max((minHeight - height) / 2, sStaticData.defaultPadding);
            // The button, drawn where it was laid out, is pushed down by the same centring
            // padding. The title, description, host name and icon get it when they are drawn.
            if (mDeepLinkButton != null) {
                mDeepLinkButton.offset(0, mDefaultTextPadding);
            }
        }
        // The card is tall enough for both the padded text and the padded thumbnail.
        height = Math.max(mDefaultTextPadding * 2 + height,
                mImageDimension + sStaticData.defaultPadding * 2);
        // Remove the previous background rectangle before adding a new one, so repeated layout
        // does not register duplicate click targets.
        removeClickableItem(mBackgroundDestRect);

        mBackgroundDestRect = new ClickableRect(x, y, width, height, this, title);
        addClickableItem(mBackgroundDestRect);
        if (hasDeepLink) {
            addClickableItem(mDeepLinkButton);
        }

        // The thumbnail sits in the top-right corner, inset by the default padding.
        if (mImageDimension > 0) {
            mImageDestRect.set(
                    x + width - sStaticData.defaultPadding - mImageDimension,
                    y + sStaticData.defaultPadding,
                    x + width - sStaticData.defaultPadding,
                    y + sStaticData.defaultPadding + mImageDimension);
            // The border rectangle is inset by the stroke width so the stroke stays inside the
            // image bounds.
            int strokeWidth = (int) sStaticData.linkImageBorderPaint.getStrokeWidth();
            mImageBorderRect.set(mImageDestRect.left + strokeWidth, mImageDestRect.top + strokeWidth,
                    mImageDestRect.right - strokeWidth, mImageDestRect.bottom - strokeWidth);
        }

        return y + height;
    }

    @Override
    protected final int drawHero(Canvas canvas, int x, int y, int width) {
        Bitmap bitmap = mImageResource == null ? null : (Bitmap) mImageResource.getResource();
        if (bitmap != null) {
            // The background crop is computed once per bitmap. It is a centred crop matching the
            // card's aspect ratio, and it is cleared only by onRecycle.
            if (mBackgroundSrcRect.isEmpty()) {
                int bitmapWidth = bitmap.getWidth();
                int bitmapHeight = bitmap.getHeight();
                float aspectRatio = 1.0f * mBackgroundDestRect.getRect().width()
                        / mBackgroundDestRect.getRect().height();
                // A bitmap wider than the card is trimmed equally on the left and right. Otherwise
                // it is trimmed equally top and bottom. For example, a 200x100 bitmap on a 1:1
                // card keeps the columns from 50 to 150.
                if (1.0f * bitmapWidth / bitmapHeight > aspectRatio) {
                    int origin = (bitmapWidth - (int) (bitmapHeight * aspectRatio)) / 2;
                    mBackgroundSrcRect.set(origin, 0, bitmapWidth - origin, bitmapHeight);
                } else {
                    int origin = (bitmapHeight - (int) (bitmapWidth / aspectRatio)) / 2;
                    mBackgroundSrcRect.set(0, origin, bitmapWidth, bitmapHeight - origin);
                }
            }
            canvas.drawBitmap(bitmap, mBackgroundSrcRect,
                    mBackgroundDestRect.getRect(), sStaticData.resizePaint);
        }

        // The overlay is drawn even without a bitmap, so the background area is always tinted.
        canvas.drawRect(mBackgroundDestRect.getRect(), sStaticData.mediaOverlayPaint);

        if (bitmap != null) {
            if (mImageSrcRect.isEmpty()) {
                int bitmapWidth = bitmap.getWidth();
                int bitmapHeight = bitmap.getHeight();
                // The largest centred square is taken, so a 300x200 bitmap uses the columns from
                // 50 to 250.
                int imageDimension = Math.min(bitmapWidth, bitmapHeight);
                if (bitmapWidth > imageDimension) {
                    mImageSrcRect.set((bitmapWidth - imageDimension) / 2, 0,
                            (bitmapWidth + imageDimension) / 2, bitmapHeight);
                } else {
                    mImageSrcRect.set(0, (bitmapHeight - imageDimension) / 2, bitmapWidth,
                            (bitmapHeight + imageDimension) / 2);
                }
            }

            canvas.drawBitmap(bitmap, mImageSrcRect, mImageDestRect, sStaticData.resizePaint);
            canvas.drawRect(mImageBorderRect, sStaticData.linkImageBorderPaint);
        }

        int tx = x + sStaticData.defaultPadding;
        // Zero means createHero did no centring (an image was present), so the ordinary padding
        // applies.
        int padding = mDefaultTextPadding == 0 ? sStaticData.defaultPadding : mDefaultTextPadding;
        int ty = 0;
        // Draw title
        if (mLinkTitleLayout != null) {
            // The padding above the title layout
            ty += padding;
            canvas.translate(tx, y + ty);
            mLinkTitleLayout.draw(canvas);
            canvas.translate(-tx, -y - ty);
            ty += mLinkTitleLayout.getHeight();
        }

        // Draw the description
        if (mLinkDescriptionLayout != null) {
            canvas.translate(tx, y + ty);
            mLinkDescriptionLayout.draw(canvas);
            canvas.translate(-tx, -y - ty);
            ty += mLinkDescriptionLayout.getHeight();
        }

        boolean hasDeepLink = mDeepLinkButton != null;
        boolean hasLinkUrl = mLinkUrlLayout != null;
        boolean hasAppInvite = mDbEmbedAppInviteDeepLink != null;
        // Draw the padding between the description layout and the site/button
        if (hasDeepLink || hasLinkUrl) {
            if (mLinkTitleLayout == null && mLinkDescriptionLayout == null) {
                ty += padding;
            } else {
                ty += sStaticData.contentYPadding;
            }
        }

        if (hasLinkUrl) {
            // draw the link icon
            if (!hasAppInvite) {
                sStaticData.drawRect.set(mLinkIconRect);
                // drawRect is shared scratch space, so it is copied from the layout rectangle
                // before being offset. This keeps mLinkIconRect unchanged between draws.
                sStaticData.drawRect.offset(0, ty);
                canvas.drawBitmap(sStaticData.linkIcon, null, sStaticData.drawRect,
                        sStaticData.resizePaint);
            }

            canvas.translate(mLinkUrlCorner.x, mLinkUrlCorner.y + ty);
            mLinkUrlLayout.draw(canvas);
            canvas.translate(-mLinkUrlCorner.x, -mLinkUrlCorner.y - ty);
            ty += Math.max(mLinkUrlLayout.getHeight(), mLinkIconRect.height());
        }

        // Draw the link button
        if (hasDeepLink) {
            // The button's position already came from createHero, so no ty translation is applied
            // here.
            mDeepLinkButton.draw(canvas);
            ty += mDeepLinkButton.getRect().height();
        }

        if (hasDeepLink || hasLinkUrl || mLinkTitleLayout != null
                || mLinkDescriptionLayout != null) {
            // Draw the padding between the description layout and the bottom of the layout
            ty += padding;
        }

        // The pressed highlight is drawn last so it covers the whole card background.
        if (mBackgroundDestRect.isClicked() && (isPressed() || isFocused())) {
            sStaticData.pressedStateBackground.setBounds(mBackgroundDestRect.getRect());
            sStaticData.pressedStateBackground.draw(canvas);
        }

        int imageHeight = mImageDimension;
        if (imageHeight == 0) {
            imageHeight = sStaticData.defaultLinkCardContentHeight;
        }
        // The returned bottom uses at least the default content height when there is no image,
        // mirroring createHero's minimum.
        return y + Math.max(ty, imageHeight + sStaticData.defaultPadding * 2);
    }

    @Override
    public final Intent getOneUpIntent(boolean showKeyboard) {
        final Intent intent = super.getOneUpIntent(showKeyboard);
        if (intent != null) {
            String title = getLinkTitle();
            if (!TextUtils.isEmpty(title)) {
                intent.putExtra("link_title", title);
            }
            // A label is sent only for app-invite deep links. Keys are added only for non-empty
            // values.
            String buttonLabel = mDbEmbedAppInviteDeepLink == null ? null :
                    mDbEmbedAppInviteDeepLink.getLabelOrDefault(getContext());
            if (!TextUtils.isEmpty(buttonLabel)) {
                intent.putExtra("deep_link_label", buttonLabel);
            }
            if (!TextUtils.isEmpty(mLinkUrl)) {
                intent.putExtra("link_url", mLinkUrl);
            }
        }
        return intent;
    }

    private String getLinkTitle() {
        return mDbEmbedMedia == null ? null : mDbEmbedMedia.getTitle();
    }

    @Override
    public final void onClickableButtonListenerClick(ClickableButton clickable) {
        // Clicks from any other button are passed to the superclass handler.
        if (mDeepLinkButton == clickable) {
            if (mAppLinkClickListener != null) {
                mAppLinkClickListener.onAppLinkClicked$5db46bd0(mActivityId, mCreationSourceId,
                        mCreationSource, mAuthorGaiaId, mDbEmbedAppInviteDeepLink);
            }
        } else {
            super.onClickableButtonListenerClick(clickable);
        }
    }
}
