package unnamed;

import android.content.ClipData;

/** Dropped or pasted content: its clip and where it came from (3: drag and drop). */
public interface ClipSource {
    ClipData getClip();

    int getSource();
}
