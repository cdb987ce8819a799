/*
 * Measures and lays out a button with an optional icon at its start and optional text after it.
 * measureChildren has to run before layoutChildren, because layout reads the children's measured
 * sizes and relies on measuring having hidden text that does not fit. The icon is measured as an
 * exact square of sideMargin and the text within the room left over. layoutChildren sets the
 * bounds on a TooltipLayout and places each visible child through it.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

/**
 * Lays out a button with text on the side.
 */
final class SideTextLayout {
    private final View button;
    private final View icon;
    private final View text;
    private final TooltipLayout layoutHelper;
    /**
     * Serves both as the icon's square size and as the smallest height given to the text row.
     */
    private final int sideMargin;
    /**
     * Gap between icon and text, added to the text's width whenever the icon is shown.
     */
    private final int spacing;

    public SideTextLayout(View button, View icon, View text) {
        this.button = button;
        this.icon = icon;
        this.text = text;

        Resources resources = button.getResources();
        this.sideMargin = resources.getDimensionPixelOffset(2131167421);
        this.spacing = resources.getDimensionPixelOffset(2131167419);
        this.layoutHelper = new TooltipLayout(button);
    }

    final void layoutChildren(int l, int t, int r, int b) {
        layoutHelper.setBounds(l, t, r, b);

        int textVisibility = text.getVisibility();
        int contentHeight = b - t - button.getPaddingTop() - button.getPaddingBottom();
        int iconWidth = icon.getMeasuredWidth();
        int textLeft = 0;
        boolean textVisible = textVisibility != View.GONE;

        int iconTop;
        int textTop;
        if (textVisible) {
            int textSpace = contentHeight - text.getMeasuredHeight();
            // With text showing, icon and text are each centred in the content height, e.g. 24 px
            // of content and 20 px of text put the text at 2; with text gone both tops are 0.
            iconTop = (contentHeight - iconWidth) / 2;
            textTop = textSpace / 2;
        } else {
            iconTop = 0;
            textTop = 0;
        }

        if (icon.getVisibility() != View.GONE) {
            layoutHelper.layoutStart(icon, 0, iconTop);
            int measuredIconWidth = icon.getMeasuredWidth();
            // The text starts after the icon plus spacing, e.g. a 24 px icon and 8 px spacing
            // start it at 32; with no icon it starts at 0.
            textLeft = spacing + measuredIconWidth;
        }

        if (textVisible) {
            layoutHelper.layoutStart(text, textLeft, textTop);
        }
    }

    final int[] measureChildren(int widthMeasureSpec) {
        int availableWidth = LayoutUtils.measureWidth(button.getContext(), widthMeasureSpec);

        // Horizontal padding is counted first, so the room left for text already excludes both the
        // padding and the icon.
        int width = button.getPaddingLeft() + button.getPaddingRight();
        int measuredHeight;
        if (icon.getVisibility() != View.GONE) {
            int dim = View.MeasureSpec.makeMeasureSpec(sideMargin, View.MeasureSpec.EXACTLY);
            icon.measure(dim, dim);
            measuredHeight = icon.getMeasuredHeight();
            width += icon.getMeasuredWidth();
        } else {
            measuredHeight = 0;
        }

        int remainingSpace = availableWidth - width;
        if (remainingSpace < 0) {
            // The text cannot fit at all, so hide it
            text.setVisibility(View.GONE);
            return new int[]{width, measuredHeight + button.getPaddingTop() + button.getPaddingBottom()};
        }

        if (text.getVisibility() != View.GONE) {
            int textWidthSpec = View.MeasureSpec.makeMeasureSpec(remainingSpace, View.MeasureSpec.AT_MOST);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            text.measure(textWidthSpec, heightSpec);

            int textWidth = text.getMeasuredWidth();
            int textHeight = text.getMeasuredHeight();
            if (icon.getVisibility() != View.GONE) {
                textWidth += spacing;
            }
            // The text row is never shorter than the icon size.
            if (textHeight < sideMargin) {
                textHeight = sideMargin;
            }

            // Text that does not fit, spacing included, is hidden rather than clipped, and nothing
            // here makes it visible again; the presenter's setText does that.
            if (remainingSpace < textWidth) {
                text.setVisibility(View.GONE);
            } else {
                width += textWidth;
                measuredHeight = Math.max(textHeight, measuredHeight);
            }
        }

        // Vertical padding is added only when some child has height, so a button with nothing
        // visible measures 0 tall.
        int finalHeight = measuredHeight > 0
                ? measuredHeight + (button.getPaddingTop() + button.getPaddingBottom())
                : measuredHeight;

        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        // An exact width spec returns the full available width, otherwise the content width: with
        // 300 available, 16 px padding all round, a 24 px icon, 8 px spacing and 150 px by 20 px
        // text, width is 32 + 24 + 158 = 214 and height is 24 + 32 = 56.
        int finalWidth = widthMode != View.MeasureSpec.EXACTLY ? width : availableWidth;
        return new int[]{finalWidth, finalHeight};
    }
}
