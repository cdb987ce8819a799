/*
 * Posts a delayed "what 0" message that calls showEmpty on a StatusViewController held only
 * weakly, so a pending message does not keep the controller alive.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

final class DelayedHandler extends Handler {
  private final WeakReference ownerRef;

  public DelayedHandler(StatusViewController svc) {
    ownerRef = new WeakReference<>(svc);
  }

  final void cancelPending() {
    removeMessages(0);
  }

  @Override
  public final void handleMessage(Message msg) {
    if (msg.what == 0) {
      StatusViewController owner = (StatusViewController) ownerRef.get();
      if (owner != null) {
        owner.showEmpty();
      }
    }
  }
}
