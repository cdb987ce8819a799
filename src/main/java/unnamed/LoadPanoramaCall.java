/*
 * Runs one panorama load request against a connected PanoramaClient and delivers its outcome as a
 * PanoramaResult. doExecute grants the service package access to the URI before the remote call
 * and wraps the callback in a PanoramaResultForwarder, which revokes that access when the service
 * answers. If the call itself throws, the access is revoked at once and the exception is rethrown.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class LoadPanoramaCall extends ApiMethodCall {

  final Uri uri;

  @Override
  protected final void doExecute(ApiClient client) throws RemoteException {
    // The client must be a PanoramaClient; otherwise the cast throws ClassCastException.
    ServiceClientBase panoramaClient = (PanoramaClient)client;
    Context context = panoramaClient.context;
    PanoramaServiceProxy panoramaServiceProxy = (PanoramaServiceProxy)panoramaClient.getService();

    PanoramaIntentCallbacks panoramaIntentCallbacks = new PanoramaIntentCallbacks(this);
    Uri uri = this.uri;
    context.grantUriPermission("com.google.android.gms", uri, 1);
    PanoramaResultForwarder panoramaResultForwarder = new PanoramaResultForwarder(context, uri, panoramaIntentCallbacks);
    try {
      panoramaServiceProxy.loadPanorama(panoramaResultForwarder, uri);
      return;
    } catch (RemoteException localRemoteException) {
      SocialIntentHelper.revokeUriPermission(context, uri);
      throw localRemoteException;
    } catch (RuntimeException localRuntimeException) {
      SocialIntentHelper.revokeUriPermission(context, uri);
      throw localRuntimeException;
    }

  }

  @Override
  protected final Result createFailedResult(Status status) {
    // A failed call reports the given status with request id 0.
    return new PanoramaResult(status, 0);
  }

  public LoadPanoramaCall(ApiConnection googleApiClient,  Uri uri) {
    super(PanoramaApiHolder.placeholderBuilder, googleApiClient);
    this.uri = uri;
  }

  @Override
  public final void setResult(Object paramObject) {
    super.setResultValue((Result)paramObject);
  }
}
