package unnamed;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

/**
 * Pages laid out side by side in a horizontal scroll container, each one pager width wide.
 * DispatchRunnable2 (case 18) scrolls it to the selected page and then tells it which page that
 * is.
 */
public class HorizontalPager extends FrameLayout {
    public final HorizontalScrollView scrollContainer;
    public int selectedIndex;

    public HorizontalPager(Context context) {
        super(context);
        scrollContainer = new HorizontalScrollView(context);
        addView(scrollContainer);
    }

    public int getItemWidth() {
        return getWidth();
    }

    public void onItemSelected(PagerItem item) {
        selectedIndex = item.index;
    }
}
