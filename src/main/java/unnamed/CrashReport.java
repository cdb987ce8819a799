package unnamed;

/**
 * A report sent with a help request (HelpLauncher): the user's description and its data.
 */
public final class CrashReport {
    public final String description;
    public final CloseableReportData data;

    public CrashReport(String description, CloseableReportData data) {
        this.description = description;
        this.data = data;
    }
}
