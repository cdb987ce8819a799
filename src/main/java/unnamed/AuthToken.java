package unnamed;

/** An OAuth token of an account, with the time (ms since the epoch) that it expires at. */
public final class AuthToken {
    public final String token;
    public final long expiresAt;

    public AuthToken(String token, long expiresAt) {
        this.token = token;
        this.expiresAt = expiresAt;
    }
}
