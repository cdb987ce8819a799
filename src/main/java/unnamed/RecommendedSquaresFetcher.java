/*
 * Supplies card pages for the recommended and invited squares stream by building request protos
 * and calling two RPC clients. The first page, requested with a null continuation string, fires a
 * recommended query and an invited query together and merges both results. Any later page runs
 * only the recommended query, carrying the continuation string. Every proto is filled through its
 * builder's backing message, so each direct write is preceded by a mutability check. A separate
 * helper assembles a styled text card whose colour and sizes come from app resources.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;

import java.util.List;

public final class RecommendedSquaresFetcher implements StreamProvider {
    public final Context context;
    /**
     * Serves the invited-squares query, which is used only on the first page.
     */
    private final InviteResult inviteClient;
    /**
     * Serves the recommended-squares query, which is used on every page.
     */
    private final InviteSource recommendedClient;

    public RecommendedSquaresFetcher(Context context, InviteResult inviteClient, InviteSource recommendedClient) {
        this.context = context;
        this.inviteClient = inviteClient;
        this.recommendedClient = recommendedClient;
    }

    @Override
    public final String getStreamId() {
        return "plus/recommended_and_invited_squares";
    }

    @Override
    public final ListenableFuture fetchCards(String str, List list) {
        // A null continuation marks the first page. For example, str == null sends two RPCs and
        // combines them, while str = abc sends one recommended RPC whose request carries abc.
        if (str == null) {
            MessageBuilder inviteBuilder = InviteMessage.DEFAULT_INSTANCE.newBuilder();
            {
                // The recommended request asks for entity preview and suggestion cards with layout
                // 2; the continuation branch below builds the same spec, so later pages ask for
                // the same cards as the first.
                MessageBuilder cardImagesBuilder = CardRequestSpec.DEFAULT_INSTANCE.newBuilder();
                cardImagesBuilder.addCardType(CardType.PLUS_ENTITY_PREVIEW_CARD);
                cardImagesBuilder.addCardType(CardType.PLUS_SUGGESTION_CARD);
                cardImagesBuilder.setLayout(2);
                // Raw field assignments need a mutable message, so the builder is made mutable
                // first whenever it is not; the same guard precedes every direct write in this
                // file.
                if (!inviteBuilder.message.isMutable()) {
                    inviteBuilder.makeMutable();
                }
                InviteMessage inviteMessage = (InviteMessage) inviteBuilder.message;
                CardRequestSpec built = (CardRequestSpec) cardImagesBuilder.build();
                inviteMessage.group_ = built;
                // Each field write is paired with its presence bit in bitField0, here 8 for
                // group_; writing the field without the bit would leave it reported as absent.
                inviteMessage.bitField0 |= 8;
            }
            // The recommended call starts before the invited request is even built, so both RPCs
            // can be in flight at once.
            ListenableFuture fetchRecommended = this.recommendedClient.call(new RpcRequest(), (InviteMessage) inviteBuilder.build());
            MessageBuilder groupRefBuilder = GroupRefMessage.DEFAULT_INSTANCE.newBuilder();
            {
                // The invited request differs only in asking for invite cards instead of
                // suggestion cards.
                MessageBuilder cardImagesBuilder2 = CardRequestSpec.DEFAULT_INSTANCE.newBuilder();
                cardImagesBuilder2.addCardType(CardType.PLUS_ENTITY_PREVIEW_CARD);
                cardImagesBuilder2.addCardType(CardType.PLUS_ENTITY_INVITE_CARD);
                cardImagesBuilder2.setLayout(2);
                if (!groupRefBuilder.message.isMutable()) {
                    groupRefBuilder.makeMutable();
                }
                GroupRefMessage groupRefMessage = (GroupRefMessage) groupRefBuilder.message;
                CardRequestSpec built2 = (CardRequestSpec) cardImagesBuilder2.build();
                groupRefMessage.group_ = built2;
                // GroupRefMessage keeps group_ under bit 2, not the 8 that InviteMessage uses.
                groupRefMessage.bitField0 |= 2;
            }
            ListenableFuture fetchInvited = this.inviteClient.fetchInvited(new RpcRequest(), (GroupRefMessage) groupRefBuilder.build());
            // Both futures are also handed to the callable so it can read their results once the
            // combined future completes; with the direct executor the callable runs on the thread
            // that completes it.
            return FutureUtils2.whenAllSucceed(fetchInvited, fetchRecommended).call(
                    new MultiTaskCallable(this, fetchInvited, fetchRecommended, 4), DirectExecutor.INSTANCE);
        }
        MessageBuilder inviteBuilder2 = InviteMessage.DEFAULT_INSTANCE.newBuilder();
        {
            MessageBuilder cardImagesBuilder3 = CardRequestSpec.DEFAULT_INSTANCE.newBuilder();
            cardImagesBuilder3.addCardType(CardType.PLUS_ENTITY_PREVIEW_CARD);
            cardImagesBuilder3.addCardType(CardType.PLUS_SUGGESTION_CARD);
            cardImagesBuilder3.setLayout(2);
            if (!inviteBuilder2.message.isMutable()) {
                inviteBuilder2.makeMutable();
            }
            InviteMessage inviteMessage2 = (InviteMessage) inviteBuilder2.message;
            CardRequestSpec built11 = (CardRequestSpec) cardImagesBuilder3.build();
            inviteMessage2.group_ = built11;
            inviteMessage2.bitField0 |= 8;
        }
        // For later pages, the continuation string is carried in a ReviewInfo text field, which is
        // stored as the request's inviter_ and flagged by bit 2.
        MessageBuilder suggestionBuilder = ReviewInfo.DEFAULT_INSTANCE.newBuilder();
        {
            if (!suggestionBuilder.message.isMutable()) {
                suggestionBuilder.makeMutable();
            }
            ReviewInfo reviewInfo = (ReviewInfo) suggestionBuilder.message;
            reviewInfo.bitField0 |= 2;
            // On this path str is non-null, so the request always carries a real continuation.
            reviewInfo.text = str;
            if (!inviteBuilder2.message.isMutable()) {
                inviteBuilder2.makeMutable();
            }
            InviteMessage inviteMessage3 = (InviteMessage) inviteBuilder2.message;
            ReviewInfo built12 = (ReviewInfo) suggestionBuilder.build();
            inviteMessage3.inviter_ = built12;
            inviteMessage3.bitField0 |= 2;
        }

        // Only the recommended client is called for later pages, and its response is mapped
        // straight to cards, so invited squares appear only on the first page.
        return Futures2.transform(this.recommendedClient.call(new RpcRequest(), (InviteMessage) inviteBuilder2.build()), ResultMapper.RECOMMENDED_SQUARE_CARDS, DirectExecutor.INSTANCE);
    }

    /**
     * Builds one styled string card. The text goes into a ContactEntry together with the light
     * square background colour, the header max-line count and a retry count of 1, and the header
     * inset becomes four equal bounds in a footer. The result is a PageRequest of type
     * STYLED_STRING_CARD titled with title, whose layout travels as a SpecProto extension.
     */
    public final PageRequest createStyledStringCard(String text, String title) {
        Resources r = context.getResources();
        MessageBuilder spec = SpecProto.DEFAULT_INSTANCE.newBuilder();
        MessageBuilder spec2 = StyleInfo.DEFAULT_INSTANCE.newBuilder();
        spec2.setRole(TextRole.STANDARD);
        spec.setSpec(spec2);
        MessageBuilder contactEntry = ContactEntry.DEFAULT_INSTANCE.newBuilder();
        TextValue2 textValue = Utils.toTextValue(text);
        // Colour and max lines are read from resources on each call, so every card reflects the
        // context's current resources.
        int backgroundColor = ContextCompat.getColor(context, R.color.square_background_color_light);
        int maxLines = r.getInteger(R.integer.header_title_maxlines);
        if (!contactEntry.message.isMutable()) {
            contactEntry.makeMutable();
        }
        ContactEntry message = (ContactEntry) contactEntry.message;
        message.origin = textValue;
        message.bitField0 |= 1;
        MessageBuilder palette = Palette.DEFAULT_INSTANCE.newBuilder();
        // The packed ARGB colour is split into channels, each with its own presence bit (8, 1, 2,
        // 4). For example, 0xFF336699 gives opacity 255, red 51, green 102 and blue 153.
        int opacity = Color.alpha(backgroundColor);
        if (!palette.message.isMutable()) {
            palette.makeMutable();
        }
        Palette palette2 = (Palette) palette.message;
        palette2.bitField0 |= 8;
        palette2.opacity = opacity;
        int red = Color.red(backgroundColor);
        if (!palette.message.isMutable()) {
            palette.makeMutable();
        }
        Palette palette3 = (Palette) palette.message;
        palette3.bitField0 |= 1;
        palette3.red = red;
        int green = Color.green(backgroundColor);
        if (!palette.message.isMutable()) {
            palette.makeMutable();
        }
        Palette palette4 = (Palette) palette.message;
        palette4.bitField0 |= 2;
        palette4.green = green;
        int blue = Color.blue(backgroundColor);
        if (!palette.message.isMutable()) {
            palette.makeMutable();
        }
        Palette palette5 = (Palette) palette.message;
        palette5.bitField0 |= 4;
        palette5.blue = blue;
        Palette built = (Palette) palette.build();
        if (!contactEntry.message.isMutable()) {
            contactEntry.makeMutable();
        }
        ContactEntry message2 = (ContactEntry) contactEntry.message;
        message2.schema = built;
        message2.bitField0 |= 2;
        MessageBuilder scoredValue = ScoredValue.DEFAULT_INSTANCE.newBuilder();
        // The integer max-line count is stored as a float score, so 2 becomes 2.0f.
        float f = (float) maxLines;
        if (!scoredValue.message.isMutable()) {
            scoredValue.makeMutable();
        }
        ScoredValue message3 = (ScoredValue) scoredValue.message;
        message3.bitField0 |= 1;
        message3.score = f;
        if (!contactEntry.message.isMutable()) {
            contactEntry.makeMutable();
        }
        ContactEntry message4 = (ContactEntry) contactEntry.message;
        ScoredValue built2 = (ScoredValue) scoredValue.build();
        message4.timing = built2;
        message4.bitField0 |= 4;
        if (!contactEntry.message.isMutable()) {
            contactEntry.makeMutable();
        }
        ContactEntry message5 = (ContactEntry) contactEntry.message;
        // retryCount is fixed at 1 for every card built here.
        message5.retryCount = 1;
        message5.bitField0 |= 8;
        MessageBuilder textBinding = TextBinding.DEFAULT_INSTANCE.newBuilder();
        if (!textBinding.message.isMutable()) {
            textBinding.makeMutable();
        }
        TextBinding message6 = (TextBinding) textBinding.message;
        ContactEntry built3 = (ContactEntry) contactEntry.build();
        message6.contactEntry = built3;
        message6.bitField0 |= 1;
        if (!spec.message.isMutable()) {
            spec.makeMutable();
        }
        SpecProto specProto = (SpecProto) spec.message;
        TextBinding built4 = (TextBinding) textBinding.build();
        specProto.binding = built4;
        specProto.bitField0 |= 1;
        int inset = r.getInteger(R.integer.header_padding_inset);
        MessageBuilder componentSet = ComponentSet.DEFAULT_INSTANCE.newBuilder();
        MessageBuilder measure = Measure.DEFAULT_INSTANCE.newBuilder();
        // Each bound is a separately built Measure with the same scale. For example, an inset of
        // 16 yields scale 16.0 on the max, end, start and default bounds, flagged 2, 16, 8 and 32
        // in flags.
        float f2 = (float) inset;
        if (!measure.message.isMutable()) {
            measure.makeMutable();
        }
        Measure message7 = (Measure) measure.message;
        message7.bitField0 |= 1;
        message7.scale = f2;
        Measure built5 = (Measure) measure.build();
        if (!componentSet.message.isMutable()) {
            componentSet.makeMutable();
        }
        ComponentSet message8 = (ComponentSet) componentSet.message;
        message8.maxBound = built5;
        message8.flags |= 2;
        MessageBuilder measure2 = Measure.DEFAULT_INSTANCE.newBuilder();
        if (!measure2.message.isMutable()) {
            measure2.makeMutable();
        }
        Measure message9 = (Measure) measure2.message;
        message9.bitField0 |= 1;
        message9.scale = f2;
        Measure built6 = (Measure) measure2.build();
        if (!componentSet.message.isMutable()) {
            componentSet.makeMutable();
        }
        ComponentSet message10 = (ComponentSet) componentSet.message;
        message10.endBound = built6;
        message10.flags |= 16;
        MessageBuilder measure3 = Measure.DEFAULT_INSTANCE.newBuilder();
        if (!measure3.message.isMutable()) {
            measure3.makeMutable();
        }
        Measure message11 = (Measure) measure3.message;
        message11.bitField0 |= 1;
        message11.scale = f2;
        Measure built7 = (Measure) measure3.build();
        if (!componentSet.message.isMutable()) {
            componentSet.makeMutable();
        }
        ComponentSet message12 = (ComponentSet) componentSet.message;
        message12.startBound = built7;
        message12.flags |= 8;
        MessageBuilder measure4 = Measure.DEFAULT_INSTANCE.newBuilder();
        if (!measure4.message.isMutable()) {
            measure4.makeMutable();
        }
        Measure message13 = (Measure) measure4.message;
        message13.bitField0 |= 1;
        message13.scale = f2;
        Measure built8 = (Measure) measure4.build();
        if (!componentSet.message.isMutable()) {
            componentSet.makeMutable();
        }
        ComponentSet message14 = (ComponentSet) componentSet.message;
        message14.defaultBound = built8;
        message14.flags |= 32;
        ComponentSet built9 = (ComponentSet) componentSet.build();
        MessageBuilder profile = ProfileMessage4.DEFAULT_INSTANCE.newBuilder();
        MessageBuilder container = ContainerMessage.DEFAULT_INSTANCE.newBuilder();
        if (!container.message.isMutable()) {
            container.makeMutable();
        }
        ContainerMessage message15 = (ContainerMessage) container.message;
        message15.footer = built9;
        message15.bitField0 |= 4;
        // The container is added as the profile's only entry, so the spec's profile holds exactly
        // one footer.
        profile.addEntry(container);
        if (!spec.message.isMutable()) {
            spec.makeMutable();
        }
        SpecProto specProto2 = (SpecProto) spec.message;
        ProfileMessage4 built10 = (ProfileMessage4) profile.build();
        specProto2.profile = built10;
        specProto2.bitField0 |= 2;
        PageRequestBuilder pageRequest = PageRequest.DEFAULT_INSTANCE.newBuilder();
        if (!pageRequest.message.isMutable()) {
            pageRequest.makeMutable();
        }
        PageRequest message16 = (PageRequest) pageRequest.message;
        message16.flags |= 1;
        message16.title = title;
        // The card type is stored by its enum number in span, not as the enum itself.
        CardType cardType = CardType.STYLED_STRING_CARD;
        if (!pageRequest.message.isMutable()) {
            pageRequest.makeMutable();
        }
        PageRequest message17 = (PageRequest) pageRequest.message;
        message17.span = cardType.number;
        message17.flags |= 2;
        // The spec is built only here, after both binding and profile have been written, so the
        // extension carries both.
        pageRequest.setExtension(SpecProto.SPEC, (SpecProto) spec.build());
        return (PageRequest) pageRequest.build();
    }
}
