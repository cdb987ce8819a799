/*
 * Listens for the power-save-mode-changed broadcast and, on each change, has its owner apply
 * power-save mode again; it also exposes the PowerManager taken from the application context.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.PowerManager;

final class PowerSaveReceiver extends ReceiverRegistration {
    final PowerSaveOwner owner; public final PowerManager powerManager;
    public PowerSaveReceiver(PowerSaveOwner owner, Context context) { super(owner); this.owner = owner; powerManager = (PowerManager) context.getApplicationContext().getSystemService("power"); }
    @Override
    public final IntentFilter getIntentFilter() { IntentFilter intentFilter = new IntentFilter(); intentFilter.addAction("android.os.action.POWER_SAVE_MODE_CHANGED"); return intentFilter; }
    @Override
    public final void onPowerSaveChanged() { owner.applyPowerSaveMode(); }
}
