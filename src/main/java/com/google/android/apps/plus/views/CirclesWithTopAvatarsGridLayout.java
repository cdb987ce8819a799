package com.google.android.apps.plus.views;

import android.content.Context;
import android.database.Cursor;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.plus.util.StreamLayoutInfo;

public class CirclesWithTopAvatarsGridLayout extends ViewGroup
        implements View.OnClickListener, Recyclable {

    /**
     * Interface used to get notified when the user taps on a circle.
     */
    public interface OnClickListener {
        public void onCircleClicked(String circleId, String circleName);
    }

    private Context mContext;
    private int mNumCirclesPerRow;
    private CircleAvatarGridView[] mCircleViews;
    private int mCircleWidth;
    private int mColumnSeparatorWidth;
    private int mCircleHeight;
    private CirclesWithTopAvatarsGridLayout.OnClickListener mOnClickListener;

    /**
     * this(context, null) already runs init, so init runs twice through this constructor.
     */
    public CirclesWithTopAvatarsGridLayout(Context context) {
        this(context, null);
        init(context);
    }

    public CirclesWithTopAvatarsGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CirclesWithTopAvatarsGridLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        StreamLayoutInfo sl = new StreamLayoutInfo(context);
        mColumnSeparatorWidth = sl.separatorWidth;
        mContext = context;
    }

    @Override
    public void onRecycle() {
        for (int i = 0; i < mNumCirclesPerRow; i++) {
            if (mCircleViews[i] != null) {
                mCircleViews[i].onRecycle();
            }
        }
    }

    /**
     * Uses the data extracted from the given cursor to instantiate
     * CircleAvatarGridView that will display the data.
     */
    public final void bind(Cursor cursor, int[] circlesIndex,
            CirclesWithTopAvatarsGridLayout.OnClickListener clickListener) {
        // Each bind rebuilds the child views from scratch, replacing any previous circles.
        removeAllViews();

        mOnClickListener = clickListener;

        // Determine the number of circles to display per row;
        mNumCirclesPerRow = circlesIndex.length;
        mCircleViews = new CircleAvatarGridView[mNumCirclesPerRow];

        for (int i = 0; i < mNumCirclesPerRow; i++) {
            int index = circlesIndex[i];

            // A -1 entry marks an empty slot. It is left null but still takes up a column width in
            // measure and layout.
            if (index == -1)
                continue;
            // Move the cursor to the correct position (won't throw if index
            // is invalid).
            boolean result = cursor.moveToPosition(index);

            if (!result)
                continue;

            // Create the view for the circle.
            mCircleViews[i] = new CircleAvatarGridView(mContext);
            mCircleViews[i].bind(cursor);
            mCircleViews[i].setOnClickListener(this);

            addView(mCircleViews[i]);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Before the first bind there are no circles, so default measuring applies.
        int count = mCircleViews != null ? mCircleViews.length : 0;

        if (count == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthLessPadding = width - getPaddingLeft() - getPaddingRight();
        int widthLessSeparators = widthLessPadding
                - (mColumnSeparatorWidth * (mNumCirclesPerRow - 1));
        // Columns share the width evenly after the separators are removed. Any remainder pixels
        // are left unused at the right.
        mCircleWidth = widthLessSeparators / mNumCirclesPerRow;

        // Measure all the circles.
        for (int index = 0; index < mNumCirclesPerRow; index++) {
            if (mCircleViews[index] == null)
                continue;

            mCircleViews[index].measure(
                    MeasureSpec.makeMeasureSpec(mCircleWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }

        // The row height is taken from the first circle present.
        mCircleHeight = 0;
        for (CircleAvatarGridView child : mCircleViews) {
            if (child != null) {
                mCircleHeight = child.getMeasuredHeight();
                break;
            }
        }

        int height = mCircleHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        int top = getPaddingTop();
        int bottom = top + mCircleHeight;
        int left = getPaddingLeft();

        // Skipped slots still advance the position, so later circles keep their own columns.
        for (int index = 0; index < mNumCirclesPerRow; index++) {
            if (mCircleViews[index] != null)
                mCircleViews[index].layout(left, top, left + mCircleWidth, bottom);

            left += mCircleWidth + mColumnSeparatorWidth;
        }
    }

    /**
     * Layout requests from children stay within this view and are not passed up to the parent.
     */
    @Override
    public void requestLayout() {
        // Only mark this view for layout; the request is not passed up to
        // the parent.
        forceLayout();
    }

    @Override
    public void onClick(View view) {
        if (mOnClickListener != null) {
            CircleAvatarGridView circleView = (CircleAvatarGridView) view;

            String circleId = circleView.getCircleId();
            String circleName = circleView.getCircleName();
            mOnClickListener.onCircleClicked(circleId, circleName);
        }
    }
}
