package unnamed;

/** The call option that names the account a people-intelligence call is made for. */
public final class AccountNameOption {
    public static final CallOptions.Key KEY = CallOptions.Key.of("accountName");

    public final String accountName;

    public AccountNameOption(String accountName) {
        this.accountName = accountName;
    }
}
