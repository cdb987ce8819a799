// Stand-in for AndroidX's LocalBroadcastManager (not fetched): one per process (getInstance); its
// broadcasts stay inside this app, handed on to the framework with the app's own package set on
// the intent.
package androidx.localbroadcastmanager.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class LocalBroadcastManager {
  private static LocalBroadcastManager instance;

  private final Context context;

  private LocalBroadcastManager(Context context) {
    this.context = context;
  }

  public static synchronized LocalBroadcastManager getInstance(Context context) {
    if (instance == null) {
      instance = new LocalBroadcastManager(context.getApplicationContext());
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
