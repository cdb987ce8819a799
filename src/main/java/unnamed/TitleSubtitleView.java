/*
 * Shows a fixed title and subtitle as two TextViews stacked inside a ListItemView. chooseWidth
 * adds both children and measures them at the content width with no height limit, then returns top
 * plus their combined heights. layoutContent places them one below the other by those measured
 * heights. drawContent draws nothing itself and returns itemHeight.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

public final class TitleSubtitleView extends ListItemView {

    /** The text view to display the title. */
    private final TextView titleView;

    /** The text view to display the subtitle. */
    private final TextView subtitleView;

    public TitleSubtitleView(Context context) {
        super(context);

        int padding = helper.padding;

        titleView = new TextView(context, null, 0);
        titleView.setText(getResources().getString(2132019638));
        // The title has no bottom padding and the subtitle has no top padding, so the two read as
        // one padded block.
        titleView.setPadding(padding, padding, padding, 0);
        titleView.setTextAppearance(context, 2132083795);

        subtitleView = new TextView(context, null, 0);
        subtitleView.setText(getResources().getString(2132019637));
        subtitleView.setPadding(padding, 0, padding, padding);
        subtitleView.setTextAppearance(context, 2132083779);
    }

    @Override
    public final int chooseWidth(int remainingWidth, int top, int left, int right) {
        int padding = helper.padding;
        // Example: a remaining width of 400 with padding 16 measures both children exactly 368
        // wide.
        int contentWidth = remainingWidth - padding - padding;

        int contentWidthMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(contentWidth, View.MeasureSpec.EXACTLY);
        int contentHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        addView(titleView);
        titleView.measure(contentWidthMeasureSpec, contentHeightMeasureSpec);
        int maxHeight = top + titleView.getMeasuredHeight();

        addView(subtitleView);
        subtitleView.measure(contentWidthMeasureSpec, contentHeightMeasureSpec);
        maxHeight += subtitleView.getMeasuredHeight();

        return maxHeight;
    }

    @Override
    protected final void layoutContent(boolean changed, int left, int top, int right, int bottom) {
        // The subtitle sits directly under the title, and both span itemWidth.
        int right2 = itemWidth;
        // Both children are laid out itemWidth wide, not at the width they were measured at.
        titleView.layout(0, 0, right2, titleView.getMeasuredHeight());
        int height = titleView.getMeasuredHeight();
        subtitleView.layout(0, height, right2, height + subtitleView.getMeasuredHeight());
    }

    @Override
    protected final int drawContent(Canvas canvas, int top, int left, int right, int bottom,
            int dy) {
        return itemHeight;
    }
}
