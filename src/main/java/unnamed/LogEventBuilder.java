/*
 * Base for log event builders. The constructor seeds a RetryConfig message builder with
 * timestamps, the timezone offset and device-mode flags. Setters add more fields, each marked by a
 * presence bit in retryCount, and subclasses supply build, log and toLogEvent. Source name,
 * account and scopes come from the BaseLogger passed in. Every write to builder.instance first
 * calls ensureOwnCopy when the instance isn't mutable, and a new setter must keep that order. The
 * optional lists stay null until used, and the subclasses' toLogEvent turns them into null arrays.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public abstract class LogEventBuilder {
    public final BaseLogger config;
    public final MessageBuilder2 logEvent;
    public String uploadAccount;
    public String logSourceName;
    /**
     * Subclasses use this as a used-once flag; DirectLogEventBuilder.log sets it.
     */
    public boolean addPhenotype = false;
    public int qosTier;
    public ArrayList testCodes = null;
    public ArrayList mendelPackages = null;
    public ArrayList experimentIds = null;
    public ArrayList experimentTokens = null;
    public Set phenotypes;

    protected LogEventBuilder(BaseLogger config) {
        MessageBuilder2 builder = (MessageBuilder2) RetryConfig.DEFAULT_INSTANCE.createBuilder();
        this.logEvent = builder;
        this.config = config;
        this.logSourceName = config.logSource;
        this.uploadAccount = config.uploadAccountName;
        long currentTimeMillis = System.currentTimeMillis();
        if (!builder.instance.isMutable()) {
            builder.ensureOwnCopy();
        }
        RetryConfig clientInfo = (RetryConfig) builder.instance;
        // Bit 1 marks startTimeMs as set; this field takes wall-clock milliseconds.
        clientInfo.retryCount |= 1;
        clientInfo.startTimeMs = currentTimeMillis;
        long timestampMs = ((RetryConfig) builder.instance).startTimeMs;
        // This is the default timezone's offset at that instant, in seconds: at UTC+02:00
        // getOffset returns 7,200,000 ms, which is stored as 7200. Reading startTimeMs back ties
        // both values to one instant, daylight saving included.
        long toSeconds = TimeUnit.MILLISECONDS.toSeconds(TimeZone.getDefault().getOffset(timestampMs));
        if (!builder.instance.isMutable()) {
            builder.ensureOwnCopy();
        }
        RetryConfig clientInfo2 = (RetryConfig) builder.instance;
        clientInfo2.retryCount |= 0x20000;
        clientInfo2.timeoutMs = toSeconds;
        Context context = config.context;
        // Presence bit 0x800000 and enabled are set only in restricted mode; otherwise both keep
        // their defaults.
        if (DeviceModes.isRestrictedMode(context)) {
            if (!builder.instance.isMutable()) {
                builder.ensureOwnCopy();
            }
            RetryConfig clientInfo3 = (RetryConfig) builder.instance;
            clientInfo3.retryCount |= 0x800000;
            clientInfo3.enabled = true;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // A zero uptime leaves endTimeMs and bit 2 unset. After a normal construction, retryCount
        // holds 1 | 2 | 0x20000, plus 0x800000 in restricted mode.
        if (elapsedRealtime != 0L) {
            if (!builder.instance.isMutable()) {
                builder.ensureOwnCopy();
            }
            RetryConfig clientInfo4 = (RetryConfig) builder.instance;
            clientInfo4.retryCount |= 2;
            clientInfo4.endTimeMs = elapsedRealtime;
        }
    }

    public abstract PendingLogResult log();

    public abstract LogEventBuilder build();

    /**
     * Stores the tier in statusCode with presence bit 0x20, and toLogEvent passes it on as its
     * last argument.
     */
    public final void setQosTier(int qosTier) {
        MessageBuilder2 builder = this.logEvent;
        if (!builder.instance.isMutable()) {
            builder.ensureOwnCopy();
        }
        RetryConfig clientInfo = (RetryConfig) builder.instance;
        RetryConfig clientInfo2 = RetryConfig.DEFAULT_INSTANCE;
        clientInfo.retryCount |= 0x20;
        clientInfo.statusCode = qosTier;
    }

    /** The code of the event, with presence bit 4 (this build's own bit: no file gives it). */
    public final void setEventCode(int eventCode) {
        MessageBuilder2 builder = this.logEvent;
        if (!builder.instance.isMutable()) {
            builder.ensureOwnCopy();
        }
        RetryConfig clientInfo = (RetryConfig) builder.instance;
        clientInfo.retryCount |= 4;
        clientInfo.eventCode = eventCode;
    }

    public final void setUploadAccountName(String accountName) {
        // Only a logger whose scopes include ACCOUNT_NAME may set an upload account; otherwise the
        // logger's default account stays.
        if (!this.config.scopes.contains(IdScope.ACCOUNT_NAME)) {
            throw new IllegalStateException("setUploadAccountName forbidden on deidentified logger");
        }
        this.uploadAccount = accountName;
    }

    public final void addMendelPackage(String mendelPackage) {
        if (this.config.isDeidentified()) {
            throw new IllegalArgumentException("addMendelPackage forbidden on deidentified logger");
        }
        // Created on first use; duplicates are kept in call order.
        if (this.mendelPackages == null) {
            this.mendelPackages = new ArrayList();
        }
        this.mendelPackages.add(mendelPackage);
    }

    public abstract LogEvent2 toLogEvent();

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AbstractLogEventBuilder");
        // Null lists print as null, and the qosTier and veMessage entries are fixed values in this
        // output.
        sb.append("uploadAccount: ").append(this.uploadAccount).append(", logSourceName: ").append(this.logSourceName).append(", qosTier: ").append(0).append(", veMessage: ").append((Object) null).append(", testCodes: ");
        ArrayList arrayList = this.testCodes;
        sb.append(arrayList != null ? BaseLogger.listToString(arrayList) : null).append(", mendelPackages: ");
        ArrayList arrayList2 = this.mendelPackages;
        sb.append(arrayList2 != null ? BaseLogger.listToString(arrayList2) : null).append(", experimentIds: ");
        ArrayList arrayList3 = this.experimentIds;
        sb.append(arrayList3 != null ? BaseLogger.listToString(arrayList3) : null).append(", experimentTokens: ");
        ArrayList arrayList4 = this.experimentTokens;
        sb.append(arrayList4 != null ? BaseLogger.listToString(arrayList4) : null).append(", experimentTokensBytes: ").append("null, addPhenotype: ").append(this.addPhenotype).append("]");
        return sb.toString();
    }
}
