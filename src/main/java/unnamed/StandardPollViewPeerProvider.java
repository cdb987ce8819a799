package unnamed;

public interface StandardPollViewPeerProvider {
    /** The peer of a standard poll layout. */
    StandardPollViewPeer standardPollViewPeer();
}
