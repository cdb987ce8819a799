/*
 * Manages the poll tooltip for one PollCardView. The constructor inflates a layout into the card
 * and registers a TooltipEventHandler for MutatePollDataEventBase events on it. buildTooltip makes
 * a model keyed by pollId, and showTooltip adds a new TooltipView2 for that model to the card.
 * Both tooltipView and pollId are public shared state: PollCardViewController clears tooltipView,
 * sets pollId and checks tooltipView on each bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class PollTooltipPresenter {
    public final TooltipPolicy tooltipManager;
    public final PollCardView cardView;
    private final WrappedContext context;
    private final int pollType;
    public TooltipView2 tooltipView;
    public String pollId;

    public PollTooltipPresenter(
            ProfileData layoutSpec, 
            PollCardView cardView, 
            TooltipPolicy tooltipManager, 
            WrappedContext context) {
        super();
        // pollId starts empty, so a tooltip built before any bind gets the key "_poll_tooltip".
        this.pollId = "";
        this.pollType = layoutSpec.accountId;
        this.cardView = cardView;
        this.context = context;
        this.tooltipManager = tooltipManager;
        // attachToRoot is true, so the inflated layout is added straight into the card view.
        LayoutInflater.from(this.cardView.getContext()).inflate(2131624448, this.cardView, true);
        Events.listen(this.cardView, MutatePollDataEventBase.class, new TooltipEventHandler(this, this.cardView, tooltipManager));
    }

    // The tooltip key is derived from the current poll id.
    public final TooltipModel buildTooltip() {
        TooltipModelBuilder builder = TooltipModel.newBuilder();
        // For a pollId of "abc" the key is "abc_poll_tooltip", the same string
        // PollCardViewController passes to isEnabled.
        builder.key = String.valueOf(this.pollId).concat("_poll_tooltip");
        builder.setType(this.pollType);
        builder.icon = ConstantsGroupP.POLL_PHOTO_TOOLTIP;
        String title = this.context.getString(2132018990);
        builder.setTitle(title);
        String msg = this.context.getString(2132019353);
        builder.setMessage(msg);
        builder.setAlignment(1);
        builder.setArrowPosition(2);

        return builder.build();
    }

    public final void showTooltip(TooltipModel model) {
        // Each call creates a new view and overwrites the field; a view added earlier stays in the
        // card unless the controller removes it.
        this.tooltipView = new TooltipView2(this.context);
        TooltipView2 tooltipView = this.tooltipView;
        tooltipView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        tooltipView.bind(model);
        tooltipView.setArrowPosition(1);

        this.tooltipView.setVisibility(View.VISIBLE);
        // The view is registered with the tooltip policy before it is added to the card.
        this.tooltipManager.register(this.tooltipView);
        this.cardView.addView(this.tooltipView);
    }
}
