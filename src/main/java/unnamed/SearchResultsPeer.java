/*
 * Peer that configures the results stream while being constructed. It copies the query into the
 * data source and hands the data source to the stream manager. It then sets the status title and
 * listener, disables scrolling, picks a few-minutes cache policy and forces a reload. Finally it
 * sizes the grid from screen metrics. The fragment later reads horizontalSpacing and
 * verticalSpacing to set its content margins.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class SearchResultsPeer {
   private final Context context;
   public final int horizontalSpacing;
   private final WrappedContext peer;
   private final StreamViewManager gridOptions;
   private final int columnWidth;
   public final int verticalSpacing;

   public SearchResultsPeer(Context context, SearchCollexionsArguments arguments, WrappedContext contextProvider, StreamViewManager streamViewManager, StatusViewController statusController, SearchDataSource dataSource) {
      this.context = context;
      this.peer = contextProvider;
      this.gridOptions = streamViewManager;
      Resources resources = context.getResources();
      this.horizontalSpacing = resources.getDimensionPixelSize(2131165590);
      this.verticalSpacing = resources.getDimensionPixelSize(2131165592);
      this.columnWidth = resources.getDimensionPixelSize(2131165591);
      // The data source sees the query from the launch arguments before the stream manager is
      // given it and reloads.
      dataSource.query = arguments.query;
      streamViewManager.setStreamProviderTag(dataSource);
      statusController.setTitle(2132017782);
      streamViewManager.setStatusListener(statusController);
      streamViewManager.disableScroll();
      streamViewManager.cachePolicy = DurationUnit.FEW_MINUTES;
      streamViewManager.forceReload();
      DisplayMetrics metrics = ActivityUtil.getDisplayMetrics2(context);
      float screenWidth = metrics.widthPixels;
      // Example: a 720-pixel-wide screen with 200-pixel columns gives floor(3.6) = 3 columns, each
      // 240 wide. If a 240-wide card is 300 high on a 1280-pixel-tall screen, the rows are
      // ceil(4.27) = 5 and the page size is (3 + 3) * 5 = 30.
      int columnCount = (int)(screenWidth / this.columnWidth);
      int itemWidth = Math.round(screenWidth / columnCount);
      // A CardView2 on the wrapped context is created only to measure the card height for the
      // computed width.
      CardView2 cardView = new CardView2(contextProvider);
      int itemHeight = cardView.getPeer().getItemHeight(itemWidth);
      int rowCount = (int)Math.ceil((double)metrics.heightPixels / itemHeight);
      streamViewManager.setSpanCountAndMargins(columnCount, this.horizontalSpacing, this.verticalSpacing, this.horizontalSpacing, this.verticalSpacing);
      // A page holds two screens' worth of grid cells.
      streamViewManager.setPageSize((columnCount + columnCount) * rowCount);
   }
}
