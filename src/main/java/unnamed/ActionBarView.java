package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ShapeDrawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.plus.views.PositionedStaticLayout;
import com.google.android.libraries.social.circlemembership.ui.CirclesButton;

/**
 * A view that draws a label bar with optional action buttons and a pointer triangle.
 */
public final class ActionBarView extends ViewGroup
        implements View.OnClickListener,
                View.OnLongClickListener,
                Resettable {

    /** The display style of the view. */
    private final StringHelperFactory style;

    /** The text layout to display the label. */
    private PositionedStaticLayout badge;

    /** The text layout factory. */
    private final TextLayoutFactory textLayouter;

    /** The paint used to fill the triangle. */
    private final Paint strokePaint;

    /** The vertical position of the divider. */
    private int dividerY;

    /** The max number of lines of the label. */
    private final int maxLines;

    /** Whether the action buttons are shown. */
    public boolean selected;

    /** The expand flag */
    public boolean expanded;

    /** The label of the view. */
    public String label;

    /** The path used to draw the triangle. */
    private final Path trianglePath;

    /** The primary circles button. */
    public final CirclesButton primaryButton;

    /** The secondary circles button. */
    public final CirclesButton secondaryButton;

    /** The width reserved for the action buttons. */
    public int actionGap;

    /** The action listener. */
    public CardBaseView actionListener;

    public ActionBarView(Context context) {
        super(context);

        Context context2 = getContext();

        style = StringHelperFactory.from(context2);

        setClickable(false);

        strokePaint = new Paint();
        // Same color as the background fill in onDraw, so the triangle blends into the bar.
        strokePaint.setColor(getResources().getColor(2131102024));
        strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        strokePaint.setStrokeWidth(1.0f);
        strokePaint.setAntiAlias(true);

        trianglePath = new Path();

        textLayouter =
                ComponentRegistry.get(context2, TextLayoutFactory.class);

        // The primary circles button
        primaryButton = new CirclesButton(context2);
        primaryButton.refreshLayout();
        primaryButton.setStyle(5);
        primaryButton.setText(getResources().getString(2132017986));
        primaryButton.setContentDescription(getResources().getString(2132017564));
        // The secondary circles button
        secondaryButton = new CirclesButton(context2);
        secondaryButton.refreshLayout();
        secondaryButton.setStyle(2);

        maxLines = context2.getResources().getInteger(2131493011);

        // A ViewGroup skips onDraw by default; this enables the background, badge, divider and
        // triangle.
        setWillNotDraw(false);
    }

    /**
     * Clears the state.
     */
    @Override
    public final void reset() {
        // expanded, actionGap and actionListener are kept across reset.
        setClickable(false);
        selected = false;
        label = null;
        badge = null;
        dividerY = 0;
    }

    @Override
    public final void onClick(View v) {}

    @Override
    public final boolean onLongClick(View v) {
        // Only long clicks on the two buttons are forwarded, and only when a listener is set.
        if (actionListener == null) {
            return false;
        }
        if (v != primaryButton) {
            if (v == secondaryButton) {}
            else {
              return false;
            }
        }
        return actionListener.onActionLongClick();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        // The bottom padding is left below the background, where the triangle hangs.
        int height = getHeight() - style.padding;

        ShapeDrawable background;
        if (expanded) {
            background = style.expandedBackground;
        } else {
            background = style.collapsedBackground;
        }
        // The color is applied before every draw, whichever drawable is chosen.
        background.getPaint().setColor(getResources().getColor(2131102024));
        background.setBounds(0, 0, width, height);
        background.draw(canvas);

        if (badge != null) {
            int x = style.padding;
            int y = (height - badge.getHeight()) / 2;
            canvas.translate(x, y);
            badge.draw(canvas);
            canvas.translate(-x, -y);
            // Records where the badge was drawn, in view coordinates.
            badge.setPosition(x, y);
        }

        // dividerY comes from onMeasure, so a measure must happen before drawing.
        canvas.drawLine(0, dividerY, width, dividerY, style.dividerPaint);

        if (!selected) {
            canvas.drawPath(trianglePath, strokePaint);
        }
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Buttons are placed only when selected. The primary button is used when it is VISIBLE
        // (0), otherwise the secondary. Both are right-aligned one padding from the edge.
        if (selected) {
            int x1 = right - left - style.padding;
            int x0 = x1 - primaryButton.getMeasuredWidth();
            // Vertically centered in the height above the triangle.
            int size = bottom - top - style.triangleHeight
                    - primaryButton.getMeasuredHeight();
            int visibility = primaryButton.getVisibility();
            int y = size / 2;
            int y0 = y;
            if (visibility == View.VISIBLE) {
                primaryButton.layout(x0, y, x1, primaryButton.getMeasuredHeight() + y0);
            } else {
                secondaryButton.layout(x1 - secondaryButton.getMeasuredWidth(), y0, x1,
                        secondaryButton.getMeasuredHeight() + y0);
            }
        }
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);

        int textWidth = width - style.padding - style.padding;

        if (selected) {
            // Reserve room for the action buttons and their margin.
            textWidth -= actionGap + style.padding;
        }

        TextPaint label = TextPaints.forStyle(getContext(), 2132083763);

        int height;
        // Determine the height of the text view, if the label is visible
        if (!TextUtils.isEmpty(this.label)) {
            badge = textLayouter.createBadge(textWidth, this.label, label, maxLines);
            height = badge.getHeight();
        } else {
            height = 0;
        }
        // The height of the view is the text height plus three margins.
        height += style.padding + style.padding + style.padding;
        dividerY = height - style.padding;

        // Builds the triangle path.
        if (!selected) {
            // Example: width 400, padding 8 and triangleWidth 20 give right 388, left 368 and the
            // apex at x 378, pointing down by triangleHeight. The base starts one stroke width
            // above the divider so it covers the line.
            int marginLeft = style.padding + style.padding / 2;
            int triangleWidth = style.triangleWidth;
            int right = width - marginLeft;
            int left = right - triangleWidth;
            float y = dividerY - (int) style.dividerPaint.getStrokeWidth();
            float triangleHeight = y + style.triangleHeight;
            trianglePath.reset();
            trianglePath.setFillType(Path.FillType.EVEN_ODD);
            trianglePath.moveTo(left, y);
            trianglePath.lineTo(right, y);
            trianglePath.lineTo(left + (right - left) / 2, triangleHeight);
            trianglePath.lineTo(left, y);
            trianglePath.close();
        }

        setMeasuredDimension(width, height);
    }
}
