/*
 * Stacks an optional label above one content view and sizes both to the grid width that the render
 * context gives for the content's horizontal span. Measuring adds the label's height, if it is
 * visible, to the content's height, and layout then places the content directly under the label.
 * Resume, suspend, active state and reset are passed on to the content when there is one; reset
 * also clears the label. The renderContext field must be set before the first measure pass.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

public final class CardContainerView extends ViewGroup
        implements Lifecycle, Resettable {
    /**
     * Shared action builder with activation type and uri type both set to 1, built once when the
     * class loads.
     */
    public static final ActionBuilder defaultSpec;
    public ListItemView content;
    public RenderContext renderContext;
    public String label;
    public final AccountDisplayNames tracker;
    public final UriActionDispatcher host;
    public final DualTextView labelView;
    public final int sidePadding;
    public final int gap;
    public final SpanListener clickListener;

    static {
        ActionBuilder builder = new ActionBuilder();
        Integer type = Integer.valueOf(1);
        builder.activationType = 1;
        // Each type is checked against its allowed set, and a failure throws from the static
        // initializer, so the class then fails to load.
        if (!ActivationTypes.VALID.contains(type)) {
            throw new IllegalArgumentException("Must specify a valid activation type.");
        }
        if (!UriTypes.KNOWN.contains(type)) {
            throw new IllegalArgumentException("Must specify a known uri type.");
        }
        builder.uriType = 1;
        defaultSpec = builder;
    }

    public CardContainerView(Context context) {
        super(context);

        final Context viewContext = getContext();
        this.tracker = AccountDisplayNames.get();
        this.host = ComponentRegistry.get(viewContext, UriActionDispatcher.class);

        this.labelView = new DualTextView(viewContext);
        this.labelView.titleView.setTextAppearance(this.labelView.getContext(), R.style.TextAppearance_Compat_AllCaps);
        this.labelView.setPadding(0, 0, 0, 0);
        this.labelView.titleView.setMovementMethod(com.google.android.apps.plusone.view.SimpleLinkMovementMethod.getInstance());
        addView(labelView);

        final Resources resources = getResources();
        // Both values are read as pixel offsets from dimension resources.
        this.sidePadding = resources.getDimensionPixelOffset(R.dimen.stream_margin_condensed);
        this.gap = resources.getDimensionPixelOffset(R.dimen.stream_gap);
        this.clickListener = new SpanClickListener2(this, 2);
        this.labelView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }

    private static boolean isVisible(View v) {
        return v.getVisibility() == View.VISIBLE;
    }

    @Override
    public void resume() {
        if (content != null) {
            content.resume();
        }
    }

    @Override
    public void suspend() {
        if (content != null) {
            content.suspend();
        }
    }

    @Override
    public void setActive(boolean state) {
        if (content != null) {
            content.setActive(state);
        }
    }

    @Override
    public void reset() {
        labelView.reset();

        if (content != null) {
            content.reset();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The content starts at the label's measured height, or at 0 when the label is hidden; for
        // example, a 40px label and 200px content put the content at 40 to 240.
        final int width = getMeasuredWidth();

        int height = 0;
        if (isVisible(labelView)) {
            labelView.layout(0, 0, width, labelView.getMeasuredHeight());
            height = labelView.getMeasuredHeight();
            labelView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }

        if (content != null) {
            content.layout(0, height, width, height + content.getMeasuredHeight());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final RenderContext renderContext = this.renderContext;
        // Throws NullPointerException if measured before a render context is assigned.
        Objects.requireNonNull(renderContext);

        // With no content the width stays 0, and a visible label is then measured at exactly 0
        // wide.
        int width = 0;
        if (content != null) {
            width = renderContext.getColumnX(content.horizontalSpan);
        }

        widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        // Children are given an unspecified height so each reports its natural height, and the
        // heights are summed; the height constraint from the parent is ignored.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

        int height = 0;
        if (isVisible(labelView)) {
            labelView.measure(widthMeasureSpec, heightMeasureSpec);
            height = labelView.getMeasuredHeight();
        }

        if (content != null) {
            content.measure(widthMeasureSpec, heightMeasureSpec);
            height += content.getMeasuredHeight();
        }

        setMeasuredDimension(width, height);
    }
}
