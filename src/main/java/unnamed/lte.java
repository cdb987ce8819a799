package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The view of one tab of a TabLayout: its label a and its icon b, either of which may be absent.
 */
public class lte extends LinearLayout {
    public View a;
    public View b;

    public lte(Context context) {
        super(context);
    }
}
