package unnamed;

import android.content.Context;

/**
 * The RPC client of one account: where its operations are sent. The server's base URL comes from
 * the system property {@value #BASE_URL_PROPERTY}, by default the app's server stand-in on this
 * machine.
 */
public final class ClientFactory {
  public static final String BASE_URL_PROPERTY = "rpc.base_url";
  public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8790/";

  public final Context context;
  public final int accountId;

  ClientFactory(Context context, int accountId) {
    this.context = context;
    this.accountId = accountId;
  }

  public static ClientBuilder newBuilder() {
    return new ClientBuilder();
  }

  /** The base URL that requests go to, always ending in '/'. */
  public static String getBaseUrl() {
    String url = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
    return url.endsWith("/") ? url : url + "/";
  }
}
