// Stand-in for android.support.v7.widget.ActionMenuView (Android support library, not fetched): the
// framework's android.widget.ActionMenuView.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ActionMenuView extends android.widget.ActionMenuView {
    public ActionMenuView(Context context) {
        super(context);
    }

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The callback that hears the menu's item choices and mode changes. */
    public unnamed.MenuBuilderCallback mMenuBuilderCallback;
    /** The listener of the menu's item clicks; its delegate is the toolbar. */
    public unnamed.ObjectDelegate mOnMenuItemClickListener;

}
