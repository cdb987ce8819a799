package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of a share: the media that the share intent names (pendingMedia, until they are
 * loaded into items), the items, and the album or collection they come from.
 */
public final class ShareableList {
    /** Hears that the items changed. */
    public interface Listener {
        void onShareablesChanged(Context context);
    }

    public final ArrayList<Shareable> items = new ArrayList<>();
    public ArrayList<Uri> pendingMedia;
    public String albumId;
    public String albumTitle;
    public String albumOwnerId;
    public String collectionId;
    private final List<Listener> listeners = new ArrayList<>();

    /** Reads the share intent's media (EXTRA_STREAM), "shareables" and album. */
    public void readIntent(Intent intent) {
        if (Intent.ACTION_SEND_MULTIPLE.equals(intent.getAction())) {
            pendingMedia = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        } else if (intent.getParcelableExtra(Intent.EXTRA_STREAM) instanceof Uri) {
            pendingMedia = new ArrayList<>();
            pendingMedia.add((Uri) intent.getParcelableExtra(Intent.EXTRA_STREAM));
        }
        ArrayList<Parcelable> shared = intent.getParcelableArrayListExtra("shareables");
        if (shared != null) {
            for (Parcelable item : shared) {
                if (item instanceof Shareable) {
                    items.add((Shareable) item);
                }
            }
        }
        albumId = intent.getStringExtra("album_id");
        albumTitle = intent.getStringExtra("album_title");
        albumOwnerId = intent.getStringExtra("album_owner_id");
        collectionId = intent.getStringExtra("collection_id");
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public void clear() {
        items.clear();
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void notifyListeners(Context context) {
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onShareablesChanged(context);
        }
    }
}
