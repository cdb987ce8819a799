// Stand-in for the action-mode part of appcompat's AppCompatDelegate (Android support, not
// fetched): the views that a support action mode shows, as TagPopupDismissListener tears them down.
package unnamed;

import android.support.v7.widget.ActionBarContextView;
import android.view.View;
import android.widget.PopupWindow;

public abstract class PopupHost {
    /** The bar of the action mode. */
    public ActionBarContextView contentView;
    /** The window that shows the bar when it floats; null when the bar sits in the layout. */
    public PopupWindow popupWindow;
    /** The bar's running fade, if any. */
    public PropertyAnimation fadeAnimation;
    /** The decor under the bar, whose insets follow it. */
    public View anchorView;
}
