// Stand-in for android.support.v7.widget.ActionBarContextView (Android support library, not
// fetched): the bar that an action mode shows its title and items in, a horizontal framework
// LinearLayout.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ActionBarContextView extends LinearLayout {
    public ActionBarContextView(Context context) {
        super(context);
    }

    public ActionBarContextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Drops what the ended mode showed in the bar (killMode). */
    public void reset() {
        removeAllViews();
    }
}
