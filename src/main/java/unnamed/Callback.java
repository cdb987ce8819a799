package unnamed;

/**
 * Told when the account of an account entry changes or is removed.
 */
public interface Callback {
    void onAccountChanged();

    void onAccountRemoved();
}
