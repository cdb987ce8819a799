package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.util.HashMap;
import java.util.Map;

/**
 * Fetches a package's flags from the flag service and keeps the last fetched ones, so that the
 * next start of the process reads them (PhenotypeAccountSync's snapshot).
 */
public final class AccountSyncer {
    /** Marks a kept flag whose value is a message's bytes (kept as Base64 text). */
    private static final String BYTES_PREFIX = "bytes:";
    /** Marks a kept flag whose value is a double (kept as its long bits). */
    private static final String DOUBLE_PREFIX = "double:";

    public final PhenotypeContext context;
    public final String packageName;
    public final String subpackage;
    public final boolean stable;

    public AccountSyncer(PhenotypeContext context, String packageName, String subpackage, boolean stable) {
        this.context = context;
        this.packageName = packageName;
        this.subpackage = subpackage;
        this.stable = stable;
    }

    /** Asks the flag service for the package's flags (of the device); the future gives a FlagsResponse. */
    public final ListenableFuture fetchFlags(String suffix) {
        return PhenotypeClient.wrapTask(context.getClient().getConfigurationSnapshot(packageName + subpackage + suffix, ""));
    }

    /** Keeps the fetched flags in place of the ones kept before. */
    public final FlagsResponse storeSnapshot(FlagsResponse response) {
        SharedPreferences.Editor editor = preferences().edit().clear();
        for (Map.Entry<String, Object> flag : response.flags.entrySet()) {
            Object value = flag.getValue();
            if (value instanceof byte[]) {
                editor.putString(BYTES_PREFIX + flag.getKey(), Base64.encodeToString((byte[]) value, Base64.NO_WRAP));
            } else if (value instanceof Boolean) {
                editor.putBoolean(flag.getKey(), (Boolean) value);
            } else if (value instanceof Long) {
                editor.putLong(flag.getKey(), (Long) value);
            } else if (value instanceof Integer) {
                editor.putInt(flag.getKey(), (Integer) value);
            } else if (value instanceof Float) {
                editor.putFloat(flag.getKey(), (Float) value);
            } else if (value instanceof Double) {
                editor.putLong(DOUBLE_PREFIX + flag.getKey(), Double.doubleToRawLongBits((Double) value));
            } else if (value != null) {
                editor.putString(flag.getKey(), String.valueOf(value));
            }
        }
        editor.apply();
        return response;
    }

    /** The flags kept by the last sync; empty before the first. */
    public final Map loadSnapshot() {
        Map<String, Object> flags = new HashMap<>();
        for (Map.Entry<String, ?> entry : preferences().getAll().entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (key.startsWith(BYTES_PREFIX)) {
                flags.put(key.substring(BYTES_PREFIX.length()), Base64.decode((String) value, Base64.NO_WRAP));
            } else if (key.startsWith(DOUBLE_PREFIX) && value instanceof Long) {
                flags.put(key.substring(DOUBLE_PREFIX.length()), Double.longBitsToDouble((Long) value));
            } else {
                flags.put(key, value);
            }
        }
        return ImmutableMap.copyOf(flags);
    }

    public static ImmutableMap buildMap(FlagsResponse response) {
        return ImmutableMap.copyOf(response.flags);
    }

    private SharedPreferences preferences() {
        return context.androidContext.getSharedPreferences("phenotype_flags_" + packageName, Context.MODE_PRIVATE);
    }
}
