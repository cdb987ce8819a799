package unnamed;

import android.app.ActionBar;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The view of one tab in a TabContainer's row: shows the tab's text and icon. A click selects the
 * tab (ClickHandler3, case 2).
 */
public final class TabItemView extends TextView {
    public final ActionBar.Tab tab;

    public TabItemView(Context context, ActionBar.Tab tab) {
        super(context);
        this.tab = tab;
        setGravity(Gravity.CENTER);
        setText(tab.getText());
        setCompoundDrawablesWithIntrinsicBounds(tab.getIcon(), null, null, null);
        setContentDescription(tab.getContentDescription());
    }
}
