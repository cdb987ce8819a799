package unnamed;

/** The receiver that a ComponentReceiver hands its broadcasts to. */
public interface ReceiverDelegate extends ReceiverBinding {
}
