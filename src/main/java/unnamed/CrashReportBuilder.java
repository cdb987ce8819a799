package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;

/**
 * Builds the report of a help request made from an activity: a screenshot and a description.
 */
public final class CrashReportBuilder {
    public final Activity activity;
    public String description;
    private Bitmap bitmap;

    public CrashReportBuilder(Activity activity) {
        this.activity = activity;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public CrashReport build() {
        return new CrashReport(description, new CloseableReportData(bitmap));
    }
}
