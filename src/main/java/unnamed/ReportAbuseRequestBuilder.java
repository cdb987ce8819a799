package unnamed;

import android.os.Parcelable;

/**
 * Collects the parts of a report-abuse event: the report configuration, the reported item's id and
 * its extra data. A value that is still 0 or null is missing.
 */
public final class ReportAbuseRequestBuilder {
    public int configName;
    public Object reportedItemId;
    public Object reportedItemExtraData;

    public final ReportAbuseRequestBuilder withExtraData(Parcelable extraData) {
        if (extraData == null) {
            throw new NullPointerException("Null reportedItemExtraData");
        }
        this.reportedItemExtraData = extraData;
        return this;
    }
}
