package unnamed;

/** Receives the broadcasts that tell that a constraint of the sync (charger, network) changed. */
public interface ConstraintReceiver extends ReceiverBinding {
}
