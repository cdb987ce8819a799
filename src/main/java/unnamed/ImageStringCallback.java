/*
 * Callback handed a BannerPhoto together with three strings.
 */
package unnamed;

public interface ImageStringCallback {
  void handle(BannerPhoto photo, String first, String second, String third);
}
