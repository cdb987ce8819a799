/*
 * Collects the clip, source, link URI and extras for received content. On build, it packs them
 * into a plain Content holder, used where the platform offers no ContentInfo.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

/** A ContentInfoBuilder before SDK 31: the content is kept as plain values (Content). */
public final class CompatContentInfoBuilder implements ContentInfoBuilder {
    /** Content to receive, where the platform has no ContentInfo. */
    public static final class Content {
        public final ClipData clip;
        public final int source;
        public final Uri linkUri;
        public final Bundle extras;

        Content(ClipData clip, int source, Uri linkUri, Bundle extras) {
            this.clip = clip;
            this.source = source;
            this.linkUri = linkUri;
            this.extras = extras;
        }
    }

    private final ClipData clip;
    private final int source;
    /**
     * The link URI and extras are optional and stay null unless their setters run before build.
     */
    private Uri linkUri;
    private Bundle extras;

    public CompatContentInfoBuilder(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public Object build() {
        // Each call returns a new Content holding the values current at that moment. The clip and
        // bundle are passed as the same references, not copied.
        return new Content(clip, source, linkUri, extras);
    }
}
