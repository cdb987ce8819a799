package unnamed;

/** Converts an account selection to the account key that it selects. */
public final class SelectionConverters {
    private SelectionConverters() {}

    public static AccountKey convert(AccountSelection selection) {
        return selection.account;
    }
}
