package unnamed;

/** The custom gender editor's contribution, added by CustomGenderModule. */
public enum CustomGenderContribution implements Contribution {
    INSTANCE
}
