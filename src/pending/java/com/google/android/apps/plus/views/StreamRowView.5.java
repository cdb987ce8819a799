package com.google.android.apps.plus.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.widget.Checkable;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.service.ImageCache;
import com.google.android.apps.plus.service.SkyjamPlaybackService;
import java.util.HashSet;
import java.util.Set;

/**
 * A stream row drawn as one View; the skyjam music block is laid out by processSkyjam with a null
 * canvas and drawn by the same method with a real canvas, so both passes must stay in step.
 */
public class StreamRowView extends View implements Checkable,
        ImageCache.OnAvatarChangeListener, ImageCache.OnMediaImageChangeListener,
        ImageCache.OnRemoteImageChangeListener, SkyjamPlaybackService.SkyjamPlaybackListener,
        ClickableButton.ClickableButtonListener, ClickableImageButton.ClickableImageButtonListener,
        ClickableRect.ClickableRectListener {

    private static float FONT_SPACING;
    private static int GENERIC_Y_PADDING;

    private static final Paint sResizePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private static Rect sDrawRect;

    private static NinePatchDrawable sAlbumBorderDrawable;
    private static NinePatchDrawable sMusicBuyDrawable;
    private static NinePatchDrawable sMusicBuyPressedDrawable;
    private static NinePatchDrawable sMusicListenDrawable;
    private static NinePatchDrawable sMusicListenPressedDrawable;
    private static TextPaint sSkyjamButtonPaint;
    private static TextPaint sSkyjamMediaAlbumPaint;
    private static TextPaint sSkyjamMediaArtistPaint;
    private static TextPaint sSkyjamMediaTitlePaint;
    private static TextPaint sSkyjamListenBuyPaint;
    private static TextPaint sSkyjamPlayInfoPaint;
    private static Bitmap sGoogleMusicBitmap;
    private static Bitmap sPlayMusicBitmap;
    private static Bitmap sPlayOverlayBitmap;
    private static Bitmap sStopMusicBitmap;
    private static Bitmap sEmptyThumbnailBitmap;
    private static Paint sSkyjamPlayInfoBorderPaint;
    private static Paint sSkyjamPlayInfoBackgroundPaint;
    private static int SKYJAM_MEDIA_BORDER_SIZE;
    private static int SKYJAM_MEDIA_X_OFFSET;
    private static int CLICKABLE_FAT_X_SPACING;
    private static int CLICKABLE_FAT_Y_SPACING;
    private static int SKYJAM_MEDIA_SIZE;
    private static int SKYJAM_MEDIA_X_PADDING;
    private static int SKYJAM_TEXT_Y_PADDING;
    private static int SKYJAM_PLAY_WIDGET_X_PADDING;
    private static int SKYJAM_PLAY_WIDGET_Y_PADDING;

    private EventInfo mEventInfo;

    // State to play a song once the skyjam data is retrieved
    private boolean mSkyjamAutoPlay;

    private SkyjamInfo mSkyjamInfo;

    /**
     * The clickable items inside the row.
     */
    private final Set<ClickableItem> mClickableItems = new HashSet<
            ClickableItem>();

    /**
     * Returns the current y-position. If skyjam isn't being displayed, no draw
     * occurs.
     */
    private int processSkyjam(int width, int xOffset, int yOffset, Canvas canvas) {
        // Skyjam is only shown when the row has no event; with an event present nothing is
        // measured or drawn and the offset passes through unchanged, without the trailing
        // GENERIC_Y_PADDING.
        if (mSkyjamInfo == null || mEventInfo != null) {
            return yOffset;
        }

        boolean forMeasure = canvas == null;

        Context context = getContext();
        Resources resources = getResources();

        int availableWidth = width;

        int photoStartX = xOffset + SKYJAM_MEDIA_X_OFFSET;
        // The media block is inset by SKYJAM_MEDIA_X_OFFSET on both sides, so availableWidth is
        // also the width of the play info bar drawn below.
        availableWidth -= (SKYJAM_MEDIA_X_OFFSET * 2);
        // Text sits to the right of the square album border, so its width subtracts the border
        // size and one padding; a narrow row can make this zero or negative.
        int textWidth = availableWidth - SKYJAM_MEDIA_BORDER_SIZE
                - SKYJAM_MEDIA_X_PADDING;

        if (forMeasure) {
            String header = mSkyjamInfo.isAlbum()
                    ? mSkyjamInfo.mAlbum
                    : mSkyjamInfo.mTitle;
            String subheader1 = mSkyjamInfo.mArtist;

            String subheader2 = null;
            if (!mSkyjamInfo.isAlbum()) {
                subheader2 = mSkyjamInfo.mAlbum;
            }

            mSkyjamInfo.mHeaderLayout = new StaticLayout(header,
                    sSkyjamMediaTitlePaint, textWidth, Layout.Alignment.ALIGN_NORMAL,
                    FONT_SPACING, 0f, false);
            mSkyjamInfo.mSubheader1Layout = new StaticLayout(subheader1,
                    sSkyjamMediaArtistPaint, textWidth, Layout.Alignment.ALIGN_NORMAL,
                    FONT_SPACING, 0f, false);
            if (subheader2 != null) {
                mSkyjamInfo.mSubheader2Layout = new StaticLayout(subheader2,
                        sSkyjamMediaAlbumPaint, textWidth,
                        Layout.Alignment.ALIGN_NORMAL, FONT_SPACING, 0f, false);
            }

            // Header plus subheaders with one padding per text line, e.g. three lines get 3 *
            // SKYJAM_TEXT_Y_PADDING, two lines get 2.
            int headerHeight = mSkyjamInfo.mHeaderLayout.getHeight()
                    + mSkyjamInfo.mSubheader1Layout.getHeight();
            if (mSkyjamInfo.mSubheader2Layout != null) {
                headerHeight += mSkyjamInfo.mSubheader2Layout.getHeight()
                        + (SKYJAM_TEXT_Y_PADDING * 3);
            } else {
                headerHeight += (SKYJAM_TEXT_Y_PADDING * 2);
            }

            if (is1UpView()) {
                // The buy button must be positioned relative to the space left
                // from the text information for the track/album.
                Rect listenButtonRect = null;
                int buyButtonX;

                // The listen button is only present in album mode.
                if (mSkyjamInfo.isAlbum()) {
                    int listenButtonX = photoStartX + SKYJAM_MEDIA_BORDER_SIZE
                            + SKYJAM_MEDIA_X_PADDING;
                    // Each measure pass replaces its buttons; the old instance is removed from
                    // mClickableItems first so repeated measuring never leaves stale hit targets
                    // in the set.
                    mClickableItems.remove(mSkyjamInfo.mListenButton);
                    mSkyjamInfo.mListenButton = new ClickableButton(context,
                            resources.getString(R.string.skyjam_listen),
                            sSkyjamButtonPaint, sMusicListenDrawable,
                            sMusicListenPressedDrawable, mSkyjamInfo,
                            listenButtonX, yOffset + headerHeight,
                            CLICKABLE_FAT_X_SPACING, CLICKABLE_FAT_Y_SPACING);
                    mClickableItems.add(mSkyjamInfo.mListenButton);
                    listenButtonRect = mSkyjamInfo.mListenButton.getRect();

                    buyButtonX = listenButtonRect.right + SKYJAM_MEDIA_X_PADDING;
                } else {
                    buyButtonX = photoStartX + SKYJAM_MEDIA_BORDER_SIZE
                            + SKYJAM_MEDIA_X_PADDING;
                }

                // Create the buy button next to the listen button, if any.
                mClickableItems.remove(mSkyjamInfo.mBuyButton);
                mSkyjamInfo.mBuyButton = new ClickableButton(context,
                        context.getString(R.string.skyjam_buy), sSkyjamButtonPaint,
                        sMusicBuyDrawable, sMusicBuyPressedDrawable, mSkyjamInfo,
                        buyButtonX, yOffset + headerHeight, CLICKABLE_FAT_X_SPACING,
                        CLICKABLE_FAT_Y_SPACING);
                mClickableItems.add(mSkyjamInfo.mBuyButton);

                // Align the buttons with the bottom of the album border if
                // there is room left below the text.
                Rect buyButtonRect = mSkyjamInfo.mBuyButton.getRect();
                int buttonHeight = listenButtonRect != null
                        ? Math.max(buyButtonRect.height(),
                                listenButtonRect.height())
                        : buyButtonRect.height();
                // Positive when the text plus buttons are shorter than the square border; the
                // buttons are then pushed down so their bottom lines up with the border bottom,
                // and the block takes exactly the border height.
                int heightFromBottom = SKYJAM_MEDIA_BORDER_SIZE - headerHeight
                        - buttonHeight;
                if (heightFromBottom > 0) {
                    buyButtonRect.offset(0, heightFromBottom);
                    if (mSkyjamInfo.isAlbum()) {
                        // listenButtonRect is non-null here because it is only set in album mode,
                        // the same condition checked again.
                        listenButtonRect.offset(0, heightFromBottom);
                    }
                    yOffset += SKYJAM_MEDIA_BORDER_SIZE;
                } else {
                    yOffset += headerHeight + buttonHeight;
                }
            } else {
                mSkyjamInfo.mListenBuyLayout = new StaticLayout(
                        resources.getString(R.string.skyjam_listen_buy),
                        sSkyjamListenBuyPaint, textWidth, Layout.Alignment.ALIGN_NORMAL,
                        FONT_SPACING, 0f, false);
                // In the list view the text column also holds the listen/buy line, one padding and
                // the Google Music logo, matching the draw order below.
                headerHeight += mSkyjamInfo.mListenBuyLayout.getHeight()
                        + SKYJAM_TEXT_Y_PADDING
                        + sGoogleMusicBitmap.getHeight();

                if (!mSkyjamInfo.isAlbum()) {
                    mClickableItems.remove(mSkyjamInfo.mAutoPlayButton);
                    mSkyjamInfo.mAutoPlayButton = new ClickableImageButton(
                            context, sPlayOverlayBitmap, null, mSkyjamInfo);
                    mClickableItems.add(mSkyjamInfo.mAutoPlayButton);
                    // Offset that centers the SKYJAM_MEDIA_SIZE image inside the border square,
                    // e.g. border 100 and image 80 give 10 on each side; the same value is used as
                    // the vertical inset.
                    int centerPushX = (SKYJAM_MEDIA_BORDER_SIZE
                            - SKYJAM_MEDIA_SIZE) / 2;
                    // Places the play overlay at the bottom-left corner of the image, inset by
                    // centerPushX from the border.
                    mSkyjamInfo.mAutoPlayButton.setPosition(
                            photoStartX + centerPushX,
                            yOffset + SKYJAM_MEDIA_BORDER_SIZE - centerPushX
                                    - sPlayOverlayBitmap.getHeight());
                }

                yOffset += Math.max(SKYJAM_MEDIA_BORDER_SIZE, headerHeight);
            }

            // Note: we only need to process position information related to
            // Play/Stop for individual music tracks.
            if (is1UpView() && !mSkyjamInfo.isAlbum()) {
                // The play info bar height must match the one computed in the draw branch, since
                // the draw branch recomputes it rather than storing it.
                yOffset += GENERIC_Y_PADDING;

                int innerOffsetY = yOffset;
                // Bar height is the tallest of the status text, the logo and the play icon, plus
                // vertical padding on both sides; the play/stop icon is centered in it.
                int playTextHeight = (int)
                        (sSkyjamPlayInfoPaint.descent() - sSkyjamPlayInfoPaint.ascent());
                int playInfoHeight = Math.max(playTextHeight,
                        Math.max(sGoogleMusicBitmap.getHeight(),
                                sPlayMusicBitmap.getHeight()));
                playInfoHeight += (SKYJAM_PLAY_WIDGET_Y_PADDING * 2);

                int stopPlayX = photoStartX + SKYJAM_PLAY_WIDGET_X_PADDING;
                int stopPlayY = innerOffsetY
                        + ((playInfoHeight - sPlayMusicBitmap.getHeight()) / 2);
                // The icon reflects the playback state at measure time, so a state change is shown
                // only after the row is measured again.
                Bitmap stopPlayBitmap = SkyjamPlaybackService.isPlaying(
                        mSkyjamInfo.mMusicUrl)
                        ? sStopMusicBitmap
                        : sPlayMusicBitmap;
                mClickableItems.remove(mSkyjamInfo.mPlayStopButton);
                mSkyjamInfo.mPlayStopButton = new ClickableImageButton(
                        context, stopPlayBitmap, null, mSkyjamInfo);
                mClickableItems.add(mSkyjamInfo.mPlayStopButton);
                mSkyjamInfo.mPlayStopButton.setPosition(stopPlayX, stopPlayY);

                yOffset += playInfoHeight;
            }

            // Start playback if autoplay is enabled.
            if (mSkyjamAutoPlay) {
                // Autoplay fires once: the flag is cleared before starting playback so later
                // measure passes do not restart it.
                mSkyjamAutoPlay = false;
                mSkyjamInfo.setPlayback(true);
            }
        } else {
            // Draw the border around the picture.
            NinePatchDrawable borderDrawable = sAlbumBorderDrawable;
            borderDrawable.setBounds(photoStartX, yOffset, photoStartX
                    + SKYJAM_MEDIA_BORDER_SIZE, yOffset
                    + SKYJAM_MEDIA_BORDER_SIZE);
            borderDrawable.draw(canvas);

            // Draw the image for the skyjam track (note that this is centered
            // within the border).
            MediaImage skyjamImage = mSkyjamInfo.mSkyjamImage;
            int textStartX;
            // Without an image the text starts at the left edge of the block, over the border
            // area, while the border is still drawn.
            if (skyjamImage != null) {
                skyjamImage.refreshIfInvalidated();
                Bitmap thumbnailBitmap = skyjamImage.getBitmap();
                // A null bitmap (not yet loaded) falls back to the empty thumbnail so the square
                // is never left blank.
                if (thumbnailBitmap == null) {
                    thumbnailBitmap = sEmptyThumbnailBitmap;
                }

                int centerPushX = (SKYJAM_MEDIA_BORDER_SIZE - SKYJAM_MEDIA_SIZE)
                        / 2;
                sDrawRect.set(photoStartX + centerPushX, yOffset + centerPushX,
                        photoStartX + centerPushX + SKYJAM_MEDIA_SIZE, yOffset
                                + centerPushX + SKYJAM_MEDIA_SIZE);
                canvas.drawBitmap(thumbnailBitmap, null, sDrawRect,
                        sResizePaint);
                textStartX = photoStartX + SKYJAM_MEDIA_BORDER_SIZE + SKYJAM_MEDIA_X_PADDING;
            } else {
                textStartX = photoStartX;
            }
            int textStartY = yOffset;

            // Draw title
            canvas.translate(textStartX, textStartY);
            mSkyjamInfo.mHeaderLayout.draw(canvas);
            canvas.translate(-textStartX, -textStartY);
            textStartY += mSkyjamInfo.mHeaderLayout.getHeight()
                    + SKYJAM_TEXT_Y_PADDING;

            // Draw subheader 1
            canvas.translate(textStartX, textStartY);
            mSkyjamInfo.mSubheader1Layout.draw(canvas);
            canvas.translate(-textStartX, -textStartY);
            textStartY += mSkyjamInfo.mSubheader1Layout.getHeight()
                    + SKYJAM_TEXT_Y_PADDING;

            // Draw subheader 2 if present
            if (mSkyjamInfo.mSubheader2Layout != null) {
                canvas.translate(textStartX, textStartY);
                mSkyjamInfo.mSubheader2Layout.draw(canvas);
                canvas.translate(-textStartX, -textStartY);
                textStartY += mSkyjamInfo.mSubheader2Layout.getHeight()
                        + SKYJAM_TEXT_Y_PADDING;
            }

            if (is1UpView()) {
                // We are in 1up mode: draw the buy button and, for albums,
                // the listen button.
                mSkyjamInfo.mBuyButton.draw(canvas);
                if (mSkyjamInfo.mListenButton != null) {
                    mSkyjamInfo.mListenButton.draw(canvas);
                    // In 1up mode the buttons were already placed under the text during measure,
                    // so the bottom is taken from their rects rather than from the text.
                    textStartY = Math.max(mSkyjamInfo.mBuyButton.getRect().bottom,
                            mSkyjamInfo.mListenButton.getRect().bottom);
                } else {
                    textStartY = mSkyjamInfo.mBuyButton.getRect().bottom;
                }
            } else {
                // Text informing the user that they can listen or buy tracks.
                canvas.translate(textStartX, textStartY);
                mSkyjamInfo.mListenBuyLayout.draw(canvas);
                canvas.translate(-textStartX, -textStartY);
                textStartY += mSkyjamInfo.mListenBuyLayout.getHeight()
                        + SKYJAM_TEXT_Y_PADDING;

                // Google Music logo
                canvas.drawBitmap(sGoogleMusicBitmap, textStartX, textStartY,
                        null);
                textStartY += sGoogleMusicBitmap.getHeight();

                // The play overlay button on the picture. Only do this if we
                // are being shown a single music track and not an album.
                if (!mSkyjamInfo.isAlbum() && mSkyjamInfo.mAutoPlayButton
                        != null) {
                    mSkyjamInfo.mAutoPlayButton.draw(canvas);
                }
            }

            // The block is at least as tall as the border square, matching the measure pass.
            yOffset = Math.max(textStartY, yOffset + SKYJAM_MEDIA_BORDER_SIZE);

            // When 1up mode is enabled, we also need to add additional play/pause
            // information and a play/stop button specifically for individual tracks.
            if (is1UpView() && !mSkyjamInfo.isAlbum()) {
                yOffset += GENERIC_Y_PADDING;

                int innerOffsetY = yOffset;
                int playTextHeight = (int)
                        (sSkyjamPlayInfoPaint.descent() - sSkyjamPlayInfoPaint.ascent());
                int playInfoHeight = Math.max(playTextHeight,
                        Math.max(sGoogleMusicBitmap.getHeight(),
                                sPlayMusicBitmap.getHeight()));
                playInfoHeight += (SKYJAM_PLAY_WIDGET_Y_PADDING * 2);

                // Fill and then outline the same rectangle so the border paints over the
                // background.
                canvas.drawRect(photoStartX, innerOffsetY, photoStartX
                        + availableWidth, innerOffsetY + playInfoHeight,
                        sSkyjamPlayInfoBackgroundPaint);
                canvas.drawRect(photoStartX, innerOffsetY, photoStartX
                        + availableWidth, innerOffsetY + playInfoHeight,
                        sSkyjamPlayInfoBorderPaint);

                // Draw the stop/play button.
                mSkyjamInfo.mPlayStopButton.draw(canvas);

                // Draw the separator to separate the stop/play button, its
                // information, and the Google Music logo.
                int separatorX = mSkyjamInfo.mPlayStopButton.getRect().right
                        + SKYJAM_PLAY_WIDGET_X_PADDING;
                canvas.drawLine(separatorX, innerOffsetY, separatorX,
                        innerOffsetY + playInfoHeight,
                        sSkyjamPlayInfoBorderPaint);

                // Draw the text information about this track.
                int playInfoX = separatorX + SKYJAM_PLAY_WIDGET_X_PADDING;
                // Vertically centers the status text: top of text box at half the spare height,
                // then minus ascent (negative) to get the baseline.
                int playInfoY = ((playInfoHeight - playTextHeight) / 2)
                        + innerOffsetY - (int) sSkyjamPlayInfoPaint.ascent();
                canvas.drawText(mSkyjamInfo.mStatus, playInfoX, playInfoY,
                        sSkyjamPlayInfoPaint);

                // Draw the small Google Music icon at the right edge.
                int gmX = photoStartX + availableWidth
                        - SKYJAM_PLAY_WIDGET_X_PADDING
                        - sGoogleMusicBitmap.getWidth();
                int gmY = innerOffsetY
                        + ((playInfoHeight - sGoogleMusicBitmap.getHeight()) / 2);
                canvas.drawBitmap(sGoogleMusicBitmap, gmX, gmY, sResizePaint);

                yOffset += playInfoHeight;
            }
        }

        // Trailing padding is added in both passes, so measured and drawn heights agree.
        yOffset += GENERIC_Y_PADDING;
        return yOffset;
    }
}
