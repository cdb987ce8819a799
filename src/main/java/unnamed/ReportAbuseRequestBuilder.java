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

    public final ReportAbuseRequestBuilder setConfigName(int configName) {
        this.configName = configName;
        return this;
    }

    public final ReportAbuseRequestBuilder setReportedItemId(String reportedItemId) {
        if (reportedItemId == null) {
            throw new NullPointerException("Null reportedItemId");
        }
        this.reportedItemId = reportedItemId;
        return this;
    }

    /** The event of the parts; a missing part fails, naming the parts that are missing. */
    public final ReportAbuseRequest build() {
        String missing = "";
        if (configName == 0) {
            missing = " configName";
        }
        if (reportedItemId == null) {
            missing = missing.concat(" reportedItemId");
        }
        if (reportedItemExtraData == null) {
            missing = missing.concat(" reportedItemExtraData");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new ReportAbuseRequestEvent(configName, (String) reportedItemId, (Parcelable) reportedItemExtraData);
    }

    public final ReportAbuseRequestBuilder withExtraData(Parcelable extraData) {
        if (extraData == null) {
            throw new NullPointerException("Null reportedItemExtraData");
        }
        this.reportedItemExtraData = extraData;
        return this;
    }
}
