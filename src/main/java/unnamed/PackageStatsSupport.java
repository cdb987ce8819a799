package unnamed;

import android.content.pm.IPackageStatsObserver;

/** The ways to ask the package manager for the stats of a package, each tried in turn. */
public final class PackageStatsSupport {
    private PackageStatsSupport() {
    }

    /** One invocation (see Peer#invokePackageStats) per form of the platform's getter, newest first. */
    public static Peer[] create() {
        return new Peer[] {
            new Peer("getPackageSizeInfoAsUser", new Class[] {String.class, int.class, IPackageStatsObserver.class}),
            new Peer("getPackageSizeInfo", new Class[] {String.class, int.class, IPackageStatsObserver.class}),
            new Peer("getPackageSizeInfo", new Class[] {String.class, IPackageStatsObserver.class}),
        };
    }
}
