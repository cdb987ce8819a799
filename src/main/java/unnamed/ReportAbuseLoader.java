package unnamed;

import com.google.android.libraries.abuse.reporting.ReportAbuseActivity;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Builds the report presenter of a ReportAbuseActivity (ReportAbuseFlowRunnable type 12) and
 * marks it loaded.
 */
public final class ReportAbuseLoader {
    public final ReportAbuseActivity activity;
    public final AtomicBoolean loaded = new AtomicBoolean();

    public ReportAbuseLoader(ReportAbuseActivity activity) {
        this.activity = activity;
    }
}
