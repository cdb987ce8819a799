package unnamed;

import android.view.ViewGroup;

/**
 * A row of tabs: the view group that holds one view per tab, of which a tapped one becomes the
 * selected one.
 */
public final class TabContainer {
    public ViewGroup tabLayout;
}
