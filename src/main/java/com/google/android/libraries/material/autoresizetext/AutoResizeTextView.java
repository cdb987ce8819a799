package com.google.android.libraries.material.autoresizetext;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A TextView that shrinks its text, down to a minimum size, until it fits in the width and height
 * that the view is given. The size found for each width is kept until the minimum changes.
 */
public class AutoResizeTextView extends TextView {
    /** The display metrics that text sizes are converted with. */
    public final DisplayMetrics a;
    /** The text size, in pixels, found for each available width. */
    public final SparseIntArray b = new SparseIntArray();
    /** The smallest text size, in pixels, that the text shrinks to. */
    public float c;

    private final float maxTextSize;

    public AutoResizeTextView(Context context) {
        this(context, null);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        a = context.getResources().getDisplayMetrics();
        maxTextSize = getTextSize();
        c = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, a);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getCompoundPaddingLeft() - getCompoundPaddingRight();
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
            ? Integer.MAX_VALUE
            : MeasureSpec.getSize(heightMeasureSpec) - getCompoundPaddingTop() - getCompoundPaddingBottom();
        if (width > 0 && getText().length() > 0) {
            int size = b.get(width, -1);
            if (size < 0) {
                size = fittingSize(width, height);
                b.put(width, size);
            }
            if (size != (int) getTextSize()) {
                super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (b != null) {
            b.clear();
        }
    }

    /** The largest size between c and the view's own text size at which the text fits. */
    private int fittingSize(int width, int height) {
        int low = (int) c;
        int high = (int) Math.max(c, maxTextSize);
        TextPaint paint = new TextPaint(getPaint());
        while (low < high) {
            int mid = (low + high + 1) / 2;
            if (fits(paint, mid, width, height)) {
                low = mid;
            } else {
                high = mid - 1;
            }
        }
        return low;
    }

    private boolean fits(TextPaint paint, int size, int width, int height) {
        paint.setTextSize(size);
        CharSequence text = getText();
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
            .setIncludePad(getIncludeFontPadding())
            .build();
        int maxLines = getMaxLines();
        if (maxLines > 0 && layout.getLineCount() > maxLines) {
            return false;
        }
        for (int line = 0; line < layout.getLineCount(); line++) {
            if (layout.getLineWidth(line) > width) {
                return false;
            }
        }
        return layout.getHeight() <= height;
    }
}
