/*
 * Carries an account name, histogram bytes and a version, and names the account to log the event
 * under.
 */
package unnamed;

import android.content.Context;

/** The network engine's histograms (bytes), logged under the account's name. */
public final class HistogramEvent implements LoggableEvent {
    public final String accountName;
    public final byte[] histogram;
    public final int version;

    public HistogramEvent(String accountName, byte[] histogram, int version) {
        this.accountName = accountName;
        this.histogram = histogram;
        this.version = version;
    }

    @Override
    public String resolve(Context context, EventContext eventContext) {
        // A null accountName falls back to the event context's own resolution.
        return accountName != null ? accountName : eventContext.resolve(context);
    }

    /**
     * Holds nothing to release.
     */
    @Override
    public void finish() {
    }
}
