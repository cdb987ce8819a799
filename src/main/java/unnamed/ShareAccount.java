package unnamed;

/**
 * The account that a sharebox posts as, read once from the account store: its id, its gaia id,
 * whether it is signed in, a plus page ("is_plus_page"), or an account of a domain
 * ("is_dasher_account") whose posts the domain keeps inside it ("is_default_restricted").
 */
public final class ShareAccount {
    public final int id;
    public final boolean isDomainAccount;
    public final boolean isDomainRestrictionForced;
    public final boolean isPlusPage;
    private final boolean signedIn;
    private final String gaiaId;

    public ShareAccount(int id, AccountDataReader data) {
        this.id = id;
        this.isDomainAccount = data.getBoolean2("is_dasher_account");
        this.isDomainRestrictionForced = isDomainAccount && data.getBoolean2("is_default_restricted");
        this.isPlusPage = data.getBoolean2("is_plus_page");
        this.signedIn = data.isLoggedIn();
        this.gaiaId = data.getString2("gaia_id");
    }

    public boolean isSignedIn() {
        return signedIn;
    }

    public String getGaiaId() {
        return gaiaId;
    }
}
