package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * An attribution card: headline, subhead, description and a media thumbnail, in a column. Its
 * holder (a CardBinder) inflates the views and keeps them for binding; the text binder and the
 * media view binder come from the screen's registry.
 */
public final class AttributionCardLayout extends LinearLayout {
    private final CardBinder holder;

    public AttributionCardLayout(Context context) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
        this.holder = new CardBinder(this, ComponentRegistry.get(context, ViewRecycler.class),
                ComponentRegistry.get(context, MediaViewBinder.class), new ThemedContext(context));
    }

    public final CardBinder getHolder() {
        return this.holder;
    }
}
