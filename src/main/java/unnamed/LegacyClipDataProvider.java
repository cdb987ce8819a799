package unnamed;

import android.content.ClipData;

/** Dropped content before Android 12: the clip and its source as they are. */
public final class LegacyClipDataProvider implements ClipSource {
    private final ClipData clip;
    private final int source;

    public LegacyClipDataProvider(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }

    @Override
    public ClipData getClip() {
        return clip;
    }

    @Override
    public int getSource() {
        return source;
    }
}
