/*
 * Pairs an icon button with a one-line label and hands both measuring and layout to a RowStyle
 * obtained from ComponentRegistry. The button takes no clicks or focus and is hidden from
 * accessibility. clickHandler is built around this view, and reset strips click and long-click
 * handling from the view it holds, along with clearing the label and hiding the row.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

public final class IconLabelView extends ViewGroup {
    private final RowStyle style;
    private final ClickActionListener clickHandler;
    private final ImageButton iconButton;
    private final int iconAlpha;
    private final TextView labelView;

    public IconLabelView(Context context) {
        super(context);
        Context c = getContext();
        style = ComponentRegistry.get(c, RowStyle.class);
        Resources res = c.getResources();
        int horizontalPadding = res.getDimensionPixelOffset(R.dimen.row_height);
        // Alpha applied to each drawable passed to setIcon.
        iconAlpha = res.getInteger(R.integer.mdtp_animation_half_duration_ms);
        setPadding(horizontalPadding, horizontalPadding, horizontalPadding, horizontalPadding);
        ImageButton button = new ImageButton(c, null, 0);
        // This local IconSpec shadows the RowStyle field of the same name; it supplies the
        // background drawable and the ripple tint.
        IconSpec style = ToastStyles.getStyle(3);
        Drawable drawable = c.getResources().getDrawable(style.iconRes);
        drawable = DrawableUtils.withRipple(drawable, style.tint, drawable);
        button.setBackground(drawable);
        button.setPadding(horizontalPadding, 0, horizontalPadding, 0);
        iconButton = button;
        iconButton.setClickable(false);
        addView(iconButton);
        AccessibilityUtils.setImportance(iconButton, View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        iconButton.setFocusable(false);
        iconButton.setFocusableInTouchMode(false);
        labelView = new TextView(c);
        labelView.setTextAppearance(c, R.style.TextAppearanceSecondary);
        labelView.setMaxLines(1);
        labelView.setEllipsize(TextUtils.TruncateAt.END);
        addView(labelView);
        clickHandler = new ClickActionListener(this);
    }

    /**
     * Clears the label, hides this view, and removes click and long-click listeners and
     * clickability from the view held by clickHandler.
     */
    public final void reset() {
        setLabel(null);
        setVisibility(View.GONE);
        clickHandler.view.setOnClickListener(null);
        clickHandler.view.setClickable(false);
        clickHandler.view.setOnLongClickListener(null);
        clickHandler.view.setLongClickable(false);
    }

    /**
     * Loads the drawable from a resource id, dims it with iconAlpha, shows the button and requests
     * a new layout because the button's size may change.
     */
    public final void setIcon(int icon) {
        Drawable drawable = getResources().getDrawable(icon);
        drawable.setAlpha(iconAlpha);
        iconButton.setImageDrawable(drawable);
        iconButton.setVisibility(View.VISIBLE);
        requestLayout();
    }

    public final void setLabel(String text) {
        // Null or empty text hides the label so the RowStyle layout sees it as GONE.
        boolean hasLabel = !TextUtils.isEmpty(text);
        labelView.setText(text);
        labelView.setVisibility(hasLabel ? View.VISIBLE : View.GONE);
        requestLayout();
    }

    public final void setIconPadding(int left, int top, int right) {
        // Bottom padding is always set back to 0.
        iconButton.setPadding(left, top, right, 0);
        requestLayout();
    }

    @Override
    protected final void onLayout(boolean changed, int l, int t, int r, int b) {
        style.layout(l, t, r, b, this, iconButton, labelView);
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // RowStyle returns the width at index 0 and the height at index 1.
        int[] size = style.measure(widthMeasureSpec, this, iconButton, labelView);
        setMeasuredDimension(size[0], size[1]);
    }
}
