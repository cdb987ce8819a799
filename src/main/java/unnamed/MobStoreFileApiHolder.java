/*
 * Creates the MobStoreFile.API descriptor once, at class load, from a FileClientBuilder and a
 * placeholder builder; callers share it through mobStoreApi.
 */
package unnamed;

public final class MobStoreFileApiHolder {

  private static final CommonUtils placeholderBuilder;
  private static final CommonUtils clientBuilder;
  public static final DialogPeer4 mobStoreApi;

  static  {
    placeholderBuilder = new CommonUtils((byte[]) null);
    clientBuilder = new FileClientBuilder();
    mobStoreApi = new DialogPeer4("MobStoreFile.API", clientBuilder, placeholderBuilder);
  }
}
