/*
 * Wraps a Context; the volatile static instance field lets one shared holder be published across
 * threads.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder {
    public static volatile ContextHolder instance = null;
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
