package unnamed;

import android.content.Context;

import android.text.TextUtils;

/**
 * A phenotype package that this app's assets describe (PackageMetadata): its name (the app's own
 * package when the asset names none) and its update mode.
 */
public final class PackageMetadataEntry {
    public final String packageName;
    public final int mode;

    public PackageMetadataEntry(Context context, PackageMetadata metadata) {
        this.packageName = TextUtils.isEmpty(metadata.packageName) ? context.getPackageName() : metadata.packageName;
        this.mode = metadata.mode;
    }
}
