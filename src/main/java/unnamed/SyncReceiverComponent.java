package unnamed;

/** The part of the application's component that gives the sync's receiver of the Play services package update. */
public interface SyncReceiverComponent {
    ReceiverDelegate packageUpdatedReceiver();
}
