/*
 * Creates the deprecated Panorama.API descriptor once, at class load, from a PanoramaClientBuilder
 * and a placeholder builder that LoadPanoramaCall also uses.
 */
package unnamed;

public final class PanoramaApiHolder {

  public static final CommonUtils placeholderBuilder = new CommonUtils((byte[]) null);
  static final CommonUtils clientBuilder;
  @Deprecated
  public static final DialogPeer4 panoramaApi;

  static  {
    clientBuilder = new PanoramaClientBuilder();
    panoramaApi = new DialogPeer4("Panorama.API", clientBuilder, placeholderBuilder);
  }
}
