package unnamed;

/**
 * Sent when the first option of PeerDialogFragment's two-option bottom sheet (FragmentPeer7) is
 * tapped; the handlers registered for this class act on it.
 */
public final class FirstOptionClick implements Event {
}
