/*
 * Fetches pages of the sharing roster for accountName. fetchCards builds a SharingRosterRequest
 * with the requested card types and, when given, the continuation token. It then calls the
 * client's RPC inside a trace section and maps the response's cards to ShareDialogPeer values.
 * getStreamId keys the stream by account name.
 */
package unnamed;

import java.util.List;

/**
 * The sharing settings screen's roster stream: each page of cards is asked of the account's
 * sharing settings service (SharingRosterRequest), for the account that the controller names.
 */
public final class SharingRosterProvider implements StreamProvider {
    private final AclSettingsClient client;
    /** The account whose roster is read; the controller sets it. */
    public String accountName;

    public SharingRosterProvider(AclSettingsClient client) {
        this.client = client;
    }

    @Override
    public final String getStreamId() {
        // A null accountName gives an id ending in "null".
        return "plus/sharing_roster/" + accountName;
    }

    @Override
    public final ListenableFuture fetchCards(String continuationToken, List cardTypes) {
        MessageBuilder typesBuilder = CardRequestSpec.DEFAULT_INSTANCE.newBuilder();
        typesBuilder.addAllCardTypes(cardTypes);
        MessageBuilder builder = SharingRosterRequest.DEFAULT_INSTANCE.newBuilder();
        // The builder's message must be mutable before its fields are set directly below.
        if (!builder.message.isMutable()) {
            builder.makeMutable();
        }
        SharingRosterRequest request = (SharingRosterRequest) builder.message;
        // A null token asks for the first page; bit 1 marks pageToken as present.
        if (continuationToken != null) {
            request.pageToken = continuationToken;
            request.bitField0 |= 1;
        }
        request.cardTypes = (CardRequestSpec) typesBuilder.build();
        // Bit 2 marks cardTypes as set, and it is always sent.
        request.bitField0 |= 2;
        ResultFuture response;
        try (ScopedResource span = TraceSection.begin("RPC:GetSharingRoster")) {
            response = ((Descriptor) client.rpcClient.callFactory).callMethod(new RpcRequest(),
                SharingRosterRequest.METHOD, SharingRosterResponse.DEFAULT_INSTANCE, (SharingRosterRequest) builder.build());
            // Attaching the response ties the trace span to the pending call.
            span.attach(response);
        }
        return Futures2.transform(response, (Function2) answer -> {
            ProtoContainerRecord cards = ((SharingRosterResponse) answer).cards;
            // A response without cards is mapped as the empty default container.
            return ShareDialogPeer.fromCardList(cards == null ? ProtoContainerRecord.DEFAULT_INSTANCE : cards);
        }, DirectExecutor.INSTANCE);
    }
}
