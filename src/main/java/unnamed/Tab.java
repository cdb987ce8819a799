package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.google.android.apps.plus.views.HeaderTabBar;

/** One tab of a HeaderTabBar: its id, its view, and its backgrounds when picked and not. */
public final class Tab {
    public final HeaderTabBar bar;
    public int tabId;
    public TextView view;
    public Drawable selectedBackground;
    public Drawable unselectedBackground;

    public Tab(HeaderTabBar bar) {
        this.bar = bar;
    }
}
