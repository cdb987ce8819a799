/*
 * Turns the service's raw callback into a PanoramaResult and hands it to the waiting ResultTarget.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;

final class PanoramaIntentCallbacks extends PanoramaCallbacksStub {

  private final ResultTarget callback;

  @Override
  public final void onResult(int paramInt1, Bundle paramBundle, int paramInt2, Intent paramIntent) {
    // The bundle may be null, in which case the Status gets no pending intent. The first int
    // becomes the status code and the second the request id; the Intent is not used.
    PendingIntent pendingIntent = (PendingIntent) (paramBundle == null ? null : paramBundle.getParcelable("pendingIntent"));
    callback.setResult(new PanoramaResult(new Status(paramInt1, (String) null, pendingIntent), paramInt2));
  }

  public PanoramaIntentCallbacks(ResultTarget resultTarget) {
    callback = resultTarget;
  }
}
