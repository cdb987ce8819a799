/*
 * Immutable value behind a ReportAbuseRequest: a config number, an item id and extra data,
 * compared by value. equals accepts any ReportAbuseRequest, and hashCode mixes the same three
 * fields with the multiplier 1000003, so equal requests hash alike. equals and hashCode call
 * methods on the item id and extra data, so both must be non-null for those calls.
 */
package unnamed;

import android.os.Parcelable;

public final class ReportAbuseRequestEvent extends ReportAbuseRequest {
    private final int configName;
    private final String reportedItemId;
    private final Parcelable reportedItemExtraData;

    /**
     * The same-instance check comes first, so an instance with config 0 still equals itself;
     * compared with any other ReportAbuseRequest, config 0 throws NullPointerException.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ReportAbuseRequest)) {
            return false;
        }
        ReportAbuseRequest reportAbuseRequest = (ReportAbuseRequest) obj;
        int otherConfigName = reportAbuseRequest.getConfigName();
        // 0 marks a missing config name
        if (this.configName == 0) {
            throw null;
        }
        if (this.configName == otherConfigName && this.reportedItemId.equals(reportAbuseRequest.getReportedItemId()) && this.reportedItemExtraData.equals(reportAbuseRequest.getReportedItemExtraData())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step XORs in one field and multiplies by 1000003, and int overflow wraps;
        // Utils.enumHashCode supplies the config number's part.
        return ((((Utils.enumHashCode(this.configName) ^ 1000003) * 1000003) ^ this.reportedItemId.hashCode()) * 1000003) ^ this.reportedItemExtraData.hashCode();
    }

    @Override
    public final String toString() {
        // Config 0 prints as null, and other values go through ConfigNames.nameOf. The capacity of
        // 114 plus the field lengths only presizes the builder, which grows if needed.
        String configNameText = this.configName != 0 ? String.valueOf(ConfigNames.nameOf(this.configName)) : "null";
        String itemIdText = String.valueOf(this.reportedItemId);
        String extraDataText = String.valueOf(this.reportedItemExtraData);
        StringBuilder sb = new StringBuilder((configNameText.length() + 114 + itemIdText.length()) + extraDataText.length());
        sb.append("ReportAbuseRequestEvent{configName=");
        sb.append(configNameText);
        sb.append(", reportedItemId=");
        sb.append(itemIdText);
        sb.append(", reportedItemExtraData=");
        sb.append(extraDataText);
        sb.append("}");
        return sb.toString();
    }

    public ReportAbuseRequestEvent(int configName, String reportedItemId, Parcelable reportedItemExtraData) {
        this.configName = configName;
        this.reportedItemId = reportedItemId;
        this.reportedItemExtraData = reportedItemExtraData;
    }

    @Override
    public final Parcelable getReportedItemExtraData() {
        return this.reportedItemExtraData;
    }

    @Override
    public final String getReportedItemId() {
        return this.reportedItemId;
    }

    @Override
    public final int getConfigName() {
        return this.configName;
    }
}
