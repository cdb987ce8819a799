// Stand-in for android.support.v7.view.menu.ExpandedMenuView (Android support library, not
// fetched): the framework ListView that a menu's items are listed in.
package android.support.v7.view.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ExpandedMenuView extends ListView {
    public ExpandedMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
