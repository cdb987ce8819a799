package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * A model kept for a screen across its recreation, until its store is cleared (see
 * StringResolver.closeAll): then its tagged objects and closeables are closed and onCleared runs.
 */
public abstract class ClearableModel {
    /** Set once the store has cleared this model. */
    public volatile boolean cleared;
    /** Objects kept under a key for the model's lifetime; the closeable ones are closed with it. */
    public final Map tags = new HashMap();
    public final Set closeables = new LinkedHashSet();

    /** Frees what the model holds; called once, when its store is cleared. */
    protected void onCleared() {
    }

    /** Closes the object when it is Closeable; a failure to close is ignored. */
    public static void closeQuietly(Object object) {
        if (object instanceof Closeable) {
            try {
                ((Closeable) object).close();
            } catch (IOException e) {
                // Closing is best effort while the model is cleared.
            }
        }
    }
}
