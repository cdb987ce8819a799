package unnamed;

import android.app.Activity;
import android.app.ApplicationErrorReport;
import android.graphics.Bitmap;

/**
 * Builds the report of a help request made from an activity: a screenshot and a description; or,
 * made with no activity, the report of a crash: its error report, whether it is sent silently, and
 * its category tag.
 */
public final class CrashReportBuilder {
    public final Activity activity;
    public String description;
    private Bitmap bitmap;
    public ApplicationErrorReport errorReport;
    public boolean silent;
    public String categoryTag;

    public CrashReportBuilder() {
        this(null);
    }

    public CrashReportBuilder(Activity activity) {
        this.activity = activity;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public CrashReport build() {
        return new CrashReport(description, new CloseableReportData(bitmap), errorReport, silent,
                categoryTag);
    }
}
