/*
 * Creates a new CardDataMerger on each get() call, passing the peer obtained through
 * FragmentPeerProvider.
 */
package unnamed;

public final class CardDataMergerFactory implements Factory2 {

  private final Provider2 provider;

  @Override
  public final CardDataMerger get() {
    return new CardDataMerger(
        ((FragmentPeerProvider) provider).get());
  }

  public CardDataMergerFactory(Provider2 provider) {
    this.provider = provider;
  }

}
