package unnamed;

/** The part of the application's component that gives the delayed tasks' receiver of the Play services package update, for TaskGmsPackageUpdatedReceiver_Receiver. */
public interface TaskGmsPackageUpdatedComponent {
    ReceiverBinding receiverBinding();
}
