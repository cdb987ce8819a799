package unnamed;

/**
 * The client stub of the tags service; FeedRequestFunction calls its methods through the stub's
 * channel.
 */
public final class TagsServiceStub extends MessageObject {
    public TagsServiceStub(final Channel channel, final CallOptions callOptions) {
        super(channel, callOptions);
    }

    @Override
    public final MessageObject newInstance(final Channel channel, final CallOptions callOptions) {
        return new TagsServiceStub(channel, callOptions);
    }
}
