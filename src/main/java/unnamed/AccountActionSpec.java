package unnamed;

/** A visual element that stands for one account, told apart by the account's gaia id. */
public final class AccountActionSpec extends ActionSpec {
    public final String gaiaId;

    public AccountActionSpec(IconType element, String gaiaId) {
        super(element);
        this.gaiaId = gaiaId;
    }

    @Override
    public final boolean equals(Object other) {
        return super.equals(other) && Utils.equal(gaiaId, ((AccountActionSpec) other).gaiaId);
    }

    @Override
    public final int hashCode() {
        return super.hashCode() * 31 + (gaiaId == null ? 0 : gaiaId.hashCode());
    }
}
