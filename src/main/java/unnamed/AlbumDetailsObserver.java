/*
 * Sets the album stream's toolbar title from the album-details card of a stream result and
 * announces that title for accessibility. AlbumStreamPeer owns one instance as detailsCallback,
 * and AlbumStreamFragment.onCreate subscribes it to a one-card stream. Only onNewData acts; the
 * other callbacks do nothing.
 */
package unnamed;

import android.view.View;

final class AlbumDetailsObserver implements ResultObserver, FailureObserver {
    final AlbumStreamPeer owner;

    public AlbumDetailsObserver(AlbumStreamPeer peer) {
        this.owner = peer;
    }

    @Override
    public final void onNewData(Object result) {
        Optional2 optional = (Optional2) result;
        optional.getClass();
        // Needs a present result with a non-empty card list. Only the first card is inspected, so
        // a details card in a later position is ignored. The getClass call above throws
        // NullPointerException for a null result.
        if (optional.isPresent() && ((RelationalStreamData) optional.get()).cards != null && !((RelationalStreamData) optional.get()).cards.isEmpty()) {
            PageRequest pageRequest = (PageRequest) ((RelationalStreamData) optional.get()).cards.get(0);
            // A card number with no CardType maps to CARD_TYPE_UNKNOWN, which fails the details
            // check below and leaves the title unchanged.
            CardType cardType = CardType.forNumber(pageRequest.span);
            if (cardType == null) {
                cardType = CardType.CARD_TYPE_UNKNOWN;
            }
            if (cardType == CardType.PLUS_ALBUM_DETAILS_CARD) {
                pageRequest.checkExtension(TimedRecord.recordExtension);
                Object extensionValue = pageRequest.extensions.get(TimedRecord.recordExtension.key);
                // A card without the extension falls back to the extension's default record, and a
                // record without owner text falls back to TextValue2.DEFAULT, so a details card
                // still yields a title string.
                if (extensionValue == null) {
                    extensionValue = TimedRecord.recordExtension.defaultValue;
                } else {
                    TimedRecord.recordExtension.convertValue(extensionValue);
                }
                TextValue2 colorReference = ((TimedRecord) extensionValue).owner;
                if (colorReference == null) {
                    colorReference = TextValue2.DEFAULT;
                }
                String message = TextFormatter.format(colorReference).toString();
                AlbumStreamPeer peer = this.owner;
                peer.activity.getSupportActionBar().setWindowTitle(message);
                View view = peer.fragment.getView();
                if (view != null) {
                    view.announceForAccessibility(message);
                }
            }
        }
    }

    @Override
    public final void onError(Throwable error) {
    }

    @Override
    public final void onPending() {
    }

    @Override
    public final void onFailure(Throwable error) {
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onComplete() {
    }
}
