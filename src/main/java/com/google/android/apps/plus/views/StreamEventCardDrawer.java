/*
 * Measures and paints an event card in the stream: an optional theme image above a black panel
 * holding the event name, start date, optional time zone, an on-air badge for hangouts and a
 * location line. Callers bind an event, call layout with the card's position and width to build
 * text layouts and rectangles, then call draw to paint them. Paints, icons and strings are static
 * and loaded once by the first constructor, so every instance shares them. The theme image loads
 * asynchronously through the image resource manager, and draw paints it only once its bitmap is
 * available.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.EsEventData;
import com.google.android.apps.plus.service.ImageResourceManager;
import com.google.android.apps.plus.service.Resource;
import com.google.android.apps.plus.service.ResourceConsumer;
import com.google.android.apps.plus.util.EventDateUtils;
import com.google.android.apps.plus.util.ImageUtils;
import com.google.android.apps.plus.util.TextFactory;
import com.google.android.apps.plus.util.TextPaintUtils;
import com.google.android.apps.plus.util.TimeZoneHelper;
import com.google.api.services.plusi.model.HangoutInfo;
import com.google.api.services.plusi.model.Place;
import com.google.api.services.plusi.model.PlusEvent;
import com.google.api.services.plusi.model.ThemeImage;

import java.util.Calendar;
import java.util.TimeZone;

/**
 *  Draws views for event cards found on the stream.
 */
public final class StreamEventCardDrawer {

    /**
     * Set by the first constructor so later instances reuse the static paints, bitmaps and sizes
     * instead of reloading resources.
     */
    private static boolean sInitialized;

    private static int sEventCardPadding;
    private static int sEventTextLineSpacing;
    /**
     * Fixed size requested for every theme image, independent of the card width passed to layout;
     * draw scales the bitmap into the laid-out rectangle.
     */
    private static int sMediaWidth;
    private static int sMediaHeight;

    private static Paint sEventInfoBackgroundPaint;
    private static TextPaint sEventInfoTextPaint;
    private static TextPaint sEventNameTextPaint;
    private static Bitmap sLocationBitmap;
    private static Bitmap sHangoutBitmap;
    private static String sHangoutTitle;

    private static TextPaint sOnAirPaint;
    private static String sOnAirTitle;
    private static NinePatchDrawable sOnAirNinePatch;

    private static Bitmap sTimeBitmap;

    private static Paint sResizePaint;
    private static ImageResourceManager sImageResourceManager;

    /**
     * True only after bind received a non-null event and until clear runs; draw paints nothing
     * while false.
     */
    private boolean mBound;
    private PlusEvent mEventInfo;
    private ThemeImage mThemeInfo;
    private MediaRef mThemeMediaRef;
    private Resource mThemeImageResource;
    private StaticLayout mNameLayout;
    private StaticLayout mDateLayout;
    private StaticLayout mTimeZoneLayout;
    private StaticLayout mLocationLayout;
    /**
     * Top-left corners of the text layouts, filled as out-parameters by the layout helpers and
     * read back by draw.
     */
    private Point mNameLayoutCorner;
    private Point mDateLayoutCorner;
    private Point mTimeZoneCorner;
    private Point mLocationLayoutCorner;
    private ClickableButton mTypeLabel;
    private Rect mThemeImageRect;
    private Rect mBackgroundRect;
    private Bitmap mLocationIcon;
    private Rect mLocationIconRect;
    private Rect mTimeIconRect;

    public StreamEventCardDrawer(Context context) {
        TimeZoneHelper.initialize(context);

        if (!sInitialized) {
            Resources resources = context.getResources();

            sImageResourceManager = ImageResourceManager.getInstance(context);

            sResizePaint = new Paint(Paint.FILTER_BITMAP_FLAG);

            sEventCardPadding = (int) resources.getDimension(R.dimen.event_card_padding);
            sEventTextLineSpacing = (int) resources.getDimension(
                    R.dimen.event_card_text_line_spacing);

            sEventInfoBackgroundPaint = new Paint();
            sEventInfoBackgroundPaint.setColor(Color.BLACK);
            sEventInfoBackgroundPaint.setStyle(Paint.Style.FILL);

            sEventNameTextPaint = TextFactory.getTextPaint(context, 1);
            sEventInfoTextPaint = TextFactory.getTextPaint(context, 2);

            // Copies the info paint so changing the color and size here leaves the shared info
            // paint untouched; registering it with the dimension lets TextPaintUtils track this
            // paint's size resource.
            sOnAirPaint = new TextPaint(sEventInfoTextPaint);
            sOnAirPaint.setColor(resources.getColor(R.color.event_detail_on_air));
            sOnAirPaint.setTextSize(resources.getDimension(R.dimen.event_card_details_on_air_size));
            TextPaintUtils.registerTextPaint(sOnAirPaint, R.dimen.event_card_details_on_air_size);

            sLocationBitmap = ImageUtils.decodeResource(resources, R.drawable.ic_location_grey_12);
            sHangoutBitmap = ImageUtils.decodeResource(resources, R.drawable.ic_hangouts_grey_12);
            sTimeBitmap = ImageUtils.decodeResource(resources, R.drawable.ic_time_grey_12);

            sHangoutTitle = resources.getString(R.string.event_hangout_text);
            sOnAirTitle = resources.getString(R.string.event_detail_on_air);
            sOnAirNinePatch = (NinePatchDrawable) resources.getDrawable(R.drawable.btn_events_on_air);

            sMediaWidth = EsEventData.getThemeMediaWidth(context);
            sMediaHeight = EsEventData.getThemeMediaHeight(sMediaWidth);

            sInitialized = true;
        }

        mThemeImageRect = new Rect();
        mLocationIconRect = new Rect();
        mTimeIconRect = new Rect();
        mBackgroundRect = new Rect();
        mNameLayoutCorner = new Point();
        mDateLayoutCorner = new Point();
        mTimeZoneCorner = new Point();
        mLocationLayoutCorner = new Point();
    }

    /**
     * Binds the drawer to the event information passed in.
     * @param consumer The resource consumer for the images associated with the event
     * @param event The event information
     */
    public void bind(ResourceConsumer consumer, PlusEvent event) {
        // Releases the previous theme image before the fields are reset, so the consumer is not
        // left registered on an image no longer shown.
        unbindResources(consumer);
        clear();
        mEventInfo = event;
        mBound = (mEventInfo != null);

        // Look up theme image
        if (mBound) {
            // A theme that maps to no image leaves mThemeInfo null, and layout then leaves the
            // image rectangle empty.
            mThemeInfo = EsEventData.getThemeImage(mEventInfo.theme);
            if (mThemeInfo != null) {
                mThemeMediaRef = new MediaRef(mThemeInfo.url, MediaRef.MediaType.IMAGE);
            }
        }

        bindResources(consumer);
    }

    /**
     * Clears the state of the drawer information.
     */
    public void clear() {
        // Resets all layout state so a new event must be laid out again before drawing; the theme
        // media reference and loaded resource are handled by unbindResources and bind.
        if (mBound) {
            mThemeInfo = null;
            mEventInfo = null;
            mThemeImageRect.setEmpty();
            mLocationIconRect.setEmpty();
            mBackgroundRect.setEmpty();
            mTimeIconRect.setEmpty();
            mNameLayout = null;
            mDateLayout = null;
            mTimeZoneLayout = null;
            mLocationLayout = null;
            mTypeLabel = null;
            mLocationIcon = null;
            mNameLayoutCorner.set(0, 0);
            mDateLayoutCorner.set(0, 0);
            mTimeZoneCorner.set(0, 0);
            mLocationLayoutCorner.set(0, 0);
            mBound = false;
        }
    }

    private static StaticLayout layoutTextLabel(int x, int y, int maxWidth, CharSequence text,
            Point outCorner, TextPaint textPaint, boolean hasEmoticons) {
        // Delegates to the bitmap-label helper with no icon and no icon rectangle, so the label is
        // plain text placed at (x, y) within maxWidth.
        return TextPaintUtils.layoutBitmapTextLabel(x, y, maxWidth, 0, null, null, 0, text,
                outCorner, textPaint, true);
    }

    private static void drawTextLayout(StaticLayout layout, Point point, Canvas canvas) {
        // Layouts draw at the origin, so the canvas is shifted to the corner and shifted back,
        // leaving the canvas untouched for the draws that follow.
        canvas.translate(point.x, point.y);
        layout.draw(canvas);
        canvas.translate(-point.x, -point.y);
    }

    /**
     * Lays out the views contained within the drawer.
     *
     * @param context The context.
     * @param x The x position in the event card.
     * @param y The y position in the event card.
     * @param width The width of the event card.
     * @return The height of the event card.
     */
    public int layout(Context context, int x, int y, int width) {
        // layout reads mEventInfo and its startTime directly, so it requires a bound event that
        // has a start time.
        final int no_padding = sEventCardPadding;
        final int all_padding = no_padding * 2;
        final int text_spacing = sEventTextLineSpacing;
        int textWidth;
        CharSequence labelText;

        // Init layout y position
        int yAcc = y;
        // Calculate theme image height
        int themeImageHeight = EsEventData.getThemeMediaHeight(width);
        // Set theme image rect
        if (mThemeInfo != null) {
            mThemeImageRect.set(x, yAcc, x + width, yAcc + themeImageHeight);
        }
        // Update Y pos
        yAcc += themeImageHeight;
        // Calculate theme background rect
        textWidth = x + width - no_padding - all_padding;
        // Starts the panel with zero height directly below the image; its bottom is extended once
        // all rows are measured.
        mBackgroundRect.set(x, yAcc, x + width, yAcc);

        // Write the title
        yAcc += no_padding;
        labelText = mEventInfo.name;
        mNameLayout = layoutTextLabel(no_padding, yAcc, textWidth, labelText, mNameLayoutCorner,
                sEventNameTextPaint, true);

        // Write the date
        yAcc += mNameLayout.getHeight() + text_spacing;
        String detailsText = null;
        TimeZone eventTimeZone = null;
        // get event time zone from string
        if (mEventInfo.startTime != null && mEventInfo.startTime.timezone != null) {
            eventTimeZone = TimeZoneHelper.getSystemTimeZone(mEventInfo.startTime.timezone);
        }

        // we will show the date if the startTime is on a different day
        Calendar currentTime = Calendar.getInstance();
        // Decides whether the date line includes the day by comparing the start time with the
        // current time in their respective time zones; eventTimeZone stays null when the event has
        // no zone string.
        boolean showDate = EventDateUtils.shouldShowDay(currentTime.getTimeInMillis(),
                currentTime.getTimeZone(), mEventInfo.startTime.timeMs, eventTimeZone, true);

        detailsText = EventDateUtils.getSingleDisplayLine(
                context, mEventInfo.startTime, false, null, showDate);

        // Lays the date text beside the clock icon, writing the icon bounds into mTimeIconRect for
        // draw.
        mDateLayout = TextPaintUtils.layoutBitmapTextLabel(
                no_padding, yAcc, textWidth, 0, sTimeBitmap, mTimeIconRect,
                no_padding, detailsText, mDateLayoutCorner, sEventInfoTextPaint, true);
        yAcc += mDateLayout.getHeight();

        boolean isHangout = EsEventData.isEventHangout(mEventInfo);

        // Time zone label, shown only when the helper returns one
        Calendar startDate = Calendar.getInstance();
        startDate.setTimeInMillis(mEventInfo.startTime.timeMs);
        String timeZoneName = TimeZoneHelper.getDisplayString(
                mEventInfo.startTime.timezone,
                startDate,
                isHangout);

        if (timeZoneName != null) {
            yAcc += text_spacing;
            // Starts at the date text's x so the time zone lines up with the date text after the
            // icon, and narrows the width by that offset to keep the same right edge.
            mTimeZoneLayout = layoutTextLabel(
                    mDateLayoutCorner.x, yAcc,textWidth - (mDateLayoutCorner.x - no_padding),
                            timeZoneName, mTimeZoneCorner, sEventInfoTextPaint, true);
            yAcc += mTimeZoneLayout.getHeight();
        }

        // On-air label for hangout events
        if (isHangout) {
            yAcc += text_spacing;
            CharSequence title = sOnAirTitle;
            // The badge is built at (padding, yAcc), and its rectangle height advances the running
            // y.
            mTypeLabel = new ClickableButton(
                    context, null, title, sOnAirPaint, sOnAirNinePatch, sOnAirNinePatch, null,
                    no_padding, yAcc);
            yAcc += mTypeLabel.getRect().height();
        }

        // Prepare location text and icon
        CharSequence locationText = null;
        Place location = mEventInfo.location;
        HangoutInfo hangoutInfo = mEventInfo.hangoutInfo;
        if (location != null) {
            // An address name takes precedence over the place name; a hangout without a location
            // shows the hangout title and icon instead.
            locationText = location.address != null ? location.address.name : location.name;
            mLocationIcon = sLocationBitmap;
        } else if (hangoutInfo != null) {
            locationText = sHangoutTitle;
            mLocationIcon = sHangoutBitmap;
        }

        // Lay out the location text
        if (locationText != null) {
            yAcc += text_spacing;
            mLocationLayout = TextPaintUtils.layoutBitmapTextLabel(
                    no_padding, yAcc, textWidth, 0, mLocationIcon, mLocationIconRect, no_padding,
                    locationText, mLocationLayoutCorner, sEventInfoTextPaint, true);
            yAcc += mLocationLayout.getHeight();
        }
        // Bottom padding
        yAcc += no_padding;

        // Update background rect height
        mBackgroundRect.bottom += (yAcc - mBackgroundRect.bottom);

        // Return y pos delta (i.e. layout height)
        return yAcc - y;
    }

    /**
     * Draws the views contained within the drawer.
     *
     * @param y The y position of the event card.
     * @param canvas The canvas to draw on.
     * @return The bottom of the last drawn element, or {@code y} if nothing is bound.
     */
    public int draw(int y, Canvas canvas) {
        // draw uses the layouts built by layout, so layout must run after each bind before
        // drawing.
        if (mBound) {
            // Draw background rect
            canvas.drawRect(mBackgroundRect, sEventInfoBackgroundPaint);

            // Draw theme image
            if (mThemeImageResource != null) {
                // The resource may not have loaded yet; until it has, only the panel and text are
                // painted.
                Bitmap themeBitmap = (Bitmap) mThemeImageResource.getResource();
                if (themeBitmap != null) {
                    canvas.drawBitmap(themeBitmap, null, mThemeImageRect, sResizePaint);
                }
            }

            // Draw the title, date, location, and labels
            drawTextLayout(mNameLayout, mNameLayoutCorner, canvas);
            // yAcc tracks the bottom of the last row drawn and is replaced by each optional row
            // that exists.
            int yAcc = mDateLayoutCorner.y + mDateLayout.getHeight();
            drawTextLayout(mDateLayout, mDateLayoutCorner, canvas);
            canvas.drawBitmap(sTimeBitmap, null, mTimeIconRect, null);
            if (mTimeZoneLayout != null) {
                yAcc = mTimeZoneCorner.y + mTimeZoneLayout.getHeight();
                drawTextLayout(mTimeZoneLayout, mTimeZoneCorner, canvas);
            }
            if (mTypeLabel != null) {
                yAcc = mTypeLabel.getRect().bottom;
                mTypeLabel.draw(canvas);
            }
            if (mLocationLayout != null) {
                // The icon may be taller than one line of text, so the location row's bottom is
                // whichever of the icon and text ends lower.
                yAcc = Math.max(
                        mLocationIconRect.bottom, mLocationLayout.getHeight() + mLocationLayoutCorner.y);
                drawTextLayout(mLocationLayout, mLocationLayoutCorner, canvas);
                canvas.drawBitmap(mLocationIcon, null, mLocationIconRect, null);
            }

            return yAcc;
        } else {
            return y;
        }

    }

    public void bindResources(ResourceConsumer consumer) {
        // Requests the theme at the fixed static size and registers the consumer for load updates;
        // without a theme reference nothing is requested.
        if (mThemeMediaRef != null) {
            mThemeImageResource = sImageResourceManager.getMediaWithCustomSize(
                    mThemeMediaRef, sMediaWidth, sMediaHeight, 0, consumer);
        }
    }

    public void unbindResources(ResourceConsumer consumer) {
        // Nulling after unregistering makes repeated calls harmless and keeps draw from using a
        // released resource.
        if (mThemeImageResource != null) {
            mThemeImageResource.unregister(consumer);
            mThemeImageResource = null;
        }
    }

}
