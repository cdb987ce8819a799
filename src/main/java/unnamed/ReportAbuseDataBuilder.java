package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.google.android.libraries.abuse.reporting.ReportAbuseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the intent that starts the abuse-report flow (ReportAbuseActivity) for one item: the
 * report's config name, the reporting account, the reported item and its extra data, the locale
 * and the flags of the flow. The flow answers with the extras that its result handlers read
 * (config_name, reported_item_id, report_submitted, reported_item_extra_data, additional_action).
 */
public final class ReportAbuseDataBuilder {
  public Parcelable extraData;
  public String locale;
  private String configName;
  private ReportAbuseData data;
  private String accountName;
  private String reportedItemId;
  private List<String> flags;

  public ReportAbuseDataBuilder setConfigName(String configName) {
    this.configName = configName;
    return this;
  }

  /** The key and the source of the flow's stored values. */
  public ReportAbuseDataBuilder setData(ReportAbuseData data) {
    this.data = data;
    return this;
  }

  public ReportAbuseDataBuilder setAccountName(String accountName) {
    this.accountName = accountName;
    return this;
  }

  public ReportAbuseDataBuilder setReportedItemId(String reportedItemId) {
    this.reportedItemId = reportedItemId;
    return this;
  }

  public ReportAbuseDataBuilder setFlags(List<String> flags) {
    this.flags = flags;
    return this;
  }

  public Intent build(Context context) {
    if (configName == null || accountName == null || reportedItemId == null || data == null) {
      throw new IllegalStateException("A report needs its config name, account, item and data");
    }
    Intent intent = new Intent(context, ReportAbuseActivity.class)
        .putExtra("config_name", configName)
        .putExtra("account_name", accountName)
        .putExtra("reported_item_id", reportedItemId);
    if (extraData != null) {
      intent.putExtra("reported_item_extra_data", extraData);
    }
    if (locale != null) {
      intent.putExtra("locale", locale);
    }
    if (flags != null) {
      intent.putStringArrayListExtra("flags", new ArrayList<>(flags));
    }
    return intent;
  }
}
