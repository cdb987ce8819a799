/*
 * Creates the child views of a PlusOneContainer: a PlusOneImageView, a dismiss button inflated
 * from a layout and tinted white, a reshare ImageView, a summary TextView and a ShadowView. Each
 * child starts hidden and is added to the container in that order. A TooltipLayout is built over
 * the container last, and the container itself is marked to skip its own drawing.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class PlusOneLayout {
    public final PlusOneContainer container;
    public final WrappedContext context;
    public final PlusOneImageView plusOneImage;
    public final ImageView button;
    public final ShadowView shadow;
    /** The reshare button of the post; shown only when resharing is enabled. */
    public final ImageView reshareButton;
    /** The line that sums up who +1'd the post. */
    public final TextView summaryView;

    public final TooltipLayout overlayLayouter;

    public PlusOneLayout(PlusOneContainer container, WrappedContext context) {
        this.container = container;
        this.context = context;
        Resources resources = container.getResources();

        plusOneImage = new PlusOneImageView(context);
        plusOneImage.setVisibility(View.GONE);
        container.addView(plusOneImage);

        int padding = resources.getDimensionPixelOffset(R.dimen.plusone_button_padding);
        Drawable buttonDrawable = DrawableLoader.getDrawable(context, 2131231777);
        // mutate keeps the white tint on this drawable rather than on others that share the
        // resource.
        buttonDrawable.mutate().setTint(ThemeColors.getColor(context, R.color.g1_white));

        // Inflated with a null parent, so the layout parameters of the XML root are not applied.
        this.button = (ImageView) LayoutInflater.from(context).inflate(R.layout.plusone_dismiss_button, null);
        button.setImageDrawable(buttonDrawable);
        button.setPadding(padding, padding, padding, padding);
        button.setContentDescription(resources.getString(R.string.plusone_dismiss_button_view_text));
        button.setVisibility(View.GONE);
        container.addView(button);

        reshareButton = new ImageView(context);
        reshareButton.setVisibility(View.GONE);
        container.addView(reshareButton);

        summaryView = new TextView(context);
        summaryView.setVisibility(View.GONE);
        container.addView(summaryView);

        this.shadow = new ShadowView(context);
        shadow.setVisibility(View.GONE);
        container.addView(shadow);

        // setWillNotDraw(true) skips the container's own onDraw; its children still draw.
        container.setWillNotDraw(true);

        overlayLayouter = new TooltipLayout(container, null);
    }
}
