package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/** A tracker whose state changes come as broadcasts, received while it has listeners. */
public abstract class BroadcastTracker extends BaseTracker {
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            BroadcastTracker.this.onReceive(intent);
        }
    };

    protected BroadcastTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    /** The broadcasts that carry the state. */
    public abstract IntentFilter getIntentFilter();

    public abstract void onReceive(Intent intent);

    @Override
    public void startListening() {
        context.registerReceiver(receiver, getIntentFilter());
    }

    @Override
    public void stopListening() {
        context.unregisterReceiver(receiver);
    }
}
