/*
 * Builds a clickable placeholder tile for the media picker. It is a vertical layout with an icon
 * and a centered caption between two flexible spacers, so the content sits in the middle of the
 * tile's height. Every tile shares one click listener, a ClickDispatcher bound to this adapter.
 * bindView writes nothing into the view, so every tile looks the same whatever item it is given.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class MediaPickerPlaceholderAdapter extends AbstractBaseModel {
    private final Context context;
    /**
     * Created once per adapter and shared by every tile this adapter builds.
     */
    private final View.OnClickListener clickListener = new ClickDispatcher(this, 19);
    public final MediaPickerCameraCardMixin itemSelection;
    /**
     * Read from resources once, in the constructor, and applied to all four sides of the icon.
     */
    private final int margin;

    private static final View createSpacer(Context context) {
        View spacer = new View(context);
        // Full width, zero height and weight 1. The two spacers split the leftover height equally,
        // which centers the icon and caption vertically.
        spacer.setLayoutParams(new LinearLayout.LayoutParams(-1, 0, 1.0f));
        return spacer;
    }

    @Override
    public final View createView(ViewGroup parent) {
        Context context = parent.getContext();
        PlaceholderLayout layout = new PlaceholderLayout(parent.getContext());
        layout.setId(2131428429);
        layout.setBackgroundColor(-7829368);
        layout.setOrientation(LinearLayout.VERTICAL);
        // The spacer must be added before the icon and caption, and the second one after them, for
        // the centering to work.
        layout.addView(createSpacer(context));
        layout.setOnClickListener(this.clickListener);
        ImageView icon = new ImageView(layout.getContext());
        // The icon spans the layout's width minus its margins and is as tall as its image.
        LinearLayout.LayoutParams iconLayoutParams = new LinearLayout.LayoutParams(-1, -2);
        iconLayoutParams.setMargins(this.margin, this.margin, this.margin, this.margin);
        icon.setLayoutParams(iconLayoutParams);
        icon.setId(2131428431);
        // The icon and caption are not focusable, so focus and clicks go to the layout itself.
        icon.setFocusable(false);
        icon.setContentDescription(this.context.getString(2132019297));
        icon.setImageResource(2131232011);
        icon.setBackgroundColor(-16777216);
        icon.setVisibility(ViewGroup.VISIBLE);
        icon.setBackgroundColor(0);
        layout.addView(icon);
        TextView description = new TextView(context);
        description.setId(2131428432);
        description.setText(2132017476);
        description.setTextColor(-1);
        description.setGravity(Gravity.CENTER);
        description.setFocusable(false);
        // Live region mode 2 is assertive, so accessibility services announce caption changes
        // right away.
        AccessibilityUtils.setAccessibilityLiveRegion(description, 2);
        layout.addView(description);
        layout.addView(createSpacer(context));
        return layout;
    }

    @Override
    public final void bindView(View view, Object data) {
        AccountKey2 ctx = (AccountKey2) data;
    }

    public MediaPickerPlaceholderAdapter(Context context, MediaPickerCameraCardMixin itemSelection) {
        this.context = context;
        this.itemSelection = itemSelection;
        this.margin = context.getResources().getDimensionPixelSize(2131167188);
    }
}
