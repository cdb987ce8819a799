package unnamed;

/**
 * A place that a post can be shared to, as the sharebox loads them (ContentLoaderCallbacks case
 * 18): its id, its name and whether it stays within the account's domain.
 */
public final class SharingTarget {
    public final String id;
    public final String name;
    public final boolean domainRestricted;

    public SharingTarget(String id, String name, boolean domainRestricted) {
        this.id = id;
        this.name = name;
        this.domainRestricted = domainRestricted;
    }
}
