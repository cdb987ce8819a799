package unnamed;

public final class CardStoreFactory implements InstanceFactory {

  private final InstanceProvider provider;

  @Override
  public final MessagePairMatcher create() {
    // The fixed argument 2 is passed through unchanged to MessagePairMatcher.
    return new MessagePairMatcher((TextFormatter) provider.get(), 2);
  }

  public CardStoreFactory(InstanceProvider provider) {
    this.provider = provider;
  }

}
