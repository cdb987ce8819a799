package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What is known of whether a photo is a photosphere (a 360 degree panorama): 1 when it is not, 2
 * when it is, 3 while it is not yet known. The answers, found by reading the photo off the calling
 * thread, are kept by the photo's uri.
 */
public final class PhotosphereDetector {
    private static final Map<String, Integer> TYPES = new ConcurrentHashMap<>();

    private PhotosphereDetector() {
    }

    public static int detectType(String uri) {
        Integer type = TYPES.get(uri);
        return type != null ? type : 3;
    }

    /** Keeps what reading the photo at uri found out. */
    public static void setPhotosphere(String uri, boolean photosphere) {
        TYPES.put(uri, photosphere ? 2 : 1);
    }
}
