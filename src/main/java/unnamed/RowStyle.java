package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Measures and lays out a row of an icon and a text beside it (IconLabelView, ToggleCountView):
 * the icon first, the text after it, both centred in the row's height, within the row's padding.
 */
public final class RowStyle {

    /** The row's measured width and height. */
    public int[] measure(int widthMeasureSpec, ViewGroup row, View icon, View text) {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int specWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int specMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int horizontalPadding = row.getPaddingLeft() + row.getPaddingRight();
        int iconWidth = 0;
        int iconHeight = 0;
        if (icon.getVisibility() != View.GONE) {
            icon.measure(unspecified, unspecified);
            iconWidth = icon.getMeasuredWidth();
            iconHeight = icon.getMeasuredHeight();
        }
        int textWidth = 0;
        int textHeight = 0;
        if (text.getVisibility() != View.GONE) {
            int room = specMode == View.MeasureSpec.UNSPECIFIED ? unspecified
                    : View.MeasureSpec.makeMeasureSpec(
                            Math.max(0, specWidth - horizontalPadding - iconWidth), View.MeasureSpec.AT_MOST);
            text.measure(room, unspecified);
            textWidth = text.getMeasuredWidth();
            textHeight = text.getMeasuredHeight();
        }
        int width = horizontalPadding + iconWidth + textWidth;
        if (specMode == View.MeasureSpec.EXACTLY) {
            width = specWidth;
        } else if (specMode == View.MeasureSpec.AT_MOST) {
            width = Math.min(width, specWidth);
        }
        int height = row.getPaddingTop() + row.getPaddingBottom() + Math.max(iconHeight, textHeight);
        return new int[] {width, height};
    }

    /** Places the icon and the text in a row laid out at l, t, r, b. */
    public void layout(int l, int t, int r, int b, ViewGroup row, View icon, View text) {
        int height = b - t;
        int x = row.getPaddingLeft();
        if (icon.getVisibility() != View.GONE) {
            int top = (height - icon.getMeasuredHeight()) / 2;
            icon.layout(x, top, x + icon.getMeasuredWidth(), top + icon.getMeasuredHeight());
            x += icon.getMeasuredWidth();
        }
        if (text.getVisibility() != View.GONE) {
            int top = (height - text.getMeasuredHeight()) / 2;
            int right = Math.min(x + text.getMeasuredWidth(), r - l - row.getPaddingRight());
            text.layout(x, top, right, top + text.getMeasuredHeight());
        }
    }
}
