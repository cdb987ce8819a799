package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

/** The row of tab views inside a SlidingTabLayout. */
public final class TabStrip extends LinearLayout {
    public TabStrip(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    /** Marks the tab at position selected and the others not. */
    public final void setSelectedTab(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }
}
