/*
 * Base for a broadcast receiver registered on the host's context. Subclasses supply the
 * IntentFilter and the onPowerSaveChanged callback. register() replaces any earlier registration,
 * and unregister() tears it down.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

abstract class ReceiverRegistration {
    private BroadcastReceiver receiver;
    final PowerSaveOwner host;

    public ReceiverRegistration(PowerSaveOwner host) {
        this.host = host;
    }

    public abstract IntentFilter getIntentFilter();

    public abstract void onPowerSaveChanged();

    final void register() {
        unregister();
        final IntentFilter filter = this.getIntentFilter();
        // A filter with no actions leaves nothing registered; since unregister has already run,
        // this also drops any previous registration.
        if (filter.countActions() == 0) {
            return;
        }
        if (this.receiver == null) {
            this.receiver = new ReceiverAdapter(this);
        }
        this.host.context.registerReceiver(this.receiver, filter);
    }

    final void unregister() {
        if (this.receiver != null) {
            try {
                this.host.context.unregisterReceiver(this.receiver);
            }
            catch (IllegalArgumentException ex) {}
            this.receiver = null;
        }
    }
}
