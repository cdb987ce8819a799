package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.ActionBarContextView;
import android.view.View;
import android.view.ViewGroup;

/**
 * The window parts of an activity that shows an action mode bar (ActionModeInsetsListener keeps
 * them in line with the window's insets): the bar, the content parent that it sits in, the view that
 * backs the status bar while the bar shows, and whether the bar overlays the content.
 */
public final class ActivityDelegate {
    public final Context context;
    public final ViewGroup contentParent;
    public ActionBarContextView actionModeView;
    public View statusBarView;
    public boolean overlay;
    /** The insets that the content parent fits, and the part left to it (made on first use). */
    public Rect contentInsetsRect;
    public Rect tempRect;

    public ActivityDelegate(Context context, ViewGroup contentParent) {
        this.context = context;
        this.contentParent = contentParent;
    }
}
