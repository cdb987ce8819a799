/*
 * Forwards the stream results for a query to the presenter's SearchHeaderHelper, sending each card
 * request along with its index in the list. A loading flag lets at most one delivery through per
 * refresh.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;

final class SearchResultsListener implements ResultObserver, RefreshStatusListener {
  /**
   * Set by the first delivery that is handled and by any error; only onRefreshStarted clears it,
   * so later data is ignored until a new refresh starts.
   */
  private boolean loading;
  final SearchStreamPresenter presenter;

  public SearchResultsListener(SearchStreamPresenter searchStreamPresenter) {
    this.presenter = searchStreamPresenter;
  }

  @Override
  public final void onError(Throwable t) {
    this.loading = true;
  }

  @Override
  public final void onNewData(Object obj) {
    Optional2 optional = (Optional2) obj;
    // Data is dropped while the presenter has no query, or once this refresh has already been
    // handled.
    if (TextUtils.isEmpty(this.presenter.query) || this.loading) {
      return;
    }
    this.loading = true;
    // An absent value, null cards or an empty card list sends nothing, but the flag stays set.
    if ((optional.isPresent() && ((RelationalStreamData) optional.get()).cards != null)) {
      if (!((RelationalStreamData) optional.get()).cards.isEmpty()) {
        SearchHeaderHelper searchHeaderHelper = presenter.resultSink;
        List list = ((RelationalStreamData) optional.get()).cards;
        int size = list.size();
        for (int i = 0; i < size; i++) {
          searchHeaderHelper.sendCardRequest((PageRequest) list.get(i), i);
        }
        return;
      }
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
  public final void onRefreshFailed(Throwable t) {
  }

  @Override
  public final void onRefreshCompleted() {
  }
}
