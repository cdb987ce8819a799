package unnamed;

import android.content.Context;

/**
 * Makes the API clients of a context. The services API is not part of this build (see ApiClient):
 * the client connects to nothing.
 */
public final class ApiClients {
  private ApiClients() {}

  public static ApiClient forContext(Context context) {
    return new ApiClient();
  }
}
