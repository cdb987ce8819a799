package unnamed;

/** What a place shows of itself: its profile (name). */
public final class PlaceSummary {
    public PersonProfile profile;
}
