/*
 * Collects the uris that a share intent carries in EXTRA_STREAM: a list for ACTION_SEND_MULTIPLE
 * and a single value for any other action, keeping only Uri entries.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The media of the share intent (EXTRA_STREAM: one uri for ACTION_SEND, a list for ACTION_SEND_MULTIPLE). */
public final class ShareboxMediaProvider {
    private final List<Uri> media = new ArrayList<>();

    void readIntent(Intent intent) {
        // Clearing first makes each readIntent replace the previous intent's media rather than add
        // to it.
        media.clear();
        if (Intent.ACTION_SEND_MULTIPLE.equals(intent.getAction())) {
            ArrayList<Parcelable> list = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
            if (list != null) {
                for (Parcelable item : list) {
                    if (item instanceof Uri) {
                        media.add((Uri) item);
                    }
                }
            }
        } else {
            Parcelable item = intent.getParcelableExtra(Intent.EXTRA_STREAM);
            if (item instanceof Uri) {
                media.add((Uri) item);
            }
        }
    }

    public List<Uri> getMedia() {
        // Callers get a read-only view, which still reflects later readIntent calls.
        return Collections.unmodifiableList(media);
    }
}
