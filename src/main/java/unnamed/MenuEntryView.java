/*
 * Builds one menu row once, as a horizontal, vertically centred layout holding a single TextView
 * whose start drawable is the icon. initialize then copies an entry's title, icon, enabled state
 * and visibility onto that row, and can be called again to show another entry.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A row of a menu's list (FilteredItemAdapter): the item's icon and title, greyed when disabled. */
public class MenuEntryView extends LinearLayout {
    private final TextView titleView;

    public MenuEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 16 dp in pixels, truncated by the cast; at density 2.0 this is 32 px on each side and
        // between the icon and the title.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        titleView = new TextView(context);
        titleView.setCompoundDrawablePadding(pad);
        addView(titleView);
    }

    public void initialize(MenuEntry item) {
        titleView.setText(item.getTitle());
        titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
        // The row and the title are both set, because setEnabled on a layout does not reach its
        // children, and the title is what shows the grey.
        setEnabled(item.isEnabled());
        titleView.setEnabled(item.isEnabled());
        // GONE rather than INVISIBLE, so a hidden entry leaves no empty row.
        setVisibility(item.isVisible() ? VISIBLE : GONE);
    }
}
