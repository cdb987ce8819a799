package com.google.android.gms.plus.internal;

import android.content.Context;
import android.graphics.Paint;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A {@link FrameLayout} that shows a centered image with a centered text view on top of it.
 *
 * On each measure pass the text view shows the widest of the candidate texts that still fits
 * within the available width.
 */
public class ResizingTextView extends FrameLayout {
    /** The text view for this {@code ResizingTextView}. */
    private final TextView mTextView;

    /** The image view for this {@code ResizingTextView}. */
    private final ImageView mImageView;

    /** An array of text items to be shown in {@link #mTextView} */
    private String[] mTextList = null;

    /**
     * Create the {@link ResizingTextView}.
     *
     * @param context {@link Context}
     */
    public ResizingTextView(Context context) {
        super(context);

        mImageView = new ImageView(context);
        addView(mImageView, new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mTextView = new TextView(context);
        addView(mTextView, new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Keeps the text drawn above the image.
        bringChildToFront(mTextView);
    }

    /**
     * Set image.
     *
     * @param uri the image to show
     */
    public void setImage(android.net.Uri uri) {
        mImageView.setImageURI(uri);
    }

    /**
     * Set text size.
     *
     * @param unit the unit of the size
     * @param dimension the text size
     */
    public void setTextSize(int unit, float dimension) {
        mTextView.setTextSize(unit, dimension);
    }

    /**
     * Set single line.
     */
    public void setSingleLine() {
        mTextView.setSingleLine();
    }

    /**
     * Set Gravity.
     *
     * @param gravity the gravity of the text
     */
    public void setGravity(int gravity) {
        mTextView.setGravity(gravity);
    }

    /**
     * Set text color.
     *
     * @param color the text color
     */
    public void setTextColor(int color) {
        mTextView.setTextColor(color);
    }

    /**
     * Set the text list.
     *
     * @param list the candidate texts
     */
    public void setText(String[] list) {
        mTextList = list;
    }

    /**
     * Picks the widest candidate text that fits the measured width before measuring.
     *
     * @param widthMeasureSpec horizontal space requirements
     * @param heightMeasureSpec vertical space requirements
     */
    @Override
    protected void onMeasure(int widthMeasureSpec,
            int heightMeasureSpec) {
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);

        int bestWidth = 0;
        // The paint copies the text view's size and typeface so measureText gives the same widths
        // the text view will draw; padding is not counted.
        Paint mPaint = new Paint();
        mPaint.setTextSize(mTextView.getTextSize());
        mPaint.setTypeface(mTextView.getTypeface());

        CharSequence bestText = null;

        int n = 0;
        if (mTextList != null) {
            n = mTextList.length;
        }

        for (int i = 0; i < n; i++) {
            if (mTextList[i] == null) {
                continue;
            }
            int measuredWidth = (int)mPaint.measureText(mTextList[i]);
            // Using <= on bestWidth means a later candidate of equal width replaces an earlier
            // one, so ties go to the last in the list. A candidate wider than the spec size is
            // skipped even when the spec mode is UNSPECIFIED, where the size is often 0.
            if ((bestWidth <= measuredWidth) && (measuredWidth <= widthSpecSize)) {
                bestWidth = measuredWidth;
                bestText = mTextList[i];
            }
        }

        // When no candidate fits, or the list is null or empty, bestText stays null and the text
        // view is cleared. The equality check skips setText when the text is unchanged, since
        // setting text can request another layout from inside this measure pass.
        if (bestText == null || !bestText.equals(mTextView.getText())) {
            mTextView.setText(bestText);
        }

        // The text must be chosen before this call so the children are measured with the new text.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
