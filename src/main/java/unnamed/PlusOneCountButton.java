/*
 * Builds and drives a thumb-up button with a +1 count beside it, inside a PeerLayoutView. The
 * constructor adds an ImageButton with a mutable rounded background and a TextView for the count,
 * then hands both to CountLayout. Callers set count, checked, countOnly and plusOneUrl, and the
 * update methods push those values into the views. Clicks go through updateClickListener to a
 * TaskRunnable of type 0. That task toggles checked and adjusts count, and it may animate the
 * background between colorUnchecked and colorChecked using the two prebuilt animators and
 * ColorAnimatorListener.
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
import android.widget.ImageButton;
import android.widget.TextView;

import java.text.NumberFormat;

public final class PlusOneCountButton implements Bindable {
    public final PeerLayoutView view;
    private final TextView countView;
    public final CountLayout layoutHelper;
    public final ImageButton button;
    private final ClickHandlerFactory actionFactory;
    public final AccountHandler accountModel;
    private final NumberFormat numberFormat;
    private final TracingContext eventLogger;
    public final int colorChecked;
    public final int colorUnchecked;

    private final Drawable drawableChecked;
    private final Drawable drawableUnchecked;

    /**
     * Whichever of the two prebuilt animators ran last, or null before the first animated click;
     * cancelAnimator ends it.
     */
    public ValueAnimator animator;
    public final ValueAnimator toCheckedAnimator;
    public final ValueAnimator toUncheckedAnimator;

    public boolean countOnly;
    /**
     * When false, a click recolours the background at once instead of animating; release sets it
     * back to true.
     */
    public boolean animate;
    /**
     * When false, TaskRunnable switches to count-only mode whenever the button becomes unchecked.
     */
    public boolean showCount = true;

    public int count;
    public boolean checked;
    public String plusOneUrl;

    public PlusOneCountButton(TracingContext eventLogger, PeerLayoutView view, ClickHandlerFactory actionFactory, AccountHandler accountModel) {
        this.eventLogger = eventLogger;
        this.view = view;
        this.actionFactory = actionFactory;
        this.accountModel = accountModel;
        Context context = view.getContext();
        Resources resources = view.getResources();

        int padding = resources.getDimensionPixelOffset(R.dimen.plusone_button_with_count_inner_padding);

        colorChecked = resources.getColor(R.color.plusone_button_with_count_color_checked);
        colorUnchecked = resources.getColor(R.color.plusone_button_with_count_color_unchecked);

        view.setPadding(padding, padding, padding, padding);
        drawableChecked = DrawableLoader.getDrawable(context, R.drawable.quantum_ic_thumb_up_grey_24);
        drawableUnchecked = DrawableLoader.getDrawable(context, R.drawable.quantum_ic_thumb_up_gm_grey_24);

        // mutate keeps this alpha change on this drawable instead of on others loaded from the
        // same resource.
        drawableUnchecked.mutate().setAlpha(resources.getInteger(R.integer.plusone_button_with_count_unchecked_alpha));

        // Both animators interpolate ARGB colours in opposite directions; their update and end
        // listeners are attached on each click in TaskRunnable.
        toCheckedAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), colorUnchecked, colorChecked);
        toUncheckedAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), colorChecked, colorUnchecked);

        button = new ImageButton(context, null, 0);
        button.setBackgroundResource(R.drawable.button_background);
        // Mutated so that setColor calls from updateColor and the animators change only this
        // button's background.
        button.getBackground().mutate();
        button.setPadding(padding, 0, padding, 0);
        // The inner button takes no clicks or focus; the click listener is installed on the outer
        // view instead.
        button.setClickable(false);
        this.view.addView(button);
        AccessibilityUtils.setImportantForAccessibility(button, 2);
        button.setFocusable(false);
        button.setFocusableInTouchMode(false);

        countView = new TextView(context);
        countView.setTextAppearance(context, R.style.RectPlusOneCountTextAppearance);
        countView.setMaxLines(1);
        countView.setEllipsize(TextUtils.TruncateAt.END);
        this.view.addView(countView);

        layoutHelper = new CountLayout(this.view, button, countView);

        animate = true;
        numberFormat = NumberFormat.getInstance();

        ClickBinder.bind(this.view, new ActionSpec(ConstantsGroupO.DEFAULT));
    }

    public final void cancelAnimator() {
        if (animator != null) {
            // end jumps to the final value and fires onAnimationEnd, so ColorAnimatorListener
            // still applies its colour and image. setChecked then overrides both with updateColor
            // and updateImage.
            animator.end();
        }
    }

    @Override
    public final void release() {
        // Restores animation and finishes any running colour animation, so nothing is left
        // mid-animation.
        animate = true;
        cancelAnimator();
    }

    public final void setCountOnly(boolean value) {
        countOnly = value;
        // true != countOnly is !countOnly, so the thumb image is hidden in count-only mode; the
        // count text then switches style.
        button.setVisibility(true != countOnly ? View.VISIBLE : View.GONE);
        updateCountText();
    }

    public final void setCount(int c) {
        // Negative counts clamp to zero; for example, -3 becomes 0, which hides the count text.
        count = Math.max(0, c);
        updateCountText();
        updateContentDescription();
    }

    public final void setChecked(boolean value) {
        checked = value;
        cancelAnimator();
        updateColor();
        updateImage();
        updateContentDescription();
    }

    public final void updateContentDescription() {
        Resources resources = view.getResources();
        String contentDescription;
        if (count > 0) {
            boolean check = checked;
            // The plural string gets count both as the quantity and as the format argument, so 3
            // picks the matching plural form and fills in 3. The pressed text is chosen when
            // checked.
            contentDescription = resources.getQuantityString(true != check ? R.plurals.plusone_button_with_count_view_default_text : R.plurals.plusone_button_with_count_view_pressed_text, count, count);
        } else {
            contentDescription = resources.getString(R.string.plusone_button_with_count_view_zero_plusones_text);
        }
        view.setContentDescription(contentDescription);
    }

    public final void updateClickListener() {
        Checks.check(!TextUtils.isEmpty(plusOneUrl));
        // In count-only mode the whole view stops taking clicks.
        if (countOnly) {
            view.setOnClickListener(null);
            view.setClickable(false);
            return;
        }
        // The event requests the opposite of checked; the TaskRunnable of type 0 then toggles the
        // local state and the count.
        view.setOnClickListener(eventLogger.wrapClickListener(actionFactory.create(PlusOneClickedEvents.create(true != checked, plusOneUrl), new TaskRunnable(this, 0)), "PlusOneButtonWithCount click to send PlusOneClickedEvent."));
    }

    public final void updateColor() {
        GradientDrawable d = (GradientDrawable) button.getBackground();
        d.setColor(checked ? colorChecked : colorUnchecked);
        // invalidate redraws the view with the new background colour.
        view.invalidate();
    }

    public final void updateCountText() {
        if (count <= 0) {
            countView.setVisibility(View.GONE);
        } else {
            countView.setVisibility(View.VISIBLE);
            String formattedCount;
            // Count-only mode uses another text appearance and a string pattern. Otherwise the
            // number is formatted for the default locale, so 1234 may show with a grouping
            // separator.
            if (countOnly) {
                CompoundDrawables2.setTextAppearance(countView, 2132083806);
                formattedCount = countView.getContext().getString(R.string.plusone_button_with_count_view_plusones_count_format_pattern, count);
            } else {
                CompoundDrawables2.setTextAppearance(countView, R.style.RectPlusOneCountTextAppearance);
                formattedCount = numberFormat.format(count);
            }
            countView.setText(formattedCount);
        }
    }

    public final void updateImage() {
        updateImage(checked);
    }

    public final void updateImage(boolean value) {
        button.setImageDrawable(value ? drawableChecked : drawableUnchecked);
        // requestLayout lets CountLayout measure again around the new drawable.
        view.requestLayout();
    }
}
