package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.apps.plus.cards.socialpost.SocialPostCardView;

/**
 * Builds a social post card: a card frame holding the post's label and its moderation row, with
 * the state that the presenter binds (the post id, whether the card is expanded, truncated or
 * interactive, and the card data its actions work on).
 */
public final class SocialPostCardViewPeer {
    public final Context context;
    public final SocialPostCardView view;
    public final CardView cardView;
    public final TextView labelView;
    /** The moderation row; null on screens without a component. */
    public final DualPaneLayout moderationContainer;
    /** The post itself, under the label and the moderation row. */
    public final PostCardBodyView card;
    public final TracingContext tracer;
    public final ClickHandlerFactory clickHandlers;
    public final DetailBuilder actionResolver;
    public PageRequest cardData;
    public String postId;
    public boolean expanded;
    public boolean truncated;
    public boolean interactive = true;
    private boolean actionsEnabled;

    /** As the view component (ViewPeerModule) makes it: the view's context and the parts it hands. */
    public SocialPostCardViewPeer(Context viewContext, Peer impressionLogger, TracingContext tracer,
            ClickHandlerFactory clickHandlers, DetailBuilder actionResolver, SocialPostCardView view) {
        this.view = view;
        this.context = view.getContext();
        this.tracer = tracer;
        this.clickHandlers = clickHandlers;
        this.actionResolver = actionResolver;
        cardView = new CardView(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        labelView = new TextView(context);
        labelView.setVisibility(View.GONE);
        column.addView(labelView);
        // The moderation row is made from the screen's component, so only screens that have one
        // (their views stand in a WrappedContext) get it.
        if (context instanceof WrappedContext) {
            moderationContainer = new DualPaneLayout((WrappedContext) context);
            moderationContainer.setVisibility(View.GONE);
            column.addView(moderationContainer);
        } else {
            moderationContainer = null;
        }
        card = new PostCardBodyView((WrappedContext) context);
        column.addView(card);
        cardView.addView(column);
        view.addView(cardView);
    }

    /** Back to the state of an unbound card, so a recycled card shows nothing of its last post. */
    public final void reset() {
        labelView.setText("");
        labelView.setVisibility(View.GONE);
        if (moderationContainer != null) {
            moderationContainer.setVisibility(View.GONE);
        }
        cardView.setOnClickListener(null);
        cardView.setForeground(null);
        cardData = null;
        postId = null;
        expanded = false;
        truncated = false;
        interactive = true;
        setActionsEnabled(false);
    }

    /** Whether the card takes long presses for its actions (only with card data to act on). */
    public final void setActionsEnabled(boolean enabled) {
        actionsEnabled = enabled;
        view.setLongClickable(enabled && cardData != null);
    }
}
