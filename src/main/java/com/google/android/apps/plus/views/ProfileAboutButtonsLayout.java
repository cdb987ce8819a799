/*
 * Places three child buttons, found by id after inflation, in one row: the circles button at the
 * left, the plus-one button right after it past a margin, and the expand button pinned to the
 * right edge. Measuring first sums the widths of the visible plus-one and expand buttons. Under a
 * bounded width, the circles button is then narrowed to what is left; under an unspecified width,
 * its natural width is added instead. The margin and plus-one spacing are static, read from
 * resources by the first instance created and shared by all later ones. onFinishInflate must have
 * run before measuring or layout, since both use the child fields without null checks.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.plus.R;

public class ProfileAboutButtonsLayout extends ViewGroup {
    /**
     * Gap placed before the plus-one button, counted both in the measured width and in the layout
     * offset.
     */
    private static int sMargin;
    private static int sPlusButtonPadding;
    /**
     * Set once the two static dimensions are loaded, so later instances skip the resource reads.
     */
    private static boolean sInitialized;
    private View mCirclesButton;
    private View mPlusOneButton;
    private View mExpandButton;

    public ProfileAboutButtonsLayout(Context context) {
        super(context);

        init(context);
    }

    public ProfileAboutButtonsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public ProfileAboutButtonsLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context);
    }

    private static void init(Context context) {
        if (!sInitialized) {
            sMargin = (int) context.getResources().getDimension(R.dimen.riviera_content_x_padding);
            sPlusButtonPadding = (int)
                    context.getResources().getDimension(R.dimen.clickable_button_horizontal_spacing);
            sInitialized = true;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mCirclesButton = findViewById(R.id.circles);
        mPlusOneButton = findViewById(R.id.plus_one);
        mExpandButton = findViewById(R.id.expand);
    }

    /**
     * Example under an EXACTLY width of 400 with margin 16: plus-one 80 and expand 48 give
     * widthTotal 144, so a 300-wide circles button is remeasured AT_MOST 256, and the measured
     * width is 400.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int plusButtonPadding = sPlusButtonPadding;
        // The horizontal padding is applied before the plus-one button is measured, so its
        // measured width already includes the spacing.
        mPlusOneButton.setPadding(plusButtonPadding, mPlusOneButton.getPaddingTop(),
                plusButtonPadding, mPlusOneButton.getPaddingBottom());

        // The UNSPECIFIED constant passed as a width spec lets each button report its natural
        // width before any narrowing.
        mCirclesButton.measure(MeasureSpec.UNSPECIFIED, heightMeasureSpec);
        mPlusOneButton.measure(MeasureSpec.UNSPECIFIED, heightMeasureSpec);
        mExpandButton.measure(MeasureSpec.UNSPECIFIED, heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // The height starts at the offered size and only grows to fit the tallest visible button.
        int height = MeasureSpec.getSize(heightMeasureSpec);

        int widthTotal = 0;
        if (mPlusOneButton.getVisibility() == View.VISIBLE) {
            widthTotal = widthTotal + sMargin + mPlusOneButton.getMeasuredWidth();
            height = Math.max(height, mPlusOneButton.getMeasuredHeight());
        }
        if (mExpandButton.getVisibility() == View.VISIBLE) {
            widthTotal = widthTotal + mExpandButton.getMeasuredWidth();
            height = Math.max(height, mExpandButton.getMeasuredHeight());
        }

        if (widthMode == MeasureSpec.UNSPECIFIED) {
            if (mCirclesButton.getVisibility() == View.VISIBLE) {
                widthTotal = widthTotal + mCirclesButton.getMeasuredWidth();
                height = Math.max(height, mCirclesButton.getMeasuredHeight());
            }
        } else {
            // The circles button is only remeasured when it would not fit; otherwise it keeps its
            // natural width.
            int remaining = width - widthTotal;
            if (mCirclesButton.getVisibility() == View.VISIBLE &&
                    mCirclesButton.getMeasuredWidth() > remaining) {
                mCirclesButton.measure(MeasureSpec.makeMeasureSpec(remaining, MeasureSpec.AT_MOST),
                        heightMeasureSpec);
            }
            if (mCirclesButton.getVisibility() == View.VISIBLE) {
                height = Math.max(height, mCirclesButton.getMeasuredHeight());
            }

            // Taking the full offered width is what lets onLayout push the expand button to the
            // far right.
            widthTotal = width;
        }

        setMeasuredDimension(widthTotal, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Every child is stretched to the full height given here, not its own measured height.
        int width = r - l;
        int height = b - t;

        int left = 0;
        if (mCirclesButton.getVisibility() == View.VISIBLE) {
            mCirclesButton.layout(left, 0, left + mCirclesButton.getMeasuredWidth(), height);
            left = left + mCirclesButton.getMeasuredWidth();
        }
        if (mPlusOneButton.getVisibility() == View.VISIBLE) {
            left = left + sMargin;
            mPlusOneButton.layout(left, 0, left + mPlusOneButton.getMeasuredWidth(), height);
        }
        if (mExpandButton.getVisibility() == View.VISIBLE) {
            // Anchored to the right edge using the layout width, independent of where the other
            // two buttons end.
            mExpandButton.layout(width - mExpandButton.getMeasuredWidth(), 0, width, height);
        }
    }
}
