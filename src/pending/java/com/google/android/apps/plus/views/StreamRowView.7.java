package com.google.android.apps.plus.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Checkable;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EventThemeImageRequest;
import com.google.android.apps.plus.service.ImageCache;
import com.google.android.apps.plus.service.SkyjamPlaybackService;
import com.google.android.apps.plus.util.EventDateUtils;
import com.google.android.apps.plus.util.ImageUtils;
import com.google.android.apps.plus.util.PlusOneViewUtils;
import com.google.api.services.plusi.model.thin.EmbedsPlace;
import com.google.wireless.tacotruck.proto.Data;
import java.util.HashSet;
import java.util.Set;

public class StreamRowView extends View implements Checkable, ImageCache.OnAvatarChangeListener,
        ImageCache.OnMediaImageChangeListener, ImageCache.OnRemoteImageChangeListener,
        SkyjamPlaybackService.SkyjamPlaybackListener, ClickableButton.ClickableButtonListener,
        ClickableImageButton.ClickableImageButtonListener, ClickableRect.ClickableRectListener {
    private static Bitmap sReshareBitmap;

    private static TextPaint sPlusOnePaint;
    private static TextPaint sCommentBottomPaint;
    private static TextPaint sPlusOneShadowPaint;
    private static TextPaint sPlusOneByMePaint;
    private static TextPaint sCommentBottomShadowPaint;
    private static NinePatchDrawable sEventEdgeFadeDrawable;
    private static Bitmap sLocationBitmap;
    private static Point sThemeSize;
    private static Bitmap sAuthorBitmap;
    private static int GENERIC_Y_PADDING;
    private static int RESHARE_BUTTON_Y_OFFSET;
    private static TextPaint sEventNameTextPaint;
    private static int EVENT_NAME_MARGIN_BOTTOM;
    private static TextPaint sEventDateTimeTextPaint;
    private static TextPaint sEventLocationTextPaint;
    private static int EVENT_LOCATION_ICON_MARGIN_LEFT;
    private static int EVENT_LOCATION_ICON_MARGIN_RIGHT;
    private static TextPaint sEventRsvpTextPaint;
    private static int EVENT_RSVP_ICON_MARGIN_LEFT;
    private static int EVENT_RSVP_TEXT_MARGIN_LEFT;
    private static int EVENT_RSVP_TEXT_MARGIN_RIGHT;
    private static int EVENT_RSVP_BANNER_MIN_WIDTH;
    private static int EVENT_RSVP_BANNER_TAIL_WIDTH;
    private static int EVENT_INFO_PADDING_BOTTOM;
    private static int EVENT_INFO_PADDING_LEFT;
    private static int EVENT_INFO_PADDING_RIGHT;
    private static int EVENT_INFO_PADDING_TOP;
    private static TextPaint sEventPileTextPaint;
    private static Paint sEventInfoBackgroundPaint;
    private static Paint sEventInfoBorderPaint;
    private static int EVENT_FACE_PILE_TEXT_MARGIN_LEFT;
    private static int EVENT_FACE_PILE_INNER_SPACING;
    private static int EVENT_FACE_PILE_AVATAR_SIZE;
    private static int EVENT_FACE_PILE_MARGIN_TOP;
    private static final Paint sResizePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private static Rect sDrawRect;
    private static float FONT_SPACING;
    private static int INSET_X_OFFSET;

    private EventInfo mEventInfo;

    private StaticLayout mCommentTextLayout;
    private StaticLayout mPlusOneTextLayout;
    private StaticLayout mPlusOneShadowTextLayout;
    private StaticLayout mCommentShadowTextLayout;

    private final Set<ClickableItem> mClickableItems = new HashSet<ClickableItem>();

    private ClickableButton mPlusOneCountButton;
    private ClickableImageButton mPlusOneButton;
    private ClickableRect mPlusOneTextClickableRect;
    private ClickableImageButton mReshareButton;

    private Data.PlusOneData mPlusOneData;
    private int mTotalComments;

    /**
     * Runs in two passes selected by canvas: with a null canvas it only measures, building layouts
     * and rects and starting the theme image load; with a canvas it draws from those stored
     * results. The measure pass must run first for the same contentWidth, or the draw pass reads
     * stale or null layouts and rects. Both passes return the y just below the event block, and
     * return yPos unchanged when there is no event.
     */
    private int processEvent(int contentWidth, int xPos, int yPos, Canvas canvas) {
        if (mEventInfo != null) {
            boolean offsetOnly = canvas == null;

            if (offsetOnly) {
                // Calculate the height of the event image.
                int eventImageHeight = sThemeSize.y * contentWidth / sThemeSize.x;
                // Remembers the top of the event block; the border rect and the RSVP banner
                // centering are both measured from here.
                int yPadding = yPos;
                yPos += eventImageHeight;

                // Load the event image, if it's not already loading.
                if ((mEventInfo.mImage == null) && (mEventInfo.mThemeImage != null)) {
                    // The image is requested only once per event info; later measure passes keep
                    // the first request even if contentWidth changes.
                    String url = ImageUtils.getCenterCroppedAndResizedUrl(contentWidth,
                            eventImageHeight, mEventInfo.mThemeImage.url);
                    EventThemeImageRequest request = new EventThemeImageRequest(url);
                    mEventInfo.mImage = new RemoteImage(this, request);
                    mEventInfo.mImage.load();
                }

                int textWidth = contentWidth - EVENT_INFO_PADDING_LEFT - EVENT_INFO_PADDING_RIGHT;

                // Create the event name text layout.
                CharSequence eventName = mEventInfo.mEvent.name;
                eventName = TextUtils.ellipsize(eventName, sEventNameTextPaint, textWidth,
                        TextUtils.TruncateAt.END);
                mEventInfo.mEventNameLayout = new StaticLayout(eventName, sEventNameTextPaint,
                        textWidth, Layout.Alignment.ALIGN_NORMAL, FONT_SPACING, 0.0f, false);

                // The event name is drawn over the bottom of the theme image, so the info panel
                // starts above the image bottom by the name height plus paddings.
                int eventInfoYPos = yPos - mEventInfo.mEventNameLayout.getHeight()
                        - EVENT_INFO_PADDING_TOP - EVENT_NAME_MARGIN_BOTTOM;

                // Create the event time text layout.
                String dateRange = EventDateUtils.getDateRange(getContext(),
                        mEventInfo.mEvent.startTime, mEventInfo.mEvent.endTime);
                int dateTimeTextWidth = (int) sEventDateTimeTextPaint.measureText(dateRange);

                // If we are using more than 60% of the horizontal space, then we'll just cut off
                // the end time.
                if ((dateTimeTextWidth * 1000 > textWidth * 600)
                        && (mEventInfo.mEvent.endTime != null)) {
                    dateRange = EventDateUtils.getDateRange(getContext(), mEventInfo.mEvent.startTime, null);
                    dateTimeTextWidth = (int) sEventDateTimeTextPaint.measureText(dateRange);
                }

                // Layout width is the measured text width, so the draw pass can place the location
                // icon right after it via getWidth().
                mEventInfo.mEventDateTimeLayout = new StaticLayout(dateRange, sEventDateTimeTextPaint,
                        dateTimeTextWidth, Layout.Alignment.ALIGN_NORMAL, FONT_SPACING, 0.0f, false);

                // Create the event location text layout, if there is a location, and there is
                // enough room for it.
                String eventLocation = null;
                EmbedsPlace location = mEventInfo.mEvent.location;
                if (location != null) {
                    eventLocation = location.name;
                }

                int dateTimeLayoutHeight = 0;
                // The location shares the date line, so its width is what the date, icon and icon
                // margins leave over.
                if (eventLocation != null) {
                    // Compute the text bounds for the location.
                    int locationWidth = textWidth - dateTimeTextWidth
                            - EVENT_LOCATION_ICON_MARGIN_LEFT
                            - sLocationBitmap.getWidth()
                            - EVENT_LOCATION_ICON_MARGIN_RIGHT;

                    // Only show the location if it gets more than 30% of the horizontal space.
                    if (locationWidth * 1000 > textWidth * 300) {
                        CharSequence ellipsizedLocation = TextUtils.ellipsize(eventLocation,
                                sEventLocationTextPaint, locationWidth, TextUtils.TruncateAt.END);
                        mEventInfo.mEventLocationLayout = new StaticLayout(ellipsizedLocation,
                                sEventLocationTextPaint, locationWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f,
                                0.0f, false);

                        // The date line is as tall as the taller of the location text and the pin
                        // icon, so the icon is never clipped.
                        dateTimeLayoutHeight = Math.max(mEventInfo.mEventLocationLayout.getHeight(),
                                sLocationBitmap.getHeight());
                    }
                }

                yPos += Math.max(mEventInfo.mEventDateTimeLayout.getHeight(),
                        dateTimeLayoutHeight);

                // Create the RSVP text layout.
                int rsvpTextWidth = 0;
                if (mEventInfo.mRsvpText != null) {
                    rsvpTextWidth = (int) sEventRsvpTextPaint.measureText(mEventInfo.mRsvpText);
                    mEventInfo.mRsvpLayout = new StaticLayout(mEventInfo.mRsvpText,
                            sEventRsvpTextPaint, rsvpTextWidth, Layout.Alignment.ALIGN_NORMAL, FONT_SPACING,
                            0.0f, false);
                    // The padding and tail width are added after the layout is built, so the
                    // layout stays at the bare text width while the banner grows to fit them.
                    rsvpTextWidth += EVENT_RSVP_TEXT_MARGIN_LEFT + EVENT_RSVP_TEXT_MARGIN_RIGHT
                            + EVENT_RSVP_BANNER_TAIL_WIDTH;
                }

                // Compute the bounds of the RSVP banner.
                final NinePatchDrawable rsvpBackground = mEventInfo.mRsvpBackground;
                if (rsvpBackground != null) {
                    int rsvpHeight = rsvpBackground.getIntrinsicHeight();
                    // Centers the banner vertically in the part of the image above the info panel,
                    // i.e. between yPadding and eventInfoYPos.
                    int rsvpBackgroundYPos = yPadding + (eventInfoYPos - yPadding
                            - rsvpHeight) / 2;
                    // The banner never shrinks below the minimum width, even with no RSVP text.
                    int rsvpWidth = Math.max(rsvpTextWidth, EVENT_RSVP_BANNER_MIN_WIDTH);

                    mEventInfo.mRsvpRect = new Rect(xPos,
                            rsvpBackgroundYPos,
                            xPos + rsvpWidth,
                            rsvpBackgroundYPos + rsvpHeight);
                }

                // Avatars are laid out left to right with no wrapping; rects are stored so the
                // draw pass and click handling share them.
                if (mEventInfo.mPileAvatars.size() > 0) {
                    yPos += EVENT_FACE_PILE_MARGIN_TOP;

                    int paddingX = xPos + EVENT_INFO_PADDING_LEFT;

                    for (ClickableUserImage image : mEventInfo.mPileAvatars) {
                        image.setRect(paddingX,
                                yPos,
                                paddingX + EVENT_FACE_PILE_AVATAR_SIZE,
                                yPos + EVENT_FACE_PILE_AVATAR_SIZE);
                        paddingX += EVENT_FACE_PILE_AVATAR_SIZE + EVENT_FACE_PILE_INNER_SPACING;
                    }

                    int additionalHeight = 0;
                    if (mEventInfo.mPileText != null) {
                        int pileTextWidth = (int) sEventPileTextPaint.measureText(mEventInfo.mPileText);
                        mEventInfo.mPileLayout = new StaticLayout(mEventInfo.mPileText,
                                sEventPileTextPaint, pileTextWidth, Layout.Alignment.ALIGN_NORMAL,
                                FONT_SPACING, 0.0f, false);
                        additionalHeight = mEventInfo.mPileLayout.getHeight();
                    }

                    // The pile row is as tall as the taller of an avatar and its caption.
                    yPos += Math.max(EVENT_FACE_PILE_AVATAR_SIZE, additionalHeight);
                }

                yPos += EVENT_INFO_PADDING_BOTTOM;

                // The background covers only the info area below the name start, while the border
                // spans from the top of the image down to the same bottom.
                mEventInfo.mEventInfoBackgroundRect = new Rect(xPos, eventInfoYPos,
                        xPos + contentWidth, yPos);
                mEventInfo.mEventBorderRect = new Rect(xPos, yPadding,
                        xPos + contentWidth, yPos);

                yPos += GENERIC_Y_PADDING;
            } else {
                int xPadding = xPos;

                // Must match the height computed in the measure pass so the y positions here line
                // up with the stored rects.
                int eventImageHeight = sThemeSize.y * contentWidth / sThemeSize.x;

                // Draw the event image.
                if (mEventInfo.mImage != null) {
                    // Space is reserved for the image even when its bitmap has not loaded yet, so
                    // the row height does not jump when it arrives.
                    mEventInfo.mImage.refreshIfInvalidated();
                    Bitmap eventImage = mEventInfo.mImage.getBitmap();

                    if (eventImage != null) {
                        // Draw the event image.
                        sDrawRect.set(xPos, yPos, xPos + contentWidth, yPos + eventImageHeight);
                        canvas.drawBitmap(eventImage, null, sDrawRect, sResizePaint);

                        // Draw the edge fade.
                        int edgeFadeYPos = yPos + eventImageHeight
                                - sEventEdgeFadeDrawable.getIntrinsicHeight();
                        sDrawRect.set(xPos, edgeFadeYPos, xPos + contentWidth,
                                yPos + eventImageHeight);
                        sEventEdgeFadeDrawable.setBounds(sDrawRect);
                        sEventEdgeFadeDrawable.draw(canvas);
                    }
                }
                yPos += eventImageHeight;

                // Draw the RSVP banner.
                final NinePatchDrawable rsvpBackground = mEventInfo.mRsvpBackground;
                if (rsvpBackground != null) {
                    final Rect rsvpRect = mEventInfo.mRsvpRect;
                    final StaticLayout rsvpLayout = mEventInfo.mRsvpLayout;
                    final Bitmap icon = mEventInfo.mRsvpIcon;

                    rsvpBackground.setBounds(rsvpRect);
                    rsvpBackground.draw(canvas);

                    int rsvpHeight = rsvpRect.bottom - rsvpRect.top;
                    if (icon != null) {
                        // An icon takes priority over RSVP text; only one of them is drawn in the
                        // banner.
                        int rsvpYPos = rsvpRect.top + (rsvpHeight - icon.getHeight()) / 2;
                        xPos = xPadding + EVENT_RSVP_ICON_MARGIN_LEFT;
                        canvas.drawBitmap(icon, xPos, rsvpYPos, null);
                    } else if (rsvpLayout != null) {
                        int rsvpYPos = rsvpRect.top + (rsvpHeight - rsvpLayout.getHeight()) / 2;
                        xPos = xPadding + EVENT_RSVP_TEXT_MARGIN_LEFT;
                        // StaticLayout draws at the origin, so each text draw translates in and
                        // then back out to leave the canvas unchanged for later steps.
                        canvas.translate(xPos, rsvpYPos);
                        rsvpLayout.draw(canvas);
                        canvas.translate(-xPos, -rsvpYPos);
                    }
                }

                // Draw the background area for the non-image text.
                canvas.drawRect(mEventInfo.mEventInfoBackgroundRect, sEventInfoBackgroundPaint);
                canvas.drawRect(mEventInfo.mEventBorderRect, sEventInfoBorderPaint);

                // Draw event name.
                xPos = xPadding + EVENT_INFO_PADDING_LEFT;
                StaticLayout textLayout = mEventInfo.mEventNameLayout;
                int textLayoutHeight = textLayout.getHeight();

                // Steps back up into the image to draw the name where the measure pass placed it,
                // then returns to the date line.
                yPos -= EVENT_NAME_MARGIN_BOTTOM + textLayoutHeight;
                canvas.translate(xPos, yPos);
                textLayout.draw(canvas);
                canvas.translate(-xPos, -yPos);
                yPos += EVENT_NAME_MARGIN_BOTTOM + textLayoutHeight;

                // Draw event time.
                textLayout = mEventInfo.mEventDateTimeLayout;
                textLayoutHeight = textLayout.getHeight();
                canvas.translate(xPos, yPos);
                textLayout.draw(canvas);
                canvas.translate(-xPos, -yPos);

                // Draw event location, if we have one.
                textLayout = mEventInfo.mEventLocationLayout;
                int locationAfterHeight = 0;
                if (textLayout != null) {
                    // Draw the pin icon.
                    xPos += mEventInfo.mEventDateTimeLayout.getWidth() + EVENT_LOCATION_ICON_MARGIN_LEFT;
                    canvas.drawBitmap(sLocationBitmap, xPos, yPos, null);

                    // Draw the location.
                    xPos += sLocationBitmap.getWidth() + EVENT_LOCATION_ICON_MARGIN_RIGHT;
                    canvas.translate(xPos, yPos);
                    textLayout.draw(canvas);
                    canvas.translate(-xPos, -yPos);

                    locationAfterHeight = Math.max(textLayout.getHeight(),
                            sLocationBitmap.getHeight());
                }

                yPos += Math.max(textLayoutHeight, locationAfterHeight);

                // Draw the author list.
                xPos = 0;
                for (ClickableUserImage image : mEventInfo.mPileAvatars) {
                    Rect imageRect = image.getRect();

                    Bitmap avatar = image.getBitmap();
                    // A fallback author bitmap keeps a placeholder visible until the avatar loads.
                    if (avatar == null) {
                        avatar = sAuthorBitmap;
                    }
                    canvas.drawBitmap(avatar, null, imageRect, null);

                    xPos = imageRect.right;
                }

                textLayout = mEventInfo.mPileLayout;
                if (textLayout != null) {
                    // Unlike the measure pass, the pile top margin and height are only added here
                    // when a caption exists, so with avatars but no caption this pass returns a
                    // smaller y than the measure pass.
                    yPos += EVENT_FACE_PILE_MARGIN_TOP;
                    int align = yPos + (EVENT_FACE_PILE_AVATAR_SIZE - textLayout.getHeight()) / 2;
                    xPos += EVENT_FACE_PILE_TEXT_MARGIN_LEFT;
                    canvas.translate(xPos, align);
                    textLayout.draw(canvas);
                    canvas.translate(-xPos, -align);

                    yPos += EVENT_FACE_PILE_AVATAR_SIZE;
                }

                yPos += EVENT_INFO_PADDING_BOTTOM;

                yPos += GENERIC_Y_PADDING;
            }
        }

        return yPos;
    }

    /**
     * Does nothing and returns yPos unchanged unless the counts are drawn at the bottom. A null
     * canvas measures, otherwise it draws.
     */
    private int processCommentsPlusOne(int contentWidth, int xPos, int yPos, Canvas canvas) {

        boolean offsetOnly = canvas == null;
        if (shouldDrawCommentsPlusOneAtBottom()) {
            if (offsetOnly) {
                measureCommentsPlusOneInternal(contentWidth, xPos, yPos, false, sCommentBottomPaint, sCommentBottomShadowPaint);
            } else {
                drawCommentsPlusOneInternal(canvas, contentWidth, xPos, yPos);
            }

            // In the 1-up view the buttons can have any height, so the next y comes from their
            // rect bottoms rather than from text heights.
            if (is1UpView()) {
                yPos = Math.max(mPlusOneButton.getRect().bottom, mPlusOneCountButton.getRect().bottom) + GENERIC_Y_PADDING;
            } else {
                yPos += Math.max(mCommentTextLayout.getHeight(), mPlusOneTextLayout.getHeight());
            }
        }

        return yPos;
    }

    /**
     * Rebuilds the comment and +1 layouts and their click targets. Old targets are removed from
     * mClickableItems before new ones are added, so repeated measuring does not pile up stale hit
     * areas.
     */
    private void measureCommentsPlusOneInternal(int contentWidth, int startX, int startY, boolean postScale, TextPaint commentPaint, TextPaint commentShadowPaint) {
        final Context context = getContext();
        final Resources res = getResources();

        String text = res.getString(R.string.stream_comment_count, mTotalComments);

        mCommentShadowTextLayout = new StaticLayout(text, commentShadowPaint, (int)commentShadowPaint.measureText(text),
                Layout.Alignment.ALIGN_NORMAL, FONT_SPACING, 0.0f, false);
        mCommentTextLayout = new StaticLayout(text, commentPaint, (int)commentPaint.measureText(text),
                        Layout.Alignment.ALIGN_NORMAL, FONT_SPACING, 0.0f, false);

        if (is1UpView()) {
            // sync the positions of the plusone views
            mClickableItems.remove(mPlusOneButton);
            mClickableItems.remove(mPlusOneCountButton);
            PlusOneViewUtils.PlusOneViews plusOneViews = PlusOneViewUtils.setupButtons(
                context, this, this, mPlusOneData, startX, contentWidth, startY, postScale);
            mPlusOneButton = plusOneViews.mPlusOneButton;
            mPlusOneCountButton = plusOneViews.mPlusOneCountButton;
            mClickableItems.add(mPlusOneButton);
            mClickableItems.add(mPlusOneCountButton);
        } else {
            final boolean plusonedByMe = (mPlusOneData != null && mPlusOneData.getPlusonedByViewer());
            // Shows at least 1 +1 even when the data is missing or reports 0.
            final int totalPlusOnes = (mPlusOneData != null ? Math.max(1, mPlusOneData.getTotalPlusoneCount()) : 1);
            TextPaint shadowPaint;
            TextPaint plusOnePaint;

            // When drawn at the bottom the shadow and main paints swap roles, unless the viewer
            // has +1'd, which always uses the by-me paint for the main text.
            if (shouldDrawCommentsPlusOneAtBottom()) {
                shadowPaint = sPlusOnePaint;
                plusOnePaint = plusonedByMe ? sPlusOneByMePaint : sPlusOneShadowPaint;
            } else {
                shadowPaint = sPlusOneShadowPaint;
                plusOnePaint = plusonedByMe ? sPlusOneByMePaint : sPlusOnePaint;
            }

            text = res.getString(R.string.stream_plus_one_count_with_plus, totalPlusOnes);

            mPlusOneShadowTextLayout = new StaticLayout(text, shadowPaint, (int)shadowPaint.measureText(text),
                    Layout.Alignment.ALIGN_NORMAL, FONT_SPACING, 0.0f, false);
            // The main layout uses the shadow layout's width so both texts break and align
            // identically.
            mPlusOneTextLayout = new StaticLayout(text, plusOnePaint, mPlusOneShadowTextLayout.getWidth(),
                    Layout.Alignment.ALIGN_NORMAL, FONT_SPACING, 0.0f, false);

            // Right-aligns the +1 text inside the content area, inset by INSET_X_OFFSET.
            int plusOneX = startX + contentWidth - mPlusOneShadowTextLayout.getWidth() - INSET_X_OFFSET;
            int plusOneY = startY;

            // With postScale, startY is taken as the bottom edge, so the text is moved up by its
            // height.
            if (postScale) {
                plusOneY -= mPlusOneShadowTextLayout.getHeight();
            }

            mClickableItems.remove(mPlusOneTextClickableRect);
            mPlusOneTextClickableRect = new ClickableRect(plusOneX, plusOneY,
                    plusOneX + mPlusOneShadowTextLayout.getWidth(),
                    plusOneY + mPlusOneShadowTextLayout.getHeight(),
                    this);
            mClickableItems.add(mPlusOneTextClickableRect);

            // The reshare button is placed just left of the +1 text. When the condition fails any
            // earlier reshare button stays in mClickableItems.
            if (plusonedByMe && !isLocked()) {
                mClickableItems.remove(mReshareButton);
                mReshareButton = new ClickableImageButton(context,
                        sReshareBitmap, null, this);
                mReshareButton.setPosition(plusOneX - sReshareBitmap.getWidth(),
                        plusOneY - (shouldDrawContentSections() ? RESHARE_BUTTON_Y_OFFSET : 0));
                mClickableItems.add(mReshareButton);
            }
        }
    }
}
