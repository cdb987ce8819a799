/*
 * Reacts to poll mutation events on a card. It shows the view that PollCardViewController hides on
 * each bind, builds the current tooltip model, and shows that tooltip unless the event's action is
 * 1 or the policy declines. It returns HANDLED on both paths.
 */
package unnamed;

import android.view.View;

public final class TooltipEventHandler implements EventHandler {
    public final PollCardView cardView;
    public final TooltipPolicy tooltipManager;
    public final PollTooltipPresenter pollTooltip;

    public TooltipEventHandler(
            PollTooltipPresenter pollTooltip, 
            PollCardView cardView, 
            TooltipPolicy tooltipManager) {
        this.pollTooltip = pollTooltip;
        this.cardView = cardView;
        this.tooltipManager = tooltipManager;
    }

    @Override
    public EventResult handle(Event event) {
        // The cast assumes the handler is registered only for MutatePollDataEventBase, as the
        // PollTooltipPresenter constructor does.
        MutatePollDataEventBase requestType = (MutatePollDataEventBase)event;

        cardView.findViewById(2131428858).setVisibility(View.VISIBLE);
        TooltipModel updateTooltipModel = pollTooltip.buildTooltip();
        // The visible view is shown before this check, so it appears even when no tooltip follows.
        if(requestType.getAction() == 1 || !tooltipManager.shouldShow(updateTooltipModel)) {
            return EventResult.HANDLED;
        }

        pollTooltip.showTooltip(updateTooltipModel);
        return EventResult.HANDLED;
    }
}
