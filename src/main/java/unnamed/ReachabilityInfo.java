package unnamed;

/**
 * Whether a person of a people sheet can be reached by chat (hangoutsAvailable) and by a video
 * meeting (meetAvailable), with the errors met while finding it out. Until a check has answered,
 * the sheet holds {@link #UNKNOWN}: no error, and neither way known to reach the person.
 */
public final class ReachabilityInfo {
    public static final ReachabilityInfo UNKNOWN = new ReachabilityInfo(ImmutableList.of(), false, false);

    public final ImmutableList errors;
    public final boolean hangoutsAvailable;
    public final boolean meetAvailable;

    public ReachabilityInfo(ImmutableList errors, boolean hangoutsAvailable, boolean meetAvailable) {
        this.errors = errors;
        this.hangoutsAvailable = hangoutsAvailable;
        this.meetAvailable = meetAvailable;
    }
}
