package unnamed;

import java.util.List;

/**
 * The posts of a square's stream (what EntityHeaderFragment lists below the square's header),
 * fetched a page at a time over the square stream method (UserRecord, answered by TokenHolder2):
 * the request names the square (name, bit 1), the page to continue from (email, bit 2) and the
 * category whose posts to list (phone, bit 4; none for all of the square's posts). The answer's
 * stream becomes the page of cards (ResultMapper.MODERATION_FROM_TOKEN, kind 8).
 */
public final class SquareStreamRpc implements StreamProvider {
    private final Descriptor stub;
    public final String squareId;
    public final String categoryId;

    public SquareStreamRpc(Descriptor stub, String squareId, String categoryId) {
        this.stub = stub;
        this.squareId = squareId;
        this.categoryId = categoryId;
    }

    @Override
    public final ListenableFuture fetchCards(String pageToken, List cardTypes) {
        MessageBuilder builder = UserRecord.DEFAULT_INSTANCE.createBuilder();
        UserRecord request = (UserRecord) builder.instance;
        request.flags |= 1;
        request.name = squareId;
        // A null token asks for the first page.
        if (pageToken != null) {
            request.flags |= 2;
            request.email = pageToken;
        }
        if (categoryId != null) {
            request.flags |= 4;
            request.phone = categoryId;
        }
        ResultFuture response;
        try (ScopedResource span = TraceSection.begin("RPC:SquareStream")) {
            response = stub.call(new RpcRequest(), UserRecord.descriptor, TokenHolder2.descriptor,
                    (UserRecord) builder.build());
            span.attach(response);
        }
        return Futures2.transform(response, ResultMapper.MODERATION_FROM_TOKEN, DirectExecutor.INSTANCE);
    }

    /** One stream per square and category, so each category keeps its own cached cards. */
    @Override
    public final String getStreamId() {
        String key = "com.google.android.apps.plus.squares.stream:".concat(String.valueOf(squareId));
        return categoryId == null ? key : key + ":" + categoryId;
    }
}
