package com.google.android.apps.plus.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Checkable;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.service.Hangout;
import com.google.android.apps.plus.service.ImageCache;
import com.google.android.apps.plus.service.SkyjamPlaybackService;
import com.google.wireless.tacotruck.proto.Data;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class StreamRowView extends View implements Checkable, ImageCache.OnAvatarChangeListener,
        ImageCache.OnMediaImageChangeListener, ImageCache.OnRemoteImageChangeListener,
        SkyjamPlaybackService.SkyjamPlaybackListener, ClickableButton.ClickableButtonListener,
        ClickableImageButton.ClickableImageButtonListener, ClickableRect.ClickableRectListener {

    private static final Paint sResizePaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    // General
    private static int GENERIC_Y_PADDING;
    private static float FONT_SPACING;

    // Styles (Colors, Fonts, Textures)
    private static TextPaint sContentPaint;
    private static TextPaint sMediaOverlayPaint;
    private static Paint sBottomMediaOverlayPaint;
    private static TextPaint sCommentMediaPaint;
    private static TextPaint sCommentMediaShadowPaint;
    private static TextPaint sBottomMediaContentPaint;
    private static TextPaint sLocationPaint;
    private static TextPaint sHangoutUnsupportedTextPaint;
    private static TextPaint sHangoutJoinButtonPaint;

    private static NinePatchDrawable sCardGradientDrawable;
    private static NinePatchDrawable sHangoutJoinDrawable;
    private static NinePatchDrawable sHangoutJoinPressedDrawable;

    // Text
    private Spanned mContent;
    private StaticLayout mCommentTextLayout;
    private StaticLayout mPlusOneTextLayout;
    private Spanned mTitleContent;
    private Spanned mMediaContent;
    private Spanned mMediaDescription;

    private Spanned mTitleDescription;

    private Spanned mDocumentContent;
    private Spanned mDocumentDescription;

    private StaticLayout mMediaOverlayLayout;
    private ClickableStaticLayout mMediaContentLayout;
    private ClickableStaticLayout mMediaDescriptionLayout;

    private boolean mIsCheckIn;
    private Data.Location mLocation;
    private ClickableStaticLayout mLocationLayout;
    private static int CHECKIN_RIGHT_MARGIN;

    // Event
    private EventInfo mEventInfo;

    // Hangout
    private HangoutInfo mHangoutInfo;
    private StaticLayout mHangoutUnsupportedTextLayout;
    private static int HANGOUT_UNSUPPORTED_TEXT_MARGIN;
    private static int HANGOUT_AVATAR_DIMENSION;
    private static int HANGOUT_AVATAR_MARGIN;

    // Buttons
    private ClickableButton mPlusOneCountButton;
    private ClickableImageButton mPlusOneButton;

    // Bitmaps
    private static Bitmap sCheckinBitmap;
    private static Bitmap sLocationBitmap;
    private static Bitmap sVideoBitmap;

    // Author
    private static int ICON_RIGHT_MARGIN;
    private static Bitmap sAuthorBitmap;

    // Content
    private static int INSET_X_OFFSET;

    // Favicon
    private static int FAV_ICON_SIZE;
    private static Rect sDrawRect;

    // Media
    private static int MEDIA_HEIGHT;
    private static int MEDIA_WIDTH;
    private static int MEDIA_OVERLAY_Y_OFFSET;
    private static int MEDIA_COMMENTS_BAR_OVERLAY_Y_OFFSET;
    private static int MEDIA_BOTTOM_Y_PADDING;
    private static int CLICKABLE_FAT_X_SPACING;
    private static int CLICKABLE_FAT_Y_SPACING;

    // Map of ALL images
    private final Map<String, ClickableMediaImage> mImages = new LinkedHashMap<String, ClickableMediaImage>();

    // Click Listener
    private ItemClickListener mClickListener;

    // Clickable Items
    private final Set<ClickableItem> mClickableItems = new HashSet<ClickableItem>();

    /**
     * Lays out the hangout section when canvas is null and draws it otherwise; both passes must be
     * run in that order, since drawing reads the avatar rects, the unsupported-text layout and the
     * join button made while measuring. Returns the y below the section plus GENERIC_Y_PADDING, or
     * yStart unchanged when there is no hangout or an event is shown instead.
     */
    private int processHangout(int contentWidth, int xStart, int yStart, Canvas canvas) {
        int currentY = yStart;
        if (mHangoutInfo == null || mEventInfo != null) {
            return currentY;
        }
        final boolean measureOnly = canvas == null;
        final Context context = getContext();
        if (measureOnly) {
            int offsetX = xStart;
            // Pulls the avatars up by GENERIC_Y_PADDING and starts them one margin down, so the
            // padding left by the section above is replaced by the avatar margin.
            int offsetY = currentY - GENERIC_Y_PADDING + HANGOUT_AVATAR_MARGIN;
            int count = 0;
            for (ClickableUserImage avatar : mHangoutInfo.mHangoutAvatars) {
                avatar.setRect(offsetX, offsetY, offsetX + HANGOUT_AVATAR_DIMENSION, offsetY
                        + HANGOUT_AVATAR_DIMENSION);
                offsetX += HANGOUT_AVATAR_DIMENSION + HANGOUT_AVATAR_MARGIN;
                // The bottom is taken from the row the avatar was placed in before any wrap below,
                // so a wrap after the last avatar does not add an empty row.
                currentY = offsetY + HANGOUT_AVATAR_DIMENSION + HANGOUT_AVATAR_MARGIN;

                // Wraps when one more avatar would pass the right edge. With xStart 0, width 300,
                // dimension 40 and margin 10, avatars go at 0, 50, ..., 250 and the next row
                // starts after six.
                if ((offsetX + HANGOUT_AVATAR_DIMENSION) > xStart + contentWidth) {
                    offsetX = xStart;
                    offsetY += HANGOUT_AVATAR_DIMENSION + HANGOUT_AVATAR_MARGIN;
                }

                // At most ten avatars are shown.
                count++;
                // The draw pass stops at the same count, so avatars past the tenth never get a
                // rect and are never drawn.
                if (count == 10) {
                    break;
                }
            }
            if (mHangoutInfo.isActive()) {
                // Swaps the trailing avatar margin for the usual section padding before the status
                // text or button.
                currentY += GENERIC_Y_PADDING - HANGOUT_AVATAR_MARGIN;
                Hangout.SupportStatus supportedStatus = mHangoutInfo.getSupportedStatus();
                if (supportedStatus != Hangout.SupportStatus.SUPPORTED) {
                    int width = contentWidth - HANGOUT_UNSUPPORTED_TEXT_MARGIN;
                    // Rebuilt on every measure pass; the draw pass draws this layout whenever the
                    // status is not SUPPORTED, so a status that changes between measure and draw
                    // would leave it stale or null.
                    mHangoutUnsupportedTextLayout = new StaticLayout(
                            supportedStatus.getErrorMessage(getContext()),
                            sHangoutUnsupportedTextPaint, width, Layout.Alignment.ALIGN_NORMAL,
                            FONT_SPACING, 0, false);
                    currentY += mHangoutUnsupportedTextLayout.getHeight();
                } else if (mHangoutInfo.shouldDisplayJoinButton()) {
                    // The old button is removed before a new one is made so that repeated measures
                    // leave only one join button in the click set.
                    mClickableItems.remove(mHangoutInfo.mJoinButton);
                    String joinButtonText = Hangout.isViewOnlyHangout(mHangoutInfo.mHangoutData)
                            ? context.getString(R.string.hangout_broadcast_view)
                            : context.getString(R.string.hangout_enter_greenroom);

                    // The button is placed at the current y while measuring, so the draw pass only
                    // draws it at the rect set here.
                    mHangoutInfo.mJoinButton = new ClickableButton(context, joinButtonText,
                            sHangoutJoinButtonPaint, sHangoutJoinDrawable,
                            sHangoutJoinPressedDrawable, mHangoutInfo,
                            xStart, currentY,
                            CLICKABLE_FAT_X_SPACING, CLICKABLE_FAT_Y_SPACING);
                    mClickableItems.add(mHangoutInfo.mJoinButton);
                    currentY += mHangoutInfo.mJoinButton.getRect().height();
                }
            }
        } else {
            // maxBottom is kept but the returned y comes from the last avatar drawn, which matches
            // the bottom found while measuring only when that avatar sits in the lowest row.
            int maxBottom = 0;
            int count = 0;
            for (ClickableUserImage avatar : mHangoutInfo.mHangoutAvatars) {
                Rect rect = avatar.getRect();
                if (rect.bottom > maxBottom) {
                    maxBottom = rect.bottom;
                }
                currentY = rect.bottom + HANGOUT_AVATAR_MARGIN;

                Bitmap bitmap = avatar.getBitmap();
                if (bitmap == null) {
                    // Falls back to the shared author bitmap until the avatar image has loaded.
                    bitmap = sAuthorBitmap;
                }
                canvas.drawBitmap(bitmap, null, rect, null);
                count++;
                if (count == 10) {
                    break;
                }
            }
            if (mHangoutInfo.isActive()) {
                currentY += GENERIC_Y_PADDING - HANGOUT_AVATAR_MARGIN;
                Hangout.SupportStatus supportedStatus = mHangoutInfo.getSupportedStatus();
                if (supportedStatus != Hangout.SupportStatus.SUPPORTED) {
                    // The layout draws at its own origin, so the canvas is moved there and moved
                    // back right away to leave later drawing unshifted.
                    canvas.translate(xStart, currentY);
                    mHangoutUnsupportedTextLayout.draw(canvas);
                    canvas.translate(-xStart, -currentY);
                    currentY += mHangoutUnsupportedTextLayout.getHeight();
                } else if (mHangoutInfo.shouldDisplayJoinButton()) {
                    mHangoutInfo.mJoinButton.draw(canvas);
                    currentY += mHangoutInfo.mJoinButton.getRect().height();
                }
            }
        }
        currentY += GENERIC_Y_PADDING;
        return currentY;
    }

    /**
     * Lays out (canvas null) or draws the media block: the first image only, its text and an
     * optional description. With no media, or when an event is shown, it returns yStart. The y
     * returned gets one more GENERIC_Y_PADDING only when comments and +1 sit at the bottom.
     */
    private int processMedia(int contentWidth, int xStart, int yStart, Canvas canvas) {
        int currentY = yStart;

        boolean hasMedia = mMediaContent != null || mMediaDescription != null
                || mImages.size() != 0;
        if (!hasMedia || mEventInfo != null) {
            return currentY;
        }
        final boolean measureOnly = canvas == null;
        if (measureOnly) {
            // Only the first image in insertion order is laid out; the map keeps that order.
            Iterator<ClickableMediaImage> iterator = mImages.values().iterator();

            if (iterator.hasNext()) {
                ClickableMediaImage mediaImage = iterator.next();
                mediaImage.setRect(xStart, currentY, xStart + MEDIA_WIDTH, currentY
                        + MEDIA_HEIGHT);
                currentY += MEDIA_HEIGHT;

                // When content sections are hidden the media title is squished into one ellipsized
                // line on a dark bar over the bottom of the image, instead of running below it.
                boolean drawFavIcon = !shouldDrawContentSections() && mImages.size() > 0;

                int contentBottom = measureMediaContentInternal(
                        contentWidth - INSET_X_OFFSET * 2,
                        INSET_X_OFFSET, currentY,
                        drawFavIcon
                                ? sBottomMediaContentPaint
                                : sContentPaint,
                        FONT_SPACING, drawFavIcon);

                if (!shouldDrawCommentsPlusOneAtBottom()) {
                    // When comments and +1 overlay the image they sit just above its bottom edge,
                    // and above the squished title bar if there is one.
                    int top = currentY - MEDIA_COMMENTS_BAR_OVERLAY_Y_OFFSET;
                    top -= (mMediaContentLayout == null
                            ? 0
                            : mMediaContentLayout.getHeight());
                    measureCommentsPlusOneInternal(
                            contentWidth - INSET_X_OFFSET * 2,
                            xStart + INSET_X_OFFSET, top,
                            true, sCommentMediaPaint,
                            sCommentMediaShadowPaint);
                }
                // Only a title laid out below the image moves y down; a squished title overlaps
                // the image and takes no height.
                if (!drawFavIcon && mMediaContentLayout != null) {
                    currentY = contentBottom + GENERIC_Y_PADDING;
                }
            }
            // Picks the first non-empty text in this order for the overlay on top of the image.
            if (!shouldDrawContentSections() && mImages.size() > 0) {
                Spanned text = null;
                if (!TextUtils.isEmpty(mContent)) {
                    text = mContent;
                } else if (!TextUtils.isEmpty(mTitleContent)) {
                    text = mTitleContent;
                } else if (!TextUtils.isEmpty(mDocumentContent)) {
                    text = mDocumentContent;
                } else if (!TextUtils.isEmpty(mMediaContent)) {
                    text = mMediaContent;
                } else if (!TextUtils.isEmpty(mTitleDescription)) {
                    text = mTitleDescription;
                } else if (!TextUtils.isEmpty(mDocumentDescription)) {
                    text = mDocumentDescription;
                } else if (!TextUtils.isEmpty(mMediaDescription)) {
                    text = mMediaDescription;
                }

                if (!TextUtils.isEmpty(text)) {
                    // Replace new lines in multi-line texts with spaces.
                    SpannableStringBuilder spannable = new SpannableStringBuilder(text);
                    int spanLength = text.length();
                    for (int i = 0; i < spanLength; i++) {
                        char at = text.charAt(i);
                        if (at == '\n') {
                            // Each newline is one char swapped for one char, so indexes into text
                            // still match spannable.
                            spannable.replace(i, i + 1, " ");
                        }
                    }
                    text = spannable;

                    final int measuredWidth = contentWidth - INSET_X_OFFSET * 2;
                    mMediaOverlayLayout = new StaticLayout(text, sMediaOverlayPaint,
                            measuredWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                    // A third line means the text will not fit in two lines.
                    if (mMediaOverlayLayout.getLineCount() > 2) {
                        // We'll demand that 2 lines always fit so give 2 lines
                        // that don't end in the middle of a word.
                        int end = mMediaOverlayLayout.getLineStart(2);
                        // maxWidth is the pixel width of the first two lines laid out in a single
                        // run, and is used as the ellipsize budget so the cut falls near the end
                        // of line two instead of inside the first line.
                        int maxWidth = (int) sMediaOverlayPaint.measureText(text.subSequence(0, end)
                                .toString());
                        CharSequence ellipsized = TextUtils.ellipsize(text,
                                sMediaOverlayPaint, Math.max(measuredWidth, maxWidth),
                                TextUtils.TruncateAt.END);
                        mMediaOverlayLayout = new StaticLayout(ellipsized, sMediaOverlayPaint,
                                measuredWidth, Layout.Alignment.ALIGN_NORMAL, FONT_SPACING, 0.0f, false);
                    }
                }
            } else if (mMediaDescription != null) {
                // Removed before rebuilding so the click set never holds a stale description
                // layout.
                mClickableItems.remove(mMediaDescriptionLayout);
                mMediaDescriptionLayout = new ClickableStaticLayout(mMediaDescription,
                        sContentPaint, contentWidth, Layout.Alignment.ALIGN_NORMAL,
                        FONT_SPACING, 0, false, mClickListener);
                mMediaDescriptionLayout.setPosition(xStart, currentY);
                mClickableItems.add(mMediaDescriptionLayout);
                currentY += mMediaDescriptionLayout.getHeight() + GENERIC_Y_PADDING;
            }
        } else {
            if (mImages.size() > 0) {
                Iterator<ClickableMediaImage> iterator = mImages.values().iterator();
                if (iterator.hasNext()) {
                    ClickableMediaImage mediaImage = iterator.next();

                    // Reloads the image if its bitmap was dropped, so a rect set while measuring
                    // still gets a picture.
                    mediaImage.refreshIfInvalidated();

                    Bitmap bitmap = mediaImage.getBitmap();
                    Rect rect = mediaImage.getRect();
                    if (bitmap != null) {
                        canvas.drawBitmap(bitmap, null, rect, sResizePaint);
                    }

                    if (mediaImage.getType() == Data.Media.Type.VIDEO) {
                        // Centers the play badge on the image using integer division; an odd
                        // leftover pixel goes to the right and bottom.
                        canvas.drawBitmap(sVideoBitmap,
                                rect.left + (rect.width() - sVideoBitmap.getWidth()) / 2,
                                rect.top + (rect.height() - sVideoBitmap.getHeight()) / 2, null);
                    }
                    if (mediaImage.isClicked()) {
                        mediaImage.drawSelectionRect(canvas);
                    }
                    currentY += MEDIA_HEIGHT;

                    if (!shouldDrawCommentsPlusOneAtBottom()) {
                        int top;
                        if (is1UpView()) {
                            // In the 1-up view the bar's top comes from the +1 buttons' rects;
                            // otherwise it is the taller of the comment and +1 text, measured up
                            // from the image bottom.
                            top = Math.min(mPlusOneButton.getRect().top,
                                    mPlusOneCountButton.getRect().top);
                        } else {
                            top = currentY - Math
                                    .max(mCommentTextLayout.getHeight(),
                                            mPlusOneTextLayout.getHeight());
                            if (!shouldDrawContentSections() && mMediaContentLayout != null) {
                                top -= mMediaContentLayout.getHeight();
                            }
                        }

                        drawCommentsPlusOneInternal(canvas, contentWidth
                                - INSET_X_OFFSET, INSET_X_OFFSET + xStart, top);
                    }
                }
            }
            if (mMediaOverlayLayout != null) {
                int tx = xStart + INSET_X_OFFSET;
                int ty = currentY - MEDIA_HEIGHT;
                // The gradient runs from the image top to 1.5 times the overlay text height plus
                // the offset, so the text sits on the darker part. For a 40 px layout and an
                // offset of 8 it is 68 px tall.
                sCardGradientDrawable.setBounds(xStart, ty, xStart + contentWidth,
                        (int) (mMediaOverlayLayout.getHeight() * 1.5) + ty
                                + MEDIA_OVERLAY_Y_OFFSET);
                sCardGradientDrawable.draw(canvas);
                canvas.translate(tx, MEDIA_OVERLAY_Y_OFFSET + ty);
                mMediaOverlayLayout.draw(canvas);
                // Undoes the translate above by the same amounts.
                canvas.translate(-tx, -ty - MEDIA_OVERLAY_Y_OFFSET);
            }
            int offsetX = INSET_X_OFFSET;
            int measuredWidth = contentWidth - INSET_X_OFFSET * 2;
            if (mMediaContentLayout != null) {
                if (shouldDrawContentSections()) {
                    currentY = drawMediaContentInternal(measuredWidth, offsetX, currentY, canvas) +
                            MEDIA_BOTTOM_Y_PADDING + GENERIC_Y_PADDING;
                } else {
                    // The dark bar spans the whole view width and ends at the image bottom, with
                    // the squished title drawn inside it.
                    canvas.drawRect(0, currentY - mMediaContentLayout.getHeight()
                            - MEDIA_BOTTOM_Y_PADDING, getWidth(), currentY,
                            sBottomMediaOverlayPaint);
                    drawMediaContentInternal(measuredWidth, offsetX,
                            currentY - mMediaContentLayout.getHeight(), canvas);
                }
            }
            if (mMediaDescriptionLayout != null) {
                canvas.translate(offsetX, currentY);
                mMediaDescriptionLayout.draw(canvas);
                canvas.translate(-offsetX, -currentY);
                currentY += mMediaDescriptionLayout.getHeight() + GENERIC_Y_PADDING;
            }
        }
        return shouldDrawCommentsPlusOneAtBottom()
                ? currentY + GENERIC_Y_PADDING
                : currentY;
    }

    /**
     * Builds the media title layout beside the favicon and returns the y below it. When squished
     * the title is cut to one line, placed to end at offsetY, not added to the click set, and
     * returns offsetY unchanged.
     */
    private int measureMediaContentInternal(int measuredWidth, int offsetX, int offsetY,
            TextPaint paint, float lineSpacing, boolean isSquished) {
        int currentY = offsetY;
        if (mMediaContent != null) {
            mClickableItems.remove(mMediaContentLayout);
            CharSequence content = mMediaContent;
            if (isSquished) {
                content = TextUtils.ellipsize(content, paint, measuredWidth -
                        FAV_ICON_SIZE - ICON_RIGHT_MARGIN, TextUtils.TruncateAt.END);
            }
            mMediaContentLayout = new ClickableStaticLayout(content, paint,
                    measuredWidth - FAV_ICON_SIZE - ICON_RIGHT_MARGIN, Layout.Alignment.ALIGN_NORMAL,
                    lineSpacing, 0, false, mClickListener);
            mMediaContentLayout.setPosition(offsetX, currentY
                    - (isSquished ? mMediaContentLayout.getHeight() : 0));
            if (!isSquished) {
                mClickableItems.add(mMediaContentLayout);
            }
            currentY += !isSquished ? mMediaContentLayout.getHeight() : 0;
        }

        return currentY;
    }

    private int drawMediaContentInternal(int measuredWidth, int offsetX, int offsetY, Canvas canvas) {
        int currentY = offsetY;
        if (mMediaContentLayout != null) {
            Iterator<ClickableMediaImage> iterator = mImages.values().iterator();
            if (iterator.hasNext()) {
                Bitmap bitmap = iterator.next().getBitmap();
                if (bitmap != null) {
                    // The favicon is the first media image, scaled into a FAV_ICON_SIZE box a few
                    // pixels below the text top so it lines up with the first line.
                    sDrawRect.set(offsetX, currentY + 3, offsetX + FAV_ICON_SIZE, currentY + 4
                            + FAV_ICON_SIZE);
                    canvas.drawBitmap(bitmap, null, sDrawRect, sResizePaint);
                }
            }
            canvas.translate(offsetX + FAV_ICON_SIZE + ICON_RIGHT_MARGIN, currentY);
            mMediaContentLayout.draw(canvas);
            canvas.translate(-(offsetX + FAV_ICON_SIZE + ICON_RIGHT_MARGIN), -currentY);
            currentY += mMediaContentLayout.getHeight();
        }

        return currentY;
    }

    private int processLocation(int contentWidth, int xStart, int yStart, Canvas canvas) {
        int currentY = yStart;
        // Shown only with content sections and no event; otherwise y is returned as it came in.
        if (mLocation == null || !shouldDrawContentSections() || mEventInfo != null) {
            return currentY;
        }
        boolean measureOnly = canvas == null;
        int iconHeight;
        if (measureOnly) {
            String name = mLocation.getName();
            SpannableStringBuilder sb = new SpannableStringBuilder(name);
            // Makes the whole place name one clickable span for the location listener.
            ClickableStaticLayout.StateURLSpan span = new ClickableStaticLayout.StateURLSpan(name);
            sb.setSpan(span, 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            int iconWidth;
            if (mIsCheckIn) {
                iconWidth = sCheckinBitmap.getWidth();
                iconHeight = sCheckinBitmap.getHeight();
            } else {
                iconWidth = sLocationBitmap.getWidth();
                iconHeight = sLocationBitmap.getHeight();
            }

            mClickableItems.remove(mLocationLayout);
            // The text width leaves room for the icon and its margin on the left.
            mLocationLayout = new ClickableStaticLayout(sb, sLocationPaint, contentWidth
                    - iconWidth - CHECKIN_RIGHT_MARGIN, Layout.Alignment.ALIGN_NORMAL, FONT_SPACING, 0,
                    false, mLocationClickListener);

            mLocationLayout.setPosition(xStart + iconWidth + CHECKIN_RIGHT_MARGIN, currentY);
            mClickableItems.add(mLocationLayout);
        } else {
            int iconWidth;
            if (mIsCheckIn) {
                canvas.drawBitmap(sCheckinBitmap, xStart, currentY, null);
                iconWidth = sCheckinBitmap.getWidth();
                iconHeight = sCheckinBitmap.getHeight();
            } else {
                canvas.drawBitmap(sLocationBitmap, xStart, currentY, null);
                iconWidth = sLocationBitmap.getWidth();
                iconHeight = sLocationBitmap.getHeight();
            }

            canvas.translate(xStart + iconWidth + CHECKIN_RIGHT_MARGIN, currentY);
            mLocationLayout.draw(canvas);
            canvas.translate(-(xStart + iconWidth + CHECKIN_RIGHT_MARGIN), -currentY);
        }
        // Whichever is taller, icon or text, sets the row height. The draw pass reads
        // mLocationLayout made while measuring, so measuring must come first.
        currentY += Math.max(mLocationLayout.getHeight(), iconHeight);
        currentY += GENERIC_Y_PADDING;
        return currentY;
    }
}
