package unnamed;

/** The entry point of the application's component that gives the sync's on-charger constraint receiver. */
public interface OnChargerEntryPoint {
    ConstraintReceiver getOnChargerConstraint();
}
