/*
 * Immutable result holding a fingerprint-to-media-key map; the constructor copies the given map,
 * and ExistenceCheckerImpl builds it from the client's results.
 */
package unnamed;

import java.util.Map;

public final class ExistenceCheckResponse {
    public final ImmutableMap fingerprintToMediaKeyMap;

    static {
        new ExistenceCheckResponse(java.util.Collections.emptyMap());
    }

    public ExistenceCheckResponse(Map map) {
        this.fingerprintToMediaKeyMap = ImmutableMap.copyOf(map);
    }

    @Override
    public final String toString() {
        return "ExistenceCheckResponse{fingerprintToMediaKeyMap: " + this.fingerprintToMediaKeyMap + "}";
    }
}
