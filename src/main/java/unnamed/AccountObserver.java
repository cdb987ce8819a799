package unnamed;

/**
 * Told when the account store adds, removes or changes an account; each call returns the future
 * of the work it starts.
 */
public interface AccountObserver {
    ListenableFuture onAccountAdded(ProfileData account);

    ListenableFuture onAccountRemoved();

    ListenableFuture onAccountChanged();
}
