package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

/** Dropped content as Android 12 and later hand it to views, as a ContentInfo. */
public final class ClipDataProvider implements ClipSource {
    public final ContentInfo contentInfo;

    public ClipDataProvider(ClipData clip, int source) {
        this.contentInfo = new ContentInfo.Builder(clip, source).build();
    }

    @Override
    public ClipData getClip() {
        return contentInfo.getClip();
    }

    @Override
    public int getSource() {
        return contentInfo.getSource();
    }
}
