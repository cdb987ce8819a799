/*
 * Reports whether device storage is not low, as a Boolean. getCurrentState reads the last sticky
 * storage broadcast. onReceive pushes true or false through updateState as DEVICE_STORAGE_OK or
 * DEVICE_STORAGE_LOW arrives.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class StorageLevelTracker extends BroadcastTracker {
    public StorageLevelTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    public final IntentFilter getIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.DEVICE_STORAGE_OK");
        intentFilter.addAction("android.intent.action.DEVICE_STORAGE_LOW");
        return intentFilter;
    }

    @Override
    public final Object getCurrentState() {
        // Registering a null receiver only returns the current sticky intent that matches the
        // filter. When there is none, storage counts as OK and true is returned.
        Intent stickyIntent = this.context.registerReceiver(null, getIntentFilter());
        boolean storageOk = true;
        if (stickyIntent != null && stickyIntent.getAction() != null) {
            String action = stickyIntent.getAction();
            if (action != null) {
                // Switches on the action's hash. Only an action equal to DEVICE_STORAGE_OK keeps
                // true; the LOW branch and every other action give false.
                switch (action.hashCode()) {
                    case -1181163412:
                        action.equals("android.intent.action.DEVICE_STORAGE_LOW");
                        storageOk = false;
                        break;
                    case -730838620:
                        if (!action.equals("android.intent.action.DEVICE_STORAGE_OK")) {
                            storageOk = false;
                        }
                        break;
                    default:
                        storageOk = false;
                        break;
                }
            } else {
                storageOk = false;
            }
        }
        return storageOk;
    }

    @Override
    public final void onReceive(Intent intent) {
        // An intent with a null action is ignored before any state change.
        if (intent.getAction() == null) {
            return;
        }
        WorkLogger.get();
        int i = StorageLevelConstants.DEFAULT_LEVEL;
        intent.getAction();
        String action = intent.getAction();
        if (action != null) {
            // Actions other than these two change nothing.
            switch (action) {
                case "android.intent.action.DEVICE_STORAGE_LOW":
                    updateState(Boolean.valueOf(false));
                    return;
                case "android.intent.action.DEVICE_STORAGE_OK":
                    updateState(true);
                    return;
            }
        }
    }
}
