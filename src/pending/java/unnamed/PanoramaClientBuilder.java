package unnamed;

import android.content.Context;
import android.os.Looper;

/**
 * Builds the panorama client. The options are cast to EmptyOptions and not otherwise used.
 */
final class PanoramaClientBuilder extends CommonUtils {

  @Override
  public final ApiClient buildClientLegacy(Context context, Looper looper, ClientConfig clientSettings, Object obj, ConnectionListener connectionCallbacks, ConnectionFailureListener connectionFailedListener) {
    EmptyOptions options = (EmptyOptions)obj;
    return new PanoramaClient(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
  }

  public PanoramaClientBuilder() {
    super((float[]) null);
  }
}
