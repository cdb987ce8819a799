package unnamed;

import android.widget.CompoundButton;

/**
 * The check box listener of a moderation card in bulk mode: a tick or an untick is sent up from the
 * card as a TextChoice for the card's id, and the screen's selection takes it in or out.
 */
public final class ModerationCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final Object holder;
    private final String id;
    private final int caseId;

    public ModerationCheckListener(ModerationCardViews holder, String id, int caseId) {
        this.holder = holder;
        this.id = id;
        this.caseId = caseId;
    }

    public ModerationCheckListener(ModerationCardViewHolder holder, String id, int caseId) {
        this.holder = holder;
        this.id = id;
        this.caseId = caseId;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        switch (caseId) {
            case 0:
                // A post moderation card.
                Events.send(TextChoice.of(id, checked), ((ModerationCardViews) holder).memberRow);
                return;
            case 1:
                // A member request card.
                Events.send(TextChoice.of(id, checked), ((ModerationCardViewHolder) holder).cardView);
                return;
            default:
                throw new IllegalStateException("No check listener for case " + caseId);
        }
    }
}
