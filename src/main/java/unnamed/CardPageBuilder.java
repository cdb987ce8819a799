package unnamed;

/**
 * Builds the {@link StreamToken} of a fetched card page: the page's continuation token goes
 * forward, and the surface, when given, is the token back.
 */
public final class CardPageBuilder {
    private String forwardToken;
    /** The reverse continuation token, a String or null. */
    public Object surface;

    public final CardPageBuilder setForwardToken(String token) {
        if (token == null) {
            throw new NullPointerException("Null forwardContinuationToken");
        }
        this.forwardToken = token;
        return this;
    }

    /** Sets the page's continuation token, the forward one. */
    public final CardPageBuilder setPopup(String token) {
        return setForwardToken(token);
    }

    public final StreamToken build() {
        if (forwardToken == null) {
            throw new IllegalStateException("Missing required properties: forwardContinuationToken");
        }
        return new StreamToken(forwardToken, (String) surface);
    }
}
