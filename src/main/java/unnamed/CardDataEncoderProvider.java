/*
 * Builds a new CardDataEncoder on each get() from the map that the source provider supplies; that
 * provider must be a ClassMapFactory.
 */
package unnamed;

import java.util.Map;

public final class CardDataEncoderProvider implements Factory2 {

  private final Provider2 sourceProvider;

  public CardDataEncoderProvider(Provider2 sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public final CardDataEncoder get() {
    Map source = ((ClassMapFactory) this.sourceProvider).get();
    return new CardDataEncoder(source);
  }
}
