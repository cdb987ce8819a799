/*
 * Collects a context, a source name, scopes and a supplier, then builds a Logger with no
 * pseudonymous id, dispatcher or sink.
 */
package unnamed;

import android.content.Context;

import java.util.EnumSet;

public final class LoggerBuilder {
    public final String logSourceName;
    public final Context context;
    public SupplierHolder supplier = SharedSupplier.builderDefaultSupplier;
    public EnumSet scopes = IdScope.DEFAULT_SCOPES;

    public LoggerBuilder(Context context, String logTokenOrSourceName) {
        CommonUtils.checkNotNull(context);
        this.context = context;
        CommonUtils.checkNotEmpty(logTokenOrSourceName);
        this.logSourceName = logTokenOrSourceName;
    }

    public final Logger build() {
        return new Logger(this.context, this.logSourceName, null, this.scopes, null, null, this.supplier);
    }

    public final void setScopes(EnumSet scopes) {
        CommonUtils.checkNotNull(scopes);
        // scopes is stored before BaseLogger.checkScopes runs, so if that check throws, the
        // builder keeps the new set.
        this.scopes = scopes;
        BaseLogger.checkScopes(scopes);
    }
}
