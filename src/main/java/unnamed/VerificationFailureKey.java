/*
 * A key pairing a Long protoId with an int verificationFailure; equality, hashing and text all use
 * only those two fields.
 */
package unnamed;

public final class VerificationFailureKey {
    private Long protoId;
    private int verificationFailure;

    public VerificationFailureKey() {
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof VerificationFailureKey) {
            VerificationFailureKey key = (VerificationFailureKey) other;
            // protoId is compared with equals, so two distinct Long objects holding the same
            // number match.
            return this.protoId.equals(key.protoId) && this.verificationFailure == key.verificationFailure;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Mixes the two hashes using the constant 1000003; the failure hash comes from
        // Utils.enumHashCode, not the raw int, and toString prints that same value.
        return (this.protoId.hashCode() ^ 1000003) * 1000003 ^ Utils.enumHashCode(this.verificationFailure);
    }

    @Override
    public final String toString() {
        Long protoId = this.protoId;
        String failure = Integer.toString(Utils.enumHashCode(this.verificationFailure));
        return "VerificationFailureKey{protoId=" + protoId + ", verificationFailure=" + failure + "}";
    }

    public VerificationFailureKey(Long protoId, int verificationFailure) {
        this.protoId = protoId;
        this.verificationFailure = verificationFailure;
    }
}
