package unnamed;

public interface PeerEntryPoint {
    /**
     * A component entry point that supplies the invite card peer for a view.
     */
    InviteCardPeer getPeer4();
}
