package unnamed;

import android.content.Context;
import android.os.Looper;

/**
 * Builds the panorama client. The options are cast to the empty options (ApiOptions.NoOptions) and not otherwise used.
 */
final class PanoramaClientBuilder extends CommonUtils {

  @Override
  public final ApiClient buildClientLegacy(Context context, Looper looper, ClientConfig clientSettings, Object obj, ConnectionListener connectionCallbacks, ConnectionFailureListener connectionFailedListener) {
    ApiOptions.NoOptions options = (ApiOptions.NoOptions) obj;
    return new PanoramaClient(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
  }

  public PanoramaClientBuilder() {
    super((float[]) null);
  }
}
