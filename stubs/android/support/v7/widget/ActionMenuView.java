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

}
