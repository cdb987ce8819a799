/*
 * Lays out one row made of a title, an optional subtitle, a label, an action button and a
 * secondary text, and paints a right-pointing triangle beside the button plus an optional check
 * icon. onMeasure chooses between an inline arrangement and a stacked one and stores every child
 * position in fields. onLayout and onDraw only read those fields, so they rely on a measure pass
 * having run first. The instance is built for reuse: reset hides every child and zeroes the stored
 * positions before new content is bound.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

public final class ActionRowView extends ViewGroup implements Resettable {
    /**
     * Added below the button in the stacked arrangement, and below the taller of title and button
     * in the inline one.
     */
    public final int verticalPadding;
    public final int indicatorHeight;
    /**
     * Triangle spanning indicatorWidth by indicatorHeight; onDraw moves it to buttonLeft/buttonTop
     * before painting.
     */
    public final ShapeDrawable indicator;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView labelView;
    public final TextView secondaryView;
    public final Button actionButton;
    private final Drawable icon;
    private final int defaultHeight;
    private final int spacing;
    private final int indicatorWidth;
    private final int verticalOffset;
    private final int buttonGap;
    private final int leadingOffset;
    private final int buttonMinHeight;
    /**
     * Child positions filled in by onMeasure and read by onLayout and onDraw, all relative to this
     * view's top-left corner.
     */
    private int titleY;
    private int labelX;
    private int labelY;
    private int subtitleX;
    private int subtitleY;
    /**
     * Holds the baseline of secondaryView despite its name; onLayout subtracts it from the button
     * baseline to line the two texts up.
     */
    private int titleBaseline;
    private int buttonX;
    private int buttonY;
    private int buttonBaseline;
    private int buttonTop;
    private int buttonLeft;
    private int iconX;
    private int iconY;
    /**
     * Public flag read by onMeasure, onLayout and onDraw; reset leaves it unchanged, so it carries
     * over when the row is reused.
     */
    public boolean showIcon;

    public ActionRowView(Context context) {
        super(context, null, 0);
        // A ViewGroup skips onDraw by default; without this call the indicator and icon would
        // never be painted.
        setWillNotDraw(false);
        Context c = getContext();
        Resources res = c.getResources();
        defaultHeight = res.getDimensionPixelSize(R.dimen.row_min_height);
        icon = res.getDrawable(R.drawable.quantum_ic_check_white_grey600_18);
        spacing = res.getDimensionPixelSize(R.dimen.mdtp_vertical_period_spacing);
        verticalPadding = res.getDimensionPixelSize(R.dimen.material_one);
        indicatorHeight = res.getDimensionPixelSize(R.dimen.vertical_button_spacing);
        indicatorWidth = res.getDimensionPixelSize(R.dimen.vertical_gutter_spacing);
        int color = res.getColor(R.color.uno_skyhook_damage);
        Point p1 = new Point(0, 0);
        Point p2 = new Point(0, indicatorHeight);
        // The three points form a triangle with its base on the left edge and its tip at
        // mid-height on the right edge.
        Point p3 = new Point(indicatorWidth, indicatorHeight / 2);
        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.lineTo(p2.x, p2.y);
        path.lineTo(p3.x, p3.y);
        path.lineTo(p1.x, p1.y);
        path.close();
        // PathShape scales the path from this indicatorWidth by indicatorHeight box to the bounds
        // onDraw sets, which keep the same size.
        PathShape triangle = new PathShape(path, indicatorWidth, indicatorHeight);
        indicator = new ShapeDrawable(triangle);
        indicator.getPaint().setColor(color);
        buttonGap = res.getDimensionPixelSize(R.dimen.gray_check_text_padding);
        leadingOffset = res.getDimensionPixelOffset(R.dimen.horizontal_spacing);
        verticalOffset = res.getDimensionPixelSize(R.dimen.abc_control_padding_material);
        buttonMinHeight = res.getDimensionPixelSize(R.dimen.invisible_button_margin);
        actionButton = new Button(c, null, 0);
        // Resolves the theme's selectableItemBackground so the button gets the standard touch
        // feedback; the TypedArray is recycled as soon as the id is read.
        TypedArray a = c.obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
        actionButton.setBackgroundResource(a.getResourceId(0, 0));
        a.recycle();
        actionButton.setGravity(Gravity.CENTER_VERTICAL);
        actionButton.setMaxLines(1);
        actionButton.setEllipsize(TextUtils.TruncateAt.END);
        // Starts hidden; onMeasure treats a GONE button as no action and takes the title-only
        // branch.
        actionButton.setVisibility(View.GONE);
        addView(actionButton);
        titleView = new TextView(c);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        addView(titleView);
        subtitleView = new TextView(c);
        subtitleView.setMaxLines(1);
        subtitleView.setEllipsize(TextUtils.TruncateAt.END);
        addView(subtitleView);
        labelView = new TextView(c);
        labelView.setMaxLines(1);
        labelView.setEllipsize(TextUtils.TruncateAt.END);
        labelView.setTextAppearance(c, R.style.TextAppearance_Uno_SecondaryInverted);
        addView(labelView);
        secondaryView = new TextView(c);
        secondaryView.setGravity(Gravity.CENTER_VERTICAL);
        secondaryView.setTextAppearance(c, R.style.TextAppearance_Uno_Secondary);
        secondaryView.setTextColor(res.getColor(R.color.dark_mode_content_background));
        // Fixed text from resources; when a caller makes it visible it sits to the right of the
        // button, and of the icon if shown.
        secondaryView.setText(res.getString(R.string.default_url_scheme));
        secondaryView.setVisibility(View.GONE);
        addView(secondaryView);
    }

    /**
     * Places a child at its measured size with (x, y) as its top-left corner; GONE children are
     * not laid out at all.
     */
    private static void layoutIfVisible(View view, int x, int y) {
        if (view.getVisibility() != View.GONE) {
            view.layout(x, y, x + view.getMeasuredWidth(), y + view.getMeasuredHeight());
        }
    }

    /**
     * Returns the row to an empty state: the button loses its listener and is disabled and hidden,
     * every text view but secondaryView is cleared and hidden, and all stored coordinates go back
     * to zero. secondaryView is hidden but keeps its text.
     */
    @Override
    public final void reset() {
        actionButton.setOnClickListener(null);
        actionButton.setEnabled(false);
        actionButton.setClickable(false);
        actionButton.setText(null);
        actionButton.setVisibility(View.GONE);
        buttonX = buttonY = buttonBaseline = buttonTop = buttonLeft = 0;
        labelView.setText(null);
        labelView.setVisibility(View.GONE);
        labelX = labelY = 0;
        subtitleView.setText(null);
        subtitleView.setVisibility(View.GONE);
        subtitleX = subtitleY = 0;
        titleY = 0;
        titleView.setText(null);
        titleView.setVisibility(View.GONE);
        iconX = iconY = 0;
        secondaryView.setVisibility(View.GONE);
        titleBaseline = 0;
    }

    /**
     * Builds the spoken description from the title text, then the button's and the subtitle's own
     * content descriptions, each passed through TextAppender.
     */
    @Override
    public final CharSequence getContentDescription() {
        StringBuilder sb = StringBuilderUtils.create();
        TextAppender.append(sb, titleView.getText());
        TextAppender.append(sb, actionButton.getContentDescription());
        TextAppender.append(sb, subtitleView.getContentDescription());
        return StringBuilderUtils.build(sb);
    }

    /**
     * Uses the coordinates from the last onMeasure; the indicator is painted only while the button
     * is not GONE, and the icon only when showIcon is set.
     */
    @Override
    protected final void onDraw(Canvas canvas) {
        if (actionButton.getVisibility() != View.GONE) {
            indicator.setBounds(buttonLeft, buttonTop, buttonLeft + indicatorWidth, buttonTop + indicatorHeight);
            indicator.draw(canvas);
        }
        if (showIcon) {
            // The icon is drawn at its intrinsic size; onMeasure has already centred it vertically
            // on the button or the title.
            icon.setBounds(iconX, iconY, iconX + icon.getIntrinsicWidth(), iconY + icon.getIntrinsicHeight());
            icon.draw(canvas);
        }
    }

    /**
     * The title always starts at x 0; the other children use the positions stored by onMeasure.
     */
    @Override
    protected final void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutIfVisible(titleView, 0, titleY);
        layoutIfVisible(actionButton, buttonX, buttonY);
        if (secondaryView.getVisibility() != View.GONE) {
            // The secondary text starts one spacing past the button, and also past the check icon
            // and its spacing when the icon is shown.
            int sx = actionButton.getRight() + spacing;
            if (showIcon) {
                sx += spacing + icon.getIntrinsicWidth();
            }
            // Lines up baselines: with button top 40, button baseline 30 and secondary baseline
            // 20, the secondary view's top is 50, so its baseline lands at 70 like the button's.
            int sy = actionButton.getTop() + buttonBaseline - titleBaseline;
            layoutIfVisible(secondaryView, sx, sy);
        }
        layoutIfVisible(labelView, labelX, labelY);
        layoutIfVisible(subtitleView, subtitleX, subtitleY);
    }

    /**
     * Children are measured in a fixed order because each step narrows remainingWidth for the next
     * one: subtitle, then title, then the button with its indicator, icon and secondary text, then
     * the label.
     */
    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Context context = getContext();
        int width = LayoutUtils.measureWidth(context, widthMeasureSpec);
        int noSize = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // Display height, used as the band that the inline title and button are centred in and as
        // the minimum row height.
        int screenHeight = ActivityUtil.getDisplayMetrics2(context).heightPixels;
        int remainingWidth = width;
        int titleWidth = 0;
        int titleHeight = 0;
        if (subtitleView.getVisibility() != View.GONE) {
            subtitleView.setMaxWidth(width);
            // The subtitle is pinned to the right edge. With width 400, subtitle 100 and spacing
            // 8, remainingWidth becomes 292 and subtitleX 300, so the subtitle ends at 400 and the
            // title may use at most 292.
            subtitleView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST), noSize);
            subtitleX = (remainingWidth -= subtitleView.getMeasuredWidth() + spacing) + spacing;
        }
        if (titleView.getVisibility() != View.GONE) {
            titleView.setMaxWidth(remainingWidth);
            titleView.measure(View.MeasureSpec.makeMeasureSpec(remainingWidth, View.MeasureSpec.AT_MOST), noSize);
            titleWidth = titleView.getMeasuredWidth();
            titleHeight = titleView.getMeasuredHeight();
        }
        int contentHeight;
        if (actionButton.getVisibility() != View.GONE) {
            // Reserves room for the triangle plus one spacing on each side of it before the button
            // is measured.
            remainingWidth -= indicatorWidth + (spacing + spacing);
            if (showIcon) {
                remainingWidth -= spacing + icon.getIntrinsicWidth();
            }
            if (secondaryView.getVisibility() != View.GONE) {
                secondaryView.setMinHeight(0);
                secondaryView.measure(noSize, noSize);
                titleBaseline = secondaryView.getBaseline();
                remainingWidth -= spacing + secondaryView.getMeasuredWidth();
            }
            // The minimum height is cleared so the first measure gives the button's natural
            // height; the inline branch below measures again with buttonMinHeight.
            actionButton.setMinHeight(0);
            actionButton.setMaxWidth(remainingWidth);
            actionButton.measure(View.MeasureSpec.makeMeasureSpec(remainingWidth, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int actionWidth = actionButton.getMeasuredWidth();
            int actionHeight = actionButton.getMeasuredHeight();
            // Stacked arrangement when the button won't fit beside the title or a label is shown.
            // For example, remainingWidth 200, title 120 and button 90 give -10, so the button
            // moves below the title and the triangle goes to the left edge, centred on the button.
            if ((remainingWidth - titleWidth) - actionWidth < 0 || labelView.getVisibility() != View.GONE) {
                titleY = 0;
                buttonY = verticalOffset + titleHeight;
                buttonX = buttonGap + indicatorWidth;
                buttonTop = buttonY + ((actionHeight - indicatorHeight) / 2);
                buttonLeft = 0;
                contentHeight = buttonY + actionHeight + verticalPadding;
            } else {
                // Inline arrangement: title and button are each centred vertically in
                // screenHeight, and the triangle follows the title after leadingOffset, centred on
                // the title line.
                titleY = (screenHeight - titleHeight) / 2;
                buttonTop = titleY + ((titleHeight - indicatorHeight) / 2);
                buttonLeft = leadingOffset + titleWidth;
                actionButton.setMinHeight(buttonMinHeight);
                // Measured again with the same width limit so the new minimum height applies;
                // actionWidth still holds the first measurement.
                actionButton.measure(View.MeasureSpec.makeMeasureSpec(remainingWidth, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                actionHeight = actionButton.getMeasuredHeight();
                buttonY = (screenHeight - actionHeight) / 2;
                buttonX = buttonGap + indicatorWidth + leadingOffset + titleWidth;
                contentHeight = Math.max(titleY + titleHeight, buttonY + actionHeight) + verticalPadding;
            }
            if (showIcon) {
                iconY = buttonY + ((actionHeight - icon.getIntrinsicHeight()) / 2);
                iconX = buttonX + actionWidth + spacing;
            }
            buttonBaseline = actionButton.getBaseline();
            // With a button, the row is never shorter than screenHeight.
            contentHeight = Math.max(contentHeight, screenHeight);
        } else {
            titleY = (screenHeight - titleHeight) / 2;
            // Without a button only the title is placed, and the row takes the larger of
            // defaultHeight and screenHeight.
            contentHeight = Math.max(defaultHeight, screenHeight);
        }
        if (labelView.getVisibility() != View.GONE) {
            // The label shares the title line, starting one spacing after the title and limited to
            // the width left after it; when the button is visible, remainingWidth already excludes
            // the button's parts.
            labelView.setMaxWidth(remainingWidth - titleWidth);
            labelView.measure(View.MeasureSpec.makeMeasureSpec(remainingWidth - titleWidth, View.MeasureSpec.AT_MOST), noSize);
            labelY = titleY;
            labelX = titleWidth + spacing;
        }
        // Replaces the icon position from the button branch using the button's final measured
        // size. Without a button the icon goes after the label when it is shown, or else after the
        // title, centred on the title line.
        if (showIcon) {
            if (actionButton.getVisibility() != View.GONE) {
                iconY = buttonY + ((actionButton.getMeasuredHeight() - icon.getIntrinsicHeight()) / 2);
                iconX = buttonX + actionButton.getMeasuredWidth() + spacing;
            } else {
                iconY = titleY + ((titleHeight - icon.getIntrinsicHeight()) / 2);
                iconX = labelView.getVisibility() != View.GONE ? labelX + labelView.getMeasuredWidth() + spacing : titleWidth + spacing;
            }
        }
        if (subtitleView.getVisibility() != View.GONE) {
            // Centres the subtitle vertically on the title line; its x was fixed when it was
            // measured.
            subtitleY = titleY + ((titleHeight - subtitleView.getMeasuredHeight()) / 2);
        }
        setMeasuredDimension(width, contentHeight);
    }
}
