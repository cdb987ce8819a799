package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.EnumSet;

/**
 * What every event logger holds: the app's context and package, the log source its events go to,
 * the account they are uploaded under, the identifiers they may carry, and where they are sent.
 */
public abstract class BaseLogger {
    public static final String[] EMPTY_STRINGS = new String[0];
    public static final ContactSnapshot[] EMPTY_SNAPSHOTS = new ContactSnapshot[0];

    public final Context context;
    public final String packageName;
    public final String logSource;
    /** The account that events are uploaded under; null for none. */
    public final String uploadAccountName;
    public final EnumSet scopes;
    public final LogDispatcher dispatcher;
    public final LogSink sink;
    public final SupplierHolder clock;

    protected BaseLogger(Context context, String logSource, String uploadAccountName, EnumSet scopes,
            LogDispatcher dispatcher, LogSink sink, SupplierHolder clock) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.packageName = context.getPackageName();
        this.logSource = logSource;
        this.uploadAccountName = uploadAccountName;
        this.scopes = scopes;
        this.dispatcher = dispatcher;
        this.sink = sink;
        this.clock = clock;
        checkScopes(scopes);
    }

    /** A logger that may not attach the account name is deidentified. */
    public final boolean isDeidentified() {
        return !scopes.contains(IdScope.ACCOUNT_NAME);
    }

    /** Rejects a scope set that is missing or holds anything but IdScope values. */
    public static void checkScopes(EnumSet scopes) {
        if (scopes == null) {
            throw new NullPointerException("scopes");
        }
        for (Object scope : scopes) {
            if (!(scope instanceof IdScope)) {
                throw new IllegalArgumentException("Not an id scope: " + scope);
            }
        }
    }

    /** The version code of the app, or -1 when the package manager does not know it. */
    public static int packageVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    /** The integers of the list as an array; null for a null list. */
    public static int[] toPrimitiveArray(ArrayList values) {
        if (values == null) {
            return null;
        }
        int[] array = new int[values.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = (Integer) values.get(i);
        }
        return array;
    }

    /** The items joined with ", " inside brackets. */
    public static String listToString(ArrayList values) {
        return String.valueOf(values);
    }
}
