/*
 * Event that asks for a report flow, carrying a config number, an item id and extra data.
 * newBuilder returns a builder whose extra data starts as an empty Bundle, so callers need not set
 * it.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

public abstract class ReportAbuseRequest implements Event {
    private static final Bundle EMPTY_BUNDLE = new Bundle(0);

    public static ReportAbuseRequestBuilder newBuilder() {
        ReportAbuseRequestBuilder builder = new ReportAbuseRequestBuilder();
        builder.withExtraData(EMPTY_BUNDLE);
        return builder;
    }

    public abstract Parcelable getReportedItemExtraData();

    public abstract String getReportedItemId();

    public abstract int getConfigName();
}
