/*
 * Returns one object per kind by delegating to the single provider it wraps. Some kinds cast the
 * provider to a concrete factory and call that factory's get. Others call provider.get() and cast
 * the result. Either way, an object of the wrong class fails with ClassCastException, and a kind
 * with no case throws IllegalStateException.
 */
package unnamed;

public final class ObjectFactory implements Factory2 {

  /**
   * Fixed at construction; a value with no case is only detected when get() is called.
   */
  private final int kind;

  private final Provider2 provider;

  @Override
  public final Object get() {
    switch (this.kind) {
      case 0:
        {
          return (ActionTextProvider) provider.get();
        }
      case 2:
        return ((ResourceEncoderProvider) provider).get();
      case 3:
        return ((CardDataEncoderProvider) provider).get();
      case 4:
        return ((ProfileDataProcessorFactory) provider).get();
      case 5:
        return ((ProfileHeaderCardProcessorFactory) provider).get();
      case 6:
        return ((CardDataMergerFactory) provider).get();
      case 7:
        return ((CardStoreFactory) provider).get();
      case 9:
        {
          return (MediaItemBinder) provider.get();
        }
      case 10:
        {
          return (MultipleChoiceSpinnerBinder) provider.get();
        }
      case 14:
        return ((CardEquivalenceCheckerFactory) provider).get();
      case 18:
        {
          return (CardBinder) provider.get();
        }
      // Kinds 1, 8, 11 to 13, 15 to 17, 19 and up moved to UnbuiltObjectFactory.
      default:
        throw new IllegalStateException("ObjectFactory kind " + this.kind + " is built by UnbuiltObjectFactory");
    }
  }

  public ObjectFactory(Provider2 provider, int kind) {
    this.kind = kind;
    this.provider = provider;
  }
}
