/*
 * Value holder for one boolean flag, with equality, hashing and the string form all based on that
 * flag alone; instances come from either constructor or from of.
 */
package unnamed;

public final class HasLowQualityCommentsCacheData {
    public boolean hasLowQualityComments;

    public HasLowQualityCommentsCacheData() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof HasLowQualityCommentsCacheData) {
            HasLowQualityCommentsCacheData hasLowQualityCommentsCacheData = (HasLowQualityCommentsCacheData) obj;
            if (this.hasLowQualityComments == hasLowQualityCommentsCacheData.hasLowQualityComments) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        boolean z = this.hasLowQualityComments;
        StringBuilder sb = new StringBuilder(56);
        sb.append("HasLowQualityCommentsCacheData{hasLowQualityComments=");
        sb.append(z);
        sb.append("}");
        return sb.toString();
    }

    public static HasLowQualityCommentsCacheData of(boolean z) {
        return new HasLowQualityCommentsCacheData(z);
    }

    public HasLowQualityCommentsCacheData(boolean z) {
        this.hasLowQualityComments = z;
    }

    @Override
    public final int hashCode() {
        // Uses 1231 for true and 1237 for false, as Boolean.hashCode does, then XORs a fixed
        // constant, so equal flags give equal hashes; e.g. true yields 1231 ^ 1000003.
        return (true != this.hasLowQualityComments ? 1237 : 1231) ^ 1000003;
    }
}
