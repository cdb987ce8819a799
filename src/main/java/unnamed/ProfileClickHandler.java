package unnamed;

import android.view.View;

/** The click of an entity card: sends the card's event up the view tree from the card. */
public final class ProfileClickHandler implements View.OnClickListener {
    private final EntityCardElements elements;
    private final Event event;
    private final int caseId;

    public ProfileClickHandler(EntityCardElements elements, Event event, int caseId) {
        this.elements = elements;
        this.event = event;
        this.caseId = caseId;
    }

    @Override
    public void onClick(View view) {
        Events.send(event, elements.actionView);
    }
}
