package unnamed;

/** The entry point of the application's component that gives the sync's unmetered-network constraint receiver. */
public interface OnNetworkUnmeteredEntryPoint {
    ConstraintReceiver getOnNetworkUnmeteredConstraint();
}
