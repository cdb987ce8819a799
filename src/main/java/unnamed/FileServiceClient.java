/*
 * Client for the file service that gives the base class the descriptor, start action, version and
 * required features it needs to connect. When a binder arrives, createServiceInterface returns
 * null for a null binder. It reuses a local FileServiceProxy if the binder offers one, and
 * otherwise wraps the binder in a new proxy.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class FileServiceClient extends ServiceClientBase {

  public FileServiceClient(Context context, Looper looper, ClientConfig clientSettings, ConnectionListener connectionCallbacks, ConnectionFailureListener connectionFailedListener) {
    super(context, looper, 160, clientSettings, connectionCallbacks, connectionFailedListener);
  }

  @Override
  protected final IInterface createServiceInterface(IBinder ibinder) {
    if(ibinder == null)
      return null;
    IInterface iinterface = ibinder.queryLocalInterface("com.google.android.gms.mobstore.IMobStoreFileService");
    if(iinterface instanceof FileServiceProxy)
      return (FileServiceProxy)iinterface;
    else
      return new FileServiceProxy(ibinder);
  }

  @Override
  public final ApiFeature[] getRequiredFeatures() {
    return FeatureArrays.fileFeatures;
  }

  @Override
  public final int getServiceVersion() {
    return 12600000;
  }

  @Override
  protected final String getServiceDescriptor() {
    // Must match the descriptor queried in createServiceInterface and the one FileServiceProxy is
    // built with.
    return "com.google.android.gms.mobstore.IMobStoreFileService";
  }

  @Override
  protected final String getStartServiceAction() {
    return "com.google.android.mobstore.service.START";
  }

  @Override
  public final boolean requiresGooglePlayServices() {
    return true;
  }
}
