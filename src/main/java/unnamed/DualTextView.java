/*
 * Shows a title line above a subtitle line, each one line and ellipsized, inset by
 * horizontalPadding on both sides and mirrored for right-to-left layouts. The view stays GONE
 * until setBoundState(true) is called while a title or subtitle is present, and onMeasure throws
 * until that call. reset clears the bound flag, so each reuse needs a fresh setBoundState call
 * before the next measure.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class DualTextView extends ViewGroup implements Resettable {
    public final TextView titleView;
    public final TextView subtitleView;
    private final TextView extraView;
    private final int horizontalPadding;
    private final int zeroMeasureSpec;
    private boolean hasTitle;
    /**
     * Public and not set by this class; callers set it to match subtitleView's content before
     * setBoundState, since measure, layout and visibility all read it.
     */
    public boolean hasSubtitle;
    private boolean bound;

    public DualTextView(Context context) {
        super(context);
        Context c = getContext();
        // The same inset is applied on the left and right in onLayout and subtracted twice from
        // the width in onMeasure.
        horizontalPadding = c.getResources().getDimensionPixelOffset(R.dimen.row_min_height);
        bound = false;
        zeroMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        titleView = new TextView(c);
        titleView.setTextAppearance(c, R.style.TextAppearance_Uno_PrimaryInverted);
        titleView.setMaxLines(1);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        // Children are kept out of accessibility; setBoundState puts their combined text on this
        // view instead.
        AccessibilityUtils.setImportance(titleView, View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        addView(titleView);
        subtitleView = new TextView(c);
        subtitleView.setTextAppearance(c, R.style.TextAppearanceSecondary);
        subtitleView.setMaxLines(1);
        subtitleView.setEllipsize(TextUtils.TruncateAt.END);
        AccessibilityUtils.setImportance(subtitleView, View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        addView(subtitleView);
        extraView = new TextView(c);
        extraView.setTextAppearance(c, R.style.TextAppearanceSecondary);
        extraView.setMaxLines(1);
        extraView.setEllipsize(TextUtils.TruncateAt.END);
        addView(extraView);
        setVisibility(View.GONE);
        setWillNotDraw(true);
    }

    /**
     * When bound with at least one text, shows the view and sets its content description from the
     * title text, then the subtitle text; otherwise hides the view and clears the description.
     */
    public final void setBoundState(boolean bound) {
        this.bound = bound;
        if (bound && (hasTitle || hasSubtitle)) {
            setVisibility(View.VISIBLE);
            StringBuilder sb = StringBuilderUtils.create();
            TextAppender.append(sb, titleView != null ? titleView.getText() : null);
            TextAppender.append(sb, subtitleView != null ? subtitleView.getText() : null);
            setContentDescription(StringBuilderUtils.build(sb));
        } else {
            setVisibility(View.GONE);
            setContentDescription("");
        }
    }

    public final void setTitle(CharSequence text) {
        // Null or empty text counts as no title and hides the title view.
        hasTitle = !TextUtils.isEmpty(text);
        titleView.setText(text);
        titleView.setVisibility(hasTitle ? View.VISIBLE : View.GONE);
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // In RTL, children are right-aligned to end; otherwise they are left-aligned to start.
        int start = horizontalPadding;
        int end = (right - left) - horizontalPadding;
        boolean rtl = LayoutUtils.isRtl(getContext());
        int top2 = getPaddingTop();
        if (hasTitle) {
            int bottomEdge = top2 + titleView.getMeasuredHeight();
            if (rtl) {
                titleView.layout(end - titleView.getMeasuredWidth(), top2, end, bottomEdge);
            } else {
                titleView.layout(start, top2, start + titleView.getMeasuredWidth(), bottomEdge);
            }
            // The subtitle goes directly under the title, or at paddingTop when there is no title.
            top2 += titleView.getMeasuredHeight();
        }
        if (hasSubtitle) {
            int bottomEdge = top2 + subtitleView.getMeasuredHeight();
            if (rtl) {
                subtitleView.layout(end - subtitleView.getMeasuredWidth(), top2, end, bottomEdge);
            } else {
                subtitleView.layout(start, top2, start + subtitleView.getMeasuredWidth(), bottomEdge);
            }
        }
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is the sum of the visible lines plus vertical padding: title 40, subtitle 30 and
        // paddings 8 and 8 give 86. A bound view that is GONE measures as 0 by 0.
        if (bound) {
            int height = 0;
            if (getVisibility() == View.GONE) {
                setMeasuredDimension(0, 0);
                return;
            }
            int width = LayoutUtils.measureWidth(getContext(), widthMeasureSpec);
            // Children may be at most the width minus both insets.
            int contentWidthSpec = View.MeasureSpec.makeMeasureSpec(width - (horizontalPadding * 2), View.MeasureSpec.AT_MOST);
            if (hasTitle) {
                titleView.measure(contentWidthSpec, zeroMeasureSpec);
                height = 0 + Math.max(titleView.getMeasuredHeight(), 0);
            }
            if (hasSubtitle) {
                subtitleView.measure(contentWidthSpec, zeroMeasureSpec);
                height += subtitleView.getMeasuredHeight();
            }
            int paddings = getPaddingTop() + getPaddingBottom();
            setMeasuredDimension(width, height + paddings);
            return;
        }
        // Reached whenever bound is false: before the first setBoundState(true), or after reset or
        // setBoundState(false).
        throw new IllegalStateException(getClass().getCanonicalName() + " expected to have been bound with valid data. Was boundWithData() called?");
    }

    /**
     * Only the flag is cleared; texts and visibility stay as they were.
     */
    @Override
    public final void reset() {
        bound = false;
    }
}
