package unnamed;

/** Asks for the device's accounts of one type that have all the given features. */
public final class AccountsRequest {
    public final String accountType;
    public final String[] features;

    public AccountsRequest(String accountType, String[] features) {
        this.accountType = accountType;
        this.features = features;
    }
}
