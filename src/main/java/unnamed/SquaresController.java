package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of the squares screen: the squares shown (items) for the place and time that its
 * metadata names; enabled where the screen shows the squares near a place.
 */
public class SquaresController {
    public final Activity activity;
    public final MediaLoader mediaLoader;
    public final StaticMapsKey staticMapsKey;
    public SquaresMetadata metadata = SquaresMetadata.DEFAULT_INSTANCE;
    /** Whether the screen shows the squares near its place. */
    public boolean enabled;
    public final List items = new ArrayList();
    /** How often the list was loaded again, each time its metadata changed. */
    public int reloadCount;

    public SquaresController(Activity activity, MediaLoader mediaLoader, StaticMapsKey staticMapsKey) {
        this.activity = activity;
        this.mediaLoader = mediaLoader;
        this.staticMapsKey = staticMapsKey;
    }

    public void setMetadata(SquaresMetadata metadata) {
        this.metadata = metadata;
    }

    /** Drops the squares shown, for the list to be filled again for the new metadata. */
    public void reload() {
        items.clear();
        reloadCount++;
        activity.invalidateOptionsMenu();
    }
}
