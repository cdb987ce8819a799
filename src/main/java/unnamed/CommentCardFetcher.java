package unnamed;

/** Reads a stored card by its id: getString gives the card, or null when no stream holds it. */
public final class CommentCardFetcher {
    private final DataClient dataClient;

    public CommentCardFetcher(DataClient dataClient) {
        this.dataClient = dataClient;
    }

    public final ListenableFuture getString(String cardId) {
        return Futures2.transform(dataClient.getStream(cardId),
                (Function2) stored -> stored == null ? null : ((CardWithChildren) stored).getCard(),
                DirectExecutor.INSTANCE);
    }
}
