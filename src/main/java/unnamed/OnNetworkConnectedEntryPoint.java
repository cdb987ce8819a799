package unnamed;

/** The entry point of the application's component that gives the sync's network-connected constraint receiver. */
public interface OnNetworkConnectedEntryPoint {
    ConstraintReceiver getOnNetworkConnectedConstraint();
}
