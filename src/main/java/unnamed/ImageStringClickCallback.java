/*
 * Callback handed a BannerPhoto together with one string.
 */
package unnamed;

public interface ImageStringClickCallback {
  void handle(BannerPhoto photo, String text);
}
