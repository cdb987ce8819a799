/*
 * Immutable value naming the calling client by platform, version name and package name. The
 * constructor rejects a null or empty version name, and equality, hashing and the text form all
 * use the three fields.
 */
package unnamed;

import android.text.TextUtils;

public final class ClientInfo {
    public final AppFeature platform;
    public final String versionName;
    public final String packageName;

    /**
     * The fields are assigned before the check, but a thrown exception still leaves no object for
     * the caller. Only versionName is checked, so packageName may be null.
     */
    public ClientInfo(AppFeature surface, String versionName, String packageName) {
        super();
        this.platform = surface;
        this.versionName = versionName;
        this.packageName = packageName;
        boolean isEmpty = TextUtils.isEmpty(versionName);
        if(isEmpty) {
            throw new IllegalArgumentException("Version name cannot be null or empty.");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof ClientInfo)) {
            return false;
        }

        ClientInfo info = (ClientInfo) other;
        // Platforms are compared by reference, not with equals.
        if(this.platform != info.platform) {
            return false;
        }

        if(!Utils.equal(this.versionName, info.versionName)) {
            return false;
        }

        if(!Utils.equal(this.packageName, info.packageName)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int packageHash;
        // Standard 31-multiplier hash. For field hashes p, v and k the result is (p*31+v)*31+k,
        // and a null package counts as 0. The constructor check keeps versionName non-null.
        int hash = (this.platform.hashCode() * 31 + this.versionName.hashCode()) * 31;
        if(this.packageName == null) {
            packageHash = 0;
        }
        else {
            packageHash = this.packageName.hashCode();
        }

        return hash + packageHash;
    }

    @Override
    public final String toString() {
        AppFeature client = this.platform;
        String version = this.versionName;
        String packageName = this.packageName;

        return "ClientInfo(application=" + client + ", versionName=" + version + ", packageName=" + packageName + ")";
    }
}
