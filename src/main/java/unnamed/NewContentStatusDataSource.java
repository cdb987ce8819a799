/*
 * Supplies the new-content-status value from two places, the network and local storage. fetch
 * sends a list-saved-searches request for custom stream item cards and transforms the reply on the
 * injected executor. createSource reads the stored raw bytes under a fixed key and converts them
 * with CustomStreamsTransform case 0. getKey returns a constant, so every instance shares one
 * cache entry.
 */
package unnamed;

/**
 * Subscribes to the RPC for the new content status of custom streams.
 */
public final class NewContentStatusDataSource implements DataSource {
    public final StreamDataManager preferences;
    public final Clock clock;
    private final PostsFrontendStub itemFetcher;
    private final ListeningExecutor executor;
    public final CollexionsStore extensionRegistry;


    public NewContentStatusDataSource(StreamDataManager preferences, CollexionsStore extensionRegistry, Clock clock,
                               PostsFrontendStub postsFrontendStub, ListeningExecutor executor) {
        this.preferences = preferences;
        this.clock = clock;
        this.itemFetcher = postsFrontendStub;
        this.executor = executor;
        this.extensionRegistry = extensionRegistry;
    }

    /**
     * Returns a future that will fetch and wrap the new content status result.
     */
    @Override
    public final ListenableFuture fetch() {
        PostsFrontendStub itemFetcher = this.itemFetcher;
        MessageBuilder requestBuilder = ListSavedSearchesRequest.DEFAULT_INSTANCE.t();
        MessageBuilder cardBuilder = CardRequestSpec.DEFAULT_INSTANCE.t();
        cardBuilder.ac(CardType.CUSTOM_STREAM_ITEM_CARD);
        cardBuilder.ad(2);
        // Calls u() on the builder, when I() is false, before the request fields below are written
        // directly.
        if (!requestBuilder.b.I()) {
            requestBuilder.u();
        }
        ListSavedSearchesRequest request = (ListSavedSearchesRequest) requestBuilder.b;
        CardRequestSpec cardImages = (CardRequestSpec) cardBuilder.q();
        cardImages.getClass();
        request.cardImages = cardImages;
        // Bit 1 marks cardImages as set on the request.
        request.bitField |= 1;
        // The listSavedSearches reply goes to MultiCaseFunction case 10, wrapped for tracing, and
        // runs on executor.
        return Futures2.transformAsync(itemFetcher.listSavedSearches((ListSavedSearchesRequest) requestBuilder.q()), TraceWrappers.wrapFunction(new MultiCaseFunction(this, 10)), executor);
    }

    @Override
    public final Object getKey() {
        return "custom_streams_new_content_status_data_source";
    }

    @Override
    public final ValueSet createSource() {
        // Unlike fetch, this pipeline transforms on DirectExecutor, on whichever thread completes
        // the load.
        Object future = ValueSet.of(ClosingPipeline.from(preferences.loadRaw("custom_streams:new_content_status_id"))).future;
        ClosingFunction function = TraceWrappers.wrapClosingFunction(
            new CustomStreamsTransform(this, 0));
        return ValueSet.of(((ClosingPipeline) future).transform(function, DirectExecutor.INSTANCE));
    }
}
