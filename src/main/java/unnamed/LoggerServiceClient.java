package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * Client for the logger (clearcut) service that ClientBuilder2 builds, in PanoramaClient's form; its
 * service interface is the ClearcutLoggerServiceProxy. The number 40 given to the base is invented
 * (no file gives the logger's service id).
 */
public final class LoggerServiceClient extends ServiceClientBase {

  public LoggerServiceClient(Context context, Looper looper, ClientConfig clientSettings, ConnectionListener connectionCallbacks, ConnectionFailureListener connectionFailedListener) {
    super(context, looper, 40, clientSettings, connectionCallbacks, connectionFailedListener);
  }

  @Override
  public final IInterface createServiceInterface(IBinder binder) {
    if (binder == null)
      return null;
    IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.clearcut.internal.IClearcutLoggerService");
    if (iInterface instanceof ClearcutLoggerServiceProxy)
      return (ClearcutLoggerServiceProxy) iInterface;
    return new ClearcutLoggerServiceProxy(binder);
  }

  @Override
  public final int getServiceVersion() {
    return 12451000;
  }

  @Override
  protected final String getServiceDescriptor() {
    return "com.google.android.gms.clearcut.internal.IClearcutLoggerService";
  }

  @Override
  protected final String getStartServiceAction() {
    return "com.google.android.gms.clearcut.service.START";
  }

  @Override
  public final boolean requiresGooglePlayServices() {
    return true;
  }
}
