/*
 * Reacts to upgrade callbacks: receiving a message or extras clears the shared UpdateFlags.active
 * flag, while the update and removal callbacks do nothing. On extras it also logs an "app_upgrade"
 * event and opens the app's store details page for its own package name.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

final class MarketUpgradeListener implements UpgradeCallback {
  final EventLogger analytics;
  final Context context;

  public MarketUpgradeListener(EventLogger logger, Context ctx) {
    super();
    analytics = logger;
    context = ctx;
  }

  @Override
  public final void onMessageReceived(String s) {
    UpdateFlags.active = false;
  }

  @Override
  public final void onMessageUpdated(int code, String enabled) {
  }

  @Override
  public final void onMessageRemoved(String s) {
  }

  @Override
  public final void onMessageExtras(Bundle extras, String action) {
    UpdateFlags.active = false;

    analytics.logEvent("app_upgrade");

    String packageName = String.valueOf(context.getApplicationContext().getPackageName());
    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=".concat(packageName)));
    // Starting an activity from a Context that is not an activity fails without this flag.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

    IntentLauncher.launch(context, intent);
  }
}
