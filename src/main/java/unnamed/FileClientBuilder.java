package unnamed;

import android.content.Context;
import android.os.Looper;

/**
 * Builds the file service client. The options object is cast to the empty options (ApiOptions.NoOptions), so any other options
 * type fails with ClassCastException.
 */
final class FileClientBuilder extends CommonUtils {

  @Override
  public final ApiClient buildClientLegacy(Context context, Looper looper, ClientConfig clientSettings, Object obj, ConnectionListener connectionCallbacks, ConnectionFailureListener connectionFailedListener) {
    ApiOptions.NoOptions options = (ApiOptions.NoOptions) obj;
    return new FileServiceClient(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
  }

  public FileClientBuilder() {
    super((float[]) null);
  }
}
