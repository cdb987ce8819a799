/*
 * Client for the panorama service that supplies the base class with the descriptor, start action,
 * version and required feature. createServiceInterface returns null for a null binder and reuses a
 * local PanoramaServiceProxy when the binder offers one. Otherwise it wraps the binder in a new
 * proxy.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class PanoramaClient extends ServiceClientBase {

  public PanoramaClient(Context context, Looper looper, ClientConfig clientSettings, ConnectionListener connectionCallbacks, ConnectionFailureListener connectionFailedListener) {
    super(context, looper, 3, clientSettings, connectionCallbacks, connectionFailedListener);
  }

  @Override
  public final IInterface createServiceInterface(IBinder paramIBinder) {
    if (paramIBinder == null)
      return null;
    IInterface iInterface = paramIBinder.queryLocalInterface("com.google.android.gms.panorama.internal.IPanoramaService");
    if (iInterface instanceof PanoramaServiceProxy)
      return (PanoramaServiceProxy)iInterface;
    return new PanoramaServiceProxy(paramIBinder);
  }

  @Override
  public final ApiFeature[] getRequiredFeatures() {
    // Builds a new one-element array on each call, holding the panorama feature.
    return new ApiFeature[] { PanoramaFeatures.panoramaFeature };
  }

  @Override
  public final int getServiceVersion() {
    return 12451000;
  }

  @Override
  protected final String getServiceDescriptor() {
    // Same descriptor that PanoramaServiceProxy is built with and that createServiceInterface
    // queries.
    return "com.google.android.gms.panorama.internal.IPanoramaService";
  }

  @Override
  protected final String getStartServiceAction() {
    return "com.google.android.gms.panorama.service.START";
  }

  @Override
  public final boolean requiresGooglePlayServices() {
    return true;
  }
}
