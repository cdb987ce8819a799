/*
 * Lays out, draws and handles clicks for one row of a promo card that suggests a person: avatar on
 * the left, name and description text in the middle, and an add, follow or circle button on the
 * right. The owning card calls init to register the row's click targets with its ClickableHost,
 * then create to measure and position everything from a given y, then draw. Draw relies on the
 * layouts, heights and text offset that create stores. Clicks on the avatar or on the full-bleed
 * row report onPersonClicked, and the button reports onPersonAdded, through the card's action
 * listener. onRecycle removes the row's targets and clears its per-person state so the instance
 * can be reused.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.StaticLayout;
import android.text.TextUtils;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.CircleData;
import com.google.android.apps.plus.content.DbSuggestedPerson;
import com.google.android.apps.plus.content.PersonData;
import com.google.android.apps.plus.util.ButtonUtils;
import com.google.android.apps.plus.util.StreamCardViewGroupData;
import com.google.android.apps.plus.util.TextFactory;
import com.google.android.apps.plus.util.TextPaintUtils;

import java.util.List;

public final class SuggestedPersonCardRow implements ClickableAvatar.SuggestionAvatarClickListener,
        ClickableButton.ClickableButtonListener, ClickableRect.ClickableRectListener, Recyclable {
    /**
     * Shared by all rows and loaded from the first row's context; contexts passed to later
     * constructors are not used for it.
     */
    private static StreamCardViewGroupData sStaticData;
    private ClickableAvatar mClickableAvatar;
    private ClickableHost mClickableHost;
    private ClickableButton mActionButton;
    private ClickableRect mSelectionRect;
    private PromoCardViewGroup.PromoCardActionListener mCardActionListener;
    private DbSuggestedPerson mPerson;
    private int mMaxHeight;
    private StaticLayout mTitleLayout;
    private StaticLayout mSubtitleLayout;
    private int mTextY;
    private int mPromoType;
    private String mActivityId;
    /**
     * Bounds of the row as last drawn, from below the top padding to below the bottom padding;
     * filled only in draw and copied out by getRect.
     */
    private Rect mCardRowRect = new Rect();

    public SuggestedPersonCardRow(Context context) {
        if (sStaticData == null) {
            sStaticData = StreamCardViewGroupData.getInstance(context);
        }
    }

    public final void setCardActionListener(PromoCardViewGroup.PromoCardActionListener listener) {
        mCardActionListener = listener;
    }

    /**
     * Binds the row to a person and removes any avatar and selection rect left from an earlier
     * binding before adding new ones, so a reused row does not leave stale click targets. The
     * selection rect starts empty and gets its real bounds in create.
     */
    public final void init(PromoCardViewGroup parentView, ClickableHost clickableHost,
            DbSuggestedPerson suggestedPerson, int promoType) {
        mActivityId = parentView.getActivityId();
        mClickableHost = clickableHost;
        mPerson = suggestedPerson;
        mPromoType = promoType;

        if (mClickableAvatar != null) {
            mClickableHost.removeClickableItem(mClickableAvatar);
        }

        if (mSelectionRect != null) {
            mClickableHost.removeClickableItem(mSelectionRect);
        }

        PersonData person = mPerson.getPerson();
        mClickableAvatar = new ClickableAvatar(parentView, person.getObfuscatedId(),
                person.getCompressedPhotoUrl(), person.getName(), mPerson.getSuggestionId(), null,
                2, false);
        mClickableAvatar.setSuggestionClickListener(this);

        mSelectionRect = new ClickableRect(0, 0, 0, 0, this, null);
        mClickableHost.addClickableItem(mSelectionRect);
        mClickableHost.addClickableItem(mClickableAvatar);
    }

    /**
     * Measures and positions the row starting at y and returns the y just below it, including
     * padding above and below. The selection rect spans the full-bleed width over that whole
     * height, while avatar, text and button sit between x and x + width.
     */
    public final int create(Context context, int x, int fullBleedX, int fullBleedWidth, int y,
            int width) {
        final int originalY = y;
        y += sStaticData.defaultPadding;

        mClickableAvatar.setRect(x, y, x + sStaticData.avatarSize, y + sStaticData.avatarSize);

        final List<CircleData> allCircles = mPerson.getCircles();
        final boolean circlesPresent = allCircles.size() > 0;
        final int addStringId;
        final String buttonText;

        // With circles present, the button shows the first circle's name with the circles icon and
        // gets no click listener, so only the add or follow variant reports clicks.
        if (allCircles.size() > 0) {
            buttonText = allCircles.get(0).getName();
        } else {
            // Promo type 3 offers "follow" instead of "add"
            addStringId = (mPromoType == 3) ? R.string.follow : R.string.add;
            buttonText = context.getResources().getString(addStringId);
        }

        // The previous button is dropped from the host before a new one is built, so repeated
        // create calls leave a single button registered.
        mClickableHost.removeClickableItem(mActionButton);
        mActionButton = ButtonUtils.getButton(context,
                circlesPresent ? sStaticData.circlesBitmap : null, buttonText, x, y,
                circlesPresent ? 3 : 2,
                circlesPresent ? null : this, buttonText, sStaticData.buttonBitmapTextSpacing);

        mClickableHost.addClickableItem(mActionButton);

        // Text gets the width left after the avatar, two paddings and the button; for example
        // width 300, avatar 48, padding 8 and button 80 leave 300 - 48 - 16 - 80 = 156 pixels.
        int maxTextWidth = width - sStaticData.avatarSize - 2 * sStaticData.defaultPadding
                - mActionButton.getRect().width();
        int textBlockHeight = 0;

        PersonData person = mPerson.getPerson();
        if (person != null) {
            String personName = person.getName();
            if (!TextUtils.isEmpty(personName)) {
                mTitleLayout = TextPaintUtils.createConstrainedStaticLayout(TextFactory
                        .getTextPaint(context, 13),
                                        personName, maxTextWidth, 1);
                textBlockHeight  += mTitleLayout.getHeight();
            }
        }

        final String categoryAndReason = mPerson.getDescription();
        if (!TextUtils.isEmpty(categoryAndReason)) {
            mSubtitleLayout = TextPaintUtils.createConstrainedStaticLayout(TextFactory
                    .getTextPaint(context, 15),
                                    categoryAndReason, maxTextWidth, 1);
            // With both lines, the subtitle sits contentYPadding below the title's first baseline
            // rather than below the full title height, matching the offset used in draw.
            if (mTitleLayout != null) {
                textBlockHeight = mTitleLayout.getLineBaseline(0)
                        + mSubtitleLayout.getHeight()
                        + sStaticData.contentYPadding;
            } else {
                textBlockHeight = mSubtitleLayout.getHeight();
            }
        }

        // The row is as tall as its tallest part; e.g. avatar 48, button 32 and text 40 give 48,
        // so the button moves down (48 - 32) / 2 = 8, the avatar stays at y and the text starts at
        // y + 4.
        mMaxHeight = Math.max(
                Math.max(sStaticData.avatarSize, mActionButton.getRect().height()), textBlockHeight);

        int buttonYDiff = (mMaxHeight - mActionButton.getRect().height()) / 2;
        // Moves the button right by the row width minus its own width, to the right end of the
        // row, and down to center it vertically.
        mActionButton.offset(width - mActionButton.getRect().width(), buttonYDiff);

        int tempYDiff = (mMaxHeight - sStaticData.avatarSize) / 2;
        mClickableAvatar.setRect(x, y + tempYDiff, x + sStaticData.avatarSize,
                y + sStaticData.avatarSize + tempYDiff);

        mTextY = (mMaxHeight - textBlockHeight) / 2 + y;

        y += mMaxHeight + sStaticData.defaultPadding;
        mSelectionRect.setBounds(fullBleedX, originalY, fullBleedX + fullBleedWidth, y);
        return y;
    }

    /**
     * Paints the row with the geometry stored by create, so it must follow create with the same
     * arguments; it computes the bottom y the same way and returns it.
     */
    public final int draw(Canvas canvas, int x, int fullBleedX, int fullBleedWidth, int y,
            int width) {
        Bitmap userImageToDraw = null;
        final int originalY = y;

        y += sStaticData.defaultPadding;
        // Until the avatar's own bitmap is available, the shared default avatar image is drawn in
        // its rect.
        if (mClickableAvatar.getBitmap() != null) {
            userImageToDraw = mClickableAvatar.getBitmap();
        } else {
            userImageToDraw = sStaticData.squareMediumAvatarBitmap;
        }

        if (mClickableAvatar.isClicked()) {
            mClickableAvatar.drawSelectionRect(canvas);
        }

        canvas.drawBitmap(userImageToDraw, null, mClickableAvatar.getRect(),
                sStaticData.resizePaint);

        int personLabelsOffset = x + sStaticData.avatarSize + sStaticData.defaultPadding;

        if (mTitleLayout != null) {
            // Text layouts draw at the canvas origin, so the canvas is translated to the text
            // position and translated back to leave later drawing unaffected.
            canvas.translate(personLabelsOffset, mTextY);
            mTitleLayout.draw(canvas);
            canvas.translate(-personLabelsOffset, -mTextY);
        }

        if (mSubtitleLayout != null) {
            int textY = mTitleLayout != null ? mTextY + sStaticData.contentYPadding
                    + mTitleLayout.getLineBaseline(0) : mTextY;
            canvas.translate(personLabelsOffset, textY);
            mSubtitleLayout.draw(canvas);
            canvas.translate(-personLabelsOffset, -textY);
        }

        if (mActionButton != null) {
            mActionButton.draw(canvas);
        }

        y += mMaxHeight + sStaticData.defaultPadding;

        // Draw pressed state
        if (mSelectionRect.isClicked()) {
            // The pressed background covers the full-bleed width and the full row height, and is
            // painted after the row's content.
            sStaticData.pressedStateBackground.setBounds(fullBleedX, originalY, fullBleedX
                    + fullBleedWidth, y);
            sStaticData.pressedStateBackground.draw(canvas);
        }

        // Recorded here rather than in create, so getRect reports an empty rect until the row has
        // been drawn once.
        mCardRowRect.left = x;
        mCardRowRect.right = x + width;
        mCardRowRect.top = originalY + sStaticData.defaultPadding;
        mCardRowRect.bottom = y;
        return y;
    }

    /**
     * Forwarded only to the avatar, which does not exist before the first init.
     */
    public final void bindResources() {
        if (mClickableAvatar != null) {
            mClickableAvatar.bindResources();
        }
    }

    public final void unbindResources() {
        if (mClickableAvatar != null) {
            mClickableAvatar.unbindResources();
        }
    }

    @Override
    public final void onAvatarClick$14e1ec6d(String gaiaId, String suggestionId) {
        if (mCardActionListener != null) {
            mCardActionListener.onPersonClicked(gaiaId, suggestionId);
        }
    }

    /**
     * Removes the selection rect and button from the host, then drops the host, listener and
     * person, so click callbacks arriving afterwards do nothing. The avatar is kept, unbound,
     * until the next init replaces it.
     */
    public final void onRecycle() {
        unbindResources();

        if (mClickableHost != null && mSelectionRect != null) {
            mClickableHost.removeClickableItem(mSelectionRect);
        }

        if (mClickableHost != null && mActionButton != null) {
            mClickableHost.removeClickableItem(mActionButton);
        }

        mClickableHost = null;
        mTitleLayout = null;
        mSubtitleLayout = null;
        mPerson = null;
        mTextY = 0;
        mMaxHeight = 0;
        mCardActionListener = null;
        mActivityId = null;
    }

    public final void onClickableRectClick(ClickableRect clickableRect) {
        // Reacts only to this row's own selection rect.
        if (clickableRect == mSelectionRect) {
            if (mPerson != null && mCardActionListener != null) {
                PersonData personData = mPerson.getPerson();
                if (personData != null) {
                    mCardActionListener.onPersonClicked(
                            personData.getObfuscatedId(), mPerson.getSuggestionId());
                }
            }
        }
    }

    public final void onClickableButtonListenerClick(ClickableButton clickableButton) {
        if (mCardActionListener != null && mPerson != null) {
            PersonData personData = mPerson.getPerson();
            if (personData != null) {
                // The flag is true for every promo type except 3, the follow variant, and the
                // activity id is the one captured from the card in init.
                mCardActionListener.onPersonAdded(mPerson.getPersonId(), personData.getName(),
                        mPromoType != 3,
                        mPerson.getSuggestionId(), mActivityId);
            }
        }
    }

    /**
     * These getters return null before init and after the row is recycled.
     */
    public final String getPersonId() {
        return mPerson == null ? null : mPerson.getPersonId();
    }

    public final String getPersonName() {
        return mPerson != null && mPerson.getPerson() != null ? mPerson.getPerson().getName()
                : null;
    }

    public final String getSuggestionId() {
        return mPerson == null ? null : mPerson.getSuggestionId();
    }

    /**
     * Copies the bounds recorded by the last draw; a null argument is ignored.
     */
    public final void getRect(Rect outRect) {
        if (outRect != null) {
            outRect.set(mCardRowRect);
        }
    }
}
