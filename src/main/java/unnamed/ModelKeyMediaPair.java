package unnamed;

/**
 * Immutable model and media request key pair.
 */
public final class ModelKeyMediaPair {
  public final Header2 key;
  public final Request4 media;

  public ModelKeyMediaPair(Header2 key, Request4 media) {
    this.key = key;
    this.media = media;
  }
}
