/*
 * Binds a square member moderation card view. It reads the Request6 stored as an extension of the
 * item's account message, shows the member through the entity card binder, then sets up either a
 * bulk-selection checkbox or approve, reject and overflow buttons. createView makes an empty
 * PeerLinearLayout, bindView fills the ModerationCardViewHolder that the layout's getPeer returns,
 * and unbindView clears listeners, hides the controls and removes the holder from
 * moderationController's selection listeners. The checkbox mode is chosen only when the item's
 * options list StreamKind.SQUARE_BULK_MODERATION_STREAM.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.apps.plus.entity.EntityCardView;
import com.google.android.libraries.toolkit.mediaview.MediaView;

public final class ModerationCardPresenter extends AbstractBaseModel
{ 
    @Override
    public final void bindView(View view, Object obj)
    {
        AccountKey2 streamItemData = (AccountKey2) obj;
        PeerLinearLayout moderationCard = (PeerLinearLayout) view;
        ModerationCardViewHolder cardViewHolder = moderationCard.getPeer();
        AbstractProto account = streamItemData.account;
        Descriptor requestExtension = Request6.EXTENSION;
        // Extension read: verifyExtendee checks the descriptor against this message, a missing
        // field falls back to the extension's default value, and a present one goes through
        // convert.
        account.verifyExtendee(requestExtension);
        Object requestValue = account.extensions.getField(requestExtension.descriptor);
        if (requestValue == null) {
            requestValue = requestExtension.defaultValue;
        } else {
            requestExtension.convert(requestValue);
        }
        Request6 request = (Request6) requestValue;
        // getClass acts as a null check, so a null request fails here with NullPointerException.
        request.getClass();

        AbstractProto defaultOptions = request.defaultOptions;
        if (defaultOptions == null)
            defaultOptions = PageRequest.DEFAULT_INSTANCE;
        // The VisibilityOptions extension of the options is read the same way and must be non-null
        // for the getClass check below.
        Descriptor visibilityExtension = VisibilityOptions.DESCRIPTOR;
        defaultOptions.verifyExtendee(visibilityExtension);
        Object visibilityValue = defaultOptions.extensions.getField(visibilityExtension.descriptor);
        if (visibilityValue == null) {
            visibilityValue = visibilityExtension.defaultValue;
        } else {
            visibilityExtension.convert(visibilityValue);
        }
        ((VisibilityOptions) visibilityValue).getClass();

        // The entity card is bound from a fresh AccountKey2 whose account is the request's
        // defaultOptions, or the PageRequest default instance when that is unset.
        FeedItemBuilder entityBuilder = AccountKey2.emptyBuilder();
        PageRequest card = (PageRequest) request.defaultOptions;
        entityBuilder.account = card == null ? PageRequest.DEFAULT_INSTANCE : card;
        AccountKey2 entityItem = entityBuilder.build();

        this.cardBinder.bindCircleCard(cardViewHolder.moderationSuggestionsEntityCard, entityItem);

        // Bits 2 and 4 of flags are the bits ModerationCardsFunction sets together with primary
        // and secondary, and it always adds one action to otherActions.
        Checks.checkConditionWithMessage((request.flags & 2) != 0, "Card does not have approve action");
        Checks.checkConditionWithMessage((request.flags & 4) != 0, "Card does not have reject action");
        Checks.checkConditionWithMessage(request.otherActions.size() > 0, "Card does not have other actions");

        moderationCard.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // -1 is 0xFFFFFFFF as an ARGB colour int, which is opaque white.
        moderationCard.setBackgroundColor(-1);
        AbstractProto peopleCirclePageRequest = streamItemData.options;
        if (peopleCirclePageRequest != null)
        {
            Descriptor summaryExtension = ThreadSummary.descriptor;
            peopleCirclePageRequest.verifyExtendee(summaryExtension);
            Object summaryValue = peopleCirclePageRequest.extensions.getField(summaryExtension.descriptor);
            if (summaryValue == null) {
                summaryValue = summaryExtension.defaultValue;
            } else {
                summaryExtension.convert(summaryValue);
            }
            ThreadSummary summary = (ThreadSummary) summaryValue;
            // Bulk mode: the item's options must be present and their summary items must include
            // the bulk moderation stream kind.
            if ((new ConvertingList(summary.items, ThreadSummary.converter)).contains(StreamKind.SQUARE_BULK_MODERATION_STREAM))
            {
                Options2 primaryAction = request.primary;
                // The primary action's authorEntity keys both the selection lookup and the
                // checkbox listener; a missing primary gives the default instance's value.
                String authorEntity = (primaryAction == null ? Options2.DEFAULT_INSTANCE : primaryAction).authorEntity;
                boolean squareId = this.moderationController.isSelected(authorEntity);
                cardViewHolder.approveImage.setVisibility(View.GONE);
                cardViewHolder.rejectImage.setVisibility(View.GONE);
                cardViewHolder.overflowButton.setVisibility(View.GONE);
                cardViewHolder.checkBox.setVisibility(View.VISIBLE);
                cardViewHolder.checkBox.setChecked(squareId);
                cardViewHolder.checkBox.setOnCheckedChangeListener(new ModerationCheckListener(cardViewHolder, authorEntity, 1));
                cardViewHolder.cardView.setClickable(true);
                cardViewHolder.cardView.setOnClickListener(new ResetFieldClickListener(cardViewHolder, 4));
                // The holder is registered so selection changes reach it; unbindView removes it
                // again.
                this.moderationController.addSelectionListener(cardViewHolder);
                return;
            }
        }
        // Non-bulk mode undoes what a bulk bind may have left on a reused view: buttons shown,
        // checkbox hidden without a listener, card not clickable.
        cardViewHolder.approveImage.setVisibility(View.VISIBLE);
        cardViewHolder.rejectImage.setVisibility(View.VISIBLE);
        cardViewHolder.overflowButton.setVisibility(View.VISIBLE);
        cardViewHolder.checkBox.setVisibility(View.GONE);
        cardViewHolder.checkBox.setOnCheckedChangeListener(null);
        cardViewHolder.cardView.setOnClickListener(null);
        cardViewHolder.cardView.setClickable(false);

        Options2 primaryOptions = request.primary;
        if (primaryOptions == null) {
            primaryOptions = Options2.DEFAULT_INSTANCE;
        }
        ThumbnailSpec thumbnailInfo = primaryOptions.entries;
        // Each unset message level falls back to its default instance, so approveThumbnail is
        // never null; an empty or null url just skips setMedia.
        Preferences2 primaryThumbnail = (thumbnailInfo == null ? ThumbnailSpec.DEFAULT_INSTANCE : thumbnailInfo).size;
        Preferences2 approveThumbnail = primaryThumbnail == null ? Preferences2.DEFAULT_INSTANCE : primaryThumbnail;
        String text = primaryOptions.title;
        ImageRequestFactory approveResolver = this.avatarResolver;
        ReportMessage2 approveSpec = primaryOptions.action;
        ActionSpec approveLogging = approveResolver.create(approveSpec == null ? ReportMessage2.DEFAULT_INSTANCE : approveSpec);
        // The second argument differs per button: 2 for approve, 3 for reject and 5 for overflow.
        ModerationEvent approveEvent = ModerationEvent.create(request, 2);
        String imageUrl = approveThumbnail.url;
        if (!TextUtils.isEmpty(imageUrl)) {
            // Local urls are wrapped directly with default image options; any other url is loaded
            // through the holder's image loader.
            ImageSource2 image = CircleRegistry.isLocalUrl(imageUrl) ? new ImageOptionsSource(imageUrl, ImageOptions.DEFAULT_INSTANCE) : cardViewHolder.imageLoader.load(imageUrl, new ImageRequestBuilder(), ImageDefaults.DEFAULT);
            cardViewHolder.approveImage.setMedia(image);
        }
        MediaView approveImage = cardViewHolder.approveImage;
        approveImage.titleSource = new TitleSource(text, 5);
        ViewUtils2.setVisualElement(approveImage, approveLogging);
        // The click listener comes from the interaction handler for this event and is wrapped by
        // the tracing context together with a description.
        cardViewHolder.approveImage.setOnClickListener(cardViewHolder.clickHandler.wrapClickListener(cardViewHolder.interactionHandler.create(approveEvent), "Approve member button clicked"));

        // The reject button repeats the approve steps on the secondary action.
        Options2 secondaryOptions = request.secondary;
        if (secondaryOptions == null) {
            secondaryOptions = Options2.DEFAULT_INSTANCE;
        }
        thumbnailInfo = secondaryOptions.entries;
        Preferences2 secondaryThumbnail = (thumbnailInfo == null ? ThumbnailSpec.DEFAULT_INSTANCE : thumbnailInfo).size;
        Preferences2 rejectThumbnail = secondaryThumbnail == null ? Preferences2.DEFAULT_INSTANCE : secondaryThumbnail;
        text = secondaryOptions.title;
        ImageRequestFactory rejectResolver = this.avatarResolver;
        ReportMessage2 rejectSpec = secondaryOptions.action;
        ActionSpec rejectLogging = rejectResolver.create(rejectSpec == null ? ReportMessage2.DEFAULT_INSTANCE : rejectSpec);
        ModerationEvent rejectEvent = ModerationEvent.create(request, 3);
        imageUrl = rejectThumbnail.url;
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageSource2 image = CircleRegistry.isLocalUrl(imageUrl) ? new ImageOptionsSource(imageUrl, ImageOptions.DEFAULT_INSTANCE) : cardViewHolder.imageLoader.load(imageUrl, new ImageRequestBuilder(), ImageDefaults.DEFAULT);
            cardViewHolder.rejectImage.setMedia(image);
        }
        MediaView rejectImage = cardViewHolder.rejectImage;
        rejectImage.titleSource = new TitleSource(text, 4);
        ViewUtils2.setVisualElement(rejectImage, rejectLogging);
        cardViewHolder.rejectImage.setOnClickListener(cardViewHolder.clickHandler.wrapClickListener(cardViewHolder.interactionHandler.create(rejectEvent), "Reject member button clicked"));

        // The overflow button only gets a click listener; it has no image, title or visual element
        // binding.
        ModerationEvent overflowEvent = ModerationEvent.create(request, 5);
        cardViewHolder.overflowButton.setOnClickListener(cardViewHolder.clickHandler.wrapClickListener(cardViewHolder.interactionHandler.create(overflowEvent), "Overflow button clicked"));
    } 

    public ModerationCardPresenter(CirclesEntityCardPresenter cardBinder, 
            ImageRequestFactory avatarResolver, Refresher moderationController, WrappedContext context)
    {
        this.cardBinder = cardBinder;
        this.avatarResolver = avatarResolver;
        this.moderationController = moderationController;
        this.context = context;  
    }

    @Override
    public final void unbindView(View view)
    {
        PeerLinearLayout moderationCard = (PeerLinearLayout) view;
        // Removed first, so later selection changes no longer tick this view's checkbox once it is
        // reused.
        this.moderationController.removeSelectionListener(moderationCard.getPeer());
        ModerationCardViewHolder paramView = moderationCard.getPeer();
        paramView.approveImage.setOnClickListener(null);
        paramView.approveImage.setVisibility(View.GONE);
        paramView.rejectImage.setOnClickListener(null);
        paramView.rejectImage.setVisibility(View.GONE);
        paramView.overflowButton.setOnClickListener(null);
        paramView.overflowButton.setVisibility(View.GONE);
        // The checkbox keeps its listener here; the next bind either replaces it or sets it to
        // null.
        paramView.checkBox.setVisibility(View.GONE);

        EntityCardView entityCard = moderationCard.getPeer().moderationSuggestionsEntityCard;
        // The entity card's own unbinding is left to the card binder that bound it.
        this.cardBinder.unbindView(entityCard);
    }

    @Override
    public final View createView(ViewGroup parent)
    {
        return new PeerLinearLayout(this.context);
    }

    private final CirclesEntityCardPresenter cardBinder;
    private final ImageRequestFactory avatarResolver;
    private final Refresher moderationController;
    private final Context context;
}
