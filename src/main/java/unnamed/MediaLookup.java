package unnamed;

/** What a square's member list does when a member is picked. */
public interface MediaLookup {
    /** Picks the member with that gaia id. */
    void select(String gaiaId);
}
