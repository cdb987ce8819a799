/*
 * Renders one event as a custom-drawn list row. The row has a theme image banner across the top,
 * an RSVP ribbon over that banner, and a filled info box holding the creator's avatar, the event
 * name, its date range and, when there is room, its location. bindEventData parses a JSON blob
 * into an EventInfo and requests layout; onMeasureHeight then computes every text layout and
 * rectangle and starts the theme image download, and onDraw only paints what measurement stored.
 * Paints, bitmaps, drawables and dimensions are static and loaded once by the first constructed
 * row, so all rows share them. While attached, the row listens to the shared image cache so that a
 * finished avatar or theme image triggers a redraw.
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
import android.graphics.Typeface;
import android.graphics.drawable.NinePatchDrawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsEventData;
import com.google.android.apps.plus.content.EventThemeImageRequest;
import com.google.android.apps.plus.content.ImageRequest;
import com.google.android.apps.plus.json.GsonFactory;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.service.ImageCache;
import com.google.android.apps.plus.util.EsLog;
import com.google.android.apps.plus.util.EventDateUtils;
import com.google.android.apps.plus.util.ImageUtils;
import com.google.android.apps.plus.util.TextPaintUtils;
import com.google.api.client.json.JsonFactory;
import com.google.api.services.plusi.model.thin.EmbedsPlace;
import com.google.api.services.plusi.model.thin.EmbedsPlusevent;
import com.google.api.services.plusi.model.thin.EventsThemeimage;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public class EventRowView extends View implements ImageCache.OnAvatarChangeListener,
        ImageCache.OnRemoteImageChangeListener {
    private static TextPaint sEventNameTextPaint;
    private static TextPaint sEventDateTimeTextPaint;
    private static TextPaint sEventPileTextPaint;
    private static TextPaint sEventRsvpTextPaint;
    private static TextPaint sEventLocationTextPaint;

    private static Paint sEventInfoBackgroundPaint;
    private static NinePatchDrawable sEventEdgeFadeDrawable;
    private static NinePatchDrawable sEventBlueRibbonDrawable;
    private static NinePatchDrawable sEventGreenRibbonDrawable;
    private static NinePatchDrawable sEventGreyRibbonDrawable;

    private static Bitmap sLocationBitmap;
    /**
     * One JSON factory shared by all rows; bindEventData reads each event blob through it.
     */
    private static JsonFactory sJsonFactory = new GsonFactory();
    private static Bitmap sEventNotAttendingBitmap;
    private static Bitmap sEventAttendingBitmap;
    private static Bitmap sAuthorBitmap;
    /**
     * Scratch rectangle that onDrawEvent reuses for the theme image and the fade strip. Being
     * static, it is shared by all rows and overwritten on each use, so it must not hold a value
     * from one draw to the next.
     */
    private static Rect sDrawRect;
    private static ImageCache sImageCache;

    /**
     * Reference size of the theme image. Only its ratio matters, since both measure and draw
     * compute the banner height as drawWidth * y / x.
     */
    private static Point sThemeSize;

    private static int EVENT_THEME_WIDTH;

    private static int EVENT_INFO_PADDING_TOP;
    private static int EVENT_INFO_PADDING_RIGHT;
    private static int EVENT_INFO_PADDING_BOTTOM;
    private static int EVENT_INFO_PADDING_LEFT;
    private static int EVENT_INFO_MARGIN_TOP;
    private static int EVENT_NAME_MARGIN_BOTTOM;
    private static int EVENT_LOCATION_ICON_MARGIN_LEFT;
    private static int EVENT_LOCATION_ICON_MARGIN_RIGHT;

    private static int EVENT_RSVP_TEXT_MARGIN_LEFT;
    private static int EVENT_RSVP_TEXT_MARGIN_RIGHT;
    private static int EVENT_RSVP_ICON_MARGIN_LEFT;
    private static int EVENT_RSVP_BANNER_TAIL_WIDTH;
    private static int EVENT_RSVP_BANNER_MIN_WIDTH;

    private static int EVENT_LIST_AVATAR_SIZE;
    private static int EVENT_LIST_AVATAR_MARGIN_RIGHT;

    private static Paint sResizePaint;

    /**
     * Set by the first constructor that runs; later rows skip initialize and reuse the static
     * resources.
     */
    private static boolean sInitialized;

    /**
     * Touch targets checked by dispatchTouchEvent. EventInfo's constructor adds the avatar here
     * and clear() empties the set.
     */
    private final Set<ClickableItem> mClickableItems = new HashSet<ClickableItem>();
    /**
     * The item that accepted the last ACTION_DOWN, so that ACTION_CANCEL is sent only to it.
     */
    private ClickableItem mCurrentClickableItem;

    private EsAccount mAccount;
    private EventInfo mEventInfo;
    /**
     * Same object as the avatar held in mClickableItems. Measurement positions it, drawing reads
     * its rect and bitmap, and avatar-change callbacks are forwarded to it.
     */
    private ClickableUserImage mAvatar;

    public EventRowView(Context context) {
        super(context);

        // Every constructor does the same one-time static setup, because any of them may be the
        // first one the framework calls.
        if (!sInitialized) {
            initialize(context);
            sInitialized = true;
        }
    }

    public EventRowView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (!sInitialized) {
            initialize(context);
            sInitialized = true;
        }
    }

    public EventRowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (!sInitialized) {
            initialize(context);
            sInitialized = true;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the removal in onDetachedFromWindow, so the shared cache only calls back
        // rows that are currently attached.
        sImageCache.registerAvatarChangeListener(this);
        sImageCache.registerRemoteImageChangeListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        sImageCache.unregisterAvatarChangeListener(this);
        sImageCache.unregisterRemoteImageChangeListener(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height depends on the chosen width, because text wrapping, ellipsizing and the banner
        // height are all derived from it.
        int width = measureWidth(widthMeasureSpec);
        setMeasuredDimension(width, onMeasureHeight(width, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // With no bound or parsable event nothing is drawn; onMeasureHeight also returns 0 in that
        // case.
        if (mEventInfo != null) {
            canvas.drawColor(Color.TRANSPARENT);
            int yPos = getPaddingTop();
            int xPos = getPaddingLeft();
            // Content spans the padded width; onDrawEvent derives the banner height from this
            // width using the same formula as measurement.
            int xPosEnd = getWidth() - getPaddingRight();
            onDrawEvent(canvas, xPos, xPosEnd, yPos);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        boolean handled = true;

        // On press, the first item in the set that claims the point becomes current, and returning
        // true keeps the rest of the gesture coming to this view. HashSet iteration order is
        // unspecified, so overlapping items have no defined priority.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                for (ClickableItem item : mClickableItems) {
                    if (item.handleEvent(x, y, event.getAction())) {
                        mCurrentClickableItem = item;
                        invalidate();
                        return true;
                    }
                }
                handled = false;
                break;

            // Release goes to every item, not just the current one, so each can reset its pressed
            // state and decide for itself whether it was clicked. The event is still reported as
            // unhandled.
            case MotionEvent.ACTION_UP:
                mCurrentClickableItem = null;
                for (ClickableItem item : mClickableItems) {
                    item.handleEvent(x, y, event.getAction());
                }
                invalidate();
                handled = false;
                break;

            // Cancel only goes to the pressed item; if none was pressed there is nothing to reset
            // and the event is reported unhandled.
            case MotionEvent.ACTION_CANCEL:
                if (mCurrentClickableItem != null) {
                    mCurrentClickableItem.handleEvent(x, y, event.getAction());
                    mCurrentClickableItem = null;
                    invalidate();
                } else {
                    handled = false;
                }
                break;

            default:
                handled = false;
                break;
        }

        return handled;
    }

    @Override
    public void onAvatarChanged(String gaiaId) {
        // mAvatar is null before binding and after clear(), in which case the change is ignored.
        if (mAvatar != null) {
            mAvatar.onAvatarChanged(gaiaId);
        }
    }

    @Override
    public void onRemoteImageChanged(ImageRequest request, Bitmap bitmap) {
        // Only the theme image of this row's own event matters; requests for other rows' images
        // fail the equals check and are dropped.
        if (mEventInfo == null || mEventInfo.mImage == null
                || !mEventInfo.mImage.getRequest().equals(request)) {
            return;
        }

        // Marks the image stale so that onDrawEvent calls refreshIfInvalidated and picks up the
        // new bitmap before drawing.
        mEventInfo.mImage.invalidate();
        invalidate();
    }

    public void bindEventData(EsAccount account, byte[] responseBlob) {
        mAccount = account;

        // The blob is parsed as a JSON event, and parse failures surface as IOException. After a
        // failure the row holds no event, measures 0 tall and draws nothing.
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(responseBlob);
            EmbedsPlusevent eventJson = sJsonFactory.fromInputStream(bais,
                    EmbedsPlusevent.class);
            mEventInfo = new EventInfo(eventJson);
        } catch (IOException e) {
            if (EsLog.isLoggable("EventRowView", Log.WARN)) {
                Log.w("EventRowView", "Could not parse plus event data");
            }
            mEventInfo = null;
        }

        // The content description reads event fields, so it is only built for a parsed event.
        if (mEventInfo != null) {
            updateContentDescription();
        }
        // Measurement builds the layouts that drawing needs, so a new layout pass is requested for
        // the new data.
        requestLayout();
    }

    public String getEventId() {
        // Both getters return null while no event is bound.
        return mEventInfo != null ? mEventInfo.mEvent.id : null;
    }

    public String getEventCreator() {
        return mEventInfo != null ? mEventInfo.mEvent.creatorObfuscatedId : null;
    }

    /**
     * Drops the event and every touch target so a recycled row keeps no state from its previous
     * event; the static resources stay loaded.
     */
    public void clear() {
        mEventInfo = null;
        mClickableItems.clear();
        mCurrentClickableItem = null;
        mAvatar = null;
    }

    /**
     * Per-binding state: the parsed event plus all the text layouts and rects that onMeasureHeight
     * fills in and onDrawEvent reads.
     */
    private class EventInfo implements ClickableUserImage.UserImageClickListener {
        final EmbedsPlusevent mEvent;
        /**
         * Created on the first measure that has room for the banner and a theme. It stays null
         * when the event has no theme image.
         */
        RemoteImage mImage;

        EventsThemeimage mThemeImage;

        StaticLayout mEventNameLayout;
        StaticLayout mEventDateTimeLayout;
        StaticLayout mEventLocationLayout;
        /**
         * RSVP fields are set by processInvitees. Only the invited state gets text; the other
         * handled states get an icon.
         */
        StaticLayout mRsvpLayout;

        String mRsvpText;

        Rect mEventInfoBackgroundRect;
        Rect mRsvpRect;
        NinePatchDrawable mRsvpBackground;
        Bitmap mRsvpIcon;

        EventInfo(EmbedsPlusevent event) {
            mEvent = event;
            processInvitees(event);
            // The avatar is created once per binding and keyed by the event creator's id; it is
            // drawn and also serves as the row's touch target.
            mThemeImage = EsEventData.getThemeImage(event.theme);
            ClickableUserImage avatar = new ClickableUserImage(EventRowView.this,
                    mEvent.creatorObfuscatedId, null, this);
            // Replaces the row's avatar and adds it to the row's click set. The listener passed in
            // is this EventInfo, whose onUserImageClick opens the profile.
            mAvatar = avatar;
            mClickableItems.add(avatar);
        }

        @Override
        public void onUserImageClick(String clickedGaiaId, String clickedName) {
            final Context context = getContext();
            // Opens the clicked user's profile in the context of the bound account.
            context.startActivity(Intents.getProfileActivityByGaiaIdIntent(context, mAccount,
                    clickedGaiaId, null));
        }

        private void processInvitees(EmbedsPlusevent event) {
            Context context = getContext();
            // Without an invitee summary, or with a status other than the three handled,
            // mRsvpBackground stays null and no ribbon is measured or drawn.
            if (event.inviteeSummary != null) {
                int eventRsvp = EsEventData.getRsvpStatus(event);
                // 0: invited, 1: attending, 2: not attending
                switch (eventRsvp) {
                    // Invited gets a blue ribbon with prompt text and no icon, so drawing falls
                    // back to the text.
                    case 0:
                        mRsvpBackground = sEventBlueRibbonDrawable;
                        mRsvpText = context.getString(R.string.stream_event_going_prompt);
                        break;
                    // Attending and not attending get an icon and no text, so their ribbon keeps
                    // the minimum width.
                    case 1:
                        mRsvpBackground = sEventGreenRibbonDrawable;
                        mRsvpIcon = sEventAttendingBitmap;
                        break;
                    case 2:
                        mRsvpBackground = sEventGreyRibbonDrawable;
                        mRsvpIcon = sEventNotAttendingBitmap;
                        break;
                }
            }
        }
    }

    /**
     * EXACTLY uses the given size; otherwise the preferred width is 480, capped by an AT_MOST
     * limit. For example, AT_MOST 360 gives 360, AT_MOST 600 gives 480, and UNSPECIFIED gives 480.
     */
    private int measureWidth(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        int size;
        if (specMode == MeasureSpec.EXACTLY) {
            size = specSize;
        } else {
            size = 480;

            if (specMode == MeasureSpec.AT_MOST) {
                size = Math.min(size, specSize);
            }
        }

        return size;
    }

    /**
     * Measurement also performs the layout: it builds every StaticLayout and rect that onDrawEvent
     * reads, so a row must be measured after binding before it is drawn. An EXACTLY height still
     * builds all of this and then reports the spec size.
     */
    private int onMeasureHeight(int width, int heightMeasureSpec) {
        // Returns before the spec is read, so an unbound row reports 0 even under an EXACTLY spec.
        if (mEventInfo == null) {
            return 0;
        }

        int specMode = MeasureSpec.getMode(heightMeasureSpec);
        int specSize = MeasureSpec.getSize(heightMeasureSpec);

        int yPos = 0;

        int drawWidth = width - getPaddingRight() - getPaddingLeft();
        // Rows narrower than 240 pixels after padding get no banner, text or rects, and measure to
        // 0 unless the spec is EXACTLY.
        if (drawWidth >= 240) {
            int xPos = getPaddingLeft();
            int drawX = xPos;

            // The banner height keeps the reference ratio. With a reference width of 672 (height
            // 200) and drawWidth 480, the height is 480 * 200 / 672 = 142 after integer division.
            int newHeight = drawWidth * sThemeSize.y / sThemeSize.x;

            yPos += newHeight;

            // The image is requested once per binding, sized to the width of that first measure.
            // Later width changes reuse it, and the bitmap is scaled into the banner when drawn.
            if (mEventInfo.mImage == null && mEventInfo.mThemeImage != null) {
                String url = ImageUtils.getCenterCroppedAndResizedUrl(drawWidth, newHeight,
                        mEventInfo.mThemeImage.url);
                EventThemeImageRequest imageRequest = new EventThemeImageRequest(url);
                RemoteImage image = new RemoteImage(this, imageRequest);
                mEventInfo.mImage = image;
                mEventInfo.mImage.load();
            }

            // Text starts to the right of the avatar, so its width excludes the info box side
            // padding and the avatar plus its gap.
            int availableWidth = drawWidth - EVENT_INFO_PADDING_LEFT -
                    EVENT_INFO_PADDING_RIGHT - EVENT_LIST_AVATAR_SIZE - EVENT_LIST_AVATAR_MARGIN_RIGHT;

            // Determine the dimensions of the event name, date and time, location and
            // rsvp text.
            CharSequence eventName = TextUtils.ellipsize(mEventInfo.mEvent.name, sEventNameTextPaint,
                    availableWidth, TextUtils.TruncateAt.END);
            // The name is ellipsized to one line's width before layout, so the layout normally
            // holds a single line.
            mEventInfo.mEventNameLayout = new StaticLayout(eventName, sEventNameTextPaint,
                    availableWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0f, false);

            yPos += EVENT_INFO_MARGIN_TOP;

            // Top of the info box background, recorded before the inner padding. It is also the
            // bottom of the strip the RSVP ribbon is centered in.
            final int eventInfoBackgroundYPos = yPos;

            yPos += EVENT_INFO_PADDING_TOP;

            // Position the avatar
            int x = drawX + EVENT_INFO_PADDING_LEFT;
            // The avatar's rect is fixed here and read back by onDrawEvent and by touch handling,
            // so it only moves when the row is measured again.
            mAvatar.setRect(x, yPos, x + EVENT_LIST_AVATAR_SIZE, yPos + EVENT_LIST_AVATAR_SIZE);

            String timePeriod = EventDateUtils.getDateRange(getContext(), mEventInfo.mEvent.startTime,
                    mEventInfo.mEvent.endTime);
            int eventDateTimeWidth = (int) sEventDateTimeTextPaint.measureText(timePeriod);

            // Do not let the eventDateTime width be more than 60% of the entire width
            if (eventDateTimeWidth * 1000 > availableWidth * 600
                    && mEventInfo.mEvent.endTime != null) {
                // The comparison is scaled by 1000 to stay in integers. With availableWidth 300
                // and a 200-pixel range, 200000 > 180000, so the end time is dropped when one
                // exists.
                timePeriod = EventDateUtils.getDateRange(getContext(), mEventInfo.mEvent.startTime, null);
                eventDateTimeWidth = (int) sEventDateTimeTextPaint.measureText(timePeriod);
            }
            // The layout width is the measured text width rather than availableWidth, so
            // onDrawEvent can place the location right after it using getWidth.
            mEventInfo.mEventDateTimeLayout = new StaticLayout(timePeriod,
                    sEventDateTimeTextPaint, eventDateTimeWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0f,
                    false);

            EmbedsPlace location = mEventInfo.mEvent.location;
            final String locationString = location != null ? location.name : null;
            int eventLocationHeight = 0;

            if (locationString != null) {
                // The location text gets what remains of the row after the date/time and the pin
                // icon with its margins.
                int eventLocationWidth =
                        availableWidth - eventDateTimeWidth - EVENT_LOCATION_ICON_MARGIN_LEFT
                                - sLocationBitmap.getWidth() - EVENT_LOCATION_ICON_MARGIN_RIGHT;

                // Only show the location if it gets more than 30% of the entire width
                if (eventLocationWidth * 1000 > availableWidth * 300) {
                    // With availableWidth 300, a 150-pixel date/time and 40 pixels of icon and
                    // margins, 110 remain; 110000 > 90000, so the location is shown. When it is
                    // not, mEventLocationLayout stays null and the row height ignores the
                    // location.
                    CharSequence eventLocation = TextUtils.ellipsize(locationString,
                            sEventLocationTextPaint, eventLocationWidth, TextUtils.TruncateAt.END);
                    mEventInfo.mEventLocationLayout = new StaticLayout(eventLocation,
                            sEventLocationTextPaint, eventLocationWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f,
                            0f, false);
                    // The location row is as tall as the taller of its text and its icon.
                    eventLocationHeight = Math.max(
                            mEventInfo.mEventLocationLayout.getHeight(), sLocationBitmap.getHeight());
                }
            }

            // Determine the height that the event info box takes up based on the
            // event name, date time and location.

            int eventNameHeight = mEventInfo.mEventNameLayout.getHeight();
            // The info box height is the name and its bottom margin plus the taller of the
            // date/time and location rows, but never less than the avatar, so a short one-line
            // event still fits the avatar.
            yPos += Math.max(eventNameHeight + EVENT_NAME_MARGIN_BOTTOM
                    + Math.max(mEventInfo.mEventDateTimeLayout.getHeight(),
                    eventLocationHeight), EVENT_LIST_AVATAR_SIZE);

            // The ribbon width covers the text, its margins and the banner tail. With no text it
            // stays 0 and the minimum width applies.
            int rsvpTextWidth = 0;
            if (mEventInfo.mRsvpText != null) {
                rsvpTextWidth = (int) sEventRsvpTextPaint.measureText(mEventInfo.mRsvpText);
                mEventInfo.mRsvpLayout = new StaticLayout(mEventInfo.mRsvpText,
                        sEventRsvpTextPaint, rsvpTextWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0f,
                        false);
                rsvpTextWidth += EVENT_RSVP_TEXT_MARGIN_LEFT + EVENT_RSVP_TEXT_MARGIN_RIGHT
                        + EVENT_RSVP_BANNER_TAIL_WIDTH;
            }

            if (mEventInfo.mRsvpBackground != null) {
                final int rsvpHeight = mEventInfo.mRsvpBackground.getIntrinsicHeight();
                // Centers the ribbon vertically in the strip above the info box, which holds the
                // banner and the top margin. For example, a box top of 150 and a ribbon height of
                // 40 give a ribbon top of 55.
                final int rsvpYPos = (eventInfoBackgroundYPos - rsvpHeight) / 2;

                final int rsvpWidth = Math.max(rsvpTextWidth, EVENT_RSVP_BANNER_MIN_WIDTH);

                // The ribbon is anchored at the row's left edge.
                mEventInfo.mRsvpRect = new Rect(
                        drawX,
                        rsvpYPos,
                        drawX + rsvpWidth,
                        rsvpYPos + rsvpHeight);
            }

            yPos += EVENT_INFO_PADDING_BOTTOM;

            mEventInfo.mEventInfoBackgroundRect = new Rect(
                    drawX,
                    eventInfoBackgroundYPos,
                    drawX + drawWidth,
                    yPos);

            // AT_MOST clamps only the reported height; the rects above keep their full positions.
            if (specMode == MeasureSpec.AT_MOST) {
                yPos = Math.min(yPos, specSize);
            }
        }
        // EXACTLY reports the given height, whether or not content was laid out.
        if (specMode == MeasureSpec.EXACTLY) {
            return specSize;
        }
        return yPos;
    }

    /**
     * Draws in measured order: banner, ribbon over it, info box fill, avatar, name, date/time,
     * then location. Each is placed by the layouts and rects from onMeasureHeight. Returns the
     * info box bottom as computed here.
     */
    private int onDrawEvent(Canvas canvas, int xPos, int xPosEnd, int yPos) {
        int drawWidth = xPosEnd - xPos;
        int drawX = xPos;
        // Uses the same formula as measurement so the info box lines up under the banner.
        int newHeight = drawWidth * sThemeSize.y / sThemeSize.x;
        if (mEventInfo.mImage != null) {
            // Picks up a bitmap delivered after onRemoteImageChanged invalidated the image.
            mEventInfo.mImage.refreshIfInvalidated();
            Bitmap bitmap = mEventInfo.mImage.getBitmap();
            if (bitmap != null) {
                // The bitmap is stretched over the whole banner with bitmap filtering. Until it
                // arrives the area is left empty, but y still advances, so the text does not jump
                // when the image loads.
                sDrawRect.set(drawX, yPos, xPosEnd, yPos + newHeight);
                canvas.drawBitmap(bitmap, null, sDrawRect, sResizePaint);

                // The fade nine-patch covers only the bottom of the banner, at its intrinsic
                // height.
                int y = yPos + newHeight - sEventEdgeFadeDrawable.getIntrinsicHeight();
                sDrawRect.set(drawX, y, xPosEnd, yPos + newHeight);
                sEventEdgeFadeDrawable.setBounds(sDrawRect);
                sEventEdgeFadeDrawable.draw(canvas);
            }
        }

        yPos += newHeight;

        NinePatchDrawable rsvpDrawable = mEventInfo.mRsvpBackground;
        if (rsvpDrawable != null) {
            Rect rsvpRect = mEventInfo.mRsvpRect;
            StaticLayout rsvpLayout = mEventInfo.mRsvpLayout;
            Bitmap rsvpIcon = mEventInfo.mRsvpIcon;

            // The ribbon is drawn before the info box fill, but its rect sits above the box, so
            // the fill does not cover it.
            rsvpDrawable.setBounds(rsvpRect);
            rsvpDrawable.draw(canvas);

            final int height = rsvpRect.bottom - rsvpRect.top;

            // An icon takes precedence over text, though processInvitees sets only one of them for
            // any given status.
            if (rsvpIcon != null) {
                // Icon and text are centered vertically in the ribbon. For example, a 24-pixel
                // icon in a 40-pixel ribbon is offset 8 pixels from the top.
                final int ribbonYPos = rsvpRect.top + (height - rsvpIcon.getHeight()) / 2;
                int x = drawX + EVENT_RSVP_ICON_MARGIN_LEFT;
                canvas.drawBitmap(rsvpIcon, x, ribbonYPos, null);
            } else if (rsvpLayout != null) {
                final int textYPos = rsvpRect.top + (height - rsvpLayout.getHeight()) / 2;
                int x = drawX + EVENT_RSVP_TEXT_MARGIN_LEFT;
                // StaticLayout draws at the origin, so the canvas is translated to the text
                // position and then restored by the opposite translate. The same pattern repeats
                // for each layout below.
                canvas.translate(x, textYPos);
                rsvpLayout.draw(canvas);
                canvas.translate(-x, -textYPos);
            }
        }

        // Fill the event details box
        canvas.drawRect(mEventInfo.mEventInfoBackgroundRect, sEventInfoBackgroundPaint);

        drawX = xPos + EVENT_INFO_PADDING_LEFT;

        StaticLayout eventNameLayout = mEventInfo.mEventNameLayout;
        final int nameLayoutHeight = eventNameLayout.getHeight();
        // Uses the same offsets as measurement, counted from the banner bottom: the info box top
        // margin, then the inner top padding.
        int eventNameYPos = yPos + EVENT_INFO_MARGIN_TOP + EVENT_INFO_PADDING_TOP;

        Rect rect = mAvatar.getRect();
        Bitmap bitmap = mAvatar.getBitmap();
        // Falls back to the default small avatar until the real one is loaded.
        if (bitmap == null) {
            bitmap = sAuthorBitmap;
        }
        canvas.drawBitmap(bitmap, null, rect, null);

        // The text column starts after the avatar and its right margin, matching the
        // availableWidth used in measurement.
        drawX += EVENT_LIST_AVATAR_SIZE + EVENT_LIST_AVATAR_MARGIN_RIGHT;
        canvas.translate(drawX, eventNameYPos);
        eventNameLayout.draw(canvas);
        canvas.translate(-drawX, -eventNameYPos);

        // The date/time row sits under the name, separated by the name's bottom margin.
        int eventDateTimeYPos = eventNameYPos + nameLayoutHeight +
                EVENT_NAME_MARGIN_BOTTOM;
        StaticLayout eventDateTimeLayout = mEventInfo.mEventDateTimeLayout;
        final int dateTimeLayoutHeight = eventDateTimeLayout.getHeight();

        canvas.translate(drawX, eventDateTimeYPos);
        eventDateTimeLayout.draw(canvas);
        canvas.translate(-drawX, -eventDateTimeYPos);

        StaticLayout eventLocationLayout = mEventInfo.mEventLocationLayout;

        int eventLocationHeight = 0;
        // Present only when measurement found enough room for it.
        if (eventLocationLayout != null) {
            int eventLocationYPos = eventDateTimeYPos;
            // The location follows the date/time on the same row. The date/time layout's width
            // equals its measured text, so the icon lands just after the text.
            drawX += eventDateTimeLayout.getWidth() + EVENT_LOCATION_ICON_MARGIN_LEFT;
            canvas.drawBitmap(sLocationBitmap, drawX, eventLocationYPos, null);
            drawX += sLocationBitmap.getWidth() + EVENT_LOCATION_ICON_MARGIN_RIGHT;

            canvas.translate(drawX, eventLocationYPos);
            eventLocationLayout.draw(canvas);
            canvas.translate(-drawX, -eventLocationYPos);

            eventLocationHeight = Math.max(eventLocationLayout.getHeight(),
                    sLocationBitmap.getHeight());
        }

        drawX = xPos + EVENT_INFO_PADDING_LEFT;

        // The bottom of the info box follows the taller of the date/time and location rows.
        eventDateTimeYPos += EVENT_INFO_PADDING_BOTTOM + Math.max(dateTimeLayoutHeight,
                eventLocationHeight);

        return eventDateTimeYPos;
    }

    /**
     * Builds the accessibility text from the name, the full date range and the location, each
     * through a formatted string resource and separated by spaces. Unlike the drawn row, the end
     * time is never dropped here.
     */
    private void updateContentDescription() {
        StringBuilder sb = new StringBuilder();
        Context context = getContext();
        sb.append(context.getString(R.string.stream_content_description_event_name,
                mEventInfo.mEvent.name));

        sb.append(" ");

        String timePeriod = EventDateUtils.getDateRange(getContext(), mEventInfo.mEvent.startTime,
                mEventInfo.mEvent.endTime);

        sb.append(context.getString(
                R.string.stream_content_description_event_start, timePeriod));
        sb.append(" ");

        EmbedsPlace location = mEventInfo.mEvent.location;

        // When the event has no location, null is passed as the format argument.
        sb.append(context.getString(
                R.string.stream_content_description_location,
                location != null ? location.name : null));
        sb.append(" ");

        setContentDescription(sb.toString());
    }

    /**
     * Loads the shared dimensions, bitmaps, drawables and paints from the application context's
     * resources, so the statics keep no reference to the creating activity. getDimension returns
     * floats, and the int casts truncate fractional pixels.
     */
    private final static void initialize(Context context) {
        Resources resources = context.getApplicationContext().getResources();

        EVENT_THEME_WIDTH = (int) resources.getDimension(R.dimen.event_theme_width);

        EVENT_INFO_PADDING_TOP = (int) resources.getDimension(R.dimen.event_info_padding_top);
        EVENT_INFO_PADDING_RIGHT = (int) resources.getDimension(R.dimen.event_info_padding_right);
        EVENT_INFO_PADDING_BOTTOM = (int) resources.getDimension(R.dimen.event_info_padding_bottom);
        EVENT_INFO_PADDING_LEFT = (int) resources.getDimension(R.dimen.event_info_padding_left);
        EVENT_INFO_MARGIN_TOP = (int) resources.getDimension(R.dimen.event_info_margin_top);
        EVENT_NAME_MARGIN_BOTTOM = (int) resources.getDimension(R.dimen.event_name_margin_bottom);
        EVENT_LOCATION_ICON_MARGIN_LEFT
                = (int) resources.getDimension(R.dimen.event_location_icon_margin_left);
        EVENT_LOCATION_ICON_MARGIN_RIGHT
                = (int) resources.getDimension(R.dimen.event_location_icon_margin_right);
        EVENT_RSVP_TEXT_MARGIN_LEFT
                = (int) resources.getDimension(R.dimen.event_rsvp_text_margin_left);
        EVENT_RSVP_TEXT_MARGIN_RIGHT
                = (int) resources.getDimension(R.dimen.event_rsvp_text_margin_right);
        EVENT_RSVP_ICON_MARGIN_LEFT
                = (int) resources.getDimension(R.dimen.event_rsvp_icon_margin_left);
        EVENT_RSVP_BANNER_TAIL_WIDTH = (int) resources.getDimension(
                R.dimen.event_rsvp_banner_tail_width);
        EVENT_RSVP_BANNER_MIN_WIDTH = (int) resources.getDimension(
                R.dimen.event_rsvp_banner_min_width);

        EVENT_LIST_AVATAR_SIZE = (int) resources.getDimension(R.dimen.event_list_avatar_size);
        EVENT_LIST_AVATAR_MARGIN_RIGHT = (int) resources.getDimension(
                R.dimen.event_list_avatar_margin_right);

        // The shared image cache that rows register with while attached.
        sImageCache = ImageCache.getInstance(context);
        sAuthorBitmap = ImageUtils.decodeResource(resources, R.drawable.default_avatar_small);
        sLocationBitmap = ImageUtils.decodeResource(resources, R.drawable.ic_location);
        sEventNotAttendingBitmap = ImageUtils.decodeResource(resources,  R.drawable.ic_decline);
        sEventAttendingBitmap = ImageUtils.decodeResource(resources,  R.drawable.ic_accept);

        sDrawRect = new Rect();

        // The height is the width divided by 3.36 and truncated, which makes 3.36:1 the banner's
        // width-to-height ratio.
        sThemeSize = new Point(EVENT_THEME_WIDTH, (int)(EVENT_THEME_WIDTH/3.36f));

        // Filtering smooths the theme bitmap when it is scaled into the banner.
        sResizePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        // The casts require these resources to be nine-patches; any other drawable type would
        // throw ClassCastException here.
        sEventEdgeFadeDrawable = (NinePatchDrawable) resources.getDrawable(R.drawable.event_edge_fade);
        sEventBlueRibbonDrawable = (NinePatchDrawable) resources.getDrawable(R.drawable.ribbon_blue);
        sEventGreenRibbonDrawable = (NinePatchDrawable) resources.getDrawable(R.drawable.ribbon_green);
        sEventGreyRibbonDrawable = (NinePatchDrawable) resources.getDrawable(R.drawable.ribbon_grey);

        // Event Info background paint
        sEventInfoBackgroundPaint = new Paint();
        // Fill colour for the info box rect drawn behind the avatar and text.
        sEventInfoBackgroundPaint.setColor(resources.getColor(R.color.event_info_background_color));
        sEventInfoBackgroundPaint.setStyle(Paint.Style.FILL);

        // Event name text paint
        sEventNameTextPaint = new TextPaint();
        sEventNameTextPaint.setAntiAlias(true);
        sEventNameTextPaint.setColor(resources.getColor(R.color.event_name_text_color));
        sEventNameTextPaint.setTextSize(resources.getDimension(R.dimen.event_list_name_text_size));
        sEventNameTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        TextPaintUtils.registerTextPaint(sEventNameTextPaint, R.dimen.event_list_name_text_size);

        // Event datetime text paint
        sEventDateTimeTextPaint = new TextPaint();
        sEventDateTimeTextPaint.setAntiAlias(true);
        sEventDateTimeTextPaint.setColor(resources.getColor(R.color.event_date_time_text_color));
        sEventDateTimeTextPaint.setTextSize(resources.getDimension(R.dimen.event_date_time_text_size));
        sEventDateTimeTextPaint.setTypeface(Typeface.DEFAULT);
        TextPaintUtils.registerTextPaint(sEventDateTimeTextPaint, R.dimen.event_date_time_text_size);

        // Event rsvp text paint
        sEventRsvpTextPaint = new TextPaint();
        sEventRsvpTextPaint.setAntiAlias(true);
        sEventRsvpTextPaint.setColor(resources.getColor(R.color.event_rsvp_text_color));
        sEventRsvpTextPaint.setTextSize(resources.getDimension(R.dimen.event_rsvp_text_size));
        sEventRsvpTextPaint.setTypeface(Typeface.DEFAULT);
        TextPaintUtils.registerTextPaint(sEventRsvpTextPaint, R.dimen.event_rsvp_text_size);

        // Facepile text paint
        sEventPileTextPaint = new TextPaint();
        sEventPileTextPaint.setAntiAlias(true);
        sEventPileTextPaint.setColor(resources.getColor(R.color.event_face_pile_text_color));
        sEventPileTextPaint.setTextSize(resources.getDimension(R.dimen.event_face_pile_text_size));
        sEventPileTextPaint.setTypeface(Typeface.DEFAULT);
        TextPaintUtils.registerTextPaint(sEventPileTextPaint, R.dimen.event_face_pile_text_size);

        // Location text paint
        sEventLocationTextPaint = new TextPaint();
        sEventLocationTextPaint.setAntiAlias(true);
        sEventLocationTextPaint.setColor(resources.getColor(R.color.event_location_text_color));
        sEventLocationTextPaint.setTextSize(resources.getDimension(R.dimen.event_location_text_size));
        sEventLocationTextPaint.setTypeface(Typeface.DEFAULT);
        TextPaintUtils.registerTextPaint(sEventLocationTextPaint, R.dimen.event_location_text_size);
    }
}
