package com.google.android.apps.plus.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The stream panels side by side, one shown at a time under a strip with its title. The activity
 * adds the views of a window of neighbouring panels as children, each tagged with its slot in the
 * window (an Integer), and tells the panel which slot each panel index has ({@link #setIndices},
 * -1 for a panel outside the window). A horizontal fling selects the neighbouring panel and tells
 * the listener, which moves the window.
 */
public class SlidingPanel extends ViewGroup {

    /** Hears that the user moved from one panel index to another. */
    public interface OnPanelSelectedListener {
        void onPanelSelected(int oldIndex, int index);
    }

    private final Paint mTitlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector mGestureDetector;
    private OnPanelSelectedListener mListener;
    private String[] mTitles;
    private int[] mIndices;
    private int mSelected;

    public SlidingPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The title is drawn in the framework's default text size and colour.
        TextView defaults = new TextView(context);
        mTitlePaint.setTextSize(defaults.getTextSize());
        mTitlePaint.setColor(defaults.getCurrentTextColor());
        mTitlePaint.setTextAlign(Paint.Align.CENTER);
        setWillNotDraw(false);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                return selectPanel(mSelected + (velocityX < 0 ? 1 : -1));
            }
        });
    }

    public void setOnPanelSelectedListener(OnPanelSelectedListener listener) {
        mListener = listener;
    }

    public void setTitles(String[] titles) {
        mTitles = titles;
        requestLayout();
        invalidate();
    }

    /** For each panel index, the slot of its view in the window, or -1. */
    public void setIndices(int[] indices) {
        mIndices = indices;
        requestLayout();
        invalidate();
    }

    /** Shows the panel, without telling the listener. */
    public void setSelectedPanel(int index) {
        mSelected = index;
        requestLayout();
        invalidate();
    }

    public int getSelectedPanel() {
        return mSelected;
    }

    public boolean hasPanels() {
        return mIndices != null && mIndices.length > 0;
    }

    private boolean selectPanel(int index) {
        if (!hasPanels() || index < 0 || index >= mIndices.length || index == mSelected) {
            return false;
        }
        int oldIndex = mSelected;
        setSelectedPanel(index);
        if (mListener != null) {
            mListener.onPanelSelected(oldIndex, index);
        }
        return true;
    }

    private int getStripHeight() {
        if (mTitles == null || mTitles.length == 0) {
            return 0;
        }
        Paint.FontMetricsInt metrics = mTitlePaint.getFontMetricsInt();
        return metrics.bottom - metrics.top;
    }

    /** The slot of the shown panel's view, 0 when the window is not known yet. */
    private int getSelectedSlot() {
        if (hasPanels() && mSelected >= 0 && mSelected < mIndices.length && mIndices[mSelected] >= 0) {
            return mIndices[mSelected];
        }
        return 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int panelHeight = Math.max(0, height - getStripHeight());
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(panelHeight, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int top = getStripHeight();
        int selectedSlot = getSelectedSlot();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Object tag = child.getTag();
            int slot = tag instanceof Integer ? (Integer) tag : selectedSlot;
            // Neighbours lie beside the shown panel, out of sight until the window moves.
            int left = (slot - selectedSlot) * width;
            child.layout(left, top, left + width, top + child.getMeasuredHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mTitles == null || mSelected < 0 || mSelected >= mTitles.length) {
            return;
        }
        canvas.drawText(mTitles[mSelected], getWidth() / 2f, -mTitlePaint.getFontMetricsInt().top,
                mTitlePaint);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector sees every event of the gesture, also those that a panel's list takes, so a
        // fling over the list still moves the panels.
        mGestureDetector.onTouchEvent(ev);
        super.dispatchTouchEvent(ev);
        return true;
    }
}
