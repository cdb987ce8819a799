/*
 * Handles the squares section. The constructor builds a new stream over the presenter's data store
 * for the current query and card types. onViewCreated subscribes a results listener to it, and
 * onStart and onStop mark the stream started or record its expiry by key. unregisterListeners
 * removes the subscription.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

final class SearchTabHandler implements SearchTab {
  final SearchStreamPresenter presenter;
  private final DataSource queryObservable;
  private final SearchResultsListener resultsListener;
  private final DataSource subscription;

  public SearchTabHandler(SearchStreamPresenter searchStreamPresenter) {
    this.presenter = searchStreamPresenter;
    this.resultsListener = new SearchResultsListener(searchStreamPresenter);
    // The query is copied into the data store before the stream is built, so the provider sees the
    // current search.
    searchStreamPresenter.dataStore.query = searchStreamPresenter.query;
    StreamDataManager streamDataManager = searchStreamPresenter.accountProvider;
    StreamDescriptionBuilder builder = StreamDescription.builder();
    builder.setNewStream(true);
    builder.streamProvider = searchStreamPresenter.dataStore;
    builder.cardTypes = searchStreamPresenter.tabList;
    this.queryObservable = streamDataManager.createStream(builder.build());
    this.subscription = searchStreamPresenter.accountProvider.wrapStream(this.queryObservable);
  }

  @Override
  public final void unregisterListeners() {
    this.presenter.eventBus.unsubscribe(this.subscription, this.resultsListener);
  }

  @Override
  public final void onStart() {
    this.presenter.accountProvider.markStarted((String) this.queryObservable.getKey());
  }

  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    // Every onViewCreated adds a subscription; only unregisterListeners removes one.
    this.presenter.eventBus.subscribe(this.subscription, DurationUnit.FEW_MINUTES, this.resultsListener);
  }

  @Override
  public final void onStop() {
    this.presenter.accountProvider.recordExpiry((String) this.queryObservable.getKey());
  }
}
