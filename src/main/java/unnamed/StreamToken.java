/*
 * Value pair of forward and reverse continuation tokens, compared and hashed by both; newBuilder
 * returns a CardPageBuilder whose forward token is preset.
 */
package unnamed;

public final class StreamToken {
    public String forwardContinuationToken;
    public String reverseContinuationToken;

    public StreamToken() {
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else {
            if (o instanceof StreamToken) {
                StreamToken other = (StreamToken) o;
                // The receiver's forward token is dereferenced, so it must be non-null; the
                // reverse token may be null and then matches only null.
                if (forwardContinuationToken.equals(other.forwardContinuationToken)) {
                    String reverseToken = reverseContinuationToken;
                    String otherReverseToken = other.reverseContinuationToken;
                    if (reverseToken == null) {
                        if (otherReverseToken == null) {
                            return true;
                        }
                    } else if (reverseToken.equals(otherReverseToken)) {
                        return true;
                    }
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // hashCode also needs a non-null forward token, while a null reverse token adds 0.
        int forwardHash = forwardContinuationToken.hashCode();
        int hash = (forwardHash ^ 1000003) * 1000003;
        int reverseHash = reverseContinuationToken == null ? 0 : reverseContinuationToken.hashCode();
        return hash ^ reverseHash;
    }

    @Override
    public final String toString() {
        // StringBuilder.append prints a null token as null.
        String forwardToken = forwardContinuationToken;
        String reverseToken = reverseContinuationToken;
        StringBuilder builder = new StringBuilder("StreamToken{forwardContinuationToken=");
        builder.append(forwardToken);
        builder.append(", ");
        builder.append("reverseContinuationToken=");
        builder.append(reverseToken);
        builder.append("}");
        return builder.toString();
    }

    public StreamToken(String forwardContinuationToken, String reverseContinuationToken) {
        this.forwardContinuationToken = forwardContinuationToken;
        this.reverseContinuationToken = reverseContinuationToken;
    }

    public static CardPageBuilder newBuilder() {
        CardPageBuilder builder = new CardPageBuilder();
        builder.setForwardToken("");
        return builder;
    }
}
