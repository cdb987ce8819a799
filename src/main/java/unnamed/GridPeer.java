/*
 * Sets up a stream of search results as a grid when the results fragment builds its peer. The
 * constructor reads padding and cell-size dimensions and points the data source at the query. It
 * then wires the status view and cache policy into the stream controller and sizes the grid and
 * page from the display.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class GridPeer {
    private final Context context;
    public final int horizontalPadding;
    public final int verticalPadding;
    private final int gutter;
    private final WrappedContext owner;
    private final StreamViewManager controller;

    public GridPeer(Context context, SearchSquaresArguments args, WrappedContext owner, StreamViewManager controller, StatusViewController statusView, SearchDataSource dataSource) {
        this.context = context;
        this.owner = owner;
        this.controller = controller;
        Resources resources = context.getResources();
        this.horizontalPadding = resources.getDimensionPixelSize(2131167550);
        verticalPadding = resources.getDimensionPixelSize(2131167552);
        int gutterSize = resources.getDimensionPixelSize(2131167551);
        gutter = gutterSize;

        // The query is set before the data source becomes the stream tag, because the data source
        // builds both its stream id and its requests from it.
        dataSource.query = args.query;

        controller.setStreamProviderTag(dataSource);
        statusView.setTitle(2132020104);
        statusView.fallbackResId = 2132020103;
        controller.setStatusListener(statusView);
        controller.disableScroll();
        controller.cachePolicy = DurationUnit.FEW_MINUTES;
        controller.forceReload();

        DisplayMetrics metrics = ActivityUtil.getDisplayMetrics2(context);
        float screenWidth = metrics.widthPixels;
        // Columns are how many cells of the dimension size fit across the screen; for example,
        // width 1080 and size 360 give 3 columns, each 360 px wide.
        int columns = (int) (screenWidth / gutterSize);
        int cardWidth = Math.round(screenWidth / columns);
        int cardHeight = new CardView2(owner).getPeer().getItemHeight(cardWidth);
        // Rows needed to fill the screen height, rounded up
        int rows = (int) Math.ceil((double) metrics.heightPixels / cardHeight);
        controller.setSpanCountAndMargins(columns,
                this.horizontalPadding,
                verticalPadding,
                this.horizontalPadding,
                verticalPadding);
        // Page size is twice the cells on one screen; for example, height 1920 over card height
        // 500 gives ceil(3.84) = 4 rows, so 3 columns request (3 + 3) * 4 = 24 items.
        controller.setPageSize((columns + columns) * rows);
    }
}
