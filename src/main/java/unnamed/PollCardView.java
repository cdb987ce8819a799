package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A stream card that shows a poll: the poll layouts are inflated into it, and it keeps the card
 * it is bound to, so that a poll's card view can be found by the card's id.
 */
public class PollCardView extends FrameLayout {
    private PageRequest card;
    private PollTooltipPresenter presenter;
    private ViewComponentManager componentManager;

    public PollCardView(Context context) {
        super(context);
    }

    public PageRequest getCard() {
        return card;
    }

    public void setCard(PageRequest card) {
        this.card = card;
    }

    /**
     * The presenter of the card's tooltip, made on first use by the component around the view; it
     * inflates the card's layouts into the view.
     */
    public PollTooltipPresenter getPresenter() {
        if (presenter == null) {
            if (componentManager == null) {
                componentManager = new ViewComponentManager(this);
            }
            presenter = ((PollTooltipHolder) componentManager.generatedComponent()).getTooltipPresenter();
        }
        return presenter;
    }
}
