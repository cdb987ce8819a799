package com.google.android.apps.plusone.widgets;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.google.android.apps.plus.R;

/**
 * A view to be displayed as a hover card, which is halfway between a Toast and
 * a PopupWindow. It does not take focus, so you should only depend on touch
 * events to interact with it.
 */
public class HoverCard extends FrameLayout {
    /**
     * Shifts the popup left by this much and keeps the arrow at least this far from the card's
     * left edge.
     */
    private static final int ARROW_INSET_DISTANCE_IN_PIXELS = 15;

    private final Bitmap mArrowBitmap;
    private final int mHalfArrowWidth;
    private int mArrowPosition;

    private PopupWindow mPopupWindow;
    private View mAnchor;

    /**
     * Constructor
     *
     * @param contentView The content view of the hover card
     */
    public HoverCard(View contentView) {
        super(contentView.getContext());

        // The arrow is drawn separately on top of the background.
        setBackgroundResource(R.drawable.widgets_hover_card_background);
        mArrowBitmap = BitmapFactory.decodeResource(getContext().getResources(),
                R.drawable.widgets_hover_card_arrow);
        mHalfArrowWidth = mArrowBitmap.getWidth() / 2;
        // FrameLayout skips onDraw by default; without this the arrow would never be painted.
        setWillNotDraw(false);

        addView(contentView);
    }

    /**
     * Shows the view as a PopupWindow anchored to the specified view.
     *
     * @param anchor The anchor
     * @see PopupWindow#showAsDropDown(View, int, int)
     */
    public void showAsPopupWindow(View anchor) {
        mAnchor = anchor;
        // Negative means the arrow position is stale; onDraw recomputes it once the popup has a
        // screen location.
        mArrowPosition = -1;
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow(this);
            mPopupWindow.setWindowLayoutMode(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopupWindow.setOutsideTouchable(true);
            // A background drawable is what lets an outside touch dismiss the popup; a fully
            // transparent colour keeps the card's own background visible.
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
            // Not focusable, so the view underneath keeps input focus and key events.
            mPopupWindow.setFocusable(false);
            mPopupWindow.setTouchable(true);
            mPopupWindow.setAnimationStyle(0);
        }
        mPopupWindow.showAsDropDown(anchor, -ARROW_INSET_DISTANCE_IN_PIXELS, 0);
    }

    /**
     * This view's content view. That's the only descendant.
     */
    public View getContentView() {
        return getChildAt(0);
    }

    /**
     * Hides the view if it was shown as a PopupWindow.
     */
    public void hide() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
            // Dropping the window means the next show builds a fresh PopupWindow.
            mPopupWindow = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mArrowPosition < 0 && mAnchor != null) {
            updateArrowPosition();
        }
        // The bitmap is centred on mArrowPosition and drawn 2 pixels below the top edge.
        canvas.drawBitmap(mArrowBitmap, mArrowPosition - mHalfArrowWidth, 2, null);
    }

    private void updateArrowPosition() {
        int[] popupLocation = new int[2];
        getLocationOnScreen(popupLocation);
        int[] anchorLocation = new int[2];
        mAnchor.getLocationOnScreen(anchorLocation);
        // Anchor's horizontal offset from the card, plus its left padding and half of its width
        // less right padding. For example, an anchor 40 pixels right of the card, with width 100,
        // left padding 10 and right padding 20, gives 40 + 10 + 40 = 90.
        mArrowPosition = (anchorLocation[0] - popupLocation[0])
                + mAnchor.getPaddingLeft()
                + (mAnchor.getWidth() - mAnchor.getPaddingRight()) / 2;
        // Clamps only the left side, so the arrow's left edge never sits closer than the inset to
        // the card edge.
        if (mArrowPosition - mHalfArrowWidth < ARROW_INSET_DISTANCE_IN_PIXELS) {
            mArrowPosition = mHalfArrowWidth + ARROW_INSET_DISTANCE_IN_PIXELS;
        }
    }
}
