package com.google.android.apps.plus.views;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.util.ButtonUtils;
import com.google.android.apps.plus.util.ShapeUtils;
import com.google.api.services.plusi.model.DataRect32;
import com.google.api.services.plusi.model.DataRectRelative;
import com.google.api.services.plusi.model.DataShape;
import com.google.api.services.plusi.model.DataUser;

/**
 * Represents an interactive Shape drawing. Users of this class must call
 * {@link #draw} in their onDraw method, {@link #handleEvent(int, int, int)}
 * in their onTouchEvent method, and may call 
 * {@link #setShapeClickListener(ShapeClickListener)} to handle shape clicks.
 */
public final class ClickableShape
    implements ClickableItem
{
    public interface ShapeClickListener {
        /**
         * A callback used to notify clients when a shape has been clicked.
         * 
         * @param shape the id of the shape that has been clicked.
         * @param user the gaia or suggested gaia id of the user whose shape
         *     this is. Callees can determine the user and suggested user
         *     gaia id by examining the value of the 'status' parameter.
         * @param status a string describing the shape status: can be 
         *     ACCEPTED, PENDING, SUGGESTED, or DETECTED.
         * @param expanded true if the shape is displaying a "hole punch",
         *     where the displayed portion of the shape is "expanded" to show
         *     more information.
         */
        void onShapeClicked(String shapeId, String userGaiaId, String status,
                boolean expanded);
    }

    private ShapeClickListener mClickListener;

    // The data that defines the shape. Some of these fields may be null.
    private final String mShapeId;
    private final DataRectRelative mShapeRelativeBounds;
    private final DataRect32 mShapeBounds;
    private String mShapeStatus;
    private String mSuggestedShapeGaiaId;
    private final String mShapeGaiaId;
    private final String mShapeUserName;

    // Drawables cached statically.
    private static Drawable sAcceptedShape;
    private static Drawable sUnacceptedShape;
    private static Drawable sShapeBlackBeak;
    private static Drawable sShapeBlueBeak;
    private static Drawable sAcceptedShapeFlipped;
    private static Drawable sUnacceptedShapeFlipped;
    private static Drawable sShapeFlippedBlackBeak;
    private static Drawable sShapeFlippedBlueBeak;
    
    // Information states and booleans for the clickable shape
    private boolean mClicked;
    private boolean mFlipped;
    private boolean mExpanded;
    private boolean mIsShapeDeletable;
    private int mBeakX;
    private int mBeakY;
    private int mShapeTopOffset;
    private Point mShapeCenter;

    // Drawable representation of the shape
    private Drawable mDrawable;

    // Drawable and buttons of a shape when "expanded"
    private ClickableButton mExpandedDrawable;
    private Drawable mBeakDrawable;

    // Rects for shapes and the expanded drawable
    private Rect mContentRect;
    private Rect mExpandedContentRect;
    private Rect mBeakRect;
    private Rect mNamePlateRect;

    // Buttons for confirming and denying shapes
    private ClickableButton mTrashCanButton;
    private final ClickableButton mYesButton;
    private final ClickableButton mNoButton;
    private int mYesButtonWidth;
    private int mNoButtonWidth;

    // Drawing parameters and paint objects
    private static int sOverlapWidth;
    private static int sBlackDividerThickness;
    private static int sWhiteDividerThickness;
    private static Paint sBlackDividerPaint;
    private static Paint sWhiteDividerPaint;

    /**
     * Creates a new ClickableShape instance.
     */
    public ClickableShape(View view, DataShape emptyShape, String emptyViewId,
            ClickableButton.ClickableButtonListener clickListener) {

        String confirmationString = "";
        // Drawables, paints and dimensions are cached in statics on the first construction only,
        // so every later instance reuses the resources of whichever view came first.
        final Resources resources = view.getContext().getResources();

        // Retrieve the shape drawables and cache them statically
        if (sAcceptedShape == null) {
            sAcceptedShape = resources.getDrawable(R.drawable.ic_shape_approved);
            sUnacceptedShape = resources.getDrawable(R.drawable.ic_shape_suggestion);
            sShapeBlackBeak = resources.getDrawable(R.drawable.ic_shape_black_beak);
            sShapeBlueBeak = resources.getDrawable(R.drawable.ic_shape_blue_beak);
            sAcceptedShapeFlipped = resources.getDrawable(R.drawable.ic_shape_approved_down);
            sUnacceptedShapeFlipped = resources.getDrawable(R.drawable.ic_shape_suggestion_down);
            sShapeFlippedBlueBeak = resources.getDrawable(R.drawable.ic_shape_blue_beak_down);
            sShapeFlippedBlackBeak = resources.getDrawable(R.drawable.ic_shape_black_beak_down);
            sOverlapWidth = resources.getDimensionPixelOffset(R.dimen.photo_shape_overlap_width);
            sBlackDividerThickness = resources.getDimensionPixelOffset(
                    R.dimen.photo_shape_black_divider_thickness);
            sWhiteDividerThickness = resources.getDimensionPixelOffset(
                    R.dimen.photo_shape_white_divider_thickness);
            sBlackDividerPaint = new Paint();
            sBlackDividerPaint.setColor(resources.getColor(android.R.color.black));
            sBlackDividerPaint.setStyle(Paint.Style.STROKE);
            sBlackDividerPaint.setStrokeWidth(sBlackDividerThickness);
            sWhiteDividerPaint = new Paint();
            sWhiteDividerPaint.setColor(resources.getColor(android.R.color.white));
            sWhiteDividerPaint.setStyle(Paint.Style.STROKE);
            sWhiteDividerPaint.setStrokeWidth(sWhiteDividerThickness);
        }
        confirmationString = resources.getString(R.string.photo_shape_confirmation_positive);
        mYesButton = ButtonUtils.getButton(view.getContext(), confirmationString, 
                8, 0, 0, clickListener);

        confirmationString = resources.getString(R.string.photo_shape_confirmation_negative);
        mNoButton = ButtonUtils.getButton(view.getContext(), confirmationString, 
                9, 0, 0, clickListener);
        // The natural widths are captured here, before any layout call widens the buttons, so each
        // layout pass can reset them with setWidth before stretching them again.
        mYesButtonWidth = mYesButton.getRect().width();
        mNoButtonWidth = mNoButton.getRect().width();

        final Bitmap bitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_shape_trash_can);
        mTrashCanButton = ButtonUtils.getButton(view.getContext(), bitmap,
                0, 0, 6, clickListener, "content-descript", false);

        // Initialize shape data.
        mShapeId = emptyShape.id;
        mShapeRelativeBounds = emptyShape.relativeBounds;
        mShapeBounds = emptyShape.bounds;
        mShapeStatus = emptyShape.status;
        // Only the first suggested user is used. A non-null but empty suggestion list makes get(0)
        // throw.
        final DataUser suggestionDataUser =
            (emptyShape.suggestion == null) ? null : emptyShape.suggestion.get(0);
        String suggestedUserName =
            (suggestionDataUser == null) ? null : suggestionDataUser.displayName;
        mSuggestedShapeGaiaId =
            (suggestionDataUser == null) ? null : suggestionDataUser.id;
        final String userName =
            (emptyShape.user != null) ? emptyShape.user.displayName : null;
        mShapeGaiaId =
            (emptyShape.user != null) ? emptyShape.user.id : null;
        // The confirmed user's name wins over the suggested one; it is null when neither is
        // present.
        final String name = (userName != null) ? userName : suggestedUserName;
        mShapeUserName = name;

        // Set the display string and clickable items of the shape.
        String displayString = "";
        // SUGGESTED requires a non-null suggested id and PENDING requires a non-null user id,
        // since equals is called on them directly.
        if ("SUGGESTED".equals(mShapeStatus)) {
            // When the shape belongs to the user whose photos are being viewed, a fixed title
            // string is shown in place of the name.
            if (mSuggestedShapeGaiaId.equals(emptyViewId)) {
                displayString = resources.getString(
                        R.string.photo_photos_of_user_pending_collection_title);
            } else {
                displayString = suggestedUserName;
            }
            mDrawable = sUnacceptedShape;
            mExpandedDrawable = ButtonUtils.getButton(view.getContext(), displayString,
                    7, 0, 0, null);
        } else if ("PENDING".equals(mShapeStatus)) {
            if (mShapeGaiaId.equals(emptyViewId)) {
                displayString = resources.getString(
                        R.string.photo_photos_of_user_pending_collection_title);
            } else {
                displayString = userName;
            }
            mDrawable = sUnacceptedShape;
            mExpandedDrawable = ButtonUtils.getButton(view.getContext(), displayString,
                    7, 0, 0, null);
        } else if ("DETECTED".equals(mShapeStatus)) {
            // DETECTED shapes have no expanded name plate, so the expanded branch of draw shows
            // nothing for them.
            mDrawable = sUnacceptedShape;
            mExpandedDrawable = null;
        } else if ("ACCEPTED".equals(mShapeStatus)) {
            mDrawable = sAcceptedShape;
            mExpandedDrawable = ButtonUtils.getButton(view.getContext(), userName,
                    6, 0, 0, null);
        } else {
           // An unrecognised status leaves the shape undrawn; the beak setters still assign a
           // drawable later.
           mDrawable = null;
           mExpandedDrawable = null;
        }
        // Enable a button to trash this shape, if appropriate.
        mIsShapeDeletable = (("ACCEPTED".equals(mShapeStatus) || "DETECTED".equals(mShapeStatus)) 
                && (emptyShape.viewerCanEdit || emptyShape.viewerCanApprove));

        // instantiate some Rects and Points for clickable actions
        mContentRect = new Rect();
        mExpandedContentRect = new Rect();
        mBeakRect = new Rect();
        mShapeCenter = new Point();
        mNamePlateRect = new Rect();
    }

    /**
     * Handles a touch event. The event that this method looks
     * for can be one or more of the following:
     * <ul>
     * <li>If the clickable shape was already pressed and the new event is an
     * "up" event, fire the {@code onShapeClicked} click listener callback and
     * release the shape.</li>
     * </ul>
     *
     * @param x The x coordinate of the point that was clicked
     * @param y The y coordinate of the point that was clicked
     * @param action Touch event action type
     *
     * @return {@code true} If the clickable shape was activated
     */
    public boolean handleEvent(int x, int y, int action) {
        boolean handledEvent = false;
        // Check to see if the event occured within the shape's bounds.
        // If it did, then we want to try and handle it.  If not then don't
        // handle it.
        if (mExpanded && mYesButton.handleEvent(x, y, action)) {
            handledEvent = true;
        } else if (mExpanded && mNoButton.handleEvent(x, y, action)) {
            handledEvent = true;
        } else if (mExpanded && mIsShapeDeletable && mTrashCanButton.handleEvent(x, y, action)) {
            handledEvent = true;
        } else if (action == MotionEvent.ACTION_CANCEL) {
            handledEvent = true;
            mClicked = false;
        } else if ((mExpanded && !mExpandedContentRect.contains(x, y)) ||
                   (!mExpanded && !mContentRect.contains(x, y))) {
            handledEvent = false;
            if (action == MotionEvent.ACTION_UP) {
                mClicked = false;
            }
        } else if (action == MotionEvent.ACTION_DOWN) {
            handledEvent = true;
            mClicked = true;
        } else if (action == MotionEvent.ACTION_UP) {
            handledEvent = true;
            if (mClicked && mClickListener != null) {
                String gaiaId = (mShapeGaiaId != null) ? mShapeGaiaId : mSuggestedShapeGaiaId;
                mClickListener.onShapeClicked(mShapeId, gaiaId, mShapeStatus, mExpanded);
            }
            mClicked = false;
        }
        return handledEvent;
    }

    /*
     * Draws the shape. Must be called from the View's onDraw method.
     */
    public void draw(Canvas canvas) {
        // The expanded form needs an expanded drawable; otherwise the collapsed drawable is drawn,
        // even if mExpanded is set. mBeakDrawable must have been set by a beak setter first.
        if (mExpanded && mExpandedDrawable != null) {
            mExpandedDrawable.getRect().set(mExpandedContentRect);
            mExpandedDrawable.draw(canvas);

            if (ShapeUtils.isShapePendingOrSuggested(mShapeStatus)) {
                mYesButton.draw(canvas);
                mNoButton.draw(canvas);
                // The white divider between yes and no covers the middle half of the yes button's
                // height; for example, a 40px button gets a line from top+10 to bottom-10.
                canvas.drawLine(mYesButton.getRect().right, mYesButton.getRect().top
                        + mYesButton.getRect().height() / 4,
                        mYesButton.getRect().right, mYesButton.getRect().bottom
                        - mYesButton.getRect().height() / 4, sWhiteDividerPaint);
            }

            if (mIsShapeDeletable) {
                mTrashCanButton.draw(canvas);
                // Draw trash can divider
                canvas.drawLine(mExpandedContentRect.right, mExpandedContentRect.top
                        + ClickableShape.sOverlapWidth, mExpandedContentRect.right,
                        mExpandedContentRect.bottom - ClickableShape.sOverlapWidth,
                        sBlackDividerPaint);
                // The white line is drawn over the black one and is inset by a quarter of the
                // height, so black shows at the ends.
                canvas.drawLine(mExpandedContentRect.right, mExpandedContentRect.top
                        + mExpandedContentRect.height() / 4, mExpandedContentRect.right,
                        mExpandedContentRect.bottom - mExpandedContentRect.height() / 4,
                        sWhiteDividerPaint);
            }

            mBeakDrawable.setBounds(mBeakRect);
            mBeakDrawable.draw(canvas);
        } else if (mDrawable != null) {
            mDrawable.setBounds(mContentRect);
            mDrawable.draw(canvas);
        }
    }

    /**
     * Sets a rect within the coordinate system of the parent view that
     * represents the bounds of the shape when at its original, unexpanded size.
     */
    private void setCollapsedBounds(int l, int t, int r, int b) {
        mContentRect.set(l, t, r, b);
    }

    /**
     * Sets a rect within the coordinate system of the parent view that
     * represents the bounds of the shape when its "hole punch" is expanded.
     */
    private void setExpandedBounds(int l, int t, int r, int b) {
       mExpandedContentRect.set(l, t, r, b);
    }

    /**
     * Sets the observer that is notified when the shape is clicked.
     */
    public void setShapeClickListener(ShapeClickListener listener) {
        mClickListener = listener;
    }

    /**
     * Sets whether or not the shape is displaying a "hole punch" to give users
     * the ability to take actions on a shape or see a new type of information.
     * When expanded, the shape may contain several clickable buttons, and its
     * height may differ from its collapsed representation.
     *
     * @param isExpanded True if the shape has a hole punch, false if not.
     */
    public void setExpanded(boolean isExpanded) {
        mExpanded = isExpanded;
    }

    /**
     * Sets the center point of the shape.
     */
    public void setShapeCenter(int centerX, int centerY) {
        mShapeCenter.set(centerX, centerY);
    }

    /**
     * Sets the offset of the shape top from the shape center.
     *
     * @param offset The offset, in pixels.
     */
    public void setShapeTopOffset(int offset) {
        mShapeTopOffset = offset;
    }

    /**
     * Returns the offset of the shape top from the shape center.
     */
    public int getShapeTopOffset() {
        return mShapeTopOffset;
    }

    /**
     * Sets the beak point of the flipped shape and sets correct drawable bounds.
     */
    public void setFlippedBeakPoint(int x, int y, int windowWidth, int windowHeight,
            int overlayMarginPixels) {
        mFlipped = true;
        mBeakX = x;
        mBeakY = y;
        if ("ACCEPTED".equals(mShapeStatus)) {
            setBeakDrawable(mBeakX, mBeakY, sShapeFlippedBlackBeak);
            mDrawable = sAcceptedShapeFlipped;
        } else {
            setBeakDrawable(mBeakX, mBeakY, sShapeFlippedBlueBeak);
            mDrawable = sUnacceptedShapeFlipped;
        }
        // Configure the bounding rect.
        if (mDrawable != null) {
            // The collapsed rect is centred horizontally on the beak x and hangs down from the
            // beak y. For example, a 30px-wide drawable at x=100 spans 85 to 115.
            final int collapsedRectL = mBeakX - mDrawable.getIntrinsicWidth() / 2;
            final int collapsedRectT = mBeakY;
            final int collapsedRectR = collapsedRectL + mDrawable.getIntrinsicWidth() ;
            final int collapsedRectB = mBeakY + mDrawable.getIntrinsicHeight();
            setCollapsedBounds(collapsedRectL, collapsedRectT, collapsedRectR, collapsedRectB);
        }

        // Configure the hole punch bounding rects. We take different approaches depending on
        // which type of shape we are drawing.
        final int namePlateRectB;
        if (ShapeUtils.isShapePendingOrSuggested(mShapeStatus)) {
            namePlateRectB = (mBeakY + ClickableShape.sOverlapWidth) - mYesButton.getRect().height();
        } else {
            namePlateRectB = mBeakY + ClickableShape.sOverlapWidth;
        }
        int namePlateWidth = mYesButtonWidth + mNoButtonWidth;
        int trashCanWidth = 0;
        if (mIsShapeDeletable) {
            trashCanWidth = mTrashCanButton.getRect().width();
        }
        if (mExpandedDrawable != null) {
            // The name plate is at least as wide as the yes and no buttons together.
            if (namePlateWidth > mExpandedDrawable.getRect().width()) {
                mExpandedDrawable.setWidth(namePlateWidth);
            }
            int namePlateRectL = mBeakX - mExpandedDrawable.getRect().width() / 2;
            // The trash can width is included so the whole strip is kept on screen, then removed
            // again for the expanded bounds.
            mNamePlateRect.set(namePlateRectL, namePlateRectB
                    - mExpandedDrawable.getRect().height(),
                    namePlateRectL + mExpandedDrawable.getRect().width() + trashCanWidth,
                    namePlateRectB);
            mNamePlateRect = ClickableShape.getOffsetRect(mNamePlateRect, overlayMarginPixels, 
                    windowWidth, mBeakRect);
            setExpandedBounds(mNamePlateRect.left, mNamePlateRect.top, 
                    mNamePlateRect.right - trashCanWidth, mNamePlateRect.bottom);
        }
        // Unlike setBeakPoint this runs regardless of mExpanded. It assumes mExpandedDrawable is
        // non-null, which holds for PENDING and SUGGESTED.
        if (ShapeUtils.isShapePendingOrSuggested(mShapeStatus)) {
            final int buttonRectT = mBeakY + ClickableShape.sOverlapWidth;
            int buttonRectL = mNamePlateRect.left;
            mYesButton.setWidth(mYesButtonWidth);
            mNoButton.setWidth(mNoButtonWidth);
            // Spare plate width is split evenly between the buttons; an odd remainder of 1px is
            // dropped.
            final int widthDiff = mExpandedDrawable.getRect().width() - (mYesButtonWidth + mNoButtonWidth);
            if (widthDiff > 0) {
                mYesButton.setWidth(mYesButtonWidth + (widthDiff / 2));
                mNoButton.setWidth(mNoButtonWidth + (widthDiff / 2));
            }
            mYesButton.getRect().set(buttonRectL, buttonRectT - mYesButton.getRect().height(),
                buttonRectL + mYesButton.getRect().width(), buttonRectT);
            buttonRectL = mYesButton.getRect().right;
            mNoButton.getRect().set(buttonRectL, buttonRectT - mNoButton.getRect().height(),
                buttonRectL + mNoButton.getRect().width(), buttonRectT);
        }
        if (mExpandedDrawable != null) {
            // The trash can overlaps the plate's right edge by sOverlapWidth.
            int trashCanRectL = mExpandedContentRect.right - ClickableShape.sOverlapWidth;
            int trashCanRectT = mExpandedContentRect.top;
            mTrashCanButton.getRect().set(trashCanRectL, trashCanRectT,
                    trashCanRectL + mTrashCanButton.getRect().width(),
                    trashCanRectT + mTrashCanButton.getRect().height());
        }
    }

    /**
     * Sets the beak point and sets correct drawable bounds.
     */
    public void setBeakPoint(int x, int y, int windowWidth, int windowHeight,
            int overlayMarginPixels) {
        mFlipped = false;
        mBeakX = x;
        mBeakY = y;
        // This assignment is overwritten by setBeakDrawable below.
        mBeakDrawable = sShapeBlackBeak;
        if ("ACCEPTED".equals(mShapeStatus)) {
            setBeakDrawable(mBeakX, mBeakY, sShapeBlackBeak);
            mDrawable = sAcceptedShape;
        } else {
            setBeakDrawable(mBeakX, mBeakY, sShapeBlueBeak);
            mDrawable = sUnacceptedShape;
        }
        // Configure the bounding rect.
        if (mDrawable != null) {
            final int collapsedRectL = mBeakX - mDrawable.getIntrinsicWidth() / 2;
            final int collapsedRectT = mBeakY;
            final int collapsedRectR = collapsedRectL + mDrawable.getIntrinsicWidth() ;
            final int collapsedRectB = mBeakY + mDrawable.getIntrinsicHeight();
            setCollapsedBounds(collapsedRectL, collapsedRectT, collapsedRectR, collapsedRectB);
        }

        // Configure the hole punch bounding rects.
        final int namePlateRectT = mBeakY + mBeakDrawable.getIntrinsicHeight() 
                - ClickableShape.sOverlapWidth;
        int namePlateWidth = mYesButtonWidth + mNoButtonWidth;
        int trashCanWidth = 0;
        if (mIsShapeDeletable) {
            trashCanWidth = mTrashCanButton.getRect().width();
        }
        if (mExpandedDrawable != null) {
            if (namePlateWidth > mExpandedDrawable.getRect().width()) {
                mExpandedDrawable.setWidth(namePlateWidth);
            }
            int namePlateRectL = mBeakX - mExpandedDrawable.getRect().width() / 2;
            mNamePlateRect.set(namePlateRectL, namePlateRectT,
                    namePlateRectL + mExpandedDrawable.getRect().width() + trashCanWidth,
                    namePlateRectT + mExpandedDrawable.getRect().height());
            mNamePlateRect = ClickableShape.getOffsetRect(mNamePlateRect, overlayMarginPixels,
                    windowWidth, mBeakRect);
            setExpandedBounds(mNamePlateRect.left, mNamePlateRect.top, 
                    mNamePlateRect.right - trashCanWidth, mNamePlateRect.bottom);
            }
        // The yes/no buttons are laid out directly under the plate, only while expanded, so
        // setExpanded should come before this call.
        if (ShapeUtils.isShapePendingOrSuggested(mShapeStatus) && mExpanded) {
            mYesButton.setWidth(mYesButtonWidth);
            mNoButton.setWidth(mNoButtonWidth);
            final int widthDiff = mNamePlateRect.width() - (mYesButtonWidth + mNoButtonWidth);
            if (widthDiff > 0) {
                mYesButton.setWidth(mYesButtonWidth + (widthDiff / 2));
                mNoButton.setWidth(mNoButtonWidth + (widthDiff / 2));
            }
            final int yesNoRectT = mNamePlateRect.bottom;
            int yesNoRectL = mNamePlateRect.left;
            mYesButton.getRect().set(yesNoRectL, yesNoRectT,
                    yesNoRectL + mYesButton.getRect().width(),
                    yesNoRectT + mYesButton.getRect().height());
            yesNoRectL += mYesButton.getRect().width();
            mNoButton.getRect().set(yesNoRectL, yesNoRectT,
                    yesNoRectL + mNoButton.getRect().width(),
                    yesNoRectT + mNoButton.getRect().height());
        }
        if (mExpandedDrawable != null) {
            int trashCanRectL = mExpandedContentRect.right - ClickableShape.sOverlapWidth;
            int trashCanRectT = mExpandedContentRect.top;
            mTrashCanButton.getRect().set(trashCanRectL, trashCanRectT,
                    trashCanRectL + mTrashCanButton.getRect().width(),
                    trashCanRectT + mTrashCanButton.getRect().height());
        }
    }

    /**
     * Compares two ClickableItem objects.
     *
     * @return a negative integer, zero, or a positive integer as the
     *         first argument is less than, equal to, or greater than
     *         the second.
     */
    public int compare(Object a, Object b) {
        return ClickableItem.ClickableItemsComparator.compare((ClickableItem) a, (ClickableItem) b);
    }

    @Override
    public Rect getRect() {
        return mContentRect;
    }

    /*
     * Getters and setters for various class fields and attributes.
     */
    public String getShapeId() {
        return mShapeId;
    }

    public String getShapeUserName() {
        return mShapeUserName;
    }

    public String getSuggestedGaiaId() {
        return mSuggestedShapeGaiaId;
    }

    public String getShapeGaiaId() {
        return mShapeGaiaId;
    }

    /**
     * Returns the height of the rect that is being drawn. When the shape is
     * unexpanded, this is the collapsed bounds height; otherwise it is the
     * expanded bounds height, plus the height of the yes and no buttons if
     * the shape is pending or suggested.
     */
    public int getDrawnRectHeight() {
        // For a pending or suggested shape, the expanded height adds one yes-button height for the
        // button row.
        return !mExpanded ? mContentRect.height() : ShapeUtils.isShapePendingOrSuggested(mShapeStatus) ?
                mExpandedContentRect.height() + mYesButton.getRect().height() : mExpandedContentRect.height();
    }

    public String getShapeStatus() {
        return mShapeStatus;
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    public boolean isFlipped() {
        return mFlipped;
    }

    public boolean isDeletable() {
        return mIsShapeDeletable;
    }

    public ClickableButton getYesButton() {
        return mYesButton;
    }

    public ClickableButton getNoButton() {
        return mNoButton;
    }

    public ClickableButton getTrashCanButton() {
        return mTrashCanButton;
    }

    public DataRectRelative getRelativeBounds() {
        return mShapeRelativeBounds;
    }

    /*
     * Must override this method to comply with the ClickableItem interface.
     * Shapes have no content description, so this returns null.
     */
    public CharSequence getContentDescription() { return null; }

    @Override
    public void setClicked(boolean clicked) {
        // The argument is ignored; this always clears the pressed state.
        mClicked = false;
    }
    
    /**
     * Shifts the given rect horizontally so that it stays within the drawing
     * region, and returns it.
     */
    private static Rect getOffsetRect(Rect rect, int overlayMarginPixels,
            int windowWidth, Rect beakRect) {
        // By default the plate stays overlayMarginPixels inside each window edge.
        final int minOffscreenPaddingRight = windowWidth - overlayMarginPixels;
        final int minOffscreenPaddingLeft  = overlayMarginPixels;
        int minOffscreenPadding = minOffscreenPaddingLeft;
        int maxOffscreenPadding = minOffscreenPaddingRight;
        // Determine if the beak rect is close to either edge of the screen. If it is, we shift the
        // max or min offscreen draw padding to the beak rect.
        if (beakRect.left < overlayMarginPixels * 2) {
            minOffscreenPadding = beakRect.left - overlayMarginPixels;
        }
        if (beakRect.right > windowWidth - overlayMarginPixels * 2) {
            maxOffscreenPadding = beakRect.right + overlayMarginPixels;
        }
        int xOffset = 0;
        // If the proposed rect exceeds the bounds of the "safe" drawing region in either the
        // positive or negative x direction, we translate the rect back towards the safe drawing
        // region.
        if (rect.left < minOffscreenPadding) {
            xOffset = minOffscreenPadding - rect.left;
        } else if (rect.right > maxOffscreenPadding) {
            xOffset = maxOffscreenPadding - rect.right;
        }
        rect.offset(xOffset, 0);
        return rect;
    }

    /**
     * Sets the bounds of the beak drawable.
     */
    private void setBeakDrawable(int xOffset, int topOffset, Drawable beak) {
        // The beak is centred on x, with its top at topOffset.
        int initX = xOffset - beak.getIntrinsicWidth() / 2;
        mBeakRect.set(initX, topOffset, initX + beak.getIntrinsicWidth(),
        topOffset + beak.getIntrinsicHeight());
        mBeakDrawable = beak;
    }
}
