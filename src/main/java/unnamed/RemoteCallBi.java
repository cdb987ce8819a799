package unnamed;

/**
 * A call of two arguments, the stream fragment's peer and a value, that gives a result
 * (TracingBiFunction runs one inside a trace span).
 */
public interface RemoteCallBi {
    Object apply(RecommendedStreamFragmentPeer peer, Object value);
}
