package unnamed;

/** The part of the application's component that gives the receiver of the boot broadcast for the delayed tasks, for TaskBootReceiver_Receiver. */
public interface TaskBootComponent {
    ReceiverBinding receiverBinding();
}
