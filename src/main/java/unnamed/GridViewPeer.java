package unnamed;

import com.google.android.apps.plus.cards.bundle.widgets.GridView;

/**
 * The peer of a grid view: what the view's component hands it when the view first asks
 * (ViewPeerModule.gridViewPeer), kept for the view's binding code.
 */
public final class GridViewPeer {
    public final GridLayoutConfig gridLayoutConfig;
    public final GroupResult imagePrefetcher;
    public final GridView view;
    public final WrappedContext viewContext;

    public GridViewPeer(GridLayoutConfig gridLayoutConfig, GroupResult imagePrefetcher, GridView view, WrappedContext viewContext) {
        this.gridLayoutConfig = gridLayoutConfig;
        this.imagePrefetcher = imagePrefetcher;
        this.view = view;
        this.viewContext = viewContext;
    }
}
