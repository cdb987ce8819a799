/*
 * A FrameLayout whose top padding leaves room for a title strip that it draws itself in onDraw.
 * showSelected makes child mSelected visible and every other child GONE. Touches go through one
 * GestureDetector from both onInterceptTouchEvent and onTouchEvent. A mostly horizontal fling, or
 * a tap on the left or right third of the strip, calls slideTo, which changes the selection and
 * tells the listener. onDraw reads titles from mTitles by the selected index, so the titles given
 * to setPanels set what the strip shows.
 */
package com.google.android.apps.plusone.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Panels side by side, one shown at a time under a strip with its title and the titles of its
 * neighbours. A horizontal fling, or a tap on a neighbour's title, slides to that neighbour.
 * Child i is panel i.
 */
public class SlidingPanel extends FrameLayout {

    /** Hears which panel is shown. */
    public interface OnPanelSelectedListener {
        void onPanelSelected(View view);
    }

    private static final String STATE_SELECTED_PANEL = "SlidingPanel.selectedPanel";
    private static final float TITLE_TEXT_SIZE_DP = 16;
    private static final float TITLE_STRIP_HEIGHT_DP = 36;

    private final Paint mTitlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mNeighbourPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mStripHeight;
    private final GestureDetector mGestureDetector;
    private String[] mTitles = new String[0];
    private int mSelected;
    private OnPanelSelectedListener mListener;

    public SlidingPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes in dp are multiplied by density to give pixels. For example, 36 dp at density 2.0
        // gives a 72-pixel strip.
        mStripHeight = (int) (TITLE_STRIP_HEIGHT_DP * density);
        mTitlePaint.setTextSize(TITLE_TEXT_SIZE_DP * density);
        mTitlePaint.setColor(Color.BLACK);
        mTitlePaint.setFakeBoldText(true);
        mTitlePaint.setTextAlign(Paint.Align.CENTER);
        mNeighbourPaint.setTextSize(TITLE_TEXT_SIZE_DP * density);
        mNeighbourPaint.setColor(Color.DKGRAY);
        // The top padding places the children below the strip, so the titles are never drawn over
        // them.
        setPadding(0, mStripHeight, 0, 0);
        // ViewGroups skip onDraw by default, and the strip is drawn there.
        setWillNotDraw(false);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on the down is needed for the detector to go on reporting the
                // fling or tap that follows.
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A fling more vertical than horizontal is refused and left for scrolling content.
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                // A leftward fling, with negative velocity, moves to the next panel, and a
                // rightward one to the previous. Past either end, slideTo returns false.
                return slideTo(mSelected + (velocityX < 0 ? 1 : -1));
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (e.getY() > mStripHeight) {
                    return false;
                }
                // For a width of 900, x below 300 goes to the previous panel and x above 600 to
                // the next. A tap on the middle third, over the current title, does nothing.
                if (e.getX() < getWidth() / 3f) {
                    return slideTo(mSelected - 1);
                } else if (e.getX() > getWidth() * 2 / 3f) {
                    return slideTo(mSelected + 1);
                }
                return false;
            }
        });
    }

    /** Puts in the panels, titles[i] being the title of panels[i], and shows the first. */
    public void setPanels(String[] titles, View[] panels) {
        removeAllViews();
        mTitles = titles;
        for (View panel : panels) {
            addView(panel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // The selection is reset directly rather than through slideTo, so the listener is not told
        // about the first panel.
        mSelected = 0;
        showSelected();
    }

    public void setOnPanelSelectedListener(OnPanelSelectedListener listener) {
        mListener = listener;
    }

    /** Shows the panel, without telling the listener. */
    public void setSelectedPanel(int index) {
        // An index out of range is dropped without notice.
        if (index >= 0 && index < getChildCount()) {
            mSelected = index;
            showSelected();
        }
    }

    /**
     * This takes a Bundle rather than the View's Parcelable state, so the host must call it and
     * onRestoreInstanceState itself.
     */
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(STATE_SELECTED_PANEL, mSelected);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // When the key is missing, the current index comes back and nothing changes. The child
        // count check drops the index if no panels are in yet, so this must come after setPanels.
        // Unlike setSelectedPanel, it goes through slideTo, so the listener is told.
        int index = savedInstanceState.getInt(STATE_SELECTED_PANEL, mSelected);
        if (index != mSelected && index >= 0 && index < getChildCount()) {
            slideTo(index);
        }
    }

    private boolean slideTo(int index) {
        // An index out of range or already shown returns false without telling anyone, so the
        // listener only hears real changes.
        if (index < 0 || index >= getChildCount() || index == mSelected) {
            return false;
        }
        mSelected = index;
        showSelected();
        if (mListener != null) {
            mListener.onPanelSelected(getChildAt(index));
        }
        return true;
    }

    private void showSelected() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == mSelected ? View.VISIBLE : View.GONE);
        }
        // The strip's titles depend on mSelected, so it must be redrawn.
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The detector sees every event, so a fling over a panel's content still slides.
        mGestureDetector.onTouchEvent(ev);
        // Claiming a down on the strip sends the rest of that gesture to onTouchEvent, so strip
        // taps never reach the children. Below the strip, children keep their touches, while the
        // detector still sees them and can fling.
        return ev.getY() <= mStripHeight && ev.getAction() == MotionEvent.ACTION_DOWN;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector reports the down as handled because onDown returns true, which keeps the
        // gesture coming to this view.
        return mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Before setPanels, mTitles is empty, so nothing is drawn.
        if (mSelected >= mTitles.length) {
            return;
        }
        // This centres the text in the strip. The ascent is negative, so for a strip of 72, an
        // ascent of -30 and a descent of 8, the baseline is (72+30-8)/2 = 47.
        float baseline = (mStripHeight - mTitlePaint.ascent() - mTitlePaint.descent()) / 2;
        canvas.drawText(mTitles[mSelected], getWidth() / 2f, baseline, mTitlePaint);
        if (mSelected > 0) {
            // The one neighbour paint serves both sides, so its alignment is set before each draw:
            // left-aligned at x 0 for the previous title here, right-aligned at the width for the
            // next.
            mNeighbourPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText("\u2039 " + mTitles[mSelected - 1], 0, baseline, mNeighbourPaint);
        }
        if (mSelected + 1 < mTitles.length) {
            mNeighbourPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mTitles[mSelected + 1] + " \u203a", getWidth(), baseline, mNeighbourPaint);
        }
    }
}
