package unnamed;

import java.util.List;

/**
 * The stream of a square's member requests (moved from ProtoStreamSource kind 2, with its
 * CollexionService constructor, which nothing calls).
 */
public final class SquareMembersStreamSource implements StreamProvider {
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Secondary is the collexion service, tertiary the square id string and
     * primary the peer.
     */
    public SquareMembersStreamSource(CollexionService collexionService, String squareId, CardGridPeer peer) {
        this.secondary = collexionService;
        this.tertiary = squareId;
        this.primary = peer;
    }

    @Override
    public final String getStreamId() {
        return "com.google.android.apps.plus.squares.moderation.requests:".concat((String) this.tertiary);
    }

    @Override
    public final ChainedFuture fetchCards(String nextPageCursor, List list) {
            MessageBuilder groupMessageBuilder1 = GroupMessage.DEFAULT_INSTANCE.createBuilder();
            if (!groupMessageBuilder1.instance.isMutable()) (groupMessageBuilder1).copyOnWrite();
            GroupMessage msg1 = (GroupMessage) groupMessageBuilder1.instance;
            msg1.total = 3;
            msg1.count |= 2;
            // A null cursor means the first page, so the paging field and its bit are left
            // unset.
            if (nextPageCursor != null) {
                if (!groupMessageBuilder1.instance.isMutable()) (groupMessageBuilder1).copyOnWrite();
                GroupMessage msg2 = (GroupMessage) groupMessageBuilder1.instance;
                msg2.count |= 4;
                msg2.subtitle = nextPageCursor;
            }
            Object squareIdObject1 = this.tertiary;
            if (!groupMessageBuilder1.instance.isMutable()) (groupMessageBuilder1).copyOnWrite();
            GroupMessage msg3 = (GroupMessage) groupMessageBuilder1.instance;
            // Bit 1 marks the square id as present; earlier bits 2 and 4 are kept by OR-ing.
            msg3.count = 1 | msg3.count;
            msg3.headline = (String) squareIdObject1;
            GroupMessage groupMsg7 = (GroupMessage) groupMessageBuilder1.build();
            Object collexionService2 = this.secondary;
            RpcRequest rpcRequest8 = new RpcRequest();
            ScopedResource traceWrapper11 = TraceSection.begin("RPC:SquareMembers");
            ChainedFuture responseFutureSquare;
            try {
                Object node3 = ((CollexionService) collexionService2).stub;
                Descriptor groupMessageDescriptor = GroupMessage.DESCRIPTOR;
                Descriptor responseSquareMembers = ChatMessage.DESCRIPTOR;
                responseFutureSquare = ((Descriptor) node3).call(rpcRequest8, groupMessageDescriptor, responseSquareMembers, groupMsg7);
                traceWrapper11.attach(responseFutureSquare);
            } catch (Throwable t3) {
                try {
                    traceWrapper11.close();
                } catch (Throwable t4) {
                    Utils.addSuppressed(t3, t4);
                }
                throw t3;
            }
            traceWrapper11.close();
            return Futures2.transform(responseFutureSquare, new MembersMapper(this), DirectExecutor.INSTANCE);
    }
}
