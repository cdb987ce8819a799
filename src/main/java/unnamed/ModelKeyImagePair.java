/*
 * Pairs a model key with its image.
 */
package unnamed;

public final class ModelKeyImagePair {
  public final Header2 key;
  public final Product image;

  public ModelKeyImagePair(Header2 key, Product image) {
    this.key = key;
    this.image = image;
  }
}
