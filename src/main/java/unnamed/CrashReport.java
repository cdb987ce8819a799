package unnamed;

import android.app.ApplicationErrorReport;

/**
 * A report sent with a help request (HelpLauncher): the user's description and its data; or a
 * crash sent as silent feedback (SilentFeedbackReceiver): the crash's error report, sent without
 * asking the user, under a category tag.
 */
public final class CrashReport {
    public final String description;
    public final CloseableReportData data;
    /** The crash, or null for a help request. */
    public final ApplicationErrorReport errorReport;
    public final boolean silent;
    public final String categoryTag;

    public CrashReport(String description, CloseableReportData data) {
        this(description, data, null, false, null);
    }

    public CrashReport(String description, CloseableReportData data,
            ApplicationErrorReport errorReport, boolean silent, String categoryTag) {
        this.description = description;
        this.data = data;
        this.errorReport = errorReport;
        this.silent = silent;
        this.categoryTag = categoryTag;
    }
}
