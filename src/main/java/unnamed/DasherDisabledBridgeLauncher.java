/*
 * Shows the bridge by adding and committing a DasherDisabledBridgeFragment under the tag
 * dasherDisabledBridge, with the account id in its arguments, inside a trace scope.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.FragmentManager;
import android.os.Bundle;

public final class DasherDisabledBridgeLauncher implements DasherDisabledBridge {
  @Override
  public final void showBridge(final FragmentManager fragmentManager, final int accountId) {
    Bundle arguments = new Bundle();
    arguments.putInt("account_id", accountId);
    final Fragment bridge = new DasherDisabledBridgeFragment();
    bridge.setArguments(arguments);
    final TraceScope scope = TraceSection.begin();
    try {
      final FragmentTransaction transaction = fragmentManager.beginTransaction();
      transaction.add(bridge, "dasherDisabledBridge");
      transaction.commit();
    } catch (Throwable e) {
      // The scope is closed on failure too; an error while closing is added as suppressed, so the
      // original throwable still propagates.
      try {
        scope.close();
      } catch (Throwable e1) {
        Utils.addSuppressed(e, e1);
      }
      throw e;
    }
    scope.close();
  }
}
