package unnamed;

import android.content.Context;

/** An event that carries one code, logged with the revision of the sync state it reports. */
public final class EventDataB implements LoggableEvent {
    public final int revisionCode;

    public EventDataB(int revisionCode) {
        this.revisionCode = revisionCode;
    }

    public final void dispatch(Context context) {
        ComponentRegistry.get(context, EventLogger.class).log(context, this);
    }

    @Override
    public final void finish() {
    }

    @Override
    public final String resolve(Context context, EventContext eventContext) {
        return null;
    }
}
