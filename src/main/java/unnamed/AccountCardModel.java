package unnamed;

/**
 * What an account switcher's avatar row shows for one account: its avatar, its name and, below
 * the name, its account name.
 */
public final class AccountCardModel {
    public final int accountId;
    public final String gaiaId;
    public final String avatarUrl;
    public final String displayName;
    public final String secondaryText;

    public AccountCardModel(int accountId, AccountDataReader account, CoverPhotoSource coverPhotos) {
        this.accountId = accountId;
        this.gaiaId = account.getString2("gaia_id");
        this.avatarUrl = account.getStringOrDefault("profile_photo_url", null);
        this.displayName = account.getStringOrDefault("display_name", account.getString2("account_name"));
        this.secondaryText = account.getString2("account_name");
    }
}
