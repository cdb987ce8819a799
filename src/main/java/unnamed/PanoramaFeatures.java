/*
 * Declares the single required feature, named panorama with value 1, that PanoramaClient asks for.
 */
package unnamed;

public final class PanoramaFeatures {

  public static final ApiFeature panoramaFeature;

  static  {
    panoramaFeature = new ApiFeature("panorama", 1L);
  }
}
