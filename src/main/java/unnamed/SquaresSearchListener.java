/*
 * Turns stream results into a single client-side bundle card for squares search and sends it to
 * the presenter's SearchHeaderHelper. The loading flag gates data as in SearchResultsListener:
 * only the first delivery after a refresh starts is handled, and only while a query is set. An
 * error blocks deliveries until the next refresh.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

final class SquaresSearchListener implements ResultObserver, RefreshStatusListener {
  final SearchStreamPresenter presenter;
  private boolean loading;

  public SquaresSearchListener(SearchStreamPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onError(Throwable t) {
    this.loading = true;
  }

  @Override
  public final void onNewData(Object obj) {
    Optional2 optional = (Optional2) obj;
    if (TextUtils.isEmpty(this.presenter.query) || this.loading) {
      return;
    }
    this.loading = true;
    if (SearchHeaderHelper.hasContent(optional)) {
      SearchHeaderHelper searchHeaderHelper = this.presenter.resultSink;
      List cards = ((RelationalStreamData) optional.get()).cards;
      SearchStreamPresenter searchStreamPresenter = this.presenter;
      // Example: initialPosition 4 caps the tiles at 3.
      int maxCards = searchStreamPresenter.initialPosition - 1;
      String title = searchStreamPresenter.firstTabTitle;
      // The query is URI-encoded into the link path; for example "a b" becomes
      // "/s/a%20b/communities".
      String moreLink = "/s/:query/communities".replace(":query", Uri.encode(searchStreamPresenter.query));
      String query = String.valueOf(this.presenter.query);
      MessageBuilder bundleBuilder = PageSection.defaultInstance.t();
      MessageBuilder tileGroupBuilder = TileGroup.defaultInstance.t();
      // The tile group gets the default range, a dynamic single-row layout and a badge whose right
      // value is the helper's column count.
      Range2 range = Range2.DEFAULT_INSTANCE;
      if (!tileGroupBuilder.b.I()) {
        tileGroupBuilder.u();
      }
      TileGroup tileGroup = (TileGroup) tileGroupBuilder.b;
      range.getClass();
      tileGroup.range = range;
      tileGroup.flags |= 1;
      tileGroupBuilder.setLeading(LayoutType.DYNAMIC_SINGLE_ROW);
      MessageBuilder badgeBuilder = Pair3.DEFAULT_INSTANCE.t();
      int columnCount = searchHeaderHelper.columnCount;
      if (!badgeBuilder.b.I()) {
        badgeBuilder.u();
      }
      Pair3 pair3 = (Pair3) badgeBuilder.b;
      pair3.left |= 1;
      pair3.right = columnCount;
      if (!tileGroupBuilder.b.I()) {
        tileGroupBuilder.u();
      }
      TileGroup badgedTileGroup = (TileGroup) tileGroupBuilder.b;
      Pair3 badge = (Pair3) badgeBuilder.q();
      badge.getClass();
      badgedTileGroup.badge = badge;
      badgedTileGroup.flags |= 4;
      bundleBuilder.addGroup(tileGroupBuilder);
      // The tiles and the trailing card are added only when cards exist; otherwise the bundle
      // holds just the tile group.
      if (cards != null && !cards.isEmpty()) {
        int size = cards.size();
        // With a cap of 3, five cards give 3 tiles and a trailing card with the more link; three
        // cards give 3 tiles and a null link.
        bundleBuilder.addTiles(cards.subList(0, Math.min(maxCards, size)));
        MessageBuilder trailingBuilder = CardRoot.DEFAULT_INSTANCE.t();
        trailingBuilder.aa(searchHeaderHelper.buildCardRequest(title, size <= maxCards ? null : moreLink));
        if (!bundleBuilder.b.I()) {
          bundleBuilder.u();
        }
        PageSection cardBundle = (PageSection) bundleBuilder.b;
        CardRoot cardRoot = (CardRoot) trailingBuilder.q();
        cardRoot.getClass();
        cardBundle.trailing = cardRoot;
        cardBundle.flags |= 128;
      }
      PageRequestBuilder requestBuilder = (PageRequestBuilder) PageRequest.DEFAULT_INSTANCE.t();
      CardType cardType = CardType.BUNDLE;
      if (!requestBuilder.b.I()) {
        requestBuilder.u();
      }
      PageRequest pageRequest = (PageRequest) requestBuilder.b;
      pageRequest.span = cardType.number;
      pageRequest.flags |= 2;
      if (!requestBuilder.b.I()) {
        requestBuilder.u();
      }
      // The card id includes the query, so each query produces a distinct card.
      String cardId = "client_side_card:searchStream:squares:".concat(query);
      PageRequest titledRequest = (PageRequest) requestBuilder.b;
      titledRequest.flags = 1 | titledRequest.flags;
      titledRequest.title = cardId;
      requestBuilder.setCard(PageSection.descriptor, (PageSection) bundleBuilder.q());
      PageRequest cardRequest = (PageRequest) requestBuilder.q();
      // The bundle is always sent at the fixed position 1001, unlike the indexed sends in
      // SearchResultsListener.
      this.presenter.resultSink.sendCardRequest(cardRequest, 1001);
    }
  }

  @Override
  public final void onPending() {
  }

  @Override
  public final void onRefreshStarted() {
    this.loading = false;
  }

  @Override
  public final void onRefreshFailed(Throwable th) {
  }

  @Override
  public final void onRefreshCompleted() {
  }
}
