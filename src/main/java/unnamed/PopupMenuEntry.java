package unnamed;

import android.content.Context;

/**
 * The home item of a toolbar (its navigation button, android.R.id.home) with the toolbar's title,
 * that ActionMenuClickListener hands to the window callback; it belongs to no menu.
 */
public final class PopupMenuEntry extends MenuEntry {
    public PopupMenuEntry(Context context, CharSequence title) {
        super(null, 0, android.R.id.home, 0, title);
    }
}
