package unnamed;

/** The receiver that an EntryPointReceiver hands its broadcasts to. */
public interface ReceiverPeer extends ReceiverBinding {
}
