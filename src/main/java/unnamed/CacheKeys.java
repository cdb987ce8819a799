package unnamed;

import android.content.Context;

/** The keys under which the caches keep their entries. */
public final class CacheKeys {
    private CacheKeys() {
    }

    /** The instance that a module registrar keeps once it has been set up. */
    public CacheKeys(byte[] unused) {
    }

    /** The key of the cached profile of the person with the given gaia id. */
    public static String profileKey(String gaiaId) {
        return "profile:" + gaiaId;
    }

    /** The key of the cached blocked flag of the entity with the given query (EntityCardSyncFilter). */
    public static String buildBlockedKey(String query) {
        return "entity:blocked:" + query;
    }

    /** The checks that the account calls make on their arguments before they ask the service. */
    public static void checkNotNull(android.content.Context context) {
        if (context == null) {
            throw new NullPointerException("The context is null");
        }
    }

    public static void checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("The account type is empty");
        }
    }

    public static void checkArgumentNotNull(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }

    /** The sign-in accounts API client for the context (AccountsCallable). */
    public static ApiClientBase createClientWrapper(Context context) {
        return new AuthApiClient(context);
    }
}
