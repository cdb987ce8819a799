/*
 * A mutable builder for MediaDetails whose public fields are set directly. state is 1 once the
 * creation time has been given, and build checks it together with fileName.
 */
package unnamed;

public final class MediaDetailsBuilder {
    public String fileName;
    public long createdTimeMillis;
    public Optional2 dimensions;
    public byte state;

    /**
     * This form leaves dimensions null, while the byte[] form starts it as Optional2.absent().
     */
    public MediaDetailsBuilder() {}

    public MediaDetailsBuilder(byte[] unused) {
        this.dimensions = Optional2.absent();
    }
    
    public final MediaDetails build() {
        // On failure the message lists the missing properties, e.g. a null name with state 0 gives
        // "Missing required properties: fileName createdTimeMillis".
        if(this.state != 1 || this.fileName == null) {
            StringBuilder missing = new StringBuilder();
            if(this.fileName == null) {
                missing.append(" fileName");
            }

            if(this.state == 0) {
                missing.append(" createdTimeMillis");
            }

            throw new IllegalStateException("Missing required properties:" + String.valueOf(missing));
        }

        return new MediaDetails(this.fileName, this.createdTimeMillis, this.dimensions);
    }
}
