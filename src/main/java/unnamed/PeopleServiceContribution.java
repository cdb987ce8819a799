package unnamed;

/** The people service's contribution, added by PeopleServiceModule. */
public enum PeopleServiceContribution implements Contribution {
    INSTANCE
}
