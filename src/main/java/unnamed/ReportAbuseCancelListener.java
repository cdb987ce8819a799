package unnamed;

import android.content.DialogInterface;

import com.google.android.libraries.abuse.reporting.ReportAbuseActivity;

/**
 * The cancel of the dialog that tells why Play services cannot serve the abuse-report flow
 * (TaskRunnable2 case 5): the flow cannot go on, so its screen closes. (DialogCancelListener is
 * the cancel of a dialog fragment, another role under that name.)
 */
final class ReportAbuseCancelListener implements DialogInterface.OnCancelListener {
    private final ReportAbuseActivity activity;

    public ReportAbuseCancelListener(ReportAbuseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        activity.finish();
    }
}
