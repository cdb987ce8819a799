package unnamed;

/** The share box's analytics: its tracker records that the share box was shown. */
public final class ShareboxAnalytics {
    public final ScreenTracker tracker = new ScreenTracker();
}
