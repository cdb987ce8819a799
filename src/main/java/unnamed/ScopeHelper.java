package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Binds a scope to an owner (a lifecycle): the scope that bind gives for an owner and key is made
 * once and held as long as the owner lives. The keys name what the scope is kept for.
 */
public final class ScopeHelper {
    public static final String ACCOUNT_KEY = "account";
    public static final String PROFILE_KEY = "profile";

    private static final Map<Object, Map<String, ScopeMap>> SCOPES = new WeakHashMap<>();

    private ScopeHelper() {
    }

    public static synchronized ScopeMap bind(Object owner, String key) {
        Map<String, ScopeMap> scopes = SCOPES.get(owner);
        if (scopes == null) {
            scopes = new HashMap<>();
            SCOPES.put(owner, scopes);
        }
        ScopeMap scope = scopes.get(key);
        if (scope == null) {
            scope = new ScopeMap();
            scopes.put(key, scope);
        }
        return scope;
    }
}
