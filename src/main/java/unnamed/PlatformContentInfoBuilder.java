/*
 * Adapts the platform ContentInfo.Builder to ContentInfoBuilder. The constructor starts from a
 * clip and a source, each setter forwards its value unchanged, and build returns the platform
 * object typed as Object.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/** A ContentInfoBuilder over the platform's ContentInfo.Builder (SDK 31 and later). */
public final class PlatformContentInfoBuilder implements ContentInfoBuilder {
    private final ContentInfo.Builder builder;

    public PlatformContentInfoBuilder(ClipData clip, int source) {
        this.builder = new ContentInfo.Builder(clip, source);
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    @Override
    public void setExtras(Bundle extras) {
        builder.setExtras(extras);
    }

    @Override
    public Object build() {
        return builder.build();
    }
}
