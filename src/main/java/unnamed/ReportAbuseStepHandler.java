package unnamed;

import com.google.android.libraries.abuse.reporting.ReportAbuseActivity;

/**
 * Moves the report of a ReportAbuseActivity on to its next step (ReportAbuseFlowRunnable types
 * 14 and 15).
 */
public final class ReportAbuseStepHandler {
    public final ReportAbuseActivity activity;

    public ReportAbuseStepHandler(ReportAbuseActivity activity) {
        this.activity = activity;
    }
}
