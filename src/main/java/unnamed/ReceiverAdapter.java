package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** The broadcast receiver that a ReceiverRegistration registers: each broadcast goes to it. */
final class ReceiverAdapter extends BroadcastReceiver {
    private final ReceiverRegistration registration;

    ReceiverAdapter(ReceiverRegistration registration) {
        this.registration = registration;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        registration.onPowerSaveChanged();
    }
}
