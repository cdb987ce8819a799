package unnamed;

/** The profile part's contribution, added by OneProfileModule. */
public enum OneProfileContribution implements Contribution {
    INSTANCE
}
