package unnamed;

/** What the people-intelligence repository calls its service through: the factory of its channels. */
public final class IntelligenceClient {
    public final ChannelFactory channelFactory;

    public IntelligenceClient(ChannelFactory channelFactory) {
        this.channelFactory = channelFactory;
    }
}
