package unnamed;

/** The part of the application's component that gives the receiver of the delayed tasks' broadcasts, for TaskReceiver_Receiver. */
public interface TaskComponent {
    ReceiverBinding receiverBinding();
}
