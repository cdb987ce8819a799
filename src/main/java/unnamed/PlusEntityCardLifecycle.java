/*
 * Ties a stream of PLUS_ENTITY_PREVIEW_CARD cards to a screen's lifecycle in the same way as the
 * people card. The constructor creates and wraps the stream, and view creation subscribes a
 * SquaresSearchListener. Start and stop mark the stream's key, and unregisterListeners drops the
 * subscription.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

final class PlusEntityCardLifecycle implements SearchTab {
    final SearchStreamPresenter card;
    private final DataSource subscriptionKey;
    private final DataSource subscription;
    private final SquaresSearchListener cardCallback;

    public PlusEntityCardLifecycle(SearchStreamPresenter card) {
        this.card = card;
        cardCallback = new SquaresSearchListener(card);
        // The query reaches queryCallback before that callback is made the stream's provider.
        card.queryCallback.onQueryChanged(card.query);
        StreamDataManager dataService = card.accountProvider;
        StreamDescriptionBuilder builder = StreamDescription.builder();
        builder.setNewStream(true);
        builder.streamProvider = card.queryCallback;
        builder.cardTypes = ImmutableList.of(CardType.PLUS_ENTITY_PREVIEW_CARD);
        // The card count comes from the presenter's initialPosition rather than from a fixed
        // number.
        builder.setNumberOfCardsRequested(card.initialPosition);
        subscriptionKey = dataService.createStream(builder.build());
        subscription = card.accountProvider.wrapStream(subscriptionKey);
    }

    @Override
    public final void unregisterListeners() {
        card.eventBus.unsubscribe(subscription, cardCallback);
    }

    @Override
    public final void onStart() {
        card.accountProvider.markStarted((String) subscriptionKey.getKey());
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        card.eventBus.subscribe(subscription, DurationUnit.FEW_MINUTES, cardCallback);
    }

    @Override
    public final void onStop() {
        card.accountProvider.recordExpiry((String) subscriptionKey.getKey());
    }
}
