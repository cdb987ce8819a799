/*
 * Handles a broadcast carrying a package name by syncing every cached account sync whose key names
 * that package.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public final class PhenotypeUpdateReceiver extends BroadcastReceiver {

  public static final Object LOCK = new Object();
  public static final ConcurrentHashMap flagCache = new ConcurrentHashMap();
  public static volatile boolean registered = false;

  @Override
  public final void onReceive(Context context, Intent intent) {
    String packageName = intent.getStringExtra("com.google.android.gms.phenotype.PACKAGE_NAME");
    if (packageName == null) {
      return;
    }
    // Example: "a/../b" is ignored, while "a..b" passes because neither pattern occurs in it.
    if (packageName.contains("../") || packageName.contains("/..")) {
      return;
    }
    // Keys are copied first so that entries added or removed during the loop do not disturb it; an
    // entry removed after the copy yields null and is skipped.
    ArrayList entries = new ArrayList(flagCache.keySet());
    for (int i = 0; i < entries.size(); i++) {
      FlagCacheKey key = (FlagCacheKey) entries.get(i);
      if (key.name.equals(packageName)) {
        ObjectDelegate accountSync = (ObjectDelegate) flagCache.get(key);
        if (accountSync != null) {
          ((PhenotypeAccountSync) accountSync.delegate).sync();
        }
      }
    }
  }
}
