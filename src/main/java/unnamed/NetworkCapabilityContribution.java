package unnamed;

/** The network capability part's contribution, added by NetworkCapabilityModule. */
public enum NetworkCapabilityContribution implements Contribution {
    INSTANCE
}
