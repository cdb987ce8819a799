package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Runs the listener when another app announces a change to a shared store file. */
public final class MultiAppReceiver extends BroadcastReceiver {
    private final Runnable listener;

    public MultiAppReceiver(Runnable listener) {
        this.listener = listener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        listener.run();
    }
}
