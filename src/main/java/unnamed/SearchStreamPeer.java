/*
 * Holds the layout and data settings of one search stream tab, and prepares its list controller
 * and status view. The constructor maps the argument's tab type to a stream type and picks the
 * matching query provider, spacing, margins and column rules. It then configures the
 * StreamViewManager and binds the square host's presenter. Only two stream types are accepted; any
 * other throws IllegalArgumentException.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

public final class SearchStreamPeer {

    public final ListenerTracer cardRenderer;
    public final StreamViewManager listController;
    public final StreamDataManager dataStore;
    private final int streamType;
    public final QueryCallback headerProvider;
    public final int innerSpacing;
    public final int cardSpacingWide;
    public final int cardSpacing;
    public final int horizontalMargin;
    public final int topMargin;
    public final int bottomMargin;
    public final int columnWidth;
    public final boolean fullSpanLayout;
    public final Resources resources;
    /**
     * -1 means unset; only the single-column type sets it, and the fragment's full-width path
     * requires it.
     */
    public int headerOffset;
    public final boolean fullWidth;

    public SearchStreamPeer(SearchStreamArguments searchStreamArguments,
            Context context,
            StreamViewManager streamViewManager,
            StreamDataManager dataStore,
            QueryCallback queryProvider1,
            QueryCallback queryProvider2,
            StatusViewController statusViewController,
            SquareHostComponent squareExplorePageTile,
            ListenerTracer cardRenderer) {
        this.headerOffset = -1;
        this.listController = streamViewManager;
        this.dataStore = dataStore;
        this.cardRenderer = cardRenderer;
        statusViewController.setTitle(R.string.search_stream_title);
        statusViewController.fallbackResId = 2132018354;
        statusViewController.setDisplayState(2);
        int tabBase = Utils.tabTypeOf(searchStreamArguments.tabType);
        // A tab type of 0 counts as 1; the message in the default branch applies the same mapping.
        this.streamType = tabBase == 0 ? 1 : tabBase;
        resources = context.getResources();
        // streamType 3 (case 2) is the column-width grid and streamType 5 (case 4) is single
        // column. streamType 1, the value for tab type 0, reaches default and throws.
        switch (streamType - 1) {
            case 2:
                headerProvider = queryProvider1;
                innerSpacing = resources.getDimensionPixelSize(R.dimen.hoverboard_horizontal_spacing);
                cardSpacingWide = resources.getDimensionPixelSize(R.dimen.hoverboard_horizontal_spacing_wide);
                cardSpacing = resources.getDimensionPixelSize(R.dimen.hoverboard_vertical_spacing);
                horizontalMargin = resources.getDimensionPixelSize(R.dimen.hoverboard_margin);
                topMargin = resources.getDimensionPixelSize(R.dimen.hoverboard_margin_top);
                bottomMargin = resources.getDimensionPixelSize(R.dimen.hoverboard_margin_bottom);
                // Width of one column; the fragment divides the screen width by it to get the
                // column count.
                columnWidth = resources.getDimensionPixelSize(R.dimen.single_person_column_width_material_refresh);
                fullSpanLayout = false;
                fullWidth = false;
                break;
            case 4:
                headerProvider = queryProvider2;
                innerSpacing = resources.getDimensionPixelSize(R.dimen.single_column_stream_horizontal_spacing_material_refresh);
                cardSpacingWide = resources.getDimensionPixelSize(R.dimen.single_column_stream_horizontal_spacing_wide_material_refresh);
                cardSpacing = resources.getDimensionPixelSize(R.dimen.single_column_stream_vertical_spacing_material_refresh);
                horizontalMargin = resources.getDimensionPixelSize(R.dimen.single_column_stream_horizontal_margin_material_refresh);
                topMargin = resources.getDimensionPixelSize(R.dimen.single_column_stream_vertical_margin_top_material_refresh);
                bottomMargin = resources.getDimensionPixelSize(R.dimen.single_column_stream_vertical_margin_bottom_material_refresh);
                // This zero column width is never divided by, because fullSpanLayout is true here.
                columnWidth = 0;
                fullSpanLayout = true;
                fullWidth = true;
                // Only this branch gives headerOffset a value, which fullWidth requires.
                headerOffset = resources.getDimensionPixelOffset(R.dimen.dimen_56dp);
                break;
            default:
                int sType = Utils.tabTypeOf(searchStreamArguments.tabType);
                throw new IllegalArgumentException("Invalid search stream type: " + Integer.toString(Utils.enumHashCode(sType == 0 ? 1 : sType)));
        }
        // The list reports status to the same controller configured above and is tagged with the
        // chosen query provider.
        streamViewManager.setStatusListener(statusViewController);
        streamViewManager.setStreamProviderTag(headerProvider);
        streamViewManager.disableScroll();
        streamViewManager.cachePolicy = DurationUnit.FEW_MINUTES;
        streamViewManager.initialNewDataPolicy = 2;
        streamViewManager.forceReload();
        streamViewManager.allowDuplicates();
        // The square host's presenter is a callback action on this peer; bind is called only after
        // it is set.
        squareExplorePageTile.presenter = new CallbackAction(this, 8);
        squareExplorePageTile.bind();
    }

    public final void start() {
        // start only resets the list controller's stream; no other state changes.
        listController.resetStream();
    }
}
