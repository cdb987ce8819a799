package unnamed;

import android.content.Context;

/**
 * The media helper that a photo poll's screen binds in its registry (PhotoPollFragment), for the
 * parts of the poll that show its photos; it keeps the screen's context.
 */
public final class PollMediaHelper {
    public final Context context;

    public PollMediaHelper(Context context) {
        this.context = context;
    }
}
