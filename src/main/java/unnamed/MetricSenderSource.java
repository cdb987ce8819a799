package unnamed;

/**
 * What the people-intelligence fetches make their metrics senders from: the sink and session id
 * providers and the timer source (senderComponents).
 */
public final class MetricSenderSource {
    public final FragmentPeer3 senderComponents;

    public MetricSenderSource(FragmentPeer3 senderComponents) {
        this.senderComponents = senderComponents;
    }
}
