package unnamed;

import android.view.View;

/**
 * The click of an entity card: sends the card's event up the view tree from the card. Case 10 is
 * a media card's action button (MediaCardPresenter): the card's overlay is hidden and its id is
 * raised as a UrlEvent, so the screen notes the card as seen.
 */
public final class ProfileClickHandler implements View.OnClickListener {
    private final EntityCardElements elements;
    private final Event event;
    private final int caseId;
    private final MediaCardHolder mediaCard;
    private final String cardId;

    public ProfileClickHandler(EntityCardElements elements, Event event, int caseId) {
        this.elements = elements;
        this.event = event;
        this.caseId = caseId;
        this.mediaCard = null;
        this.cardId = null;
    }

    public ProfileClickHandler(MediaCardHolder mediaCard, String cardId, int caseId) {
        this.elements = null;
        this.event = null;
        this.caseId = caseId;
        this.mediaCard = mediaCard;
        this.cardId = cardId;
    }

    @Override
    public void onClick(View view) {
        if (caseId == 10) {
            mediaCard.setOverlayVisible(false);
            Events.send(new UrlEvent(cardId), mediaCard.card);
            return;
        }
        Events.send(event, elements.actionView);
    }
}
