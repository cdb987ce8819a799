/*
 * Value holding one snapshot of a link preview, as built by LinkPreviewMixin.buildLinkPreview: its
 * state code, queried URL, chosen image index and fetched response message. equals and hashCode
 * use all four fields, and toString prints the state as a name.
 */
package unnamed;

final class LinkPreview {
    /**
     * Codes 1 to 4 are named in toString; 0 means unset and makes equals throw.
     */
    public int linkPreviewState;
    public String url;
    public int imageIndex;
    public ResponseMessage linkPreviewResponse;

    public LinkPreview() {
    }

    public LinkPreview(int linkPreviewState, String url, int imageIndex,
            ResponseMessage linkPreviewResponse) {
        this.linkPreviewState = linkPreviewState;
        this.url = url;
        this.imageIndex = imageIndex;
        this.linkPreviewResponse = linkPreviewResponse;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LinkPreview) {
            LinkPreview that = (LinkPreview) o;
            // Only this side's state is checked; a zero state on the argument simply compares
            // unequal.
            if (this.linkPreviewState == 0) {
                throw new NullPointerException();
            }
            return this.linkPreviewState == that.linkPreviewState
                    && (this.url == null ? that.url == null : this.url.equals(that.url))
                    && this.imageIndex == that.imageIndex
                    && (this.linkPreviewResponse == null ? that.linkPreviewResponse == null
                        : this.linkPreviewResponse.equals(that.linkPreviewResponse));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Utils.checkEnumValue(this.linkPreviewState);
        // Each field is mixed in by XOR, then multiplied by 1000003; for state 1 the first step
        // gives (1 ^ 1000003) * 1000003 = 1000002 * 1000003, which wraps in int arithmetic.
        int hash = (this.linkPreviewState ^ 1000003) * 1000003;
        int urlHash = (this.url == null ? 0 : this.url.hashCode());
        int hash2 = (hash ^ urlHash) * 1000003;
        int idx = this.imageIndex;
        int protoHash;
        if (this.linkPreviewResponse != null) {
            // Mutable messages are hashed every time; others cache the hash in memoizedHashCode.
            protoHash = this.linkPreviewResponse.isMutable() ? this.linkPreviewResponse.computeHashCode()
                    : (this.linkPreviewResponse.memoizedHashCode != 0
                        ? this.linkPreviewResponse.memoizedHashCode
                        : (this.linkPreviewResponse.memoizedHashCode = this.linkPreviewResponse.computeHashCode()));
        } else {
            protoHash = 0;
        }
        // The image index is XORed in without its own multiply, and the result is multiplied once
        // more before the response hash is XORed in.
        int result = hash2 ^ idx;
        return result * 1000003 ^ protoHash;
    }

    @Override
    public final String toString() {
        String name;
        switch (this.linkPreviewState) {
        case 1: name = "NO_PREVIEW"; break;
        case 2: name = "PREVIEW_LOADING"; break;
        case 3: name = "PREVIEW_LOADED_SUCCESS"; break;
        case 4: name = "PREVIEW_LOADED_ERROR"; break;
        // Any other code, including 0, prints as the text null.
        default: name = "null"; break;
        }
        return "LinkPreview{"
                + "linkPreviewState=" + name + ", "
                + "url=" + this.url + ", "
                + "imageIndex=" + this.imageIndex + ", "
                + "linkPreviewResponse=" + this.linkPreviewResponse
                + "}";
    }
}
