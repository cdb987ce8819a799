package unnamed;

/** Told of the account that the user chose. */
public interface AccountSelectionListener {
    void setAccountId(int accountId);
}
