/*
 * Fills an entity join button with a hidden add icon followed by a label, centers them, and lets
 * callers show or hide the icon; the tracing context and InviteResult are only stored.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** Adds the icon and the label of an entity header's main button, and shows or hides the icon. */
public final class EntityJoinButtonViewPeer {
    public final EntityJoinButtonView view;
    public final TracingContext tracingContext;
    public final InviteResult interactionLogger;
    public final ImageView icon;
    public final TextView label;

    public EntityJoinButtonViewPeer(EntityJoinButtonView view, TracingContext tracingContext, InviteResult interactionLogger) {
        this.view = view;
        this.tracingContext = tracingContext;
        this.interactionLogger = interactionLogger;
        view.setGravity(Gravity.CENTER);
        icon = new ImageView(view.getContext());
        icon.setImageResource(android.R.drawable.ic_input_add);
        // Starts GONE, not INVISIBLE, so a hidden icon takes no width and the label alone is
        // centered.
        icon.setVisibility(View.GONE);
        label = new TextView(view.getContext());
        // Added before the label, so in the horizontal row it shows on the left.
        view.addView(icon);
        view.addView(label);
    }

    public final void setIconShown(boolean shown) {
        icon.setVisibility(shown ? View.VISIBLE : View.GONE);
    }
}
