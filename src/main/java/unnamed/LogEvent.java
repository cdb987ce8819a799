package unnamed;

import android.content.Context;

/**
 * A user action on the visual elements that the options name: the action's code (-1 for none),
 * and the account it was taken under where the caller knows it.
 */
public final class LogEvent implements LoggableEvent {
    public final int action;
    public final SharingOptions options;
    /** The account's name; null when the caller does not set it. */
    public String accountName;
    /** The id of the person or item that the action is about; null when the caller gives none. */
    public String targetId;

    public LogEvent(int action, SharingOptions options) {
        this.action = action;
        this.options = options;
    }

    @Override
    public final void finish() {
    }

    @Override
    public final String resolve(Context context, EventContext eventContext) {
        return null;
    }
}
