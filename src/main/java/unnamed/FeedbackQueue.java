package unnamed;

import android.app.ApplicationErrorReport;
import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Play services feedback client that silent reports go to (a service of the
 * maker, not rebuilt): it writes each submitted report to the log on a background thread and marks
 * the request done.
 */
public final class FeedbackQueue {
    private static final String TAG = "SilentFeedback";
    private final Context context;

    public FeedbackQueue(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void submit(final FeedbackRequest request) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.w(TAG, describe(request.report));
                } finally {
                    request.complete();
                }
            }
        }, "FeedbackQueue").start();
    }

    private String describe(CrashReport report) {
        StringBuilder text = new StringBuilder(context.getPackageName()).append(" report");
        if (report.categoryTag != null) {
            text.append(" [").append(report.categoryTag).append(']');
        }
        ApplicationErrorReport.CrashInfo crash = report.errorReport == null ? null
                : report.errorReport.crashInfo;
        if (crash != null) {
            text.append(": ").append(crash.exceptionClassName).append(": ")
                    .append(crash.exceptionMessage).append(" at ").append(crash.throwClassName)
                    .append('.').append(crash.throwMethodName).append('(')
                    .append(crash.throwFileName).append(':').append(crash.throwLineNumber)
                    .append(')');
            if (crash.stackTrace != null) {
                text.append('\n').append(crash.stackTrace);
            }
        }
        return text.toString();
    }
}
