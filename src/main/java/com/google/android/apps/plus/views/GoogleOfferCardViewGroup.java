/*
 * Draws the hero section of a stream card for an embedded offer. initHero reads the offer from the
 * cursor and sizes a square thumbnail. bindResources requests the image at that size. createHero
 * then measures and places every text layout, rect and clickable target, and drawHero paints them.
 * createHero and drawHero each build contentHeight with the same sequence of paddings and section
 * heights, so a step changed in one must be changed in the other or the drawing drifts off the
 * measured layout. createOfferButton rebuilds only the action row from the offer's button state,
 * using the origin that createHero saved, so it can run again after a click without a full
 * relayout.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.DbEmbedGoogleOffer;
import com.google.android.apps.plus.service.ImageResourceManager;
import com.google.android.apps.plus.service.Resource;
import com.google.android.apps.plus.util.ButtonUtils;
import com.google.android.apps.plus.util.GoogleOfferRenderUtils;
import com.google.android.apps.plus.util.StreamLayoutInfo;
import com.google.android.apps.plus.util.TextFactory;
import com.google.android.apps.plus.util.TextPaintUtils;

public class GoogleOfferCardViewGroup extends UpdateCardViewGroup {

    protected DbEmbedGoogleOffer mDbEmbedGoogleOffer;
    protected StaticLayout mOfferSellerLayout;
    protected StaticLayout mOfferTitleLayout;
    protected PositionedStaticLayout mOfferStateLayout;
    protected StaticLayout mOfferAvailabilityEndsLayout;
    protected ClickableButton mOfferGetButton;
    /**
     * Top-left corner of the saves-count text over the thumbnail; createHero sets it and drawHero
     * translates to it.
     */
    protected Point mOfferTotalSavesTextCorner = new Point();
    protected StaticLayout mOfferTotalSavesLayout;
    protected Drawable mOfferTotalSavesDrawable;
    protected StaticLayout mOfferViewOfferLayout;
    protected StaticLayout mOfferViewOfferPendingLayout;
    protected Point mOfferViewOfferTextCorner = new Point();
    protected Rect mOfferDottedRect = new Rect();
    protected Rect mOfferIconRect = new Rect();
    protected Rect mOfferSelectedRect = new Rect();
    protected Rect mOfferSelectedPendingRect = new Rect();
    protected Rect mOfferImageDestRect = new Rect();
    protected Rect mOfferImageSrcRect = new Rect();
    protected Rect mOfferVerticalLineSeparatorRect = new Rect();
    /**
     * Side length of the square thumbnail request; it stays 0 when the offer has no image URL, and
     * every image-related branch checks for a value above 0.
     */
    protected int mOfferImageDimension;
    /**
     * Origin of the action row, saved by createHero so that createOfferButton can lay the row out
     * again later at the same spot.
     */
    protected int mButtonX;
    protected int mButtonY;
    /**
     * Width of the left text column: the card width less the paddings and the thumbnail.
     */
    protected int mContentWidth;
    protected MediaRef mMediaRef;
    protected Resource mOfferImageResource;
    /**
     * Clickable area of the view-offer label; createOfferButton sets it only for button state 2.
     */
    protected ClickableRect mOfferViewOfferRect;

    public GoogleOfferCardViewGroup(Context context) {
        this(context, null);
    }

    public GoogleOfferCardViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoogleOfferCardViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Fetched once per view and reused on every draw of the saves overlay.
        mOfferTotalSavesDrawable = GoogleOfferRenderUtils.getTotalSavesDrawable();
    }

    @Override
    public void bindResources() {
        super.bindResources();

        // The image is requested only after initHero found an image URL and computed a size;
        // unbindResources unregisters this view from the returned resource.
        if (mMediaRef != null && mOfferImageDimension != 0) {
            mOfferImageResource = ImageResourceManager.getInstance(getContext())
                    .getMediaWithCustomSize(mMediaRef, mOfferImageDimension, mOfferImageDimension,
                            this);
        }
    }

    @Override
    public void unbindResources() {
        super.unbindResources();

        if (mOfferImageResource != null) {
            mOfferImageResource.unregister(this);
            mOfferImageResource = null;
        }

        // drawHero passes this rect to createImageSourceRect each frame, so emptying it here keeps
        // the next bound image from reusing the old crop.
        if (mOfferImageSrcRect != null) {
            mOfferImageSrcRect.setEmpty();
        }
    }

    @Override
    public void onRecycle() {
        super.onRecycle();
        // Clears the per-item layouts, the button and the geometry, so a reused view holds no
        // stale targets before initHero and createHero run for the next item.
        mOfferGetButton = null;
        mMediaRef = null;
        mOfferSellerLayout = null;
        mOfferTitleLayout = null;
        mOfferTotalSavesLayout = null;
        mOfferAvailabilityEndsLayout = null;
        mOfferStateLayout = null;
        mOfferViewOfferLayout = null;
        mOfferViewOfferPendingLayout = null;

        mOfferTotalSavesTextCorner.set(0, 0);
        mOfferViewOfferTextCorner.set(0, 0);
        mOfferDottedRect.setEmpty();
        mOfferIconRect.setEmpty();
        mOfferSelectedRect.setEmpty();
        mOfferSelectedPendingRect.setEmpty();
        mOfferImageDestRect.setEmpty();
        mOfferImageSrcRect.setEmpty();
        mOfferVerticalLineSeparatorRect.setEmpty();
        mOfferImageDimension = 0;
        mOfferViewOfferRect = null;
    }

    @Override
    public final void onClickableRectClick(ClickableRect clickableRect) {
        // The rect is matched by identity, and it only exists while the button state is 2; any
        // other rect goes to the base class.
        if (clickableRect == mOfferViewOfferRect) {
            if (mGoogleOfferClickListener != null) {
                mGoogleOfferClickListener
                        .onGoogleOfferViewClicked(
                                mActivityId,
                                mDbEmbedGoogleOffer.getUrl(),
                                mCreationSourceId);
            }
        } else {
            super.onClickableRectClick(clickableRect);
        }
    }

    @Override
    protected final void initHero(Cursor cursor, StreamLayoutInfo streamLayoutInfo,
            int fullColumnHoleSize) {
        // The offer is stored as a serialized blob in cursor column 42; when the blob is null
        // nothing is deserialized and no image is requested.
        byte[] data = cursor.getBlob(42);
        if (null != data) {
            mDbEmbedGoogleOffer = DbEmbedGoogleOffer.deserialize(data);
            String imageUrl = mDbEmbedGoogleOffer.getProxiedImageUrl();
            if (!TextUtils.isEmpty(imageUrl)) {
                mMediaRef = new MediaRef(null, 0L, imageUrl, null, MediaRef.MediaType.IMAGE);

                // The thumbnail size is one column's width times the offer image ratio, truncated
                // by the cast; for example, a 300 px column with a ratio of 0.5 gives 150.
                mOfferImageDimension = (int) (streamLayoutInfo.getWidthForColumns(1)
                        * GoogleOfferRenderUtils.getOfferImageRatio());
            }
        }
    }

    /**
     * Changes the button state locally and rebuilds the action row at the saved origin, then
     * redraws; the row height that is returned is ignored, so the card keeps the height createHero
     * measured.
     */
    public final void updateOfferButtonState(int state) {
        mDbEmbedGoogleOffer.setOfferButtonStateLocal(state);
        createOfferButton();
        invalidate();
    }

    @Override
    protected final boolean hasHero() {
        return true;
    }

    @Override
    protected final int createHero(int x, int y, int width) {
        Context context = getContext();
        Resources resources = context.getResources();
        int smallTextPadding = GoogleOfferRenderUtils.getSmallTextPadding();
        int dashedLineContentPadding = GoogleOfferRenderUtils.getOfferDashedLinePadding();

        // Available card width minus the image and the paddings on both sides.
        mContentWidth = (width - ((sStaticData.defaultPadding + dashedLineContentPadding) * 2));
        // Example: width 600, defaultPadding 16 and dashed padding 8 give 600 - 48 = 552, and a
        // 150 px thumbnail leaves 402 for text.
        if (mOfferImageDimension > 0) {
            mContentWidth -= mOfferImageDimension;
        }

        // The running height starts with a small padding plus the dashed padding, the same start
        // value that drawHero uses.
        int contentHeight = smallTextPadding;
        // The x coordinate of the thumbnail's left edge, which is also where the vertical
        // separator line sits.
        int imageWidthWithoutPadding = x + width - mOfferImageDimension - dashedLineContentPadding;
        contentHeight += dashedLineContentPadding;

        String offerTitle = (mDbEmbedGoogleOffer == null) ? null : mDbEmbedGoogleOffer.getTitle();

        // Offer seller.
        String offerSeller = mDbEmbedGoogleOffer.getSellerName();
        if (!TextUtils.isEmpty(offerSeller)) {
            // The seller line gets the card width less the thumbnail and the two default paddings,
            // so it is wider than mContentWidth by the two dashed paddings.
            mOfferSellerLayout = GoogleOfferRenderUtils.createSellerLayout(context, offerSeller,
                    width - mOfferImageDimension - (2 * sStaticData.defaultPadding));

            contentHeight += mOfferSellerLayout.getHeight();
            contentHeight += smallTextPadding;
        }

        // Offer title.
        if (!TextUtils.isEmpty(offerTitle)) {
            // The title is limited to the line count from the google_offer_title_max_lines
            // resource.
            mOfferTitleLayout = TextPaintUtils.createConstrainedStaticLayout(
                    TextFactory.getTextPaint(context, 27), offerTitle,
                    mContentWidth, context.getResources().getInteger(R.integer.google_offer_title_max_lines));
            contentHeight += mOfferTitleLayout.getHeight();
            contentHeight += smallTextPadding;
        }

        // Button/text status section.
        String offerStateText = null;
        // Ordinals 2 to 6 show a status text instead of an action. Every other ordinal takes the
        // default branch, which saves the row origin before adding the row's height.
        int offerState = mDbEmbedGoogleOffer.getOfferState().ordinal();
        switch (offerState) {
            case 2:
                offerStateText = resources.getString(R.string.google_offer_state_expired);
                break;
            case 3:
                offerStateText = resources.getString(R.string.google_offer_state_sold_out);
                break;
            case 4:
                offerStateText = resources.getString(R.string.google_offer_state_paused);
                break;
            case 5:
            case 6:
                offerStateText = resources.getString(R.string.google_offer_state_deleted);
                break;
            default:
                mButtonX = x + sStaticData.defaultPadding + dashedLineContentPadding;
                mButtonY = y + contentHeight;
                contentHeight += createOfferButton();
                break;
        }

        // A state text exists only when one of the ordinal cases 2 to 6 assigned it.
        if (null != offerStateText && !TextUtils.isEmpty(offerStateText)) {
            mOfferStateLayout = new PositionedStaticLayout(offerStateText,
                    TextFactory.getTextPaint(context, 29),
                    mContentWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);

            // The layout carries its own position, so drawHero reads getLeft and getTop instead of
            // recomputing them.
            mOfferStateLayout.setPosition(x + sStaticData.defaultPadding + dashedLineContentPadding, y
                    + contentHeight);
            contentHeight += mOfferStateLayout.getHeight();
            contentHeight += sStaticData.defaultPadding;
        }

        // The box is at least as tall as the thumbnail; for example, 90 px of text beside a 150 px
        // image gives 150.
        contentHeight = Math.max(contentHeight, mOfferImageDimension);

        // Dotted line.
        mOfferDottedRect.set(x + dashedLineContentPadding,
                y + dashedLineContentPadding,
                x + width - dashedLineContentPadding,
                y + contentHeight);

        // A zero-width rect that stands for a vertical line at the thumbnail's left edge, running
        // the full height of the box.
        mOfferVerticalLineSeparatorRect.set(imageWidthWithoutPadding,
                y + dashedLineContentPadding,
                imageWidthWithoutPadding,
                y + contentHeight);

        // Destination rect for the thumbnail.
        if (mOfferImageDimension > 0) {
            // The destination rect spans the full box height, so when the text is taller it is not
            // square; drawHero crops the bitmap to these dimensions.
            mOfferImageDestRect.set(imageWidthWithoutPadding,
                    y + dashedLineContentPadding,
                    imageWidthWithoutPadding
                            + mOfferImageDimension,
                    y + contentHeight);
        }

        // Nr of people who have this offer.
        int totalSaves = mDbEmbedGoogleOffer.getTotalSaves();
        // Shown only over a thumbnail, since the render width is taken from the image size.
        if (totalSaves > 0 && mOfferImageDimension > 0) {
            // The saves count is formatted into the google_offer_people_got_it string and wrapped
            // to the thumbnail width less a small padding on each side.
            String totalSavesText = resources.getString(
                    R.string.google_offer_people_got_it, totalSaves);
            int renderWidth = mOfferImageDimension - (2 * smallTextPadding);
            mOfferTotalSavesLayout = TextPaintUtils.createConstrainedStaticLayout(
                    TextFactory.getTextPaint(context, 13),
                    totalSavesText,
                    renderWidth,
                    context.getResources().getInteger(R.integer.google_offer_title_max_lines));

            // The text is anchored to the bottom of the image: its height plus contentYPadding
            // above the image's bottom edge, and inset by a small padding from its left edge.
            mOfferTotalSavesTextCorner.set(
                    imageWidthWithoutPadding + smallTextPadding,
                    mOfferImageDestRect.bottom - mOfferTotalSavesLayout.getHeight()
                            - sStaticData.contentYPadding);
        }

        // Gap between the dashed box and the availability line below it.
        contentHeight += smallTextPadding;

        // Availability end date section.
        String offerAvailabilityEnds = mDbEmbedGoogleOffer.getLocalizedAvailabilityEnds();
        if (!TextUtils.isEmpty(offerAvailabilityEnds)) {
            String text;
            // Availability ordinal 1 chooses the in-store text and 2 the online text; every other
            // ordinal, 0 included, falls back to online-or-in-store.
            int availability = mDbEmbedGoogleOffer.getOfferAvailability().ordinal();

            switch (availability) {
                case 1:
                    text = resources.getString(R.string.google_offer_use_in_store,
                            offerAvailabilityEnds);
                    break;
                case 2:
                    text = resources.getString(R.string.google_offer_use_online,
                            offerAvailabilityEnds);
                    break;
                default:
                    text = resources.getString(R.string.google_offer_use_online_or_in_store,
                            offerAvailabilityEnds);
                    break;
            }
            // Uses the card width less the paddings, not mContentWidth, because this line sits
            // below the box and the image.
            mOfferAvailabilityEndsLayout = new StaticLayout(text,
                    TextFactory.getTextPaint(context, 32),
                    width - ((sStaticData.defaultPadding + dashedLineContentPadding) * 2),
                    Layout.Alignment.ALIGN_NORMAL,
                    1.0f, 0.0f, false);
            // Only this section adds height below the box; the saves overlay adds none because it
            // lies inside the thumbnail.
            contentHeight += mOfferAvailabilityEndsLayout.getHeight();
            contentHeight += smallTextPadding;
        }

        // Returns the bottom y of the hero section, which the caller uses to place the next
        // section.
        return y + contentHeight;
    }

    /**
     * Builds the action row for the current button state and returns its height plus one default
     * padding, or 0 when there is nothing to show. State 1 gives a pending label that cannot be
     * clicked, state 2 gives a clickable view-offer label, and any other state gives the get
     * button, but only while the offer is savable.
     */
    private int createOfferButton() {
        int buttonHeight = 0;
        Context context = getContext();
        Resources resources = context.getResources();
        // The old targets are removed before their references are dropped, so calling this again
        // does not leave stale clickable items registered on the view.
        removeClickableItem(mOfferGetButton);
        removeClickableItem(mOfferViewOfferRect);
        mOfferGetButton = null;
        mOfferViewOfferLayout = null;
        mOfferViewOfferPendingLayout = null;
        int offerButtonState = mDbEmbedGoogleOffer.getOfferButtonState();
        switch (offerButtonState) {
            case 1:
                mOfferViewOfferPendingLayout = TextPaintUtils.layoutBitmapTextLabel(
                        mButtonX, mButtonY,
                        mContentWidth, 0,
                        GoogleOfferRenderUtils.getGoogleOfferSelectedPendingIcon(),
                        mOfferSelectedPendingRect,
                        sStaticData.contentYPadding,
                        resources.getString(R.string.google_offer_view_offer),
                        mOfferViewOfferTextCorner,
                        TextFactory.getTextPaint(context, 10),
                        true);
                buttonHeight += mOfferViewOfferPendingLayout.getHeight();
                buttonHeight += sStaticData.defaultPadding;
                break;
            case 2:
                String viewOffer = resources.getString(R.string.google_offer_view_offer);
                mOfferViewOfferLayout = TextPaintUtils.layoutBitmapTextLabel(
                        mButtonX, mButtonY,
                        mContentWidth, 0,
                        GoogleOfferRenderUtils.getGoogleOfferSelectedIcon(),
                        mOfferSelectedRect,
                        sStaticData.contentYPadding,
                        viewOffer,
                        mOfferViewOfferTextCorner,
                        TextFactory.getTextPaint(context, 30),
                        true);
                // The clickable area matches the laid-out label's size at the row origin; drawHero
                // also fills this rect as the label's background.
                mOfferViewOfferRect = new ClickableRect(mButtonX, mButtonY,
                        mOfferViewOfferLayout.getWidth(),
                        mOfferViewOfferLayout.getHeight(),
                        this, viewOffer);
                addClickableItem(mOfferViewOfferRect);
                buttonHeight += mOfferViewOfferLayout.getHeight();
                buttonHeight += sStaticData.defaultPadding;
                break;
            default:
                if (mDbEmbedGoogleOffer.isSavable()) {
                    String buttonText = resources.getString(R.string.google_offer_get_offer);
                    int signalTextPadding = GoogleOfferRenderUtils.getGoogleOfferIconTextPadding();

                    // The button is sized to the text column at the saved origin. If no button
                    // comes back, nothing is added and the row height stays 0.
                    mOfferGetButton = ButtonUtils.getButton$530a988a(
                            context,
                            GoogleOfferRenderUtils.getGoogleOfferIcon(),
                            buttonText,
                            mContentWidth,
                            mButtonX,
                            mButtonY,
                            3,
                            this,
                            signalTextPadding);
                    if (null != mOfferGetButton) {
                        addClickableItem(mOfferGetButton);
                        buttonHeight += mOfferGetButton.getRect().height();
                        buttonHeight += sStaticData.defaultPadding;
                    }
                }
        }
        return buttonHeight;
    }

    @Override
    protected final int drawHero(Canvas canvas, int x, int y, int width) {
        // Replays createHero's vertical steps and paddings; the layouts and rects were already
        // positioned there, and this method only walks the height to place the relative sections.
        int contentHeight = GoogleOfferRenderUtils.getSmallTextPadding();
        int dashedLineContentPadding = GoogleOfferRenderUtils.getOfferDashedLinePadding();
        contentHeight += dashedLineContentPadding;

        int leftColumnContentX = x + sStaticData.defaultPadding
                + dashedLineContentPadding;

        if (mOfferSellerLayout != null) {
            // Each translate is undone right after drawing, so the rects drawn later, which are in
            // card coordinates, are not shifted.
            canvas.translate(leftColumnContentX, y + contentHeight);
            mOfferSellerLayout.draw(canvas);
            canvas.translate(-leftColumnContentX, -(y + contentHeight));
            contentHeight += mOfferSellerLayout.getHeight();
            contentHeight += GoogleOfferRenderUtils.getSmallTextPadding();
        }

        if (mOfferTitleLayout != null) {
            canvas.translate(leftColumnContentX, y + contentHeight);
            mOfferTitleLayout.draw(canvas);
            canvas.translate(-leftColumnContentX, -(y + contentHeight));
            contentHeight += mOfferTitleLayout.getHeight();
            contentHeight += GoogleOfferRenderUtils.getSmallTextPadding();
        }

        // Button/text state section.
        int offerState = mDbEmbedGoogleOffer.getOfferState().ordinal();
        // Uses the same ordinal grouping as createHero, so the state text and the action row are
        // never both drawn.
        switch (offerState) {
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                if (mOfferStateLayout != null) {
                    int left = mOfferStateLayout.getLeft();
                    int top = mOfferStateLayout.getTop();
                    canvas.translate(left, top);
                    mOfferStateLayout.draw(canvas);
                    canvas.translate(-left, -top);
                    contentHeight += mOfferStateLayout.getHeight();
                    contentHeight += sStaticData.defaultPadding;
                }
                break;
            default:
                if (mOfferViewOfferLayout != null) {
                    // The view-offer label is drawn over a background fill the size of its
                    // clickable rect, then its icon, then the text at the shared text corner.
                    canvas.drawRect(mOfferViewOfferRect.getRect(),
                            GoogleOfferRenderUtils.getOfferEmbedBackgroundPaint());
                    canvas.drawBitmap(GoogleOfferRenderUtils.getGoogleOfferSelectedIcon(),
                            null, mOfferSelectedRect, null);
                    canvas.translate(mOfferViewOfferTextCorner.x, mOfferViewOfferTextCorner.y);
                    mOfferViewOfferLayout.draw(canvas);
                    canvas.translate(-mOfferViewOfferTextCorner.x, -mOfferViewOfferTextCorner.y);
                    contentHeight += mOfferViewOfferLayout.getHeight();
                    contentHeight += sStaticData.defaultPadding;
                } else if (mOfferViewOfferPendingLayout != null) {
                    canvas.drawBitmap(GoogleOfferRenderUtils.getGoogleOfferSelectedPendingIcon(),
                            null, mOfferSelectedPendingRect, null);
                    canvas.translate(mOfferViewOfferTextCorner.x, mOfferViewOfferTextCorner.y);
                    mOfferViewOfferPendingLayout.draw(canvas);
                    canvas.translate(-mOfferViewOfferTextCorner.x, -mOfferViewOfferTextCorner.y);
                    contentHeight += mOfferViewOfferPendingLayout.getHeight();
                    contentHeight += sStaticData.defaultPadding;
                } else if (mOfferGetButton != null) {
                    mOfferGetButton.draw(canvas);
                    contentHeight += mOfferGetButton.getRect().height();
                    contentHeight += sStaticData.defaultPadding;
                }
                break;
        }

        // Draw the vertical separator line between the text and the thumbnail.
        if (mOfferVerticalLineSeparatorRect != null) {
            canvas.drawLine(mOfferVerticalLineSeparatorRect.left, mOfferVerticalLineSeparatorRect.top,
                    mOfferVerticalLineSeparatorRect.right, mOfferVerticalLineSeparatorRect.bottom,
                    GoogleOfferRenderUtils.getSeparatorLinePaint());
        }

        // Draw the offer image; there is no image resource when the offer has no image.
        Bitmap image = mOfferImageResource == null ? null : GoogleOfferRenderUtils
                .createImageSourceRect(getContext(), mOfferImageSrcRect,
                        (Bitmap) mOfferImageResource.getResource(),
                        mOfferImageDestRect.width(), mOfferImageDestRect.height());

        if (null != image) {
            canvas.drawBitmap(image, mOfferImageSrcRect, mOfferImageDestRect,
                    sStaticData.resizePaint);
        }

        // Height of the right column. With no thumbnail the destination rect stays empty, so only
        // the dashed padding counts.
        int secondColumnContentHeight = dashedLineContentPadding
                + mOfferImageDestRect.height();

        // Draw the total saves overlay on the image.
        if (null != mOfferTotalSavesLayout && null != mOfferTotalSavesDrawable
                && mOfferImageDestRect != null) {
            // The background runs from contentYPadding above the text to the image bottom, across
            // the full thumbnail width, so the text sits on it.
            mOfferTotalSavesDrawable.setBounds(mOfferImageDestRect.left,
                    mOfferTotalSavesTextCorner.y
                            - sStaticData.contentYPadding,
                    mOfferImageDestRect.right, mOfferImageDestRect.bottom);

            mOfferTotalSavesDrawable.draw(canvas);

            canvas.translate(mOfferTotalSavesTextCorner.x,
                    mOfferTotalSavesTextCorner.y);
            mOfferTotalSavesLayout.draw(canvas);
            canvas.translate(-mOfferTotalSavesTextCorner.x,
                    -mOfferTotalSavesTextCorner.y);
        }

        // Later sections start below whichever column is taller, as in createHero.
        contentHeight = Math.max(contentHeight, secondColumnContentHeight);

        // Draw the line.
        canvas.drawRect(mOfferDottedRect, GoogleOfferRenderUtils
                .getDashedLinePaint());

        // Same gap below the box that createHero added before the availability line.
        contentHeight += GoogleOfferRenderUtils.getSmallTextPadding();

        // Draw availability end date section.
        if (mOfferAvailabilityEndsLayout != null) {
            canvas.translate(leftColumnContentX, y + contentHeight);
            mOfferAvailabilityEndsLayout.draw(canvas);
            canvas.translate(-leftColumnContentX, -(y + contentHeight));
            contentHeight += mOfferAvailabilityEndsLayout.getHeight();
            contentHeight += GoogleOfferRenderUtils.getSmallTextPadding();
        }

        return y + contentHeight;
    }

    @Override
    public final void onClickableButtonListenerClick(ClickableButton clickableButton) {
        // A click on the get button is handled here only when a listener is set; every other
        // click, and every click when no listener is set, goes to the base class.
        boolean chainCall = (mGoogleOfferClickListener != null);

        if (chainCall && clickableButton == mOfferGetButton) {
            if (mDbEmbedGoogleOffer.isSavable()) {
                mGoogleOfferClickListener.onGoogleOfferSaveClicked(mActivityId, this);
                // After the save is reported, the row switches at once to the pending label (state
                // 1) and is redrawn.
                updateOfferButtonState(1);
            }
        } else {
            super.onClickableButtonListenerClick(clickableButton);
        }
    }

    /**
     * Unlike updateOfferButtonState, this only changes the data: the row is not rebuilt or redrawn
     * until createHero runs again.
     */
    public void setOfferButtonState(int buttonState) {
        mDbEmbedGoogleOffer.setOfferButtonStateLocal(buttonState);
    }
}
