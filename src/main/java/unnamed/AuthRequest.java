package unnamed;

/**
 * One request of the sign-in API: kind 1 asks access to the device's Google accounts for the
 * package named by value (a String); kind 2 lists accounts as value (an AccountsRequest) says.
 */
public final class AuthRequest {
    public final Object value;
    public final int kind;

    public AuthRequest(String packageName, int kind) {
        this.value = packageName;
        this.kind = kind;
    }

    public AuthRequest(AccountsRequest accountsRequest, int kind) {
        this.value = accountsRequest;
        this.kind = kind;
    }
}
