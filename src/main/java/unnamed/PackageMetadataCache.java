package unnamed;

import java.util.Map;

/**
 * The phenotype packages that this app's assets describe, by package name, read once a process
 * (PhenotypeUpdateBroadcastReceiver fills the map under lock).
 */
public final class PackageMetadataCache {
    public static final Object lock = new Object();
    public static volatile Map<String, PackageMetadataEntry> metadataByPackage;

    private PackageMetadataCache() {
    }
}
