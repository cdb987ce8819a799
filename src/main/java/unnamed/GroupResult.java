package unnamed;

import android.content.Context;

/**
 * The binder of a card's images, as the content module binds it for its context (or the graph
 * makes one with none).
 */
public final class GroupResult {
    public final Context context;

    public GroupResult() {
        this(null);
    }

    public GroupResult(Context context) {
        this.context = context;
    }
}
