package unnamed;

import android.content.Context;
import android.widget.HorizontalScrollView;

/** A row of tabs that scrolls sideways; mTabSelector is the pending scroll to the selected tab. */
public class ScrollingTabContainerView extends HorizontalScrollView {
    public Runnable mTabSelector;

    public ScrollingTabContainerView(Context context) {
        super(context);
    }
}
