/*
 * Lays out and draws a stream card whose measured size is fixed ahead of time, and routes touches
 * between the card and the clickable items it holds. Callers run init with a cursor row, then
 * postInit with the stream layout; postInit computes the card width and asks createCard for the
 * content height, and onMeasure then reports that size. onDraw stacks the subclass's backgrounds,
 * lets drawCard paint the content inside the same padded area postInit used, and overlays a
 * pressed highlight. Subclasses supply the card through the hooks initCard, createCard,
 * layoutCard, drawCard, getBackgroundPadding and getBackgrounds.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.google.android.apps.plus.service.Resource;
import com.google.android.apps.plus.service.ResourceConsumer;
import com.google.android.apps.plus.util.StreamCardViewGroupData;
import com.google.android.apps.plus.util.StreamLayoutInfo;

import java.util.ArrayList;
import java.util.List;

public class StreamCardViewGroup extends ViewGroup implements ResourceConsumer,
        ClickableHost, Recyclable {
    /**
     * Shared by every card and created by the first constructor to run; its drawRect is reused by
     * each card's onDraw, so it is reset at the start of every draw.
     */
    protected static StreamCardViewGroupData sStaticData;
    /**
     * Kept in insertion order; touch-down scans from the end, so the item added last gets the
     * first chance to claim a touch.
     */
    private final List<ClickableItem> mClickableItems;
    /**
     * Time a held clickable item was released; 0 means no release is pending, and onDraw holds
     * back the card highlight until the tap timeout has passed since this time.
     */
    private long mClickableItemUpTimestamp;
    /**
     * The item that claimed the current touch-down; while it is set, onDraw does not draw the
     * card-wide pressed highlight.
     */
    private ClickableItem mCurrentClickableItem;
    protected Rect mCardPadding;
    protected int mWidthDimension;
    protected int mHeightDimension;
    protected int mAvailableWidth;
    protected String mActivityId;
    /**
     * Columns the card spans, 1 by default; initCard may change it, and postInit reads it to pick
     * the width.
     */
    protected int mSpan;
    protected View.OnClickListener mOnClickListener;

    public StreamCardViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.mClickableItems = new ArrayList<ClickableItem>();
        this.mSpan = 1;

        if (sStaticData == null) {
            sStaticData = StreamCardViewGroupData.getInstance(context);
        }
        setWillNotDraw(false);
        setFocusable(true);
        setClickable(true);

        // Runs during construction, before any subclass field initialisers, so an override of
        // getBackgroundPadding must not depend on its own instance fields.
        this.mCardPadding = getBackgroundPadding();
    }

    public StreamCardViewGroup(Context context) {
        this(context, null);
    }

    public StreamCardViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads column 1 of the cursor's current row as the activity id before initCard runs, and
     * returns this card so postInit can follow in the same expression.
     */
    public final StreamCardViewGroup init(Cursor cursor, StreamLayoutInfo layout,
            int spanHint) {
        this.mActivityId = cursor.getString(1);

        initCard(cursor, layout, spanHint);
        return this;
    }

    public final String getActivityId() {
        return this.mActivityId;
    }

    /**
     * Must run after init so that mSpan holds the final value; with a stream width of 0 or less
     * the dimensions stay 0 and onMeasure sets a measured size of 0 by 0.
     */
    public final void postInit(StreamLayoutInfo layout) {
        // Example: width 300, padding left and right 10, defaultPadding 8 give full-bleed start 10
        // and width 280, inset start 18 and available width 264.
        if (layout.streamWidth > 0) {
            this.mWidthDimension = layout.getWidthForColumns(this.mSpan);

            int fullBleedAvailableStartX = mCardPadding.left;
            int fullBleedAvailableWidth =
                    mWidthDimension - mCardPadding.left - mCardPadding.right;
            int availableStartX = mCardPadding.left + sStaticData.defaultPadding;
            mAvailableWidth =
                    mWidthDimension - mCardPadding.right - sStaticData.defaultPadding * 2 -
                            mCardPadding.left;
            // Height starts below the top padding, grows by whatever createCard lays out, and ends
            // with the bottom padding, so the base card is just top plus bottom padding tall.
            mHeightDimension = mCardPadding.top;

            int currentHeight = mHeightDimension;
            currentHeight =
                    createCard(currentHeight, fullBleedAvailableStartX, fullBleedAvailableWidth,
                            availableStartX, mAvailableWidth);
            mHeightDimension = currentHeight + mCardPadding.bottom;
        }
    }

    protected void initCard(Cursor cursor, StreamLayoutInfo layout, int spanHint) {
    }

    protected int createCard(int currentHeight, int fullBleedAvailableStartX,
            int fullBleedAvailableWidth, int availableStartX, int availableWidth) {
        // Passes the width computed in postInit, so subclasses can override whichever form needs
        // the full card width.
        return createCard(mWidthDimension, currentHeight, fullBleedAvailableStartX,
                fullBleedAvailableWidth, availableStartX, availableWidth);
    }

    /** The form of createCard that is also given the card's whole width. */
    protected int createCard(int widthDimension, int currentHeight, int fullBleedAvailableStartX,
            int fullBleedAvailableWidth, int availableStartX, int availableWidth) {
        return currentHeight;
    }

    protected void layoutCard(boolean changed, int left, int top, int right, int bottom) {
    }

    protected int drawCard(Canvas canvas, int fullBleedAvailableStartX, int fullBleedAvailableWidth,
            int availableStartX, int availableWidth, int currentHeight) {
        return currentHeight;
    }

    protected boolean isVisible() {
        return true;
    }

    /**
     * When the dimensions are not yet known, the measured size is set to 0 by 0.
     */
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A card that reports itself invisible takes no space and is skipped by onDraw.
        if (!isVisible()) {
            setMeasuredDimension(0, 0);
        } else if ((this.mWidthDimension > 0) && (this.mHeightDimension > 0)) {
            setMeasuredDimension(this.mWidthDimension, this.mHeightDimension);
        } else {
            setMeasuredDimension(0, 0);
        }
    }

    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        layoutCard(changed, left, top, right, bottom);
    }

    protected void onDraw(Canvas canvas) {
        if (isVisible()) {
            super.onDraw(canvas);

            int width = getWidth();
            // Backgrounds are stacked top to bottom: one with a positive height adds that many
            // pixels, and one with height 0 or less extends to the card's full height. Example:
            // heights 40 and 0 cover 0 to 40 and 40 to mHeightDimension.
            List<Background> backgrounds = getBackgrounds();
            int backgroundCount = backgrounds.size();
            sStaticData.drawRect.set(0, 0, width, 0);
            for (int i = 0; i < backgroundCount; i++) {
                Background background = backgrounds.get(i);
                if (background.height > 0) {
                    sStaticData.drawRect.bottom += background.height;
                } else {
                    sStaticData.drawRect.bottom = this.mHeightDimension;
                }
                background.drawable.setBounds(sStaticData.drawRect);
                background.drawable.draw(canvas);

                // The next background starts where this one ended.
                sStaticData.drawRect.top = sStaticData.drawRect.bottom;
            }

            // Same geometry as postInit, but taken from the actual view width, so drawing follows
            // the laid-out size.
            int fullBleedAvailableStartX = mCardPadding.left;
            int availableStartX = mCardPadding.left + sStaticData.defaultPadding;
            int fullBleedAvailableWidth = width - mCardPadding.left - mCardPadding.right;
            int availableWidth = width - mCardPadding.left - mCardPadding.right
                    - sStaticData.defaultPadding * 2;
            int currentHeight = mCardPadding.top;

            currentHeight =
                    drawCard(canvas, fullBleedAvailableStartX, fullBleedAvailableWidth,
                            availableStartX, availableWidth, currentHeight);
            currentHeight += mCardPadding.bottom;

            // The highlight covers the card when it is pressed or focused, no item holds the
            // touch, and more than the tap timeout has passed since an item was released. This
            // keeps the whole card from lighting up right after an item tap.
            if (((isPressed()) || (isFocused())) && (mCurrentClickableItem == null)
                    && (System.currentTimeMillis() - mClickableItemUpTimestamp > ViewConfiguration
                            .getTapTimeout())) {
                sStaticData.pressedStateBackground.setBounds(0, 0,
                        width, currentHeight);
                sStaticData.pressedStateBackground.draw(canvas);
            }
        }
    }

    public void setOnClickListener(View.OnClickListener l) {
        this.mOnClickListener = l;
    }

    /**
     * Removing first keeps one entry per item, and re-adding moves it to the end, where it is
     * tried first on touch-down.
     */
    public final void addClickableItem(ClickableItem item) {
        if (item != null) {
            this.mClickableItems.remove(item);
            this.mClickableItems.add(item);
        }
    }

    public final void removeClickableItem(ClickableItem item) {
        this.mClickableItems.remove(item);
    }

    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            // Only the first item, scanning from the last added, whose handleEvent returns true
            // becomes the current item; the rest are not told of the touch-down.
            case MotionEvent.ACTION_DOWN:
                this.mClickableItemUpTimestamp = 0L;
                for (int i = this.mClickableItems.size() - 1; i >= 0; i--) {
                    ClickableItem item = this.mClickableItems.get(i);
                    if (item.handleEvent(x, y, MotionEvent.ACTION_DOWN)) {
                        this.mCurrentClickableItem = item;
                        invalidate();
                        break;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Releasing a held item clears the card's pressed state and records the time,
                // which delays the card highlight in onDraw.
                if (this.mCurrentClickableItem != null) {
                    this.mCurrentClickableItem = null;
                    this.mClickableItemUpTimestamp = System.currentTimeMillis();
                    setPressed(false);
                    invalidate();
                }

                boolean canceled = false;
                // Every item sees the release. If any returns true, the card's own click listener
                // is skipped; with no items, the listener always fires.
                for (int i = this.mClickableItems.size() - 1; i >= 0; i--) {
                    ClickableItem item = this.mClickableItems.get(i);
                    canceled |= item.handleEvent(x, y, MotionEvent.ACTION_UP);
                }

                if ((!canceled) && (this.mOnClickListener != null)) {
                    this.mOnClickListener.onClick(this);
                }
                break;
            // A cancel reaches only the item that claimed the touch-down.
            case MotionEvent.ACTION_CANCEL:
                this.mClickableItemUpTimestamp = 0L;
                if (this.mCurrentClickableItem != null) {
                    this.mCurrentClickableItem.handleEvent(x, y, MotionEvent.ACTION_CANCEL);
                    this.mCurrentClickableItem = null;
                    invalidate();
                }
                break;
        }
        // The base view still handles the event for pressed and focus state, but the card returns
        // true so it keeps receiving the rest of the gesture.
        super.onTouchEvent(event);

        return true;
    }

    protected final int getAvailableWidth() {
        return this.mAvailableWidth;
    }

    /**
     * Width for a given span minus the card padding only, without the defaultPadding inset that
     * mAvailableWidth subtracts; useful in initCard before postInit has run.
     */
    protected final int getAvailableWidth(StreamLayoutInfo layout, int spanHint) {
        return layout.getWidthForColumns(spanHint) - mCardPadding.left -
                mCardPadding.right;
    }

    public final int getSpan() {
        return this.mSpan;
    }

    protected void drawableStateChanged() {
        super.drawableStateChanged();

        invalidate();
    }

    /** Resets every recyclable child view, then removes all children. */
    protected void recycleAndRemoveChildren() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof Recyclable) {
                ((Recyclable) child).onRecycle();
            }
        }
        removeAllViews();
    }

    /**
     * Returns the card to its constructed state: zero dimensions make onMeasure report 0 by 0
     * until postInit runs again, and the span goes back to 1.
     */
    public void onRecycle() {
        unbindResources();
        removeAllViews();
        mClickableItems.clear();
        mCurrentClickableItem = null;
        mClickableItemUpTimestamp = 0;

        mWidthDimension = 0;
        mHeightDimension = 0;
        mActivityId = null;
        mSpan = 1;
    }

    protected Rect getBackgroundPadding() {
        return null;
    }

    protected List<Background> getBackgrounds() {
        return null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Resources are bound only while attached; recycling also unbinds them.
        unbindResources();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        bindResources();
    }

    public void bindResources() {
    }

    public void unbindResources() {
    }

    /**
     * Any resource update simply triggers a redraw, so drawCard is expected to read the resource's
     * current state.
     */
    public void onResourceStatusChange(Resource resource, Object data) {
        invalidate();
    }

    /**
     * A drawable plus the height it occupies in the background stack; the height stays 0 unless
     * set, which makes it fill to the card's bottom.
     */
    protected final class Background {
        public int height;
        public Drawable drawable;

        public Background(Drawable inDrawable) {
            this.drawable = inDrawable;
        }
    }
}
