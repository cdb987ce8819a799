package unnamed;

import com.bumptech.glide.load.Key;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/** The cache key of each package's installed version, made once per package. */
public final class AppVersionKeys {
    public static final ConcurrentMap<String, Key> keysByPackage = new ConcurrentHashMap<>();

    private AppVersionKeys() {
    }
}
