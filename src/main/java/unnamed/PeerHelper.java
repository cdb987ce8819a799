package unnamed;

/**
 * A part that an activity peer is handed when it is made (ReshareChooserActivityPeer keeps it as
 * peerHelper). No file calls anything on it, so it holds nothing yet.
 */
public final class PeerHelper {
}
