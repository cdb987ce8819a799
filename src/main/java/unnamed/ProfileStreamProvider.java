/*
 * Builds the card stream for one profile. fetchCards sends the profile-stream RPC. On the first
 * page only, it also sends the flair-items and profile-name RPCs and writes empty pinned-post
 * bytes, then merges the results into one future. Every request is keyed by identity.label. isSelf
 * is set once in the constructor by comparing that label with the current account's "gaia_id"
 * string, and it shapes both the flair request and the bundle card built by SuggestionsCallable.
 * buildStyledCard separately assembles a header-styled text card from resource colour and integer
 * values.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;

import java.util.List;

public final class ProfileStreamProvider implements StreamProvider {
    /**
     * Empty page request that SuggestionsCallable returns when the profile has no flair items, is
     * not the viewer's own and its config is not locked.
     */
    public static final PageRequest defaultCard = PageRequest.DEFAULT_INSTANCE;
    /**
     * Store that request writes pinned-post bytes into; fetchCards writes an empty array through
     * it on every keyless call.
     */
    private final StreamDataManager transport;
    private final ExtensionHandle flairItemsRpc;
    private final ExtensionHandle nameRpc;
    private final ExtensionHandle streamRpc;
    public final Context context;
    /**
     * Chooses the card-request kind in fetchCards: 2 when true, 1 when false.
     */
    private final boolean isPublic;
    /**
     * Its label is the profile id written into every request and used to build the stream and
     * pinned-post keys.
     */
    public final ProfileOptions identity;
    /**
     * True only when identity.label equals the signed-in account's "gaia_id" string; fixed at
     * construction.
     */
    public final boolean isSelf;
    public final ResourceStyler strings;
    /**
     * Function applied to the stream RPC response before it is returned; assigned
     * ProtoMapper.channelSettingToHeader in the constructor.
     */
    private final Function2 executor;

    @Override
    public final ListenableFuture fetchCards(String key, List flags) {
        MessageBuilder contactInfoBuilder = ContactInfo2.defaultInstance.createBuilder();
        MessageBuilder cardRequestBuilder = CardRequestSpec.DEFAULT_INSTANCE.createBuilder();
        cardRequestBuilder.setMode(2);
        cardRequestBuilder.addAllCardTypes(flags);
        boolean isPublic = this.isPublic;
        // For example isPublic false gives kind 1 and isPublic true gives kind 2.
        int flag = true != isPublic ? 1 : 2;
        cardRequestBuilder.setKind(flag);
        // copyOnWrite runs first whenever the builder's instance is not mutable, so the direct
        // field write that follows lands on a mutable instance; the same guard precedes every such
        // write below.
        if (!contactInfoBuilder.instance.isMutable()) {
            contactInfoBuilder.copyOnWrite();
        }
        ContactInfo2 contactInfo = (ContactInfo2) contactInfoBuilder.instance;
        CardRequestSpec cardRequest = (CardRequestSpec) cardRequestBuilder.build();
        // getClass throws NullPointerException on null, so a missing value fails here before it is
        // stored; the later getClass calls serve the same purpose.
        cardRequest.getClass();
        contactInfo.detail = cardRequest;
        // Each field write also ORs its presence bit: 8 for detail, 1 for name, 2 for label. Keep
        // bit and field together when editing.
        contactInfo.count |= 8;
        if (key != null) {
            if (!contactInfoBuilder.instance.isMutable()) {
                contactInfoBuilder.copyOnWrite();
            }
            ContactInfo2 contactInfo2 = (ContactInfo2) contactInfoBuilder.instance;
            contactInfo2.count |= 1;
            contactInfo2.name = key;
        }
        String string = this.identity.label;
        if (!contactInfoBuilder.instance.isMutable()) {
            contactInfoBuilder.copyOnWrite();
        }
        ContactInfo2 contactInfo3 = (ContactInfo2) contactInfoBuilder.instance;
        string.getClass();
        contactInfo3.count |= 2;
        contactInfo3.label = string;
        ContactInfo2 streamRequest = (ContactInfo2) contactInfoBuilder.build();
        ExtensionHandle streamRpc = this.streamRpc;
        RpcRequest rpcRequest = new RpcRequest();
        ListenableFuture streamFuture;
        // The trace section is open only while the call is issued, and the returned future is
        // attached to it before try-with-resources closes it.
        try (ScopedResource scopedResource = TraceSection.begin("RPC:ProfileStream")) {
            streamFuture = ((Descriptor) streamRpc.stub).call(rpcRequest, ContactInfo2.descriptor, ChannelSetting.descriptor, streamRequest);
            scopedResource.attach(streamFuture);
        }
        // The raw ChannelSetting response is mapped through executor.
        ListenableFuture emptyFuture = Futures2.transform(streamFuture, TraceWrappers.wrapFunction(this.executor), DirectExecutor.INSTANCE);

        // Calls with a key stop here, so the three extra operations below run only for the keyless
        // first page.
        if (key != null) {
            return emptyFuture;
        }

        // Writes an empty byte array under the pinned-post key. This future is included in the
        // final combine but is not handed to StreamResultCallable.
        ListenableFuture pinnedFuture = request(new byte[0]);
        ExtensionHandle flairItemsRpc = this.flairItemsRpc;
        RpcRequest rpcRequest2 = new RpcRequest();
        MessageBuilder indexBuilder = IndexEntry.defaultInstance.createBuilder();
        String label = this.identity.label;
        if (!indexBuilder.instance.isMutable()) {
            indexBuilder.copyOnWrite();
        }
        IndexEntry indexEntry = (IndexEntry) indexBuilder.instance;
        label.getClass();
        indexEntry.index |= 1;
        indexEntry.key = label;
        if (!indexBuilder.instance.isMutable()) {
            indexBuilder.copyOnWrite();
        }
        IndexEntry indexEntry2 = (IndexEntry) indexBuilder.instance;
        // size is fixed at 4 under bit 4, and flag carries isSelf under bit 0x10, so the flair
        // request differs for the viewer's own profile.
        indexEntry2.index |= 4;
        indexEntry2.size = 4;
        boolean isSelf = this.isSelf;
        if (!indexBuilder.instance.isMutable()) {
            indexBuilder.copyOnWrite();
        }
        IndexEntry indexEntry3 = (IndexEntry) indexBuilder.instance;
        indexEntry3.index |= 0x10;
        indexEntry3.flag = isSelf;
        IndexEntry flairRequest = (IndexEntry) indexBuilder.build();
        ListenableFuture flairFuture;
        try (ScopedResource localScope = TraceSection.begin("RPC:MixedFlairItems")) {
            flairFuture = ((Descriptor) flairItemsRpc.stub).call(rpcRequest2, IndexEntry.descriptor, ConfigMessage2.descriptor, flairRequest);
            localScope.attach(flairFuture);
        }

        ExtensionHandle localPeerHolder = this.nameRpc;
        RpcRequest rpcRequest3 = new RpcRequest();
        MessageBuilder localMessageBuilder = ProfileNameRequest.DEFAULT_INSTANCE.createBuilder();
        String str = this.identity.label;
        if (!localMessageBuilder.instance.isMutable()) {
            localMessageBuilder.copyOnWrite();
        }
        ProfileNameRequest nameRequest = (ProfileNameRequest) localMessageBuilder.instance;
        str.getClass();
        nameRequest.bitField |= 1;
        // The name request uses identity.label as its id field.
        nameRequest.gaiaId = str;
        ProfileNameRequest builtNameRequest = (ProfileNameRequest) localMessageBuilder.build();
        ListenableFuture nameFuture;
        try (ScopedResource localScope = TraceSection.begin("RPC:ProfileName")) {
            nameFuture = ((Descriptor) localPeerHolder.stub).call(rpcRequest3, ProfileNameRequest.descriptor, ProfileNameResponse.descriptor, builtNameRequest);
            localScope.attach(nameFuture);
        }
        // SuggestionsCallable gets the flair and name futures, and it is combined over exactly
        // those two.
        ListenableFuture suggestionsCard = FutureUtils2.whenAllSucceed(flairFuture, nameFuture).call(TraceWrappers.wrapCallable(new SuggestionsCallable(this, flairFuture, nameFuture)), DirectExecutor.INSTANCE);
        // nameFuture feeds both the suggestions card and the final callable; the trailing 2 is
        // passed to StreamResultCallable as is.
        return FutureUtils2.whenAllSucceed(emptyFuture, pinnedFuture, suggestionsCard, nameFuture).call(TraceWrappers.wrapCallable(new StreamResultCallable(this, emptyFuture, suggestionsCard, nameFuture, 2)), DirectExecutor.INSTANCE);
    }

    public final ListenableFuture request(byte[] bytes) {
        // The key is derived from the profile label and USER_ENTITY; the store's future is
        // returned unchanged.
        return transport.storeBytes(SocialIntentHelper.getPlusEntityPinnedPostMapKey(this.identity.label, EntityType.USER_ENTITY), bytes);
    }

    @Override
    public final String getStreamId() {
        // Built from identity.label alone.
        return SocialIntentHelper.getStreamV2Key(identity.label);
    }

    /**
     * Builds a STYLED_STRING_CARD page request. str becomes the header text with role HEADER and
     * str2 the request title. The header colour and padding come from resources, while the score
     * 14 and retryCount 6 are fixed.
     */
    public final PageRequest buildStyledCard(String str, String str2) {
        Resources resources = context.getResources();
        int color = resources.getColor(2131101153);
        int integer = resources.getInteger(2131493069);
        int integer2 = resources.getInteger(2131493070);
        int integer3 = resources.getInteger(2131493068);
        MessageBuilder builder = StyledStringCard.DEFAULT_INSTANCE.createBuilder();
        MessageBuilder builderSub = StyleInfo.DEFAULT_INSTANCE.createBuilder();
        TextRole role = TextRole.HEADER;
        builderSub.setRole(role);
        builder.setStyleInfo(builderSub);
        MessageBuilder styledString = ContactEntry.DEFAULT_INSTANCE.createBuilder();
        TextValue2 textValue = Utils.toTextValue(str);
        if (!styledString.instance.isMutable()) {
            styledString.copyOnWrite();
        }
        ContactEntry entry = (ContactEntry) styledString.instance;
        textValue.getClass();
        entry.origin = textValue;
        entry.bitField0 |= 1;
        MessageBuilder styledSchema = Palette.DEFAULT_INSTANCE.createBuilder();
        // The packed colour is split into channels; for example 0x80FF0000 gives alpha 128, red
        // 255, green 0 and blue 0, stored under presence bits 8, 1, 2 and 4.
        int alpha = Color.alpha(color);
        if (!styledSchema.instance.isMutable()) {
            styledSchema.copyOnWrite();
        }
        Palette palette = (Palette) styledSchema.instance;
        palette.bitField0 |= 8;
        palette.alpha = alpha;
        int red = Color.red(color);
        if (!styledSchema.instance.isMutable()) {
            styledSchema.copyOnWrite();
        }
        Palette palette2 = (Palette) styledSchema.instance;
        palette2.bitField0 |= 1;
        palette2.red = red;
        int green = Color.green(color);
        if (!styledSchema.instance.isMutable()) {
            styledSchema.copyOnWrite();
        }
        Palette palette3 = (Palette) styledSchema.instance;
        palette3.bitField0 |= 2;
        palette3.green = green;
        int blue = Color.blue(color);
        if (!styledSchema.instance.isMutable()) {
            styledSchema.copyOnWrite();
        }
        Palette palette4 = (Palette) styledSchema.instance;
        palette4.bitField0 |= 4;
        palette4.blue = blue;
        Palette schema = (Palette) styledSchema.build();
        if (!styledString.instance.isMutable()) {
            styledString.copyOnWrite();
        }
        ContactEntry entry2 = (ContactEntry) styledString.instance;
        schema.getClass();
        entry2.schema = schema;
        entry2.bitField0 |= 2;
        MessageBuilder styleValue = ScoredValue.DEFAULT_INSTANCE.createBuilder();
        if (!styleValue.instance.isMutable()) {
            styleValue.copyOnWrite();
        }
        ScoredValue fontSize = (ScoredValue) styleValue.instance;
        fontSize.bitField0 |= 1;
        // Stored in the entry's timing field under bit 4; retryCount follows under bit 8.
        fontSize.score = 14.0F;
        if (!styledString.instance.isMutable()) {
            styledString.copyOnWrite();
        }
        ContactEntry entry3 = (ContactEntry) styledString.instance;
        ScoredValue builtSize = (ScoredValue) styleValue.build();
        builtSize.getClass();
        entry3.timing = builtSize;
        entry3.bitField0 |= 4;
        if (!styledString.instance.isMutable()) {
            styledString.copyOnWrite();
        }
        ContactEntry entry4 = (ContactEntry) styledString.instance;
        entry4.retryCount = 6;
        entry4.bitField0 |= 8;
        MessageBuilder textArgs = TextBinding.DEFAULT_INSTANCE.createBuilder();
        if (!textArgs.instance.isMutable()) {
            textArgs.copyOnWrite();
        }
        TextBinding binding = (TextBinding) textArgs.instance;
        ContactEntry contactEntry = (ContactEntry) styledString.build();
        contactEntry.getClass();
        binding.contactEntry = contactEntry;
        binding.bitField |= 1;
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        StyledStringCard styledCard = (StyledStringCard) builder.instance;
        TextBinding builtBinding = (TextBinding) textArgs.build();
        builtBinding.getClass();
        styledCard.header = builtBinding;
        styledCard.bitField0 |= 1;
        MessageBuilder linearArgs = ComponentSet.DEFAULT_INSTANCE.createBuilder();
        MessageBuilder basicArgs1 = Measure.DEFAULT_INSTANCE.createBuilder();
        // integer fills both start (bit 2) and end (bit 8), integer2 fills top (bit 0x10) and
        // integer3 fills bottom (bit 0x20); a value of 16 becomes 16.0F.
        float unitCount = integer;
        if (!basicArgs1.instance.isMutable()) {
            basicArgs1.copyOnWrite();
        }
        Measure measureValue = (Measure) basicArgs1.instance;
        measureValue.bitField0 |= 1;
        measureValue.value = unitCount;
        Measure measure = (Measure) basicArgs1.build();
        if (!linearArgs.instance.isMutable()) {
            linearArgs.copyOnWrite();
        }
        ComponentSet componentSet = (ComponentSet) linearArgs.instance;
        measure.getClass();
        componentSet.start = measure;
        componentSet.flags |= 2;
        MessageBuilder basicArgs2 = Measure.DEFAULT_INSTANCE.createBuilder();
        float unitCount3 = integer2;
        if (!basicArgs2.instance.isMutable()) {
            basicArgs2.copyOnWrite();
        }
        Measure measureValue2 = (Measure) basicArgs2.instance;
        measureValue2.bitField0 |= 1;
        measureValue2.value = unitCount3;
        Measure measure2 = (Measure) basicArgs2.build();
        if (!linearArgs.instance.isMutable()) {
            linearArgs.copyOnWrite();
        }
        ComponentSet componentSet2 = (ComponentSet) linearArgs.instance;
        measure2.getClass();
        componentSet2.top = measure2;
        componentSet2.flags |= 0x10;
        MessageBuilder basicArgs3 = Measure.DEFAULT_INSTANCE.createBuilder();
        if (!basicArgs3.instance.isMutable()) {
            basicArgs3.copyOnWrite();
        }
        Measure measureValue3 = (Measure) basicArgs3.instance;
        measureValue3.bitField0 |= 1;
        measureValue3.value = unitCount;
        Measure measure3 = (Measure) basicArgs3.build();
        if (!linearArgs.instance.isMutable()) {
            linearArgs.copyOnWrite();
        }
        ComponentSet componentSet3 = (ComponentSet) linearArgs.instance;
        measure3.getClass();
        componentSet3.end = measure3;
        componentSet3.flags |= 8;
        MessageBuilder basicArgs4 = Measure.DEFAULT_INSTANCE.createBuilder();
        float unitCount4 = integer3;
        if (!basicArgs4.instance.isMutable()) {
            basicArgs4.copyOnWrite();
        }
        Measure measureValue4 = (Measure) basicArgs4.instance;
        measureValue4.bitField0 |= 1;
        measureValue4.value = unitCount4;
        Measure measure4 = (Measure) basicArgs4.build();
        if (!linearArgs.instance.isMutable()) {
            linearArgs.copyOnWrite();
        }
        ComponentSet componentSet4 = (ComponentSet) linearArgs.instance;
        measure4.getClass();
        componentSet4.bottom = measure4;
        componentSet4.flags |= 0x20;
        ComponentSet padding = (ComponentSet) linearArgs.build();
        // The padding set becomes the footer of a single container entry inside the layout
        // message, stored on the card under bit 2.
        MessageBuilder mulErrorLinearArgs1 = ProfileMessage4.DEFAULT_INSTANCE.createBuilder();
        MessageBuilder mulError = ContainerMessage.DEFAULT_INSTANCE.createBuilder();
        if (!mulError.instance.isMutable()) {
            mulError.copyOnWrite();
        }
        ContainerMessage container = (ContainerMessage) mulError.instance;
        padding.getClass();
        container.footer = padding;
        container.bitField0 |= 4;
        mulErrorLinearArgs1.addEntry(mulError);
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        StyledStringCard styledCard2 = (StyledStringCard) builder.instance;
        ProfileMessage4 layoutMessage = (ProfileMessage4) mulErrorLinearArgs1.build();
        layoutMessage.getClass();
        styledCard2.layout = layoutMessage;
        styledCard2.bitField0 |= 2;
        PageRequestBuilder cardBuilder = (PageRequestBuilder) PageRequest.DEFAULT_INSTANCE.createBuilder();
        if (!cardBuilder.instance.isMutable()) {
            cardBuilder.copyOnWrite();
        }
        PageRequest request = (PageRequest) cardBuilder.instance;
        request.flags |= 1;
        request.title = str2;
        CardType flavor = CardType.STYLED_STRING_CARD;
        if (!cardBuilder.instance.isMutable()) {
            cardBuilder.copyOnWrite();
        }
        PageRequest request2 = (PageRequest) cardBuilder.instance;
        request2.span = flavor.number;
        request2.flags |= 2;
        // The styled card is carried as an extension of the page request, whose span holds the
        // card type number.
        cardBuilder.setExtension(StyledStringCard.EXTENSION, (StyledStringCard) builder.build());
        return (PageRequest) cardBuilder.build();
    }

    /**
     * accountStore and accountPair are used only here to compute isSelf and are not kept.
     */
    public ProfileStreamProvider(Context context, AccountStore accountStore, ProfileData accountPair, ExtensionHandle streamRpc, ExtensionHandle flairItemsRpc, ExtensionHandle nameRpc, StreamDataManager streamManager, ResourceStyler stringStyler, boolean isPublic, ProfileOptions identity) {
        this.streamRpc = streamRpc;
        this.flairItemsRpc = flairItemsRpc;
        this.nameRpc = nameRpc;
        transport = streamManager;
        strings = stringStyler;
        this.identity = identity;
        this.context = context;
        this.isPublic = isPublic;
        String account = accountStore.getAccount(accountPair.accountId).getString2("gaia_id");
        // If the account has no "gaia_id" string, equals receives null and isSelf is false.
        boolean selfId = identity.label.equals(account);
        isSelf = selfId;
        executor = ProtoMapper.channelSettingToHeader;
    }
}
