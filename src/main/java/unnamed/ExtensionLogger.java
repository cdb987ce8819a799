/*
 * Logger variant holding producer lists for ExtensionLogEventBuilder. It passes no pseudonymous
 * id, dispatcher or sink to BaseLogger.
 */
package unnamed;

import android.content.Context;

import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ExtensionLogger extends BaseLogger {

    /**
     * Shared by all instances. Copy-on-write means a build loop runs over the snapshot taken when
     * it starts.
     */
    public static final List globalSinks = new CopyOnWriteArrayList<>();
    public final List sinks = new CopyOnWriteArrayList<>();

    public ExtensionLogger(Context applicationContext, String logSource,
        EnumSet pseudonymousIdsUsedWithScopes, SupplierHolder clock) {
      super(applicationContext, logSource, null, pseudonymousIdsUsedWithScopes, null, null, clock);
    }
}
