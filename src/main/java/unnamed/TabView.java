package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

/**
 * The view of one tab of a TabLayout: its label and its icon, either of which may be absent.
 */
public class TabView extends LinearLayout {
    public View label;
    public View icon;
    /** The tab layout that holds the tab, and its text and icon views. */
    public TabLayout tabLayout;
    public TextView c;
    public ImageView d;

    public TabView(Context context) {
        super(context);
    }

    /** Puts the icon and then the label into the tab, in its orientation, and lays it out again. */
    public void updateTextAndIcon(View label, View icon, boolean relayout) {
        removeAllViews();
        if (icon != null) {
            addView(icon);
        }
        if (label != null) {
            addView(label);
        }
        if (relayout) {
            requestLayout();
        }
    }
}
