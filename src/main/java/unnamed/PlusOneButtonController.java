/*
 * Drives a standalone thumb-up image that toggles a checked state. The constructor loads a white
 * checked icon and an unchecked icon tinted white. It also gives the view a borderless ripple
 * background and keeps it hidden until updateClickListener decides its visibility.
 * updateClickListener must run after plusOneUrl is set. The listener it installs posts a
 * PlusOneClickedEvent for the opposite of the current state, and through a TaskRunnable of type 1
 * it flips checked and reinstalls itself once the account is ready.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

public final class PlusOneButtonController {
    private final TracingContext eventLogger;
    public final PlusOneImageView imageView;
    private final ClickHandlerFactory actionFactory;
    public final AccountHandler accountModel;
    private final Drawable drawableChecked;
    private final Drawable drawableUnchecked;

    /**
     * Whether the button should be offered; updateClickListener reads it together with checked to
     * decide visibility.
     */
    public boolean visible = true;
    public boolean checked;
    public String plusOneUrl;

    public PlusOneButtonController(TracingContext eventLogger, PlusOneImageView imageView, ClickHandlerFactory actionFactory, AccountHandler accountModel) {
        this.eventLogger = eventLogger;
        this.imageView = imageView;
        this.actionFactory = actionFactory;
        this.accountModel = accountModel;
        Context context = imageView.getContext();
        Resources resources = imageView.getResources();

        int padding = resources.getDimensionPixelOffset(R.dimen.plusone_button_padding);
        drawableChecked = DrawableLoader.getDrawable(context, R.drawable.quantum_ic_thumb_up_white_24);
        drawableUnchecked = DrawableLoader.getDrawable(context, R.drawable.quantum_ic_thumb_up_gm_grey_24);
        // The drawable is mutated before tinting, so the white tint stays on this drawable and not
        // on others loaded from the same resource.
        drawableUnchecked.mutate().setTint(ThemeColors.getColor(context, R.color.g1_white));

        imageView.setPadding(padding, padding, padding, padding);
        TypedArray typedArray = imageView.getContext().obtainStyledAttributes(new int[] {android.R.attr.selectableItemBackgroundBorderless});
        imageView.setBackground(typedArray.getDrawable(0));
        // The TypedArray must be recycled after reading index 0, the single attribute requested.
        typedArray.recycle();

        imageView.setVisibility(View.GONE);

        // Sets the unchecked icon and its content description before any click can happen.
        setChecked(false);

        ClickBinder.bind(imageView, new ActionSpec(ConstantsGroupO.DEFAULT));
    }

    public final int getCenterX() {
        // Horizontal midpoint is the layout left edge plus half the measured width; for example,
        // left 40 and width 48 give 64.
        return imageView.getLeft() + imageView.getMeasuredWidth() / 2;
    }

    public final int getTop() {
        return imageView.getTop();
    }

    public final void setChecked(boolean value) {
        checked = value;
        imageView.setImageDrawable(value ? drawableChecked : drawableUnchecked);

        // true != value is just !value, so the unchecked state gets the default text and the
        // checked state gets the pressed text.
        imageView.setContentDescription(imageView.getResources().getString(true != value ? R.string.plusone_button_view_default_text : R.string.plusone_button_view_pressed_text));
    }

    public final void updateClickListener() {
        // Requires a non-empty URL because the click event built below carries it.
        Checks.check(!TextUtils.isEmpty(plusOneUrl));

        // The button stays shown while it is checked, even when it should otherwise be hidden.
        if (visible || checked) {
            // The event asks for the opposite of checked; the TaskRunnable of type 1 then toggles
            // the local state, but only once the account is ready.
            imageView.setOnClickListener(eventLogger.wrapClickListener(
                    actionFactory.create(PlusOneClickedEvents.create(true != checked, plusOneUrl), new TaskRunnable(this, 1)),
                    "PlusOneButtonWithCount click to send PlusOneClickedEvent."));
            imageView.setVisibility(View.VISIBLE);
        } else {
            // With no listener left and clicks disabled, a hidden unchecked button cannot send
            // events.
            imageView.setOnClickListener(null);
            imageView.setClickable(false);
            imageView.setVisibility(View.GONE);
        }
    }
}
