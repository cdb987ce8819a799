package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.apps.plus.cards.socialpost.MaterialAuthorNameAndSource;

/**
 * Builds the children of a post card's body in reading order and keeps what the presenter binds:
 * the texts with their line limits, the embedded card, the rows under the post and the plus-one
 * tooltips, which are keyed by the post id.
 */
public final class PostCardBodyPeer {
    public final PostCardBodyView view;
    public final WrappedContext context;
    /** The presenter that made this card; set when the card is created. */
    public SocialPostCardPresenter presenter;
    public String postId = "";
    public final MaterialAuthorNameAndSource header;
    /** The title of a reshared post. */
    public final TextView titleView;
    public final TextView bodyView;
    public final TextView subtitleView;
    /** The text of a reshared post. */
    public final TextView originalBodyView;
    public final TextView footerView;
    public final TextView attributionView;
    public final FrameLayout embeddedContainer;
    public View embeddedView;
    public CardType embeddedCardType = CardType.CARD_TYPE_UNKNOWN;
    public final TextView detailsView;
    /** The action of the details line; null leaves the line without a tap. */
    public CardMetadata pendingAction;
    public final PlusOneContainer plusOneContainer;
    public final ButtonRowView buttonRow;
    public final CardContainer2 commentsPreview;
    public final TextView commentCountView;
    public final AvatarRowView avatarRow;
    public int bodyMaxLines = Integer.MAX_VALUE;
    public int originalMaxLines = Integer.MAX_VALUE;
    /** Where the tooltips are added: the body itself. */
    public final PostCardBodyView tooltipParent;
    public final TooltipPolicy tooltips;
    public final int accountId;
    public TooltipView2 calloutTooltip;
    public TooltipView2 plusOneTooltip;
    private PlusOneButtonController plusOneButton;

    public PostCardBodyPeer(PostCardBodyView view, WrappedContext context) {
        this.view = view;
        this.context = context;
        this.tooltipParent = view;
        this.tooltips = ComponentRegistry.getOptional(context, TooltipPolicy.class);
        this.accountId = ComponentContextManager.getProfileData(context.fragment).accountId;
        header = new MaterialAuthorNameAndSource(context);
        view.addView(header);
        titleView = addText(2132083810);
        subtitleView = addText(2132083550);
        bodyView = addText(2132083575);
        originalBodyView = addText(2132083575);
        footerView = addText(2132083550);
        attributionView = addText(2132083550);
        embeddedContainer = new FrameLayout(context);
        view.addView(embeddedContainer);
        detailsView = addText(2132083550);
        plusOneContainer = new PlusOneContainer(context);
        plusOneContainer.setVisibility(View.GONE);
        view.addView(plusOneContainer);
        buttonRow = new ButtonRowView(context);
        buttonRow.setVisibility(View.GONE);
        view.addView(buttonRow);
        commentCountView = addText(2132083550);
        commentsPreview = new CardContainer2(context);
        view.addView(commentsPreview);
        avatarRow = new AvatarRowView(context);
        avatarRow.setVisibility(View.GONE);
        view.addView(avatarRow);
    }

    private TextView addText(int appearance) {
        TextView text = new TextView(context);
        text.setTextAppearance(appearance);
        text.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        text.setVisibility(View.GONE);
        view.addView(text);
        return text;
    }

    private static void show(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /** Hides every row whose binding is optional; the presenter shows what the post has. */
    public final void reset() {
        header.setVisibility(View.VISIBLE);
        subtitleView.setText("");
        subtitleView.setVisibility(View.GONE);
        setDetails(null);
        setDetailsAction(null);
        setEmbeddedCard(null, CardType.CARD_TYPE_UNKNOWN);
        plusOneContainer.setVisibility(View.GONE);
        buttonRow.setVisibility(View.GONE);
        commentCountView.setVisibility(View.GONE);
        avatarRow.setVisibility(View.GONE);
    }

    public final void setBody(CharSequence body) {
        bodyView.setMaxLines(bodyMaxLines);
        show(bodyView, body);
    }

    public final void setTitle(CharSequence title) {
        show(titleView, title);
    }

    public final void setOriginalBody(CharSequence body) {
        originalBodyView.setMaxLines(originalMaxLines);
        show(originalBodyView, body);
    }

    public final void setFooter(CharSequence footer) {
        show(footerView, footer);
    }

    public final void setDetails(CharSequence details) {
        show(detailsView, details);
    }

    public final void setDetailsAction(CardMetadata action) {
        pendingAction = action;
        detailsView.setOnClickListener(action == null ? null : new ClickHandler3(action, 7));
    }

    /** A null view removes the embedded card; its type is kept only with a view. */
    public final void setEmbeddedCard(View card, CardType cardType) {
        embeddedContainer.removeAllViews();
        embeddedView = card;
        if (card != null) {
            embeddedContainer.addView(card);
            embeddedCardType = cardType;
        }
        embeddedContainer.setVisibility(card == null ? View.GONE : View.VISIBLE);
    }

    /** The "+1 this post" callout, keyed by the post id. */
    public final TooltipModel createCalloutTooltip() {
        TooltipBuilder builder = TooltipModel.builder();
        builder.id = String.valueOf(postId).concat("_plusone_callout_tooltip");
        builder.setAccountId(accountId);
        builder.trackingTag = ConstantsGroupX.PLUS_ONE_CALLOUT_TOOLTIP;
        builder.setMessage(context.getString(2132019325));
        builder.setDismissText(context.getString(2132018990));
        builder.setAlignment(3);
        builder.setPriority(1);
        return builder.build();
    }

    /** The tooltip that tells what a +1 does, keyed by the post id. */
    public final TooltipModel createPlusOneTooltip() {
        TooltipBuilder builder = TooltipModel.builder();
        builder.id = String.valueOf(postId).concat("_plusone_tooltip");
        builder.setAccountId(accountId);
        builder.trackingTag = ConstantsGroupX.PLUS_ONE_TOOLTIP;
        builder.setDismissText(context.getString(2132018990));
        builder.actionText = context.getString(2132018467);
        builder.setMessage(context.getString(2132019329));
        builder.setAlignment(1);
        builder.setPriority(2);
        return builder.build();
    }

    /** A null model shows the default callout; the tooltip is added to the body and registered. */
    public final void showCalloutTooltip(TooltipModel model) {
        calloutTooltip = showTooltip(model == null ? createCalloutTooltip() : model);
    }

    /** A null model shows the default +1 tooltip. */
    public final void showPlusOneTooltip(TooltipModel model) {
        plusOneTooltip = showTooltip(model == null ? createPlusOneTooltip() : model);
    }

    /** The controller of the +1 button in the plus-one row, made on first use. */
    public final PlusOneButtonController getPlusOneButton() {
        if (plusOneButton == null) {
            plusOneButton = ((HasPlusOneController) new ViewComponentManager(plusOneContainer.getPeer().plusOneImage)
                    .generatedComponent()).getController();
        }
        return plusOneButton;
    }

    private TooltipView2 showTooltip(TooltipModel model) {
        TooltipView2 tooltip = new TooltipView2(context);
        tooltipParent.addView(tooltip);
        tooltip.bind(model);
        tooltip.setArrowPosition(1);
        tooltip.setVisibility(View.VISIBLE);
        if (tooltips != null) {
            tooltips.register(tooltip);
        }
        return tooltip;
    }
}
