package unnamed;

/** The credentials that one RPC call is sent with, as a future of the account's credentials. */
public final class CredentialStrategy {
    public final ListenableFuture credentials;

    public CredentialStrategy(ListenableFuture credentials) {
        this.credentials = credentials;
    }
}
