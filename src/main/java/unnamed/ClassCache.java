/*
 * Caches classes in a static two-level map, first by class loader and then by name, so a repeated
 * lookup skips Class.forName; classes load without running their static initializers.
 */
package unnamed;

public class ClassCache {
    public static final int MODE_NONE = 0;
    // Loaded classes, keyed first by class loader and then by class name.
    private static final SimpleMap loaderCache = new SimpleMap();

    public static Class loadClassCached(ClassLoader loader, String className) throws ClassNotFoundException {
        SimpleMap cache = loaderCache;
        // A loader seen for the first time gets a new empty inner map.
        SimpleMap subCache = (SimpleMap) cache.get(loader);
        if (subCache == null) {
            subCache = new SimpleMap();
            cache.put(loader, subCache);
        }
        Class cls = (Class) subCache.get(className);
        if (cls == null) {
            cls = Class.forName(className, false, loader);
            subCache.put(className, cls);
        }
        return cls;
    }

    public Fragment obtainFragment(String id) {
        throw null;
    }
}
