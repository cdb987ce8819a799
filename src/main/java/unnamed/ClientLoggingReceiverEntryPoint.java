package unnamed;

/** The entry point of the application's component that gives the receiver of the client logging's broadcasts. */
public interface ClientLoggingReceiverEntryPoint {
    ReceiverPeer getReceiverPeer();
}
