package unnamed;

/**
 * A result that a RecommendedStreamFragmentPeer can be made around; the peer only holds it, and
 * no file reads anything of it.
 */
public final class LinkedResult {
}
