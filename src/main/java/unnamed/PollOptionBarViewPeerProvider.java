package unnamed;

public interface PollOptionBarViewPeerProvider {
    /** The peer of a poll option bar. */
    PollOptionBarViewPeer pollOptionBarViewPeer();
}
