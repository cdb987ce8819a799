package unnamed;

import android.app.ApplicationErrorReport;
import android.content.Context;
import android.util.Log;

import java.util.concurrent.ExecutionException;

/**
 * The queue that silent reports go to: each report is handed to the feedback service through the
 * one stand-in client of that service, FeedbackClient (the service is not on this machine, so the
 * call fails as not connected). On a background thread it waits for the call's end, writes the
 * report that could not be sent to the log and marks the request done.
 */
public final class FeedbackQueue {
    private static final String TAG = "SilentFeedback";
    private final Context context;
    private final FeedbackClient client;

    public FeedbackQueue(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.client = new FeedbackClient(this.context);
    }

    public void submit(final FeedbackRequest request) {
        RequestBuilder call = RequestBuilders.newBuilder();
        call.request = request;
        final AsyncResult sent = client.execute(call.build());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    ConsentHelpers.awaitTask(sent);
                } catch (ExecutionException | InterruptedException e) {
                    Log.w(TAG, describe(request.report) + "\nnot sent: " + e.getCause());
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
