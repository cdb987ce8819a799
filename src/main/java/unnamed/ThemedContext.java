package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The context that a screen's views are inflated and styled with.
 */
public class ThemedContext extends ContextWrapper {
    public ThemedContext(Context base) {
        super(base);
    }
}
