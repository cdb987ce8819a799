package unnamed;

import android.net.Uri;

/** Builds the content uri of a file kept by one of the test services' providers. */
public final class ProviderUris {

  private ProviderUris() {
  }

  public static Uri buildUri(ProviderAuthority host, String fileName) {
    return new Uri.Builder().scheme("content").authority(host.authority).path(fileName).build();
  }
}
