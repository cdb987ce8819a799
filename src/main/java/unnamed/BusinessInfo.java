package unnamed;

/** What a local business's profile tells of the business: its opening hours. */
public final class BusinessInfo {
    public HoursInfo hoursInfo;
}
