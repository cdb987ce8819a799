package unnamed;

/** The part of the application's component that gives the receiver of the battery-okay constraint of the delayed tasks, for OnBatteryOkayConstraintReceiver_Receiver. */
public interface OnBatteryOkayConstraintComponent {
    ReceiverBinding receiverBinding();
}
