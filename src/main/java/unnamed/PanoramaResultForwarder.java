/*
 * Wraps a callback so that the URI permission granted by LoadPanoramaCall is revoked as soon as
 * the service answers, then passes all four values unchanged to the wrapped callback. Because the
 * revoke comes first, the grant is gone even if the wrapped callback throws.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

final class PanoramaResultForwarder extends PanoramaCallbacksStub {

  final Context context;
  final Uri uri;
  final PanoramaCallbacks callback;

  @Override
  public final void onResult(int paramInt, Bundle paramBundle, int paramInt1, Intent paramIntent) {
    SocialIntentHelper.revokeUriPermission(context, uri);
    callback.onResult(paramInt, paramBundle, paramInt1, paramIntent);
  }

  public PanoramaResultForwarder(Context context, Uri uri, PanoramaCallbacks paramPanoramaCallbacks) {
    this.context = context;
    this.uri = uri;
    this.callback = paramPanoramaCallbacks;
  }
}
