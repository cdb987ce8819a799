/*
 * Lets a drag pick one of a list of adjustable parameters and change its integer value, reading
 * and writing both through a StrokeAdapter. onTouchEvent turns a drag past a trigger distance into
 * either a horizontal value slider (STYLE) or a vertical item list (MENU), and keeps the chosen
 * index, drag offsets and value bounds in fields. onDraw paints the list only in MENU mode, using
 * calcRect to size and place it. drawStyle paints the current item's name and signed value as a
 * label. Touches do nothing until setStrokeAdapter has received an adapter and enableMenu has been
 * called, since the menu starts disabled and without an adapter.
 */
package com.google.android.apps.plus.editor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.google.android.apps.plus.R;

public final class StrokeMenu
{
    private float mButtonHeight;
    private float mButtonWidth;
    /**
     * Vertical drag added up since ACTION_DOWN; calcRect also adjusts it when it clamps the list,
     * so touch handling and drawing stay aligned.
     */
    private float mDeltaY;
    private float mDownX;
    private float mDownY;
    /**
     * Distance in pixels that a drag must exceed on either axis before it picks STYLE or MENU.
     */
    private float mMoveTriger;
    private String[] mMenuItems;
    private Paint mPaint;
    /**
     * Last label box drawn by drawStyle; its width is 0 until the first draw, which makes that
     * draw use a freshly measured box.
     */
    private RectF mPreviousRect = new RectF();
    /**
     * Starts disabled, so touches and drawing do nothing until enableMenu is called.
     */
    private boolean mDisabled = true;
    private boolean mValueChanged = false;
    private int mSelected = 0;
    private float mScale;
    private StrokeAdapter mStrokeAdapter;
    /**
     * Vertical pitch of one list row, used to turn drag distance into item steps; it stays 21
     * until calcRect first runs from onDraw in MENU mode, then becomes button height plus button
     * spacing.
     */
    private float mButtonSpacingY = 21f;
    private int mCurrentValue = 0;
    private int mCurrentValueDown = 0;
    private int mCurrentMax = 100;
    private int mCurrentMin = 0;
    /**
     * Index the list was anchored on at the last release; MENU drags count item steps relative to
     * it.
     */
    private int mCurrentOffset = 0;
    private float mLookRounding;
    private float mLookButton_space;
    private float mLookBorder_space;
    private float mLookTextVPad;
    private float mLookTextHPad;
    private float mLookTextSize;

    enum Show {
        NONE,
        STYLE,
        MENU
    }
    private Show mShow = Show.NONE;
    private Rect mBounds = new Rect();
    private RectF mDrawRect = new RectF();
    private RectF mStrokeRect = new RectF();
    private float mStrokeWidth;
    private float mShadowSize;
    private int mWidthUpdateThreshold;
    private float mParamViewYPos;
    private Paint mTextPaint;
    private float mSliderStrength;

    public StrokeMenu(final Context context) {
        mScale = context.getResources().getDisplayMetrics().density;
        mMoveTriger = context.getResources().getDimension(
                R.dimen.plus_filter_strokemenu_move_trigger);
        mLookRounding = context.getResources().getDimension(
                R.dimen.plus_filter_strokemenu_rect_rounding_radius);
        mLookButton_space = context.getResources().getDimension(
                R.dimen.plus_filter_strokemenu_button_space);
        mLookBorder_space = context.getResources().getDimension(
                R.dimen.plus_filter_strokemenu_border_space);
        mLookTextVPad = context.getResources().getDimension(
                R.dimen.plus_filter_strokemenu_vertical_pad);
        mLookTextHPad = context.getResources().getDimension(
                R.dimen.plus_filter_strokemenu_horizontal_pad);
        mLookTextSize = context.getResources().getDimension(
                R.dimen.plus_filter_strokemenu_font_size);
        mStrokeWidth = context.getResources().getDimension(
                R.dimen.plus_filter_strokemenu_stroke_width);
        mShadowSize = context.getResources().getDimension(
                R.dimen.plus_filter_strokemenu_shadow_size);
        mWidthUpdateThreshold = (int) context.getResources().getDimension(
                R.dimen.plus_filter_strokemenu_width_update_threshold);
        mParamViewYPos = context.getResources().getDimension(
                R.dimen.plus_filter_strokemenu_paramview_ypos);
        mSliderStrength = context.getResources().getDimension(
                R.dimen.plus_filter_strokemenu_slider_strength);
    }

    public final boolean getValueChanged() {
        return mValueChanged;
    }

    /**
     * A null adapter leaves the previous items and values in place; a non-null one resets the
     * selection and anchor to item 0 and loads that item's value and bounds.
     */
    public final void setStrokeAdapter(final StrokeAdapter adapter) {
        mStrokeAdapter = adapter;

        if (mStrokeAdapter != null) {
            mMenuItems = mStrokeAdapter.getMenuItems();

            // A null item list becomes an empty array, so the length checks in the draw and touch
            // code hold.
            if (mMenuItems == null) {
                mMenuItems = new String[0];
            }
            mSelected = 0;
            mCurrentOffset = 0;
            mCurrentValue = mStrokeAdapter.getValue(mSelected);
            mCurrentMax = mStrokeAdapter.getMaxum(mSelected);
            mCurrentMin = mStrokeAdapter.getMinimum(mSelected);
        }
    }

    public final Show getType() {
        return mShow;
    }

    public final void disableMenu() {
        mDisabled = true;
    }

    public final void enableMenu() {
        mDisabled = false;
    }

    /**
     * Returns true without touching state when there is no adapter or the menu is disabled;
     * otherwise it returns true only on release or cancel and on the move that picks a mode.
     * mValueChanged is cleared first, so getValueChanged afterwards tells whether this event
     * changed the value.
     */
    public final boolean onTouchEvent(final MotionEvent e, final int dpi) {
        boolean consumed = false;

        if (mStrokeAdapter == null) {
            return true;
        } // don't process any event

        mValueChanged = false;
        if (mDisabled) {
            return true;
        } // don't process any event

        int action = e.getActionMasked();
        float x = e.getX();
        float y = e.getY();

        switch (action) {
        case MotionEvent.ACTION_DOWN:
            mDownX = x;
            mDownY = y;
            // The value at touch-down is saved and the drag offset reset, so a MENU drag starts
            // from the anchored item.
            mCurrentValueDown = mCurrentValue;
            mDeltaY = 0.0f;

            break;
        case MotionEvent.ACTION_CANCEL:
        case MotionEvent.ACTION_UP:
            // Release commits the choice: the anchor moves to the selected item and its value,
            // maximum and minimum are reloaded from the adapter, so the next STYLE drag edits that
            // item.
            mShow = Show.NONE;
            consumed = true;
            int itemValue = mSelected;
            if (mStrokeAdapter != null) {
                mSelected = itemValue;
                mCurrentOffset = mSelected;
                mCurrentValue = mStrokeAdapter.getValue(mSelected);
                mCurrentMax = mStrokeAdapter.getMaxum(mSelected);
                mCurrentMin = mStrokeAdapter.getMinimum(mSelected);
            }
            break;
        case MotionEvent.ACTION_MOVE:
            float dx = x - mDownX;
            float dy = y - mDownY;

            switch (mShow) {
            case NONE:
                float maxOffset = Math.max(Math.abs(dx), Math.abs(dy));
                if (maxOffset > mMoveTriger) {
                    // Example: with a trigger of 20, dx=30 and dy=10 give 30 > 20 and 900 > 100,
                    // so STYLE; equal magnitudes choose MENU.
                    mShow = (dx * dx > dy * dy) ? Show.STYLE : Show.MENU;
                    consumed = true;
                }
                break;
            case STYLE:
                // Pixels per unit are mSliderStrength divided by the value range. Example:
                // strength 200 and range 0..100 give 2 px per unit, so dx=7 rounds 3.5 to 4 and a
                // value of 50 becomes 54. When max equals min the divisor is infinite or NaN, and
                // the step rounds to 0.
                int deltay = Math.round(dx / (mSliderStrength / (mCurrentMax - mCurrentMin)));
                mCurrentValue =
                        Math.max(mCurrentMin, Math.min(mCurrentMax, mCurrentValue + deltay));

                if (mStrokeAdapter != null) {
                    mStrokeAdapter.setValue(mSelected, mCurrentValue);
                    mValueChanged = true;
                }
                // mDownX moves only after a whole step is applied, so small moves add up until
                // they round to at least one unit.
                if (deltay != 0) {
                    mDownX = x;
                }
                break;
            case MENU:
                // mDownY is reset on every move, so dy is the increment since the last event and
                // mDeltaY holds the running total.
                mDeltaY += dy;
                // The drag is rounded half away from zero into item steps, and dragging down
                // selects earlier items. Example: spacing 40 and mDeltaY 50 give 1.25 + 0.5 =
                // 1.75, truncated to 1, so anchor 2 selects item 1.
                int i = mCurrentOffset
                        - (int) (mDeltaY / mButtonSpacingY + Math.signum(mDeltaY) * 0.5f);
                // Clamps to the list; with an empty list i ends at 0.
                if (i >= mMenuItems.length) {
                    i = mMenuItems.length - 1;
                }
                if (i < 0) {
                    i = 0;
                }
                mSelected = i;
                mDownY = y;
                break;
            }

            break;
        default:
            break;
        }

        return consumed;
    }

    /**
     * Turns a zero-size rect at the canvas centre into the whole list box. The box is sized from
     * the widest and tallest upper-cased item plus padding, then shifted so the anchored item is
     * centred vertically, and then moved by the current drag.
     */
    private void calcRect(final Paint paint, final RectF textRect) {
        Rect bounds = new Rect();
        int maxWidth = 0;
        int maxHeight = 0;

        for (int i = 0; i < mMenuItems.length; ++i) {
            String drawText = mMenuItems[i].toUpperCase();
            paint.getTextBounds(drawText, 0, drawText.length(), bounds);
            int w = bounds.width();
            int h = bounds.height();
            if (w > maxWidth) {
                maxWidth = w;
            }
            if (h > maxHeight) {
                maxHeight = h;
            }
        }

        mButtonHeight = maxHeight + mLookTextVPad * 2;
        mButtonSpacingY = mButtonHeight + mLookButton_space;

        float totalHeight = mButtonHeight * mMenuItems.length;
        totalHeight += mLookButton_space * (mMenuItems.length - 1);
        totalHeight += mLookBorder_space * 2;

        mButtonWidth = maxWidth;
        mButtonWidth += mLookTextHPad * 2;

        float totalWidth = mButtonWidth + mLookBorder_space * 2;

        // These limits stop the first item's centre from going below the centre and the last
        // item's centre from going above it.
        float minTopLimit = textRect.top - mLookBorder_space - mButtonHeight / 2;
        float maxBottomLimit = textRect.top + mLookBorder_space + mButtonHeight / 2;

        // Example: button height 40, spacing 10, border 5 and anchor 2 give a delta of -5 - 20 -
        // 100 = -125. From centre 500 the top is 375, and button 2's top is 375 + 5 + 2*50 = 480,
        // which centres it at 500.
        float delta = -mLookBorder_space - mButtonHeight / 2;
        delta -= (mButtonSpacingY * mCurrentOffset);

        textRect.offset(0, delta);
        textRect.left -= totalWidth / 2;
        textRect.right += totalWidth / 2;
        textRect.bottom = textRect.top + totalHeight;

        textRect.offset(0, mDeltaY);

        RectF shifted = new RectF(textRect);

        if (textRect.bottom < maxBottomLimit) {
            textRect.bottom = maxBottomLimit;
            textRect.top = textRect.bottom - totalHeight;
        } else if (textRect.top > minTopLimit) {
            textRect.top = minTopLimit;
            textRect.bottom = textRect.top + totalHeight;
        }

        // The clamp is written back into mDeltaY so that further drag increments start from the
        // clamped position.
        if (textRect.top != shifted.top) {
            mDeltaY += (textRect.top - shifted.top);
        }
    }

    /**
     * Draws the selected item's name and signed value in a rounded box, centred horizontally at
     * height mParamViewYPos. It skips drawing while disabled or with no items, but unlike onDraw
     * it draws in any mode.
     */
    public final void drawStyle(final Canvas canvas) {
        if (mMenuItems == null || mMenuItems.length == 0 || mDisabled) {
            return;
        }
        checkAndSetupPaints();

        int centerX = canvas.getWidth() / 2;
        float top = 0;
        float bottom = 0;

        // %+d always shows a sign, so a value of 5 shows as "+5" and a value of 0 as "+0".
        String str = String.format("%s %+d", mMenuItems[mSelected].toUpperCase(), mCurrentValue);
        mTextPaint.getTextBounds(str, 0, str.length(), mBounds);

        float vPad = mBounds.height() / 2 + mLookTextVPad;
        top = mParamViewYPos - vPad;
        bottom = mParamViewYPos + vPad;

        float hWdt = mBounds.width() / 2 + mLookTextHPad;
        mDrawRect.left = centerX - hWdt;
        mDrawRect.right = centerX + hWdt;
        mDrawRect.top = top;
        mDrawRect.bottom = bottom;

        // Keep the previous box while its width changes only a little, to avoid jitter
        if (mPreviousRect.width() > 0
                && Math.abs(mPreviousRect.width() - mDrawRect.width()) < mWidthUpdateThreshold) {
            // The kept box is moved to follow the canvas centre, for example after the canvas
            // width changes.
            if (centerX != mPreviousRect.centerX()) {
                mPreviousRect.offset(centerX - mPreviousRect.centerX(), 0);
            }
            mDrawRect.set(mPreviousRect);

        }
        // The box drawn this time becomes the reference for the next width comparison.
        mPreviousRect.set(mDrawRect);

        mStrokeRect.set(mDrawRect);
        mStrokeRect.inset(-mStrokeWidth / 2, -mStrokeWidth / 2);

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0x9E2C2C2C);
        canvas.drawRoundRect(mDrawRect, mLookRounding, mLookRounding, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(0x70FFFFFF);
        canvas.drawRoundRect(mStrokeRect, mLookRounding, mLookRounding, mPaint);
        mTextPaint.setColor(0xFFFFFFFF);
        canvas.drawText(str, mDrawRect.centerX(), mDrawRect.centerY() + mBounds.height() / 2,
                mTextPaint);
    }

    /**
     * Both paints are created only on first use. mPaint's style and colour are reset on every call
     * because the draw methods leave them changed.
     */
    private void checkAndSetupPaints() {
        if (mPaint == null) {
            mPaint = new Paint();
            mPaint.setAntiAlias(true);
            mPaint.setTextSize(mLookTextSize);
        }

        if (mTextPaint == null) {
            mTextPaint = new Paint();
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            mTextPaint.setTextSize(mLookTextSize);
            mTextPaint.setAntiAlias(true);
            mTextPaint.setAlpha(128);
            mTextPaint.setFakeBoldText(true);
            mTextPaint.setShadowLayer(mShadowSize, 0, -mShadowSize, 0xf9000000);
        }
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaint.setColor(0x9E2C2C2C);
    }

    /**
     * Only MENU mode draws here. Non-selected items are drawn at their slots in the box that
     * calcRect places, and the selected item is drawn last on top.
     */
    public final void onDraw(final Canvas canvas) {

        if (mShow == Show.NONE || mMenuItems == null || mMenuItems.length == 0 || mDisabled) {
            return;
        }

        checkAndSetupPaints();

        if (mShow == Show.MENU) {
            RectF textRect = new RectF();

            int centerX = canvas.getWidth() / 2;
            int centerY = canvas.getHeight() / 2;

            textRect.left = textRect.right = centerX;
            textRect.top = textRect.bottom = centerY;
            calcRect(mPaint, textRect);

            textRect.height();
            RectF strokeRect = new RectF(textRect);
            strokeRect.inset(-mStrokeWidth / 2, -mStrokeWidth / 2);
            mPaint.setStrokeWidth(mStrokeWidth);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(0x9E2C2C2C);
            canvas.drawRoundRect(textRect, mLookRounding, mLookRounding, mPaint);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(0x70FFFFFF);
            canvas.drawRoundRect(strokeRect, mLookRounding, mLookRounding, mPaint);
            mTextPaint.setColor(0x99FFFFFF);

            Rect bounds = new Rect();
            RectF buttonRect = new RectF();

            for (int i = 0; i < mMenuItems.length; ++i) {
                // The selected item is skipped here and drawn after the loop with its own colours.
                if (i == mSelected) {
                    continue;
                }

                String str = mMenuItems[i].toUpperCase();
                mTextPaint.getTextBounds(str, 0, str.length(), bounds);

                // y is the top of the item's text area. Subtracting bounds.top, which is negative
                // above the baseline, sets the baseline so the text's top edge sits at y.
                float y = textRect.top
                        + (mLookTextVPad + mLookBorder_space + i * (mButtonHeight + mLookButton_space));
                canvas.drawText(str, textRect.centerX(), y - bounds.top, mTextPaint);

                buttonRect.top = textRect.top + mLookBorder_space + i
                        * (mButtonHeight + mLookButton_space);
                buttonRect.bottom = buttonRect.top + mButtonHeight;
                buttonRect.left = textRect.left + mLookBorder_space;
                buttonRect.right = textRect.right - mLookBorder_space;

                RectF borderRect = new RectF(buttonRect);
                borderRect.inset(-mStrokeWidth / 2, -mStrokeWidth / 2);
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(0x70FFFFFF);
                canvas.drawRoundRect(buttonRect, mLookRounding, mLookRounding, mPaint);
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(0x9E2C2C2C);
                canvas.drawRoundRect(borderRect, mLookRounding, mLookRounding, mPaint);
            }

            // The selected item is always drawn centered on the canvas
            buttonRect.top = centerY - mButtonHeight / 2;
            buttonRect.bottom = buttonRect.top + mButtonHeight;
            buttonRect.left = textRect.left + mLookBorder_space;
            buttonRect.right = textRect.right - mLookBorder_space;

            RectF borderRect = new RectF(buttonRect);
            borderRect.inset(-mStrokeWidth / 2, -mStrokeWidth / 2);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(0xE02F5BCA);
            canvas.drawRoundRect(buttonRect, mLookRounding, mLookRounding, mPaint);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(0x9E2C2C2C);
            canvas.drawRoundRect(borderRect, mLookRounding, mLookRounding, mPaint);

            String str = mMenuItems[mSelected].toUpperCase();

            mTextPaint.setColor(0xFFFFFFFF);
            mTextPaint.getTextBounds(str, 0, str.length(), bounds);
            // The baseline drops by half the text height so the text sits roughly centred on
            // centerY.
            float y = centerY + bounds.height() / 2;

            canvas.drawText(str, textRect.centerX(), y, mTextPaint);
        }
    }
}
