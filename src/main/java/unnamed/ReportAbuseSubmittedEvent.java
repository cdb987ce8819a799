/*
 * Immutable value sent by ReportAbusePresenter.onResult once a report is submitted, carrying the
 * mapped config number, the item id and the extra data. The presenter creates it only after
 * checking that the number is nonzero and both objects are non-null. The class is package-private,
 * so only code in this package can name it, while listeners see it as ReportAbuseSubmittedBase.
 */
package unnamed;

import android.os.Parcelable;

final class ReportAbuseSubmittedEvent extends ReportAbuseSubmittedBase {
    private final int configName;
    private final String reportedItemId;
    private final Parcelable reportedItemExtraData;

    /**
     * Accepts any ReportAbuseSubmittedBase and compares all three fields; unlike
     * ReportAbuseRequestEvent, it has no check for config 0.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReportAbuseSubmittedBase) {
            ReportAbuseSubmittedBase reportAbuseSubmittedEvent = (ReportAbuseSubmittedBase) obj;
            if (this.configName == reportAbuseSubmittedEvent.getConfigName() && reportedItemId.equals(reportAbuseSubmittedEvent.getReportedItemId()) && reportedItemExtraData.equals(reportAbuseSubmittedEvent.getReportedItemExtraData())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same 1000003 mixing over the same fields as ReportAbuseRequestEvent, so it
        // stays consistent with equals.
        return ((((Utils.enumHashCode(this.configName) ^ 1000003) * 1000003) ^ this.reportedItemId.hashCode()) * 1000003) ^ this.reportedItemExtraData.hashCode();
    }

    @Override
    public final String toString() {
        // Always uses ConfigNames.nameOf, including for 0; the size hint only presizes the
        // builder.
        String configNameText = String.valueOf(ConfigNames.nameOf(this.configName));
        String itemIdText = String.valueOf(this.reportedItemId);
        String extraDataText = String.valueOf(this.reportedItemExtraData);
        StringBuilder sb = new StringBuilder((configNameText.length() + 114 + itemIdText.length()) + extraDataText.length());
        sb.append("ReportAbuseSubmittedEvent{configName=");
        sb.append(configNameText);
        sb.append(", reportedItemId=");
        sb.append(itemIdText);
        sb.append(", reportedItemExtraData=");
        sb.append(extraDataText);
        sb.append("}");
        return sb.toString();
    }

    public ReportAbuseSubmittedEvent(int configName, String reportedItemId, Parcelable reportedItemExtraData) {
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
