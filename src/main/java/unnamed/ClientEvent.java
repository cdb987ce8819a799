package unnamed;

import android.content.Context;

import com.google.android.apps.plus.analytics.OzActions;

/**
 * One analytics event of the sharebox for an account: the action, and for a share the screens
 * that it goes from and to and its time.
 */
public final class ClientEvent implements LoggableEvent {
    public final int accountId;
    public OzActions type;
    public ShareSource startView;
    public ShareSource endView;
    public long timestamp;

    public ClientEvent() {
        this(-1);
    }

    public ClientEvent(int accountId) {
        this.accountId = accountId;
    }

    /** The name that the event is logged under: its action's, or its end screen's. */
    public String getName() {
        return type != null ? type.name() : endView != null ? endView.name() : null;
    }

    @Override
    public String resolve(Context context, EventContext eventContext) {
        return getName();
    }

    @Override
    public void finish() {
    }
}
