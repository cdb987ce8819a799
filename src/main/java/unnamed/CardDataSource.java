package unnamed;

/**
 * The card of one post, as the device's card store holds it: the post being edited, named by its
 * id (accountName, set by the screen before it subscribes).
 */
public final class CardDataSource implements DataSource {
    private final DataClient dataClient;
    public String accountName;

    public CardDataSource(DataClient dataClient) {
        this.dataClient = dataClient;
    }

    @Override
    public Object getKey() {
        return "socialPost::card" + accountName;
    }

    /** No copy is kept apart from the card store, which fetch reads. */
    @Override
    public ValueSet createSource() {
        return null;
    }

    /** The stored card (a PageRequest), or null when no stream holds the post. */
    @Override
    public ListenableFuture fetch() {
        return Futures2.transform(dataClient.getStream(accountName),
                (Function2) stored -> stored == null ? null : ((CardWithChildren) stored).getCard(),
                DirectExecutor.INSTANCE);
    }
}
