package unnamed;

import com.google.android.gms.common.data.DataHolder;

/**
 * One owner, an account of the device, in the rows that the people service hands back: its names,
 * images, obfuscated id and status, and the holder of the rows that it was read from.
 */
public final class OwnerRecord {
    public final DataHolder holder;
    private final String accountName;
    private final String displayName;
    private final String givenName;
    private final String avatarUrl;
    private final String coverUrl;
    private final String obfuscatedId;
    private final int status;

    public OwnerRecord(DataHolder holder, String accountName, String displayName, String givenName,
            String avatarUrl, String coverUrl, String obfuscatedId, int status) {
        this.holder = holder;
        this.accountName = accountName;
        this.displayName = displayName;
        this.givenName = givenName;
        this.avatarUrl = avatarUrl;
        this.coverUrl = coverUrl;
        this.obfuscatedId = obfuscatedId;
        this.status = status;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getGivenName() {
        return givenName;
    }

    /** Whether the owner has a display name. */
    public boolean hasName() {
        return displayName != null && !displayName.isEmpty();
    }

    /** The line under the name where the owner is shown: the account name. */
    public String getSubtitle() {
        return accountName;
    }

    public boolean hasAvatarUrl() {
        return avatarUrl != null;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public boolean hasCoverUrl() {
        return coverUrl != null;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getObfuscatedId() {
        return obfuscatedId;
    }

    public int getStatus() {
        return status;
    }
}
