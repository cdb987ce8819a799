/*
 * Builds a button view in code from an icon ImageButton and a single-line title TextView, and
 * hands their measuring and layout to a SideTextLayout over those three views. The icon is made
 * neither clickable nor focusable, leaving clicks to the listener bindOptions sets on the button
 * view from action options. setIcon and setText switch each child's visibility, and setIcon and
 * setIconPadding request a new layout pass.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * Helper class for populating and styling buttons with text on their side.
 */
public final class ButtonWithSideTextPresenter {
    /**
     * Shared by every presenter as the ripple colour of the icon background.
     */
    private static final ColorStateList tintColor = ColorStateList.valueOf(536870912);

    public final ButtonWithSideTextView buttonView;
    private final TextView titleView;
    private final ImageButton iconButton;
    /**
     * Alpha applied to each icon that setIcon loads.
     */
    private final int iconAlpha;
    private final TracingContext tracer;
    private final ClickHandlerFactory clickHandler;
    /**
     * Public so callers can measure and lay out the button through the same helper that holds its
     * icon and title.
     */
    public final SideTextLayout layoutHelper;

    public ButtonWithSideTextPresenter(TracingContext tracer, ButtonWithSideTextView buttonView, ClickHandlerFactory clickHandler, ButtonViewBinder cardActionHandler) {
        this.tracer = tracer;
        this.buttonView = buttonView;
        this.clickHandler = clickHandler;

        Context context = buttonView.getContext();
        Resources resources = buttonView.getResources();

        // One padding value is used on all four sides of the button and on the left and right of
        // the icon.
        int padding = resources.getDimensionPixelOffset(2131167420);

        iconAlpha = resources.getInteger(2131492947);

        buttonView.setPadding(padding, padding, padding, padding);

        iconButton = new ImageButton(context, null, 0);
        iconButton.setPadding(padding, 0, padding, 0);
        iconButton.setClickable(false);
        iconButton.setId(2131427641);
        Drawable drawable = resources.getDrawable(2131231059);
        // The loaded drawable becomes the ripple's content layer, with the shared colour as the
        // ripple tint.
        iconButton.setBackgroundDrawable(new RippleDrawable(tintColor, drawable, null));
        buttonView.addView(iconButton);
        AccessibilityUtils.setImportantForAccessibility(iconButton, 2);
        iconButton.setFocusable(false);
        iconButton.setFocusableInTouchMode(false);

        titleView = new TextView(context);
        titleView.setTextAppearance(context, 2132083805);
        titleView.setMaxLines(1);
        // A long title is cut to one line ending in an ellipsis; SideTextLayout may still hide it
        // entirely when it does not fit.
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        buttonView.addView(titleView);
        cardActionHandler.bind(buttonView);
        // Created after both children have been added to the button view.
        this.layoutHelper = new SideTextLayout(buttonView, iconButton, titleView);
    }

    public final void hide() {
        setText(null);
        bindOptions(null);
        buttonView.setVisibility(View.GONE);
    }

    public final void bindOptions(EntryList options) {
        // A fresh event is built per bind so clicks send the latest options; passing null removes
        // the listener.
        if (options != null) {
            ActionOptionsEvent event =
                ActionOptionsEvent.create(options);
            buttonView.setOnClickListener(
                tracer.wrapClickListener(
                    clickHandler.create(event),
                    "ButtonWithSideText click to send ActionsOptionsEvent."));
        } else {
            buttonView.setOnClickListener(null);
        }
    }

    public final void setIcon(int resId) {
        Drawable icon = buttonView.getResources().getDrawable(resId);
        // mutate gives this drawable its own state, so setting its alpha does not change other
        // drawables loaded from the same resource.
        icon.mutate().setAlpha(iconAlpha);
        iconButton.setImageDrawable(icon);
        iconButton.setVisibility(View.VISIBLE);
        // A new icon changes what SideTextLayout measures, so a new layout pass is requested.
        buttonView.requestLayout();
    }

    public final void setText(String text) {
        boolean isEmpty = TextUtils.isEmpty(text);
        titleView.setText(text);
        // A title that SideTextLayout hid for lack of room is shown again whenever non-empty text
        // is set here.
        titleView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    public final void setIconPadding(int offset1, int offset2, int offset3) {
        // The bottom padding is always reset to 0.
        iconButton.setPadding(offset1, offset2, offset3, 0);
        buttonView.requestLayout();
    }
}
