/*
 * Ties a stream of up to four ENTITY cards to a screen's lifecycle. The constructor describes and
 * creates the stream, and view creation subscribes a PeopleCardResultCallback with a FEW_MINUTES
 * duration. Start and stop mark the stream's key as started or expired, and unregisterListeners
 * drops the subscription.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

final class PeopleCardLifecycle implements SearchTab {

    final SearchStreamPresenter card;
    private final DataSource subscriptionKey;
    private final DataSource subscription;
    private final PeopleCardResultCallback cardCallback;

    public PeopleCardLifecycle(SearchStreamPresenter card) {
        this.card = card;
        cardCallback = new PeopleCardResultCallback(card);
        // The query is pushed to the fallback callback before the stream is described, since that
        // callback becomes the stream's provider.
        card.fallbackCallback.onQueryChanged(card.query);
        StreamDataManager dataService = card.accountProvider;
        StreamDescriptionBuilder builder = StreamDescription.builder();
        builder.setNewStream(true);
        builder.streamProvider = card.fallbackCallback;
        builder.cardTypes = ImmutableList.of(CardType.ENTITY);
        builder.setNumberOfCardsRequested(4);
        subscriptionKey = dataService.createStream(builder.build());
        // The raw stream supplies the key used by onStart and onStop; the wrapped one is what the
        // event bus subscribes to.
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
