/*
 * Renders an embedded hangout as the hero section of a stream update card. initHero reads the
 * author columns and a serialized hangout blob from the cursor, then builds one clickable avatar
 * per attendee, up to a static maximum. createHero lays out the title, a row of avatars, and
 * either a join/view button or a support error message, and returns the bottom y. drawHero repeats
 * the same vertical steps to paint them, so calls must run in the order initHero, createHero,
 * drawHero. onRecycle clears per-item state before the view is reused.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.DbEmbedHangout;
import com.google.android.apps.plus.hangout.Utils;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.Hangout;
import com.google.android.apps.plus.util.ButtonUtils;
import com.google.android.apps.plus.util.StreamLayoutInfo;
import com.google.android.apps.plus.util.TextFactory;

import java.util.ArrayList;

public class HangoutCardViewGroup extends UpdateCardViewGroup {
    /**
     * Filled by initHero. Only the first mAvatarsToDisplay entries get rects in createHero and are
     * drawn.
     */
    private final ArrayList<ClickableAvatar> mHangoutAvatars;
    /**
     * Spans the full view width from the hero's top edge to the y returned by createHero. It is
     * painted before anything else.
     */
    private Rect mHangoutBackground;
    /**
     * Capped by both the attendee limit and how many avatars fit in the width. It is reset to zero
     * on recycle.
     */
    private int mAvatarsToDisplay;
    private StaticLayout mHangoutTitleLayout;
    private Point mTitleCorner;
    /**
     * Non-null only after createHero lays out an in-progress hangout on a supported client.
     * drawHero draws the button only when this field is set.
     */
    private ClickableButton mJoinButton;
    /**
     * Set only for an in-progress hangout on an unsupported client, which then shows this message
     * in place of the join button.
     */
    private StaticLayout mUnsupportedLayout;
    /**
     * Original author of the post when the cursor has one, otherwise the card's own author. It is
     * passed as the hangout owner when entering the green room.
     */
    protected String mDisplayAuthorGaiaId;
    protected String mDisplayAuthorName;
    private DbEmbedHangout mDbEmbedHangout;

    public HangoutCardViewGroup(Context context) {
        this(context, null);
    }

    public HangoutCardViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HangoutCardViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // The list is created once and reused across recycles, so onRecycle must clear it.
        mHangoutAvatars = new ArrayList<ClickableAvatar>();
        mHangoutBackground = new Rect();
        mTitleCorner = new Point();
    }

    @Override
    protected final void initHero(Cursor cursor, StreamLayoutInfo streamLayoutInfo,
            int maximumHoleSize) {
        // Holds the serialized hangout embed, which is deserialized below.
        final byte[] hangoutData = cursor.getBlob(33);

        final String originalAuthorId = cursor.getString(20);
        final String originalAuthorName = cursor.getString(21);
        // TextUtils.isEmpty treats both null and an empty string as missing, so either one falls
        // back to the superclass author fields.
        mDisplayAuthorGaiaId = TextUtils.isEmpty(originalAuthorId) ?
                mAuthorGaiaId : originalAuthorId;
        mDisplayAuthorName = TextUtils.isEmpty(originalAuthorName) ? mAuthorName :
                originalAuthorName;

        mDbEmbedHangout = DbEmbedHangout.deserialize(hangoutData);

        // create avatars
        final int numAvatarsInHangout = mDbEmbedHangout.getNumAttendees();
        // For example, a cap of 5 with 3 attendees builds 3 avatars, and a cap of 5 with 9
        // attendees builds 5.
        final int maxAvatarsToDraw = Math.min(sStaticData.maxHangoutAvatarsToDisplay,
                numAvatarsInHangout);

        ArrayList<String> gaiaIds = mDbEmbedHangout.getAttendeeGaiaIds();
        ArrayList<String> names = mDbEmbedHangout.getAttendeeNames();
        ArrayList<String> urls = mDbEmbedHangout.getAttendeeAvatarUrls();

        // Assumes the id, URL and name lists each hold at least maxAvatarsToDraw entries, aligned
        // so index i describes the same attendee in all three.
        for (int i = 0; i < maxAvatarsToDraw; ++i) {
            ClickableAvatar userImage = new ClickableAvatar(
                    this, gaiaIds.get(i), urls.get(i), names.get(i), null,
                    2);
            // Avatars are appended rather than replaced, so this relies on onRecycle having
            // emptied the list before the next bind.
            mHangoutAvatars.add(userImage);
        }
    }

    @Override
    protected final boolean hasHero() {
        return true;
    }

    @Override
    protected final int createHero(int leftEdge, int topEdge, int viewWidth) {
        // Leaves defaultPadding on both the left and right sides for the title and the avatar row.
        int textWidth = viewWidth - (2 * sStaticData.defaultPadding);
        int y = topEdge + sStaticData.defaultPadding;
        int x = leftEdge + sStaticData.defaultPadding;
        final Context context = getContext();

        // The support status is checked for the active account on every layout pass.
        Hangout.SupportStatus status = Hangout.getSupportedStatus(getContext(),
                EsService.getActiveAccount(context));
        boolean supported = status == Hangout.SupportStatus.SUPPORTED;

        boolean inProgress = mDbEmbedHangout.isInProgress();

        // Add hangout title text
        final Resources resources = getResources();
        String titleText = resources.getString(inProgress ? R.string.card_hangout_state_active :
                R.string.card_hangout_state_inactive, mDisplayAuthorName);
        TextPaint textPaint = TextFactory.getTextPaint(context, 1);
        mHangoutTitleLayout = new StaticLayout(titleText, textPaint,
                textWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
        y += mHangoutTitleLayout.getHeight();

        // create avatarLayout and set rectangles
        if (supported || !inProgress) {
            final int numAvatarsInHangout = mDbEmbedHangout.getNumAttendees();
            // Determine how many avatars fit in the available width.
            final int maxAvatarsToDisplay = Math.min(sStaticData.maxHangoutAvatarsToDisplay,
                    numAvatarsInHangout);
            // Integer division floors the fit count. For example, a width of 300 with margin 8 and
            // size 40 gives 300/48 = 6 slots, so 4 attendees under a cap of 5 still shows 4.
            mAvatarsToDisplay = Math.min(maxAvatarsToDisplay,
                    textWidth / (sStaticData.avatarMargin + sStaticData.avatarSize));

            if (mAvatarsToDisplay > 0) {
                y += sStaticData.defaultPadding;
                int avatarX = x;
                for (int i = 0; i < mAvatarsToDisplay; i++) {
                    final ClickableAvatar userImage = mHangoutAvatars.get(i);
                    // drawHero draws each bitmap into the rect set here, so layout must run before
                    // drawing.
                    userImage.setRect(avatarX, y, avatarX + sStaticData.avatarSize,
                            y + sStaticData.avatarSize);
                    avatarX += sStaticData.avatarSize + sStaticData.avatarMargin;
                }

                y += sStaticData.avatarSize;
            }
        }

        if (inProgress) {
            y += sStaticData.yPadding;

            if (!supported) {
                TextPaint unsupportedTextPaint = TextFactory.getTextPaint(context, 6);

                String errorMessage = status.getErrorMessage(context);
                // This layout uses the full viewWidth rather than the padded text width.
                mUnsupportedLayout = new StaticLayout(errorMessage, unsupportedTextPaint, viewWidth,
                        Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                y += mUnsupportedLayout.getHeight();
            } else {
                // The label choice uses the same isJoinable test as the click handler, so the
                // label matches the action taken.
                String buttonTitle = context.getString(mDbEmbedHangout.isJoinable()
                        ? R.string.hangout_enter_greenroom : R.string.hangout_broadcast_view);
                // The previous button is unregistered first, so repeated layout passes don't leave
                // stale clickable items behind.
                removeClickableItem(mJoinButton);
                mJoinButton = ButtonUtils.getButton(context, buttonTitle,
                        1, x, y, this);
                addClickableItem(mJoinButton);

                y += mJoinButton.getRect().height();
            }
        }

        y += sStaticData.defaultPadding;

        // Calculate the area of the card that will have a colored background.
        mHangoutBackground.set(leftEdge, topEdge, leftEdge + viewWidth, y);

        return y;
    }

    @Override
    protected final int drawHero(Canvas canvas, int leftEdge, int topEdge, int viewWidth) {
        // The y tracked here must mirror createHero's steps, because it positions the error text
        // and is returned as the hero height.
        int y = topEdge + sStaticData.defaultPadding;
        int x = leftEdge + sStaticData.defaultPadding;

        // First draw the background rectangle to the canvas so the colored background appears first
        // and everything else draws over it.
        canvas.drawRect(mHangoutBackground, sStaticData.hangoutBackgroundPaint);

        // Second, draw the hangout title text to the canvas
        canvas.translate(x, y);
        mHangoutTitleLayout.draw(canvas);
        canvas.translate(-x, -y);

        y += mHangoutTitleLayout.getHeight();

        // Padding is added before the first avatar and the avatar height after the last, matching
        // createHero only when at least one avatar is shown.
        for (int i = 0; i < mAvatarsToDisplay; i++) {
            if (i == 0) {
                y += sStaticData.defaultPadding;
            }

            // Draw the avatar
            ClickableAvatar userImage = mHangoutAvatars.get(i);
            Rect userImageRect = userImage.getRect();
            Bitmap target = userImage.getBitmap();
            // Falls back to the shared author bitmap while the attendee's image is not yet loaded.
            if (target == null) {
                target = sStaticData.authorBitmap;
            }
            canvas.drawBitmap(target, null, userImageRect, sStaticData.resizePaint);

            if (i == mAvatarsToDisplay - 1) {
                y += sStaticData.avatarSize;
            }
        }
        // The button draws itself at the rect fixed in createHero. Here y only advances past it.
        if (mJoinButton != null) {
            y += sStaticData.yPadding;
            mJoinButton.draw(canvas);
            y += mJoinButton.getRect().height();
        }
        if (mUnsupportedLayout != null) {
            y += sStaticData.yPadding;
            // The layout was built with viewWidth, so getWidth returns viewWidth and errorX equals
            // leftEdge.
            int errorX = leftEdge + ((viewWidth - mUnsupportedLayout.getWidth()) / 2);
            canvas.translate(errorX, y);
            mUnsupportedLayout.draw(canvas);
            canvas.translate(-errorX, -y);
            y += mUnsupportedLayout.getHeight();
        }

        y += sStaticData.defaultPadding;

        return y;
    }

    @Override
    public final void onClickableButtonListenerClick(ClickableButton button) {
        // Uses an identity check against the current join button. Any other button goes to the
        // superclass.
        if (button == mJoinButton) {
            final Context context = getContext();

            // A joinable hangout enters the green room. Otherwise the live broadcast is opened by
            // its YouTube live id.
            if (mDbEmbedHangout.isJoinable()) {
                Hangout.enterGreenRoom(EsService.getActiveAccount(context),
                        context, mDisplayAuthorGaiaId, mDisplayAuthorName, mDbEmbedHangout);
            } else {
                Intent intent = new Intent("android.intent.action.VIEW",
                        Uri.parse("https://www.youtube.com/watch?v="
                                + mDbEmbedHangout.getYoutubeLiveId()));
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

                // When the YouTube app is installed, the intent targets its watch activity
                // directly. Otherwise any handler of the VIEW intent for the URL can open it.
                if (Utils.isAppInstalled("com.google.android.youtube", context)) {
                    intent.setClassName("com.google.android.youtube",
                            "com.google.android.youtube.WatchActivity");
                }
                context.startActivity(intent);
            }
        } else {
            super.onClickableButtonListenerClick(button);
        }
    }

    @Override
    public void bindResources() {
        super.bindResources();

        // Binds every avatar built in initHero, including ones beyond mAvatarsToDisplay that are
        // never drawn.
        final int numAvatars = mHangoutAvatars.size();
        for (int i = 0; i < numAvatars; i++) {
            ClickableAvatar userImage = mHangoutAvatars.get(i);
            userImage.bindResources();
        }
    }

    @Override
    public void unbindResources() {
        super.unbindResources();

        final int numAvatars = mHangoutAvatars.size();
        for (int i = 0; i < numAvatars; i++) {
            ClickableAvatar userImage = mHangoutAvatars.get(i);
            userImage.unbindResources();
        }
    }

    @Override
    public void onRecycle() {
        super.onRecycle();

        // Clearing here keeps the next initHero from appending a second set of avatars after the
        // old ones.
        mHangoutAvatars.clear();
        mHangoutBackground.setEmpty();
        mTitleCorner.set(0, 0);
        mJoinButton = null;
        mUnsupportedLayout = null;
        mAvatarsToDisplay = 0;
        mDisplayAuthorGaiaId = null;
        mDisplayAuthorName = null;
    }
}
