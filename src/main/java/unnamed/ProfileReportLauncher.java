/*
 * Turns a report on a profile photo into a ReportRequest message and starts the activity that
 * handles it. handle sets the owner id, the report type, the photo id text and a true flag, and
 * adds the note only when additionalInfo has text. It then asks IntentFactoryProvider for a report
 * intent, using the value from AccountStateSource.getCount.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public final class ProfileReportLauncher implements ImageStringCallback {
    private final Context context;

    public ProfileReportLauncher(Context context2) {
        this.context = context2;
    }

    @Override // unnamed.ImageStringCallback
    public final void handle(BannerPhoto bannerPhoto, String reportType, String profileId, String additionalInfo) {
        MessageBuilder reportRequestBuilder = ReportRequest.DEFAULT_INSTANCE.newBuilder();
        if (!reportRequestBuilder.instance.isMutable()) {
            reportRequestBuilder.copyOnWrite();
        }
        ReportRequest reportRequest = (ReportRequest) reportRequestBuilder.instance;
        // getClass throws NullPointerException for a null profileId; reportType is checked the
        // same way below.
        profileId.getClass();
        // Each field ORs its presence bit: 1 owner, 2 type, 4 photo id, 128 flag and 8 note. The
        // bits end as 135 without a note and 143 with one.
        reportRequest.bits |= 1;
        reportRequest.ownerId = profileId;
        if (!reportRequestBuilder.instance.isMutable()) {
            reportRequestBuilder.copyOnWrite();
        }
        ReportRequest reportRequest2 = (ReportRequest) reportRequestBuilder.instance;
        reportType.getClass();
        reportRequest2.bits |= 2;
        reportRequest2.type = reportType;
        // The reported photo's server id (the only number a photo ref holds) goes into the request
        // as decimal text.
        String l = Long.toString(bannerPhoto.photoId);
        if (!reportRequestBuilder.instance.isMutable()) {
            reportRequestBuilder.copyOnWrite();
        }
        ReportRequest reportRequest3 = (ReportRequest) reportRequestBuilder.instance;
        l.getClass();
        reportRequest3.bits |= 4;
        reportRequest3.timestamp = l;
        if (!reportRequestBuilder.instance.isMutable()) {
            reportRequestBuilder.copyOnWrite();
        }
        ReportRequest reportRequest4 = (ReportRequest) reportRequestBuilder.instance;
        reportRequest4.bits |= 128;
        reportRequest4.flag = true;
        // A null or empty additionalInfo leaves the note field and its bit unset.
        if (!TextUtils.isEmpty(additionalInfo)) {
            if (!reportRequestBuilder.instance.isMutable()) {
                reportRequestBuilder.copyOnWrite();
            }
            ReportRequest reportRequest5 = (ReportRequest) reportRequestBuilder.instance;
            additionalInfo.getClass();
            reportRequest5.bits |= 8;
            reportRequest5.note = additionalInfo;
        }
        if (!TextUtils.isEmpty(null)) {
            if (!reportRequestBuilder.instance.isMutable()) {
                reportRequestBuilder.copyOnWrite();
            }
            ReportRequest reportRequest6 = (ReportRequest) reportRequestBuilder.instance;
            throw null;
        }
        // Both services are looked up from the stored context on each call.
        int count = ComponentRegistry.get(this.context, AccountStateSource.class).getCount();
        Context context2 = this.context;
        // The request is built only here, after every optional field has been set.
        context2.startActivity(ComponentRegistry.get(context2, IntentFactoryProvider.class).createReportIntent(this.context, count, (ReportRequest) reportRequestBuilder.build()));
    }
}
