package unnamed;

import android.net.Uri;
import android.os.Bundle;

/** Builds the content that a view is asked to receive: a clip, where it came from, a link and extras. */
public interface ContentInfoBuilder {
    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);

    /** The content: a platform ContentInfo (SDK 31 and later) or a CompatContentInfoBuilder.Content. */
    Object build();
}
