package unnamed;

/**
 * The analytics handle that the moderation stream's peer keeps beside its data source. The peer
 * only holds it, so it declares no members.
 */
public final class StreamAnalytics {
}
