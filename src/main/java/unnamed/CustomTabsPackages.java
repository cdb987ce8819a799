package unnamed;

/** The browser package chosen for Custom Tabs, found once per process; null until one is found. */
public final class CustomTabsPackages {
    public static String cachedPackageName;

    private CustomTabsPackages() {}
}
