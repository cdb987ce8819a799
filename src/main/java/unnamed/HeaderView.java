package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The header of a media card, shown while its overlay is hidden; the card bound into it fills it.
 */
public final class HeaderView extends FrameLayout {
    public HeaderView(Context context) {
        super(context);
    }
}
