/*
 * Shows a round toggle button next to a count: activeColor and the active icon when selected,
 * inactiveColor and a dimmed icon otherwise. setActive, setCount and setButtonHidden refresh the
 * button colour, icon, count text and content description as needed, while measuring and layout go
 * to a shared RowStyle. The two public animators blend between the two colours. runningAnimator is
 * public and not assigned here; cancelAnimation and reset end it.
 */
package unnamed;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import java.text.NumberFormat;

public final class ToggleCountView extends ViewGroup implements Resettable, ThemeProvider {
    public final int activeColor;
    public final int inactiveColor;
    public final ImageButton toggleButton;
    public final ValueAnimator toActiveAnimator;
    public final ValueAnimator toInactiveAnimator;
    private final Drawable activeIcon;
    private final Drawable inactiveIcon;
    private final TextView countView;
    private final NumberFormat numberFormat;
    private final RowStyle style;
    private final ActionSpec themeHelper;
    public ValueAnimator runningAnimator;
    public int count;
    /**
     * Set by setButtonHidden; when true the button is GONE and the count uses the truncated string
     * with the button text style.
     */
    public boolean abbreviated;
    public boolean selected;
    public boolean enabled = true;
    /**
     * Set to true on construction and by reset; not read inside this class.
     */
    public boolean needsRefresh;

    public ToggleCountView(Context context) {
        super(context);
        Context c = getContext();
        Resources res = c.getResources();
        int cls = res.getDimensionPixelOffset(R.dimen.row_height);
        activeColor = res.getColor(R.color.dark_mode_content_background);
        inactiveColor = res.getColor(R.color.svg_stroke_color_dark_gray);
        setPadding(cls, cls, cls, cls);
        activeIcon = res.getDrawable(R.drawable.gm_toggle_on_button_background);
        inactiveIcon = res.getDrawable(R.drawable.gm_add_round_grey600_24);
        // Only the inactive icon is dimmed; the active one keeps full alpha.
        inactiveIcon.setAlpha(res.getInteger(R.integer.mdtp_animation_half_duration_ms));
        // ArgbEvaluator interpolates each colour channel, so the animated value passes through
        // blended colours instead of jumping.
        toActiveAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), inactiveColor, activeColor);
        toInactiveAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), activeColor, inactiveColor);
        style = ComponentRegistry.get(c, RowStyle.class);
        toggleButton = new ImageButton(c, null, 0);
        toggleButton.setBackgroundResource(R.drawable.gm_oval);
        // Mutating gives this button its own copy of the background state, so setColor in
        // updateButtonColor does not recolour other views that use the same drawable resource.
        toggleButton.getBackground().mutate();
        toggleButton.setPadding(cls, 0, cls, 0);
        toggleButton.setClickable(false);
        addView(toggleButton);
        AccessibilityUtils.setImportance(toggleButton, View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        toggleButton.setFocusable(false);
        toggleButton.setFocusableInTouchMode(false);
        countView = new TextView(c);
        countView.setTextAppearance(c, R.style.TextAppearanceSecondary);
        countView.setMaxLines(1);
        countView.setEllipsize(TextUtils.TruncateAt.END);
        countView.setTextDirection(3);
        addView(countView);
        needsRefresh = true;
        numberFormat = NumberFormat.getInstance();
        themeHelper = new ActionSpec(ConstantsGroupO.DEFAULT);
    }

    /**
     * end() jumps the animator to its final value rather than stopping it midway; when nothing is
     * assigned, the call does nothing.
     */
    public final void cancelAnimation() {
        if (runningAnimator != null) {
            runningAnimator.end();
        }
    }

    @Override
    public final void reset() {
        needsRefresh = true;
        cancelAnimation();
    }

    public final void setButtonHidden(boolean hidden) {
        abbreviated = hidden;
        toggleButton.setVisibility(hidden ? View.GONE : View.VISIBLE);
        updateCountText();
    }

    public final void setCount(int count) {
        // Negative counts are clamped to 0, which hides the count text and switches the
        // description to the zero-count string.
        this.count = Math.max(0, count);
        updateCountText();
        updateContentDescription();
    }

    public final void setActive(boolean active) {
        selected = active;
        updateButtonColor();
        updateIcon();
        updateContentDescription();
    }

    public final void updateContentDescription() {
        Resources res = getResources();
        int c = count;
        int toggleStringRes;
        // The plural resource depends on selected; count is both the quantity and the format
        // argument.
        if (c > 0) {
            toggleStringRes = selected ? R.plurals.content_description_spinner_contacts_loading : R.plurals.content_description_spinner_conferences_loading;
            setContentDescription(res.getQuantityString(toggleStringRes, c, c));
        } else {
            setContentDescription(res.getString(R.string.accessibility_no_password));
        }
    }

    public final void updateButtonColor() {
        // The cast requires the gm_oval background to be a GradientDrawable.
        GradientDrawable background = (GradientDrawable) toggleButton.getBackground();
        background.setColor(selected ? activeColor : inactiveColor);
        invalidate();
    }

    public final void updateCountText() {
        // Zero hides the count and returns without requesting a layout.
        if (count <= 0) {
            countView.setVisibility(View.GONE);
            return;
        }
        countView.setVisibility(View.VISIBLE);
        if (abbreviated) {
            TextStyles.applyStyle(countView, R.style.TextAppearance_Uno_Button_SecondaryActionTextButton);
            countView.setText(countView.getContext().getString(R.string.checklist_name_truncated, count));
        } else {
            TextStyles.applyStyle(countView, R.style.TextAppearanceSecondary);
            // Formatted for the default locale, so 1234 becomes 1,234 in an English locale.
            countView.setText(numberFormat.format(count));
        }
        requestLayout();
    }

    public final void updateIcon() {
        toggleButton.setImageDrawable(selected ? activeIcon : inactiveIcon);
        requestLayout();
    }

    @Override
    protected final void onLayout(boolean changed, int l, int t, int r, int b) {
        style.layout(l, t, r, b, this, toggleButton, countView);
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] size = style.measure(widthMeasureSpec, this, toggleButton, countView);
        setMeasuredDimension(size[0], size[1]);
    }

    @Override
    public final ActionSpec getVisualElement() {
        // Returns the single ActionSpec created in the constructor.
        return themeHelper;
    }
}
