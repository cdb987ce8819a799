/*
 * Broadcast receiver that trims the registered BitmapPool on each broadcast and ignores any
 * exception from the lookup or the trim.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ResumeReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            BitmapPool bitmapPool = ComponentRegistry.get(context, BitmapPool.class);
            bitmapPool.trim();
        } catch (Exception e) {
        }
    }
}
