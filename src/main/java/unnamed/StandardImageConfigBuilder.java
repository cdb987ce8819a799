package unnamed;

import android.content.Context;

/** Builds the standard configuration of the image resources, for StandardConfigModule. */
public final class StandardImageConfigBuilder {
    public StandardImageConfigBuilder(Context context) {
    }

    public ImageConfig build() {
        return new ImageConfig();
    }
}
