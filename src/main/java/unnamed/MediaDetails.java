/*
 * A value type for a file name, a creation time in milliseconds and an Optional2 of dimensions,
 * with equals, hashCode and toString over all three fields. Instances normally come from create,
 * which returns a MediaDetailsBuilder whose dimensions start absent, and then from that builder's
 * build.
 */
package unnamed;

public final class MediaDetails {
    public String fileName;
    public long createdTimeMillis;
    public Optional2 dimensions;

    /**
     * A null name fails here, before build. Setting state to 1 is what tells build that
     * createdTimeMillis was supplied.
     */
    public static MediaDetailsBuilder create(String fileName, long createdTimeMillis) {
        // The byte[] constructor makes dimensions default to Optional2.absent().
        MediaDetailsBuilder builder = new MediaDetailsBuilder(null);
        if(fileName == null) {
            throw new NullPointerException("Null fileName");
        }

        builder.fileName = fileName;
        builder.createdTimeMillis = createdTimeMillis;
        builder.state = 1;
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }

        if(!(obj instanceof MediaDetails)) {
            return false;
        }

        // equals, hashCode and toString read all three fields, so each must be non-null. An object
        // from the no-argument constructor needs them set first.
        if(!this.fileName.equals(((MediaDetails)obj).fileName) || this.createdTimeMillis != ((MediaDetails)obj).createdTimeMillis
                || !this.dimensions.equals(((MediaDetails)obj).dimensions)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the multiply-by-1000003 and xor pattern, with the seed 0xF4243 (1000003). The long
        // time is folded by xoring its high 32 bits into its low 32.
        return ((this.fileName.hashCode() ^ 0xF4243) * 1000003 ^ ((int)(this.createdTimeMillis >>> 32L ^ this.createdTimeMillis)))
                * 1000003 ^ this.dimensions.hashCode();
    }

    @Override
    public final String toString() {
        return "MediaDetails{fileName=" + this.fileName + ", createdTimeMillis=" + this.createdTimeMillis + ", dimensions=" + this.dimensions + "}";
    }

	public MediaDetails(String fileName, long createdTimeMillis, Optional2 dimensions) {
		this.fileName = fileName;
		this.createdTimeMillis = createdTimeMillis;
		this.dimensions = dimensions;
	}
	public MediaDetails() {}
}
