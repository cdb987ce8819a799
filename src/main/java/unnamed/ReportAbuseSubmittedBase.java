/*
 * Event announcing a submitted report, with a config number, an item id and extra data; the
 * presenter uses EMPTY_BUNDLE as its default extra data.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

public abstract class ReportAbuseSubmittedBase implements Event {
    public static final Bundle EMPTY_BUNDLE = new Bundle(0);

    public abstract Parcelable getReportedItemExtraData();

    public abstract String getReportedItemId();

    public abstract int getConfigName();
}
