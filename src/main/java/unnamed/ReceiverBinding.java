package unnamed;

import android.content.Context;
import android.content.Intent;

/** Receives the broadcasts that a ReceiverInjector hands on. */
public interface ReceiverBinding {
    void onReceive(Context context, Intent intent);
}
