// Stand-in for the minified local broadcast manager of the AndroidX library (not fetched), under
// the name its callers use: one per process (a(context)); its broadcasts stay inside this app,
// handed on to the framework with the app's own package set on the intent.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class aoa {
  private static aoa instance;

  private final Context context;

  private aoa(Context context) {
    this.context = context;
  }

  public static synchronized aoa a(Context context) {
    if (instance == null) {
      instance = new aoa(context.getApplicationContext());
    }
    return instance;
  }

  public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
    context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
  }

  public void unregisterReceiver(BroadcastReceiver receiver) {
    context.unregisterReceiver(receiver);
  }

  public void sendBroadcast(Intent intent) {
    context.sendBroadcast(new Intent(intent).setPackage(context.getPackageName()));
  }
}
